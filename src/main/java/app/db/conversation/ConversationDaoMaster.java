package app.db.conversation;

import android.content.Context;
import android.util.Log;

import com.bririlor.service.greendao.gen.ConversationUserBeanDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

@SuppressWarnings("rawtypes")
public class ConversationDaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * The current schema version.
     */
    public static final int SCHEMA_VERSION = 4;

    /**
     * Creates underlying database table using DAOs.
     */

    public static void createTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        ConversationUserBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */

    public static void dropTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        ConversationUserBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development. Make
     * sure to persist your data in production code!
     */
    public static class DropAllOpenHelper extends CreateTablesOpenHelper {
        public DropAllOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * Upgrade drops every table, then calls onCreate, which recreates them empty, so all stored rows
         * are lost whatever the versions are.
         */
        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion
                    + " by dropping all tables");
            dropTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Creates the tables on first open; the schema version passed up is SCHEMA_VERSION.
     */
    public static abstract class CreateTablesOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public CreateTablesOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so creation here does not ask for the if-not-exists form.
            ConversationDaoMaster.createTables(db, false);
        }

    }

    public ConversationDaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Registers the single DAO class this schema holds; the session reads its config from the
        // resulting map.
        registerDaoClass(ConversationUserBeanDao.class);
    }

    @SuppressWarnings("unchecked")
    public ConversationDaoSession newSession() {
        // Each call builds a new session from the database and the per-DAO config map.
        return new ConversationDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    public ConversationDaoSession newSession(IdentityScopeType type) {
        return new ConversationDaoSession(this.db, type, this.daoConfigMap);
    }
}
