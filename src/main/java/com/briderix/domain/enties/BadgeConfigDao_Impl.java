/*
 * Stores and reads one badge_config row per user through Room and returns the results as RxJava
 * types. The constructor builds one insertion adapter, and insert reuses it inside a transaction.
 * get and getOnce run the same userId query: get is an Observable that reruns whenever
 * badge_config changes, and getOnce is a Single that fails when no row matches. Both map the
 * cursor's first row through one private converter.
 */
package com.briderix.domain.enties;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class BadgeConfigDao_Impl extends BadgeConfigDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; it holds the upsert SQL and binds the entity's
   * two columns.
   */
  private final EntityInsertionAdapter<BadgeConfig> __insertionAdapterOfBadgeConfig;

  public BadgeConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBadgeConfig = new EntityInsertionAdapter<BadgeConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that breaks a uniqueness constraint and inserts the new one
        // in its place, so saving again for the same key overwrites instead of failing.
        return "INSERT OR REPLACE INTO `badge_config` (`userId`,`isShowBadge`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BadgeConfig value) {
        stmt.bindLong(1, value.getUserId());
        // The flag is bound as a long; the converter reads it back with getInt.
        stmt.bindLong(2, value.isShowBadge());
      }
    };
  }

  @Override
  public Maybe<Long> insert(final BadgeConfig config) {
    // Nothing touches the database until the Maybe is subscribed, and each subscription runs one
    // insert in its own transaction, resolving to the row id.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBadgeConfig.insertAndReturnId(config);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If the insert throws, setTransactionSuccessful is never reached, so ending the
          // transaction rolls the write back.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<BadgeConfig> get(final long id) {
    final String _sql = "SELECT * FROM badge_config WHERE userId =:id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room watches the badge_config table and reruns the callable after each change, so
    // subscribers see updates.
    return RxRoom.createObservable(__db, false, new String[]{"badge_config"}, new Callable<BadgeConfig>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public BadgeConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final BadgeConfig _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSquareDomainEntiesBadgeConfig(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<BadgeConfig> getOnce(final long id) {
    final String _sql = "SELECT * FROM badge_config WHERE userId =:id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<BadgeConfig>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public BadgeConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final BadgeConfig _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSquareDomainEntiesBadgeConfig(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing user becomes an EmptyResultSetException error
          // that carries the SQL.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  private BadgeConfig __entityCursorConverter_comSquareDomainEntiesBadgeConfig(
      Cursor cursor) {
    // getColumnIndex gives -1 for a column the cursor lacks, and such a column falls back to 0
    // instead of throwing.
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfIsShowBadge = cursor.getColumnIndex("isShowBadge");
    final BadgeConfig _entity;
    final long _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    final int _tmpIsShowBadge;
    if (_cursorIndexOfIsShowBadge == -1) {
      _tmpIsShowBadge = 0;
    } else {
      _tmpIsShowBadge = cursor.getInt(_cursorIndexOfIsShowBadge);
    }
    _entity = new BadgeConfig(_tmpUserId,_tmpIsShowBadge);
    return _entity;
  }
}
