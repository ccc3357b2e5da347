/*
 * Room database holding the single QuestionUserContent table at schema version 1. createOpenHelper
 * supplies the callbacks that create, drop, open and validate that table. getDao lazily builds one
 * UserAiQuestionDao_Impl that every caller shares. Each open compares the table found in the file
 * with the expected nine-column layout, and a mismatch yields a failed ValidationResult that
 * describes both layouts. The identity hash written into room_master_table is the same one passed
 * to RoomOpenHelper.
 */
package lib.bible.aichat.user;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserAiQuestionDatabse_Impl extends UserAiQuestionDatabse {
    /**
     * volatile so that the unlocked first read in getDao sees a fully built DAO.
     */
    private volatile UserAiQuestionDao _userAiQuestionDao;

    @Override
    public void clearAllTables() {
        // Deleting every row is blocking I/O, so the call is refused on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction, so the table is either emptied in full or left
            // as it was.
            writableDatabase.execSQL("DELETE FROM `QuestionUserContent`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes logged pages back to the
            // main file. VACUUM then shrinks the file, but only when no outer transaction is still
            // open, because SQLite cannot VACUUM inside one.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only QuestionUserContent is tracked for change notifications; the two empty maps mean no
        // shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "QuestionUserContent");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 1 passed to the Delegate is the schema version. An existing file at any other
        // version would need a migration, and getAutoMigrations supplies none.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `QuestionUserContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `question` TEXT, `content1` TEXT, `content2` TEXT, `content3` TEXT, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash in room_master_table; OR REPLACE keeps exactly
                // one row there.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9075cbf80b75277b774cfa7680e0ff5a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `QuestionUserContent`");
                // After the table is dropped, each registered callback is told of the destructive
                // migration; a null callback list is skipped.
                if (UserAiQuestionDatabse_Impl.this.mCallbacks != null) {
                    int size = UserAiQuestionDatabse_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) UserAiQuestionDatabse_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (UserAiQuestionDatabse_Impl.this.mCallbacks != null) {
                    int size = UserAiQuestionDatabse_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) UserAiQuestionDatabse_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The open database is stored, and the invalidation tracker set up, before any
                // registered onOpen callback runs, so those callbacks see a ready database.
                UserAiQuestionDatabse_Impl.this.mDatabase = supportSQLiteDatabase;
                UserAiQuestionDatabse_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (UserAiQuestionDatabse_Impl.this.mCallbacks != null) {
                    int size = UserAiQuestionDatabse_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) UserAiQuestionDatabse_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Clears any full-text-search sync triggers before a migration runs; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(9);
                // Arguments are name, type, not-null, primary-key position (1 only for id),
                // default value and origin flag. They must match the CREATE TABLE statement, or
                // validation fails.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, (String) null, 1));
                hashMap.put("question", new TableInfo.Column("question", "TEXT", false, 0, (String) null, 1));
                hashMap.put("content1", new TableInfo.Column("content1", "TEXT", false, 0, (String) null, 1));
                hashMap.put("content2", new TableInfo.Column("content2", "TEXT", false, 0, (String) null, 1));
                hashMap.put("content3", new TableInfo.Column("content3", "TEXT", false, 0, (String) null, 1));
                hashMap.put("relevant_question1", new TableInfo.Column("relevant_question1", "TEXT", false, 0, (String) null, 1));
                hashMap.put("relevant_question2", new TableInfo.Column("relevant_question2", "TEXT", false, 0, (String) null, 1));
                hashMap.put("relevant_question3", new TableInfo.Column("relevant_question3", "TEXT", false, 0, (String) null, 1));
                TableInfo tableInfo = new TableInfo("QuestionUserContent", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "QuestionUserContent");
                // Any difference in columns, types, nullability or keys between the expected table
                // and what TableInfo.read finds in the file returns false, with both layouts in
                // the message.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "QuestionUserContent(lib.bible.aichat.user.QuestionUserContent).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "9075cbf80b75277b774cfa7680e0ff5a", "3f55a32079911742358fb4acae24f0b3")).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are defined, so this list is empty, as is the set of required
        // specs below.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the only DAO to its converter list, which is empty.
        hashMap.put(UserAiQuestionDao.class, UserAiQuestionDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public UserAiQuestionDao getDao() {
        UserAiQuestionDao userAiQuestionDao;
        // Double-checked locking: the first check skips the lock once the DAO exists, and the
        // check inside the lock makes sure that concurrent first callers build a single instance.
        if (this._userAiQuestionDao != null) {
            return this._userAiQuestionDao;
        }
        synchronized (this) {
            if (this._userAiQuestionDao == null) {
                this._userAiQuestionDao = new UserAiQuestionDao_Impl(this);
            }
            userAiQuestionDao = this._userAiQuestionDao;
        }
        return userAiQuestionDao;
    }
}
