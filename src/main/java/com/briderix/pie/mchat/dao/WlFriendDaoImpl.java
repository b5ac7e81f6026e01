/*
 * Stores WlFriend records through a Room database and reads them back by local user id; each
 * record holds a key, an isIncrQuery value, an update time and a friend list. The constructor
 * builds the write statements once as adapters. insert and update each run inside a transaction,
 * and findById maps the first matching row through readFromCursor. The friend list has no column
 * type of its own: FriendListConverters turns it into a string on every write and back into a list
 * on every read, so both conversions must stay in step.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.FriendListConverters;
import com.briderix.pie.data.bean.wchat.WlFriend;

@SuppressWarnings("unchecked")
public final class WlFriendDaoImpl implements WlFriendDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WlFriend> __insertionAdapterOfWlFriend;

  /**
   * One converter instance, shared by the insert adapter, the update adapter and readFromCursor.
   */
  private final FriendListConverters __friendListConverters = new FriendListConverters();

  private final EntityDeletionOrUpdateAdapter<WlFriend> __deletionAdapterOfWlFriend;

  private final EntityDeletionOrUpdateAdapter<WlFriend> __updateAdapterOfWlFriend;

  public WlFriendDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWlFriend = new EntityInsertionAdapter<WlFriend>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a localUserId of 0 as NULL, while any other value is stored as
        // given; OR REPLACE swaps out a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `WlFriend` (`key`,`isIncrQuery`,`localUserId`,`updateTime`,`friendList`) VALUES (?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlFriend value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        // getMIsIncrQuery is bound as an integer, and readFromCursor reads it back with getInt.
        stmt.bindLong(2, value.getMIsIncrQuery());
        stmt.bindLong(3, value.getLocalUserId());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateTime());
        }
        final String _tmp;
        // The converted list fills placeholder 5, and a null conversion result is stored as NULL.
        _tmp = __friendListConverters.FriendListToString(value.getFriendList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__deletionAdapterOfWlFriend = new EntityDeletionOrUpdateAdapter<WlFriend>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WlFriend` WHERE `localUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlFriend value) {
        stmt.bindLong(1, value.getLocalUserId());
      }
    };
    this.__updateAdapterOfWlFriend = new EntityDeletionOrUpdateAdapter<WlFriend>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 in the WHERE gets the same localUserId as the SET at 3, so the update
        // rewrites the row already holding that id and writes nothing when no row holds it. Unlike
        // insert, a 0 here is bound as 0, not NULL.
        return "UPDATE OR REPLACE `WlFriend` SET `key` = ?,`isIncrQuery` = ?,`localUserId` = ?,`updateTime` = ?,`friendList` = ? WHERE `localUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlFriend value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        stmt.bindLong(2, value.getMIsIncrQuery());
        stmt.bindLong(3, value.getLocalUserId());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateTime());
        }
        final String _tmp;
        _tmp = __friendListConverters.FriendListToString(value.getFriendList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getLocalUserId());
      }
    };
  }

  @Override
  public void insert(WlFriend... wlUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWlFriend.insert(wlUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WlFriend wlUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row matches, handle changes nothing, so a first save has to go through insert
      // instead.
      __updateAdapterOfWlFriend.handle(wlUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WlFriend findById(long userId) {
    final String _sql = "SELECT * FROM WlFriend WHERE localUserId = (:localUserId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A row inserted with localUserId 0 holds NULL in that column, and localUserId = 0 never
    // matches NULL, so findById(0) returns null for such a row.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final WlFriend _result;
      // Only the first row is mapped; when nothing matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = readFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private WlFriend readFromCursor(Cursor _cursor) {
    final int _cursorKey = _cursor.getColumnIndex("key");
    final int _cursorMIsIncrQuery = _cursor.getColumnIndex("isIncrQuery");
    final int _cursorLocalUserId = _cursor.getColumnIndex("localUserId");
    final int _cursorUpdateTime = _cursor.getColumnIndex("updateTime");
    final int _cursorFriendList = _cursor.getColumnIndex("friendList");
    final WlFriend _item;
    _item = new WlFriend();
    if (_cursorKey != -1) {
      final String _tmpKey;
      _tmpKey = _cursor.getString(_cursorKey);
      _item.setKey(_tmpKey);
    }
    if (_cursorMIsIncrQuery != -1) {
      final int _tmpMIsIncrQuery;
      _tmpMIsIncrQuery = _cursor.getInt(_cursorMIsIncrQuery);
      _item.setMIsIncrQuery(_tmpMIsIncrQuery);
    }
    if (_cursorLocalUserId != -1) {
      final long _tmpLocalUserId;
      _tmpLocalUserId = _cursor.getLong(_cursorLocalUserId);
      _item.setLocalUserId(_tmpLocalUserId);
    }
    if (_cursorUpdateTime != -1) {
      final String _tmpUpdateTime;
      _tmpUpdateTime = _cursor.getString(_cursorUpdateTime);
      _item.setUpdateTime(_tmpUpdateTime);
    }
    // The stored string goes to the converter exactly as read, including a NULL column, and the
    // list the converter returns is set on the entity.
    if (_cursorFriendList != -1) {
      final String _tmp;
      _tmp = _cursor.getString(_cursorFriendList);
      _item.setFriendList(__friendListConverters.stringToFriendList(_tmp));
    }
    return _item;
  }
}
