package com.bririlor.service.greendao.gen;

import app.db.conversation.ConversationDaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bririlor.service.model.ConversationUserBean;

import is.a_2;
import is.f_2;

import js.c_2;

public class ConversationUserBeanDao extends a_2<ConversationUserBean, Long> {

    public static final String TABLENAME = "CONVERSATION_USER_BEAN";

    /**
     * Properties of entity ConversationUserBean with their column names.
     */
    public static class Properties {
        public final static f_2 Uid = new f_2(0, Long.class, "uid", true, "_id");
        public final static f_2 Name = new f_2(1, String.class, "name", false, "NAME");
        public final static f_2 Avatar = new f_2(2, String.class, "avatar", false, "AVATAR");
        public final static f_2 Gender = new f_2(3, int.class, "gender", false, "GENDER");
        public final static f_2 IsUser = new f_2(4, boolean.class, "isUser", false, "IS_USER");
        public final static f_2 SaveTime = new f_2(5, long.class, "saveTime", false, "SAVE_TIME");
    }


    public ConversationUserBeanDao(ls.a_2 config, ConversationDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(js.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.b("CREATE TABLE " + constraint + "\"CONVERSATION_USER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"NAME\" TEXT," + // 1: name
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"GENDER\" INTEGER NOT NULL ," + // 3: gender
                "\"IS_USER\" INTEGER NOT NULL ," + // 4: isUser
                "\"SAVE_TIME\" INTEGER NOT NULL );"); // 5: saveTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(js.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_USER_BEAN\"";
        db.b(sql);
    }

    @Override
    public final void c(SQLiteStatement stmt, ConversationUserBean entity) {
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getIsUser() ? 1L : 0L);
        stmt.bindLong(6, entity.getSaveTime());
    }

    @Override
    public final void d(c_2 stmt, ConversationUserBean entity) {
        stmt.c();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.b(1, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.a(2, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.a(3, avatar);
        }
        stmt.b(4, entity.getGender());
        stmt.b(5, entity.getIsUser() ? 1L : 0L);
        stmt.b(6, entity.getSaveTime());
    }

    @Override
    public Long m(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationUserBean l(Cursor cursor, int offset) {
        ConversationUserBean entity = new ConversationUserBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
                cursor.getInt(offset + 3), // gender
                cursor.getShort(offset + 4) != 0, // isUser
                cursor.getLong(offset + 5) // saveTime
        );
        return entity;
    }

    @Override
    public final Long n(ConversationUserBean entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }
}
