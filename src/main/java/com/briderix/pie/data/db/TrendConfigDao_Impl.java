/*
 * Room-style implementation of TrendConfigDao over the trend_config table. The constructor builds
 * three statement adapters once: insert, delete by _id, and update by _id. Every write method
 * reuses them inside its own transaction, which commits only if the adapter call returns normally.
 * Reads look rows up by play_id: get runs at once on the calling thread, while rxGet postpones the
 * query until the Maybe is subscribed. Both turn the first matching row into an entity through the
 * shared cursor converter. Every write method and get first assert that no suspending transaction
 * is active.
 */
package com.briderix.pie.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrendConfigDao_Impl extends TrendConfigDao {
    /**
     * The single database that every statement, cursor and transaction in this class goes through.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TrendConfig> __insertionAdapterOfTrendConfig;

    private final EntityDeletionOrUpdateAdapter<TrendConfig> __deletionAdapterOfTrendConfig;

    private final EntityDeletionOrUpdateAdapter<TrendConfig> __updateAdapterOfTrendConfig;

    public TrendConfigDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrendConfig = new EntityInsertionAdapter<TrendConfig>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; for
                // example an entity with id 0 gets the next free id, while id 5 fails when row 5
                // exists, as the default conflict strategy of EntityDao.insert says.
                return "INSERT OR ABORT INTO `trend_config` (`_id`,`play_id`,`count`,`isRevert`,`showLine`,`showMissCount`,`showCounter`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendConfig value) {
                // Binding indexes follow the column order in createQuery, so changing one without
                // the other writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPlayId());
                stmt.bindLong(3, value.getCount());
                // isRevert is bound as a number and read back with getInt, so the column holds an
                // integer, not a boolean.
                stmt.bindLong(4, value.isRevert());
                stmt.bindLong(5, value.getShowLine());
                stmt.bindLong(6, value.getShowMissCount());
                stmt.bindLong(7, value.getShowCounter());
            }
        };
        this.__deletionAdapterOfTrendConfig = new EntityDeletionOrUpdateAdapter<TrendConfig>(__db) {
            @Override
            public String createQuery() {
                // Matches on the primary key alone; the entity's other fields are ignored. An
                // entity whose id matches no row deletes nothing and adds 0 to the count.
                return "DELETE FROM `trend_config` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendConfig value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfTrendConfig = new EntityDeletionOrUpdateAdapter<TrendConfig>(__db) {
            @Override
            public String createQuery() {
                // _id is set to the same value the WHERE clause matches (parameters 1 and 8), so
                // the key is rewritten to itself. OR ABORT makes a constraint violation throw
                // instead of being skipped.
                return "UPDATE OR ABORT `trend_config` SET `_id` = ?,`play_id` = ?,`count` = ?,`isRevert` = ?,`showLine` = ?,`showMissCount` = ?,`showCounter` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrendConfig value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPlayId());
                stmt.bindLong(3, value.getCount());
                stmt.bindLong(4, value.isRevert());
                stmt.bindLong(5, value.getShowLine());
                stmt.bindLong(6, value.getShowMissCount());
                stmt.bindLong(7, value.getShowCounter());
                stmt.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public long insert(TrendConfig trendConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the new row, which is the generated id when the entity's id was
            // 0. The id is not written back to the entity here.
            long _result = __insertionAdapterOfTrendConfig.insertAndReturnId(trendConfig);
            // Reached only if the insert did not throw. After an ABORT failure this step is
            // skipped, and endTransaction in the finally block rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(TrendConfig... trendConfigs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements go through one transaction, so a failure on any element also rolls back
            // the ones inserted before it.
            __insertionAdapterOfTrendConfig.insert(trendConfigs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends TrendConfig> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrendConfig.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(TrendConfig trendConfig) {
        // Receives the number of rows deleted: 1 when a row with the entity's id exists, 0
        // otherwise.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total +=__deletionAdapterOfTrendConfig.handle(trendConfig);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll(TrendConfig... trendConfigs) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple adds up the affected rows over all elements. For example, three
            // entities of which two exist in the table give 2.
            _total +=__deletionAdapterOfTrendConfig.handleMultiple(trendConfigs);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends TrendConfig> list) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total +=__deletionAdapterOfTrendConfig.handleMultiple(list);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(TrendConfig trendConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count is dropped here, unlike in updateAll, so callers cannot tell
            // whether a row matched.
            __updateAdapterOfTrendConfig.handle(trendConfig);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(TrendConfig... trendConfigs) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfTrendConfig.handleMultiple(trendConfigs);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends TrendConfig> list) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfTrendConfig.handleMultiple(list);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Maybe<TrendConfig> rxGet(final int playId) {
        final String _sql = "SELECT * FROM trend_config WHERE play_id =:playId";
        // Takes a pooled statement with one argument slot. It must be released to go back to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playId);
        // The query runs on each subscription, on whichever thread subscribes, and reuses the
        // statement bound here. When the callable returns null, the Maybe completes without a
        // value.
        return Maybe.fromCallable(new Callable<TrendConfig>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public TrendConfig call() throws Exception {
                final Cursor _tmpCursor = DBUtil.query(__db, _statement, false);
                try {
                    final TrendConfig _result;
                    // Only the first row is used; any other rows with the same play_id are
                    // ignored.
                    if(_tmpCursor.moveToFirst()) {
                        _result = __entityCursorConverter_comSquarePieDataDbTrendConfig(_tmpCursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _tmpCursor.close();
                }
            }
        });
    }

    @Override
    public TrendConfig get(final int playId) {
        final String _sql = "SELECT * FROM trend_config WHERE play_id =:playId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playId);
        __db.assertNotSuspendingTransaction();
        final Cursor _tmpCursor = DBUtil.query(__db, _statement, false);
        try {
            final TrendConfig _result;
            if(_tmpCursor.moveToFirst()) {
                _result = __entityCursorConverter_comSquarePieDataDbTrendConfig(_tmpCursor);
            } else {
                // Null means no row has this play_id, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the statement inside finally returns the
            // pooled statement even if the conversion throws.
            _tmpCursor.close();
            _statement.release();
        }
    }

    private TrendConfig __entityCursorConverter_comSquarePieDataDbTrendConfig(Cursor cursor) {
        final TrendConfig entity;
        // getColumnIndex returns -1 for a column missing from the cursor. Each such field then
        // defaults to 0 instead of throwing.
        final int _cursorIndexOfId = cursor.getColumnIndex("_id");
        final int _cursorIndexOfPlayId = cursor.getColumnIndex("play_id");
        final int _cursorIndexOfCount = cursor.getColumnIndex("count");
        final int _cursorIndexOfIsRevert = cursor.getColumnIndex("isRevert");
        final int _cursorIndexOfShowLine = cursor.getColumnIndex("showLine");
        final int _cursorIndexOfShowMissCount = cursor.getColumnIndex("showMissCount");
        final int _cursorIndexOfShowCounter = cursor.getColumnIndex("showCounter");
        final int _tmpPlayId;
        if (_cursorIndexOfPlayId == -1) {
            _tmpPlayId = 0;
        } else {
            _tmpPlayId = cursor.getInt(_cursorIndexOfPlayId);
        }
        final int _tmpCount;
        if (_cursorIndexOfCount == -1) {
            _tmpCount = 0;
        } else {
            _tmpCount = cursor.getInt(_cursorIndexOfCount);
        }
        final int _tmpIsRevert;
        if (_cursorIndexOfIsRevert == -1) {
            _tmpIsRevert = 0;
        } else {
            _tmpIsRevert = cursor.getInt(_cursorIndexOfIsRevert);
        }
        final int _tmpShowLine;
        if (_cursorIndexOfShowLine == -1) {
            _tmpShowLine = 0;
        } else {
            _tmpShowLine = cursor.getInt(_cursorIndexOfShowLine);
        }
        final int _tmpShowMissCount;
        if (_cursorIndexOfShowMissCount == -1) {
            _tmpShowMissCount = 0;
        } else {
            _tmpShowMissCount = cursor.getInt(_cursorIndexOfShowMissCount);
        }
        final int _tmpShowCounter;
        if (_cursorIndexOfShowCounter == -1) {
            _tmpShowCounter = 0;
        } else {
            _tmpShowCounter = cursor.getInt(_cursorIndexOfShowCounter);
        }
        // The id is not a constructor argument. It is set afterwards only if the _id column is
        // present; otherwise it keeps whatever value the constructor gives it.
        entity=new TrendConfig(_tmpPlayId,_tmpCount,_tmpIsRevert,_tmpShowLine,_tmpShowMissCount,_tmpShowCounter);
        if (_cursorIndexOfId != -1) {
            entity.setId(cursor.getInt(_cursorIndexOfId));
        }
        return entity;
    }
}
