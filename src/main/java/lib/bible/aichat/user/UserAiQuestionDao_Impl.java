/*
 * Implements UserAiQuestionDao on a Room database for the QuestionUserContent table. The
 * constructor builds an insert-or-replace adapter and a delete-by-id adapter, both bound to the
 * same database. Each write runs in its own transaction that commits only when
 * setTransactionSuccessful is reached. Each read acquires a pooled RoomSQLiteQuery, runs it
 * through DBUtil, and closes the cursor and releases the query in finally.
 * insertContentTransaction wraps the interface's default logic in one outer transaction.
 */
package lib.bible.aichat.user;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserAiQuestionDao_Impl implements UserAiQuestionDao {
    /**
     * All queries and transactions run against this database; both adapters are built on it too.
     */
    private final RoomDatabase __db;
    /**
     * Matches rows by primary key only; the other fields of the passed entity play no part.
     */
    private final EntityDeletionOrUpdateAdapter<QuestionUserContent> __deletionAdapterOfQuestionUserContent;
    /**
     * Insert adapter whose statement uses OR REPLACE, so a matching id overwrites the existing
     * row.
     */
    private final EntityInsertionAdapter<QuestionUserContent> __insertionAdapterOfQuestionUserContent;

    public UserAiQuestionDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfQuestionUserContent = new EntityInsertionAdapter<QuestionUserContent>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite's AUTOINCREMENT assigns a
                // fresh id. For example, an entity with id 0 becomes a new row, while an entity
                // with id 7 replaces row 7 through OR REPLACE.
                return "INSERT OR REPLACE INTO `QuestionUserContent` (`id`,`date`,`question`,`content1`,`content2`,`content3`,`relevant_question1`,`relevant_question2`,`relevant_question3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, QuestionUserContent questionUserContent) {
                // Bind positions 1 to 9 must follow the column list in createQuery. id and date
                // are primitives and are always bound; each text column binds NULL when its getter
                // returns null.
                supportSQLiteStatement.bindLong(1, (long) questionUserContent.getId());
                supportSQLiteStatement.bindLong(2, questionUserContent.getDate());
                if (questionUserContent.getQuestion() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, questionUserContent.getQuestion());
                }
                if (questionUserContent.getContent1() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, questionUserContent.getContent1());
                }
                if (questionUserContent.getContent2() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, questionUserContent.getContent2());
                }
                if (questionUserContent.getContent3() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, questionUserContent.getContent3());
                }
                if (questionUserContent.getRelevant_question1() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, questionUserContent.getRelevant_question1());
                }
                if (questionUserContent.getRelevant_question2() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, questionUserContent.getRelevant_question2());
                }
                if (questionUserContent.getRelevant_question3() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, questionUserContent.getRelevant_question3());
                }
            }
        };
        this.__deletionAdapterOfQuestionUserContent = new EntityDeletionOrUpdateAdapter<QuestionUserContent>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `QuestionUserContent` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, QuestionUserContent questionUserContent) {
                // Only the id is bound, so an entity whose id matches no row deletes nothing.
                supportSQLiteStatement.bindLong(1, (long) questionUserContent.getId());
            }
        };
    }

    /**
     * The entity needs no type converters, so the database registers an empty list for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delectContent(QuestionUserContent questionUserContent) {
        // Room refuses this blocking call while a suspending transaction is open on the database.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfQuestionUserContent.handle(questionUserContent);
            // Success is marked only after handle returns; if handle throws, endTransaction in
            // finally rolls the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int getItemCount() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM QuestionUserContent", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // count(*) always yields one row, so the 0 fallback covers only a cursor with no row.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int getLastContentId() {
        int i;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(id) FROM QuestionUserContent", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Returns 0 when the cursor has no row and the highest id otherwise. Deleted rows are
            // not counted, so with AUTOINCREMENT the result can be below the next id handed out.
            if (query.moveToFirst()) {
                i = query.getInt(0);
            } else {
                i = 0;
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int insertContentTransaction(QuestionUserContent questionUserContent) {
        // Whatever the interface's default insertContentTransaction does through this DAO runs
        // inside this one transaction. If any step throws, the transaction is never marked
        // successful and all its changes roll back together.
        this.__db.beginTransaction();
        try {
            // The interface's default body receives this instance as the DAO to work with, and its
            // int result is returned unchanged.
            int insertContentTransaction = UserAiQuestionDao.DefaultImpls.insertContentTransaction(this, questionUserContent);
            this.__db.setTransactionSuccessful();
            return insertContentTransaction;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertNewData(QuestionUserContent questionUserContent) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Goes through the OR REPLACE statement, so an entity whose non-zero id already exists
            // overwrites that row instead of failing.
            this.__insertionAdapterOfQuestionUserContent.insert(questionUserContent);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<QuestionUserContent> selectContents() {
        String str = "date";
        // Rows come back highest id first, so with ids assigned by AUTOINCREMENT the latest insert
        // is element 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM QuestionUserContent ORDER BY id DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are looked up by name, and getColumnIndexOrThrow throws if any of the nine
            // columns is missing rather than reading a wrong index.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, str);
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "question");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "content1");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "content2");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "content3");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "relevant_question1");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "relevant_question2");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "relevant_question3");
            // Presizing to the row count avoids regrowth; an empty table yields an empty list,
            // never null.
            ArrayList<QuestionUserContent> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                long j = query.getLong(columnIndexOrThrow2);
                String str3 = null;
                // Each nullable TEXT column is checked with isNull so that SQL NULL stays null in
                // the entity.
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string4 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                if (!query.isNull(columnIndexOrThrow9)) {
                    str3 = query.getString(columnIndexOrThrow9);
                }
                // The constructor arguments follow the table's column order: id, date, question,
                // three contents, three relevant questions.
                arrayList.add(new QuestionUserContent(i, j, string, string2, string3, string4, string5, string6, str3));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
