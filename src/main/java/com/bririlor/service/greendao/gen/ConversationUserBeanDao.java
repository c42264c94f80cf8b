/*
 * Maps ConversationUserBean objects to the CONVERSATION_USER_BEAN table for greenDAO. Properties
 * fixes each field's column index. createTable declares the columns in that same order, bindValues
 * writes them as 1-based statement parameters, and readEntity reads them as 0-based cursor columns
 * from a given offset. These orders must change together. The nullable uid is the row key: if it
 * is null on insert, SQLite assigns the id, and updateKeyAfterInsert copies it back into the
 * entity.
 */
package com.bririlor.service.greendao.gen;

import app.db.conversation.ConversationDaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bririlor.service.model.ConversationUserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

public class ConversationUserBeanDao extends AbstractDao<ConversationUserBean, Long> {

    public static final String TABLENAME = "CONVERSATION_USER_BEAN";

    /**
     * Properties of entity ConversationUserBean with their column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column index, used as the cursor offset in
         * readEntity. Only uid is the primary key, stored in the _id column so that Android cursor
         * adapters can use it.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(3, int.class, "gender", false, "GENDER");
        public final static Property IsUser = new Property(4, boolean.class, "isUser", false, "IS_USER");
        public final static Property SaveTime = new Property(5, long.class, "saveTime", false, "SAVE_TIME");
    }


    public ConversationUserBeanDao(org.greenrobot.greendao.internal.DaoConfig config, ConversationDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table is already present, so
        // it can run on every database open.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_USER_BEAN\" (" +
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
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ConversationUserBean entity) {
        // Clears values left from the last entity bound to this reused statement. Without it, a
        // null name would keep the previous row's name instead of becoming NULL.
        stmt.clearBindings();

        Long uid = entity.getUid();
        // A null uid leaves parameter 1 unbound, which is NULL. An INTEGER PRIMARY KEY then takes
        // the next rowid.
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
        // SQLite has no boolean column type, so isUser is stored as 1 or 0 and read back with !=
        // 0.
        stmt.bindLong(5, entity.getIsUser() ? 1L : 0L);
        stmt.bindLong(6, entity.getSaveTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ConversationUserBean entity) {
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
    public Long readKey(Cursor cursor, int offset) {
        // The key column is first in the row; offset lets greenDAO read entities from joined
        // queries where this table's columns start later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationUserBean readEntity(Cursor cursor, int offset) {
        // Index values follow Properties: offset+0 is uid and offset+5 is saveTime. The primitive
        // fields gender, isUser and saveTime are read without null checks because their columns
        // are NOT NULL.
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
    public final Long updateKeyAfterInsert(ConversationUserBean entity, long rowId) {
        // Called after an insert with the rowid SQLite assigned. For an INTEGER PRIMARY KEY table
        // that rowid is the _id, so the entity now holds its stored key.
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationUserBean entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.getInt(offset + 3));
        // getShort reads the 0/1 stored by bindValues; any non-zero value becomes true.
        entity.setIsUser(cursor.getShort(offset + 4) != 0);
        entity.setSaveTime(cursor.getLong(offset + 5));
    }

    @Override
    public Long getKey(ConversationUserBean entity) {
        return entity != null ? entity.getUid() : null;
    }

    @Override
    public boolean hasKey(ConversationUserBean entity) {
        // Unlike getKey, this does not check for a null entity.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
