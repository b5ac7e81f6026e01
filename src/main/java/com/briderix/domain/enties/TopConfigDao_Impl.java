/*
 * Persists a per-user TopConfig, which holds a user id and a list of lottery ids, in the
 * top_config table through Room suspend functions. insert replaces any conflicting row inside a
 * transaction and returns the row id. get reads the row for one userId, or returns null if there
 * is none. Lists cross the database boundary as text through Converters.fromList and fromString.
 */
package com.briderix.domain.enties;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TopConfigDao_Impl extends TopConfigDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; reusing it lets Room keep the compiled INSERT OR REPLACE
   * statement between inserts.
   */
  private final EntityInsertionAdapter<TopConfig> __insertionAdapterOfTopConfig;

  public TopConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopConfig = new EntityInsertionAdapter<TopConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `top_config` (`userId`,`lotteryIds`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopConfig value) {
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // A null string from the converter becomes an explicit NULL bind, because binding a null
        // string would fail.
        _tmp = Converters.fromList(value.getLotteryIds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final TopConfig config, final Continuation<? super Long> continuation) {
    // Returns either the row id or the coroutine suspension marker; the caller gets the id when
    // the continuation resumes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTopConfig.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final long id, final Continuation<? super TopConfig> continuation) {
    final String _sql = "SELECT * FROM top_config WHERE userId =:id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<TopConfig>() {
      @Override
      public TopConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final TopConfig _result;
          // Only the first row is mapped, and any further rows with the same userId are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSquareDomainEntiesTopConfig(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, so the pooled statement is returned even when the query or the
          // conversion throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  private TopConfig __entityCursorConverter_comSquareDomainEntiesTopConfig(
      Cursor cursor) {
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfLotteryIds = cursor.getColumnIndex("lotteryIds");
    final TopConfig _entity;
    final long _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    final List _tmpLotteryIds;
    if (_cursorIndexOfLotteryIds == -1) {
      _tmpLotteryIds = null;
    } else {
      // A NULL column value is passed to Converters.fromString as is, and that method decides the
      // resulting list.
      _tmpLotteryIds = Converters.fromString(cursor.getString(_cursorIndexOfLotteryIds));
    }
    _entity = new TopConfig(_tmpUserId,_tmpLotteryIds);
    return _entity;
  }
}
