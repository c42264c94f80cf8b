package app.db.conversation;

import android.content.Context;
import android.util.Log;

import com.bririlor.service.greendao.gen.ConversationUserBeanDao;

import ks.d_2;

@SuppressWarnings("rawtypes")
public class ConversationDaoMaster extends is.b_2 {
    /**
     * The current schema version.
     */
    public static final int SCHEMA_VERSION = 4;

    /**
     * Creates underlying database table using DAOs.
     */

    public static void createTables(js.a_2 db, boolean ifNotExists) {
        ConversationUserBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */

    public static void dropTables(js.a_2 db, boolean ifExists) {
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
         * Upgrade drops every table, then calls d, which recreates them empty, so all stored rows
         * are lost whatever the versions are.
         */
        @Override
        public void k(js.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion
                    + " by dropping all tables");
            dropTables(db, true);
            d(db);
        }
    }

    /**
     * Creates the tables on first open; the schema version passed up is SCHEMA_VERSION.
     */
    public static abstract class CreateTablesOpenHelper extends js.b_2 {

        public CreateTablesOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void d(js.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so creation here does not ask for the if-not-exists form.
            ConversationDaoMaster.createTables(db, false);
        }

    }

    public ConversationDaoMaster(js.a_2 db) {
        super(db, SCHEMA_VERSION);
        // Registers the single DAO class this schema holds; the session reads its config from the
        // resulting map.
        a(ConversationUserBeanDao.class);
    }

    @SuppressWarnings("unchecked")
    public ConversationDaoSession d() {
        // Each call builds a new session from the database and the per-DAO config map.
        return new ConversationDaoSession(this.a, d_2.Session, this.b);
    }
}
