/*
 * Saves and loads one filter_config row per user through Room as Kotlin suspend functions, each
 * returning Object in the coroutine calling convention. insert upserts through a shared insertion
 * adapter inside a transaction. get binds userId, maps the first row through the private converter
 * and yields null when no row matches. The list of lottery ids is stored as one text column via
 * Converters.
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
public final class FilterConfigDao_Impl extends FilterConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterConfig> __insertionAdapterOfFilterConfig;

  public FilterConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterConfig = new EntityInsertionAdapter<FilterConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `filter_config` (`userId`,`lotteryIds`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterConfig value) {
        stmt.bindLong(1, value.getUserId());
        final String _tmp;
        // Converters turns the list into one string; a null result is bound as SQL NULL instead of
        // passing null to bindString.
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
  public Object insert(final FilterConfig config, final Continuation<? super Long> continuation) {
    // The true flag sends the work to Room's transaction executor, and the body commits only if
    // insertAndReturnId returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFilterConfig.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final long id, final Continuation<? super FilterConfig> continuation) {
    final String _sql = "SELECT * FROM filter_config WHERE userId =:id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag lets this read run on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<FilterConfig>() {
      @Override
      public FilterConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final FilterConfig _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSquareDomainEntiesFilterConfig(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves this one call only, so it goes back to the pool in the same
          // finally block that closes the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  private FilterConfig __entityCursorConverter_comSquareDomainEntiesFilterConfig(
      Cursor cursor) {
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfLotteryIds = cursor.getColumnIndex("lotteryIds");
    final FilterConfig _entity;
    final long _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    final List _tmpLotteryIds;
    if (_cursorIndexOfLotteryIds == -1) {
      // A missing lotteryIds column gives a null list, while a missing userId column gives 0.
      _tmpLotteryIds = null;
    } else {
      _tmpLotteryIds = Converters.fromString(cursor.getString(_cursorIndexOfLotteryIds));
    }
    _entity = new FilterConfig(_tmpUserId,_tmpLotteryIds);
    return _entity;
  }
}
