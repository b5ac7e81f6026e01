/*
 * Stores and reads Cmd3004 chat rows in a Room database through hand-written SQL. The constructor
 * builds three statement adapters that share one RoomDatabase. insert, delete and update each wrap
 * a single adapter call in a transaction, so a batch either commits whole or rolls back. The five
 * query methods bind their arguments into a pooled RoomSQLiteQuery, run it through DBUtil, turn
 * each row into a Cmd3004 with fromCursor, and then close the cursor and release the statement.
 * The field order in the two bind methods must match the column lists in their SQL text.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.Cmd3004;

import java.util.ArrayList;
import java.util.List;

public final class Cmd3004DaoImpl implements Cmd3004Dao {
  /**
   * Shared by all adapters and queries; every write runs inside its transaction methods and every
   * read goes through DBUtil.query on it.
   */
  private final RoomDatabase database;

  /**
   * Writes a full row; with INSERT OR REPLACE, a row that clashes on a unique or key constraint is
   * deleted and replaced by the new one instead of raising an error.
   */
  private final EntityInsertionAdapter<Cmd3004> insertionAdapter;

  /**
   * Removes the row matching the object's localId; no other field is consulted.
   */
  private final EntityDeletionOrUpdateAdapter<Cmd3004> deletionAdapter;

  /**
   * Rewrites every column of the row whose localId equals the object's localId.
   */
  private final EntityDeletionOrUpdateAdapter<Cmd3004> updateAdapter;

  public Cmd3004DaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Cmd3004>(database) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders in one order. nullif(?, 0) writes NULL into
        // localId when the bound value is 0. Adding a column means adding it here and binding it
        // in bind at the same position.
        return "INSERT OR REPLACE INTO `Cmd3004` (`fromUserId`,`nickName`,`groupId`,`headUrl`,`platformId`,`userName`,`chatMessage`,`groupName`,`clientType`,`createTime`,`queryTimeStart`,`id`,`chatType`,`operateType`,`toUserId`,`requestId`,`isSendSuccess`,`sendState`,`errorTips`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cmd3004 value) {
        statement.bindLong(1, value.getFromUserId());
        if (value.getNickName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNickName());
        }
        statement.bindLong(3, value.getGroupId());
        if (value.getHeadUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHeadUrl());
        }
        statement.bindLong(5, value.getPlatformId());
        if (value.getUserName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUserName());
        }
        if (value.getContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getContent());
        }
        if (value.getGroupName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getGroupName());
        }
        statement.bindLong(9, value.getClientType());
        if (value.getCreateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCreateTime());
        }
        if (value.getQueryTimeStart() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getQueryTimeStart());
        }
        statement.bindLong(12, value.getId());
        statement.bindLong(13, value.getChatType());
        statement.bindLong(14, value.getOperateType());
        statement.bindLong(15, value.getToUserId());
        if (value.getRequestId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getRequestId());
        }
        // The boolean is stored as 1 or 0; fromCursor reads any nonzero value back as true.
        statement.bindLong(17, value.isSendSuccess() ? 1L : 0L);
        statement.bindLong(18, value.getSendState());
        if (value.getErrorTips() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getErrorTips());
        }
        // Bound as a plain number; the nullif in the SQL is what maps 0 to NULL.
        statement.bindLong(20, value.getLocalId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Cmd3004>(database) {
      @Override
      public String createQuery() {
        // Only localId is bound, so stale values in other fields still delete the right row; a
        // localId with no row deletes nothing and raises no error.
        return "DELETE FROM `Cmd3004` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cmd3004 value) {
        statement.bindLong(1, value.getLocalId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Cmd3004>(database) {
      @Override
      public String createQuery() {
        // Same twenty columns as the insert, plus the WHERE placeholder; OR REPLACE resolves a
        // unique-constraint clash by removing the conflicting row.
        return "UPDATE OR REPLACE `Cmd3004` SET `fromUserId` = ?,`nickName` = ?,`groupId` = ?,`headUrl` = ?,`platformId` = ?,`userName` = ?,`chatMessage` = ?,`groupName` = ?,`clientType` = ?,`createTime` = ?,`queryTimeStart` = ?,`id` = ?,`chatType` = ?,`operateType` = ?,`toUserId` = ?,`requestId` = ?,`isSendSuccess` = ?,`sendState` = ?,`errorTips` = ?,`localId` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cmd3004 value) {
        statement.bindLong(1, value.getFromUserId());
        if (value.getNickName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNickName());
        }
        statement.bindLong(3, value.getGroupId());
        if (value.getHeadUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHeadUrl());
        }
        statement.bindLong(5, value.getPlatformId());
        if (value.getUserName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUserName());
        }
        if (value.getContent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getContent());
        }
        if (value.getGroupName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getGroupName());
        }
        statement.bindLong(9, value.getClientType());
        if (value.getCreateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCreateTime());
        }
        if (value.getQueryTimeStart() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getQueryTimeStart());
        }
        statement.bindLong(12, value.getId());
        statement.bindLong(13, value.getChatType());
        statement.bindLong(14, value.getOperateType());
        statement.bindLong(15, value.getToUserId());
        if (value.getRequestId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getRequestId());
        }
        statement.bindLong(17, value.isSendSuccess() ? 1L : 0L);
        statement.bindLong(18, value.getSendState());
        if (value.getErrorTips() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getErrorTips());
        }
        // Position 20 writes the localId column and position 21 picks the row; both come from the
        // same getter, so update never changes a row's key.
        statement.bindLong(20, value.getLocalId());
        statement.bindLong(21, value.getLocalId());
      }
    };
  }

  @Override
  public void insert(Cmd3004... persons) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All objects go through one compiled statement inside one transaction, so if any insert
      // throws, none of the batch is kept.
      insertionAdapter.insert(persons);
      // Marks the work for commit; if an exception skips this line, endTransaction rolls
      // everything back.
      database.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the exception path, so the transaction never stays open.
      database.endTransaction();
    }
  }

  @Override
  public void delete(Cmd3004 person) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here.
      deletionAdapter.handle(person);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(Cmd3004 person) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If no row has the object's localId, nothing changes and no row is inserted.
      updateAdapter.handle(person);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Cmd3004> listByTypeAndTime(int sendState, long userId) {
    // Returns rows sent by userId whose sendState is anything but the given value; for example,
    // sendState 2 with userId 7 yields every row from user 7 whose state is 0, 1, 3 and so on.
    final String _sql = "SELECT * FROM Cmd3004   WHERE sendState !=(:sendState) AND  fromUserId = (:userId)";
    // Acquired from Room's statement pool for two arguments; it must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sendState);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory, so rows are read straight from the
    // database cursor.
    final Cursor cursor = DBUtil.query(database, _statement, false);
    try {
      // Presized with the row count; an empty result gives an empty list, not null.
      final List<Cmd3004> result = new ArrayList<Cmd3004>(cursor.getCount());
      while(cursor.moveToNext()) {
        final Cmd3004 _item;
        _item = fromCursor(cursor);
        result.add(_item);
      }
      return result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on success or on
      // exception.
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cmd3004> listByThreeIds(long groupId, long userId, long id) {
    // IN with one bound value acts as equality, so all three ids must match exactly.
    final String _sql = "SELECT * FROM Cmd3004 WHERE groupId IN (:groupId) AND  fromUserId = (:userId) AND  id = (:id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, _statement, false);
    try {
      final List<Cmd3004> result = new ArrayList<Cmd3004>(cursor.getCount());
      while(cursor.moveToNext()) {
        final Cmd3004 _item;
        _item = fromCursor(cursor);
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cmd3004 findByNameAndType(long userId, String requestId, int chatType) {
    // The first argument fills the groupId placeholder, so rows are filtered on groupId, requestId
    // and chatType.
    final String _sql = "SELECT * FROM Cmd3004 WHERE groupId IN (:groupId)    AND  requestId = (:requestId) AND  chatType = (:chatType)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null requestId binds NULL, and in SQL requestId = NULL is never true, so that call returns
    // null.
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, chatType);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, _statement, false);
    try {
      final Cmd3004 _result;
      // Only the first matching row is used and null is returned when nothing matches; with
      // several matches, which one comes first is undefined because the query has no ORDER BY.
      if(cursor.moveToFirst()) {
        _result = fromCursor(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cmd3004 findPair(long groupId, long id ) {
    // Several rows sharing this groupId and id still give back only one object.
    final String _sql = "SELECT * FROM Cmd3004 WHERE groupId IN (:groupId)  AND  id = (:id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, _statement, false);
    try {
      final Cmd3004 _result;
      if(cursor.moveToFirst()) {
        _result = fromCursor(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cmd3004> listByOwnerRange(long ownerId, int start, int end) {
    // SQLite reads LIMIT a,b as skip a rows and then return at most b, so start is an offset and
    // end a count: start 20 and end 20 give the 21st to 40th rows in this order. createTime is
    // stored as text, so it is sorted by string comparison, with id breaking ties.
    final String _sql = " SELECT * FROM Cmd3004   WHERE  groupId IN (:groupId)   ORDER BY createTime DESC,id DESC  limit :start,:end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, _statement, false);
    try {
      final List<Cmd3004> result = new ArrayList<Cmd3004>(cursor.getCount());
      while(cursor.moveToNext()) {
        final Cmd3004 _item;
        _item = fromCursor(cursor);
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cmd3004> listRecent(long ownerId, int start, int end) {
    // Rows whose id is -1 are left out, and the order is by id alone, highest first; LIMIT works
    // as in listByOwnerRange.
    final String _sql = " SELECT * FROM Cmd3004   WHERE  groupId IN (:groupId) AND id!=-1 ORDER BY id DESC  limit :start,:end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, _statement, false);
    try {
      final List<Cmd3004> result = new ArrayList<Cmd3004>(cursor.getCount());
      while(cursor.moveToNext()) {
        final Cmd3004 _item;
        _item = fromCursor(cursor);
        result.add(_item);
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row to a new Cmd3004 without moving the cursor. Column indexes are
   * looked up by name on every call. A column absent from the result gives -1, and the matching
   * field keeps whatever the no-arg constructor set.
   */
  private Cmd3004 fromCursor(Cursor cursor) {
    final int _cursorIndexOfFromUserId = cursor.getColumnIndex("fromUserId");
    final int _cursorIndexOfNickName = cursor.getColumnIndex("nickName");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("groupId");
    final int _cursorIndexOfHeadUrl = cursor.getColumnIndex("headUrl");
    final int _cursorIndexOfPlatformId = cursor.getColumnIndex("platformId");
    final int _cursorIndexOfUserName = cursor.getColumnIndex("userName");
    // The chatMessage column feeds setContent, mirroring how the insert binds getContent.
    final int _cursorIndexOfContent = cursor.getColumnIndex("chatMessage");
    final int _cursorIndexOfGroupName = cursor.getColumnIndex("groupName");
    final int _cursorIndexOfClientType = cursor.getColumnIndex("clientType");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfQueryTimeStart = cursor.getColumnIndex("queryTimeStart");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfChatType = cursor.getColumnIndex("chatType");
    final int _cursorIndexOfOperateType = cursor.getColumnIndex("operateType");
    final int _cursorIndexOfToUserId = cursor.getColumnIndex("toUserId");
    final int _cursorIndexOfRequestId = cursor.getColumnIndex("requestId");
    final int _cursorIndexOfSendSuccess = cursor.getColumnIndex("isSendSuccess");
    final int _cursorIndexOfSendState = cursor.getColumnIndex("sendState");
    final int _cursorIndexOfErrorTips = cursor.getColumnIndex("errorTips");
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final Cmd3004 _item;
    _item = new Cmd3004();
    if (_cursorIndexOfFromUserId != -1) {
      final long _tmp;
      _tmp = cursor.getLong(_cursorIndexOfFromUserId);
      _item.setFromUserId(_tmp);
    }
    if (_cursorIndexOfNickName != -1) {
      final String _tmp_1;
      // getString gives null for a NULL column, so nullable text fields round-trip as null.
      _tmp_1 = cursor.getString(_cursorIndexOfNickName);
      _item.setNickName(_tmp_1);
    }
    if (_cursorIndexOfGroupId != -1) {
      final long _tmp_2;
      _tmp_2 = cursor.getLong(_cursorIndexOfGroupId);
      _item.setGroupId(_tmp_2);
    }
    if (_cursorIndexOfHeadUrl != -1) {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfHeadUrl);
      _item.setHeadUrl(_tmp_3);
    }
    if (_cursorIndexOfPlatformId != -1) {
      final long _tmp_4;
      _tmp_4 = cursor.getLong(_cursorIndexOfPlatformId);
      _item.setPlatformId(_tmp_4);
    }
    if (_cursorIndexOfUserName != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfUserName);
      _item.setUserName(_tmp_5);
    }
    if (_cursorIndexOfContent != -1) {
      final String _tmp_6;
      _tmp_6 = cursor.getString(_cursorIndexOfContent);
      _item.setContent(_tmp_6);
    }
    if (_cursorIndexOfGroupName != -1) {
      final String _tmp_7;
      _tmp_7 = cursor.getString(_cursorIndexOfGroupName);
      _item.setGroupName(_tmp_7);
    }
    if (_cursorIndexOfClientType != -1) {
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfClientType);
      _item.setClientType(_tmp_8);
    }
    if (_cursorIndexOfCreateTime != -1) {
      final String _tmp_9;
      _tmp_9 = cursor.getString(_cursorIndexOfCreateTime);
      _item.setCreateTime(_tmp_9);
    }
    if (_cursorIndexOfQueryTimeStart != -1) {
      final String _tmp_10;
      _tmp_10 = cursor.getString(_cursorIndexOfQueryTimeStart);
      _item.setQueryTimeStart(_tmp_10);
    }
    if (_cursorIndexOfId != -1) {
      final long _tmp_11;
      _tmp_11 = cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmp_11);
    }
    if (_cursorIndexOfChatType != -1) {
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfChatType);
      _item.setChatType(_tmp_12);
    }
    if (_cursorIndexOfOperateType != -1) {
      final int _tmp_13;
      _tmp_13 = cursor.getInt(_cursorIndexOfOperateType);
      _item.setOperateType(_tmp_13);
    }
    if (_cursorIndexOfToUserId != -1) {
      final long _tmp_14;
      _tmp_14 = cursor.getLong(_cursorIndexOfToUserId);
      _item.setToUserId(_tmp_14);
    }
    if (_cursorIndexOfRequestId != -1) {
      final String _tmp_15;
      _tmp_15 = cursor.getString(_cursorIndexOfRequestId);
      _item.setRequestId(_tmp_15);
    }
    if (_cursorIndexOfSendSuccess != -1) {
      final boolean _tmp_16;
      final int _tmp_17;
      _tmp_17 = cursor.getInt(_cursorIndexOfSendSuccess);
      // Any nonzero stored value becomes true.
      _tmp_16 = _tmp_17 != 0;
      _item.setSendSuccess(_tmp_16);
    }
    if (_cursorIndexOfSendState != -1) {
      final int _tmp_18;
      _tmp_18 = cursor.getInt(_cursorIndexOfSendState);
      _item.setSendState(_tmp_18);
    }
    if (_cursorIndexOfErrorTips != -1) {
      final String _tmp_19;
      _tmp_19 = cursor.getString(_cursorIndexOfErrorTips);
      _item.setErrorTips(_tmp_19);
    }
    if (_cursorIndexOfLocalId != -1) {
      final long _tmp_20;
      _tmp_20 = cursor.getLong(_cursorIndexOfLocalId);
      _item.setLocalId(_tmp_20);
    }
    return _item;
  }
}
