/*
 * Stores chat messages as 24-column WlMsg rows in a Room database and reads them back by
 * conversation key, send state, sender or request id. The constructor prepares an insert adapter,
 * whose bind order must match its column list, and a delete adapter that finds rows by localId.
 * Each write method wraps its adapter call in one transaction. Each query takes a pooled
 * statement, binds its arguments in placeholder order, maps each cursor row through
 * readFromCursor, and finally closes the cursor and releases the statement. The conversation
 * queries accept a row whose fromIdAndUserId equals either of two keys.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.WlMsg;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WlMsgDaoImpl implements WlMsgDao {
  /**
   * Database handle shared by both adapters and every query; write methods also begin and end
   * their transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WlMsg> __insertionAdapterOfWlMsg;

  private final EntityDeletionOrUpdateAdapter<WlMsg> __deletionAdapterOfWlMsg;

  public WlMsgDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWlMsg = new EntityInsertionAdapter<WlMsg>(__db) {
      @Override
      public String createQuery() {
        // The column list has 24 names, and bind fills placeholders 1 to 24 in exactly this order.
        // nullif(?, 0) on localId stores a localId of 0 as NULL, and OR REPLACE replaces any row
        // that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `WlMsg` (`chatMessage`,`chatType`,`createTime`,`fromClientType`,`fromHeadUrl`,`fromNickName`,`fromUserId`,`fromUserName`,`id`,`isDeleted`,`platformId`,`toHeadUrl`,`toNickName`,`toUserId`,`toUserName`,`wlSessionId`,`isSendSuccess`,`imageUrl`,`errorTips`,`fromIdAndUserId`,`sendState`,`requestId`,`localId`,`toUserType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlMsg value) {
        if (value.getChatMessage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatMessage());
        }
        stmt.bindLong(2, value.getChatType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        stmt.bindLong(4, value.getFromClientType());
        if (value.getFromHeadUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromHeadUrl());
        }
        if (value.getFromNickName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromNickName());
        }
        stmt.bindLong(7, value.getFromUserId());
        if (value.getFromUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFromUserName());
        }
        stmt.bindLong(9, value.getId());
        // isDeleted is already numeric and is bound as it is, whereas isSendSuccess below is a
        // boolean that has to be turned into 1 or 0.
        stmt.bindLong(10, value.isDeleted());
        stmt.bindLong(11, value.getPlatformId());
        if (value.getToHeadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToHeadUrl());
        }
        if (value.getToNickName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getToNickName());
        }
        stmt.bindLong(14, value.getToUserId());
        if (value.getToUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToUserName());
        }
        stmt.bindLong(16, value.getWlSessionId());
        final int _tmp;
        // true is stored as 1 and false as 0; readFromCursor turns any non-zero value back into
        // true.
        _tmp = value.isSendSuccess() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        if (value.getErrorTips() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getErrorTips());
        }
        if (value.getFromIdAndUserId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFromIdAndUserId());
        }
        stmt.bindLong(21, value.getSendState());
        if (value.getRequestId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRequestId());
        }
        // The raw localId is bound here, and the SQL nullif turns a 0 into NULL before it is
        // stored.
        stmt.bindLong(23, value.getLocalId());
        stmt.bindLong(24, value.getToUserType());
      }
    };
    this.__deletionAdapterOfWlMsg = new EntityDeletionOrUpdateAdapter<WlMsg>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on localId, so a WlMsg whose localId matches no stored row deletes
        // nothing, and one whose localId is 0 matches only a row actually holding 0.
        return "DELETE FROM `WlMsg` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WlMsg value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
  }

  @Override
  public void insertAll(List<WlMsg> wlMsgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any element fails, the earlier
      // elements are rolled back too.
      __insertionAdapterOfWlMsg.insert(wlMsgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(WlMsg... wlMsg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array is written in a single transaction, the same way insertAll writes a
      // list.
      __insertionAdapterOfWlMsg.insert(wlMsg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WlMsg wlMsg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is dropped, so deleting a message that is not stored
      // is silent.
      __deletionAdapterOfWlMsg.handle(wlMsg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(List<WlMsg> wlMsgs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per message and sums the rows changed. For example,
      // three messages of which two are stored gives 2, and an empty list gives 0.
      _total +=__deletionAdapterOfWlMsg.handleMultiple(wlMsgs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WlMsg> listPageByChat(String chatKey1, String chatKey2, int offset, int limit) {
    // SQLite reads LIMIT a,b as offset a and count b, so :start takes offset and :end takes limit;
    // offset 20 with limit 20 yields the 21st to 40th rows. Rows are sorted by createTime and then
    // id, both descending, so id decides between rows with equal times. IN(:two) with one bound
    // string behaves like equality.
    final String _sql = " SELECT * FROM WlMsg   WHERE  fromIdAndUserId = (:one) or fromIdAndUserId IN(:two)  ORDER BY createTime DESC,id DESC  limit :start,:end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null key binds NULL, and neither = NULL nor IN(NULL) ever matches, so that side of the OR
    // selects nothing.
    if (chatKey1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey1);
    }
    _argIndex = 2;
    if (chatKey2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey2);
    }
    _argIndex = 3;
    // Offset and limit are bound in that order, matching :start and :end in the LIMIT clause.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<WlMsg> _result = new ArrayList<WlMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WlMsg _item = readFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WlMsg> listByChatAndSender(String chatKey1, String chatKey2, int sendState) {
    // There is no paging, and the order is by id only. The parentheses make the sendState filter
    // apply to both key branches; without them, AND would bind only to the first key.
    final String _sql = "SELECT * FROM WlMsg   WHERE sendState =(:sendState)  and (fromIdAndUserId = (:one) or fromIdAndUserId IN(:two))  ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here placeholder 1 is sendState, so the two keys move to positions 2 and 3, unlike in
    // listPageByChat.
    _statement.bindLong(_argIndex, sendState);
    _argIndex = 2;
    if (chatKey1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey1);
    }
    _argIndex = 3;
    if (chatKey2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<WlMsg> _result = new ArrayList<WlMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WlMsg _item = readFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WlMsg> listByTypeAndTime(int sendState, long fromUserId) {
    // Matches on sender and state only, not on conversation, and returns rows from the smallest
    // stored createTime value upward.
    final String _sql = "SELECT * FROM WlMsg   WHERE sendState =(:sendState) and fromUserId =(:fromUserId) ORDER BY createTime asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sendState);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<WlMsg> _result = new ArrayList<WlMsg>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WlMsg _item = readFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WlMsg findByChatAndSender(String chatKey1, String chatKey2, int id) {
    // The key test is in parentheses, so the id must match together with whichever key matched.
    final String _sql = "SELECT * FROM WlMsg   WHERE (  fromIdAndUserId = (:one) or fromIdAndUserId IN(:two)) and id =(:id)  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatKey1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey1);
    }
    _argIndex = 2;
    if (chatKey2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatKey2);
    }
    _argIndex = 3;
    // id is bound from an int parameter, consistent with readFromCursor reading the id column
    // through getInt.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final WlMsg _result;
      // Only the first row is mapped. Without ORDER BY, which row comes first is not fixed when
      // several rows share the id; with no match, the result is null.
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

  @Override
  public WlMsg findByKey(String requestId) {
    final String _sql = "SELECT * FROM WlMsg   WHERE  requestId = (:requestId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null requestId binds NULL, which = never matches, so the method then returns null.
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final WlMsg _result;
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

  /**
   * All 24 columns are looked up by name, and a column missing from the cursor gives -1. Each
   * value then falls back to null for strings, 0 for numbers or false for the boolean, so narrower
   * projections still map without throwing.
   */
  private WlMsg readFromCursor(Cursor _cursor) {
    final int _cursorChatMessage = _cursor.getColumnIndex("chatMessage");
    final int _cursorChatType = _cursor.getColumnIndex("chatType");
    final int _cursorCreateTime = _cursor.getColumnIndex("createTime");
    final int _cursorFromClientType = _cursor.getColumnIndex("fromClientType");
    final int _cursorFromHeadUrl = _cursor.getColumnIndex("fromHeadUrl");
    final int _cursorFromNickName = _cursor.getColumnIndex("fromNickName");
    final int _cursorFromUserId = _cursor.getColumnIndex("fromUserId");
    final int _cursorFromUserName = _cursor.getColumnIndex("fromUserName");
    final int _cursorId = _cursor.getColumnIndex("id");
    final int _cursorIsDeleted = _cursor.getColumnIndex("isDeleted");
    final int _cursorPlatformId = _cursor.getColumnIndex("platformId");
    final int _cursorToHeadUrl = _cursor.getColumnIndex("toHeadUrl");
    final int _cursorToNickName = _cursor.getColumnIndex("toNickName");
    final int _cursorToUserId = _cursor.getColumnIndex("toUserId");
    final int _cursorToUserName = _cursor.getColumnIndex("toUserName");
    final int _cursorWlSessionId = _cursor.getColumnIndex("wlSessionId");
    final int _cursorIsSendSuccess = _cursor.getColumnIndex("isSendSuccess");
    final int _cursorImageUrl = _cursor.getColumnIndex("imageUrl");
    final int _cursorErrorTips = _cursor.getColumnIndex("errorTips");
    final int _cursorFromIdAndUserId = _cursor.getColumnIndex("fromIdAndUserId");
    final int _cursorSendState = _cursor.getColumnIndex("sendState");
    final int _cursorRequestId = _cursor.getColumnIndex("requestId");
    final int _cursorLocalId = _cursor.getColumnIndex("localId");
    final int _cursorToUserType = _cursor.getColumnIndex("toUserType");
    final WlMsg _item;
    final String _tmpChatMessage;
    if (_cursorChatMessage == -1) {
      _tmpChatMessage = null;
    } else {
      _tmpChatMessage = _cursor.getString(_cursorChatMessage);
    }
    final int _tmpChatType;
    if (_cursorChatType == -1) {
      _tmpChatType = 0;
    } else {
      _tmpChatType = _cursor.getInt(_cursorChatType);
    }
    final String _tmpCreateTime;
    if (_cursorCreateTime == -1) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = _cursor.getString(_cursorCreateTime);
    }
    final int _tmpFromClientType;
    if (_cursorFromClientType == -1) {
      _tmpFromClientType = 0;
    } else {
      _tmpFromClientType = _cursor.getInt(_cursorFromClientType);
    }
    final String _tmpFromHeadUrl;
    if (_cursorFromHeadUrl == -1) {
      _tmpFromHeadUrl = null;
    } else {
      _tmpFromHeadUrl = _cursor.getString(_cursorFromHeadUrl);
    }
    final String _tmpFromNickName;
    if (_cursorFromNickName == -1) {
      _tmpFromNickName = null;
    } else {
      _tmpFromNickName = _cursor.getString(_cursorFromNickName);
    }
    final long _tmpFromUserId;
    if (_cursorFromUserId == -1) {
      _tmpFromUserId = 0;
    } else {
      _tmpFromUserId = _cursor.getLong(_cursorFromUserId);
    }
    final String _tmpFromUserName;
    if (_cursorFromUserName == -1) {
      _tmpFromUserName = null;
    } else {
      _tmpFromUserName = _cursor.getString(_cursorFromUserName);
    }
    final int _tmpId;
    if (_cursorId == -1) {
      _tmpId = 0;
    } else {
      // id is read as an int, whereas localId further down is read as a long.
      _tmpId = _cursor.getInt(_cursorId);
    }
    final int _tmpIsDeleted;
    if (_cursorIsDeleted == -1) {
      _tmpIsDeleted = 0;
    } else {
      _tmpIsDeleted = _cursor.getInt(_cursorIsDeleted);
    }
    final int _tmpPlatformId;
    if (_cursorPlatformId == -1) {
      _tmpPlatformId = 0;
    } else {
      _tmpPlatformId = _cursor.getInt(_cursorPlatformId);
    }
    final String _tmpToHeadUrl;
    if (_cursorToHeadUrl == -1) {
      _tmpToHeadUrl = null;
    } else {
      _tmpToHeadUrl = _cursor.getString(_cursorToHeadUrl);
    }
    final String _tmpToNickName;
    if (_cursorToNickName == -1) {
      _tmpToNickName = null;
    } else {
      _tmpToNickName = _cursor.getString(_cursorToNickName);
    }
    final long _tmpToUserId;
    if (_cursorToUserId == -1) {
      _tmpToUserId = 0;
    } else {
      _tmpToUserId = _cursor.getLong(_cursorToUserId);
    }
    final String _tmpToUserName;
    if (_cursorToUserName == -1) {
      _tmpToUserName = null;
    } else {
      _tmpToUserName = _cursor.getString(_cursorToUserName);
    }
    final long _tmpWlSessionId;
    if (_cursorWlSessionId == -1) {
      _tmpWlSessionId = 0;
    } else {
      _tmpWlSessionId = _cursor.getLong(_cursorWlSessionId);
    }
    final boolean _tmpIsSendSuccess;
    if (_cursorIsSendSuccess == -1) {
      _tmpIsSendSuccess = false;
    } else {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIsSendSuccess);
      // Any non-zero stored value reads as true, not only the 1 that insert writes.
      _tmpIsSendSuccess = _tmp != 0;
    }
    final String _tmpImageUrl;
    if (_cursorImageUrl == -1) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = _cursor.getString(_cursorImageUrl);
    }
    final String _tmpErrorTips;
    if (_cursorErrorTips == -1) {
      _tmpErrorTips = null;
    } else {
      _tmpErrorTips = _cursor.getString(_cursorErrorTips);
    }
    final String _tmpFromIdAndUserId;
    if (_cursorFromIdAndUserId == -1) {
      _tmpFromIdAndUserId = null;
    } else {
      _tmpFromIdAndUserId = _cursor.getString(_cursorFromIdAndUserId);
    }
    final int _tmpSendState;
    if (_cursorSendState == -1) {
      _tmpSendState = 0;
    } else {
      _tmpSendState = _cursor.getInt(_cursorSendState);
    }
    final String _tmpRequestId;
    if (_cursorRequestId == -1) {
      _tmpRequestId = null;
    } else {
      _tmpRequestId = _cursor.getString(_cursorRequestId);
    }
    final long _tmpLocalId;
    if (_cursorLocalId == -1) {
      _tmpLocalId = 0;
    } else {
      _tmpLocalId = _cursor.getLong(_cursorLocalId);
    }
    final int _tmpToUserType;
    if (_cursorToUserType == -1) {
      _tmpToUserType = 0;
    } else {
      _tmpToUserType = _cursor.getInt(_cursorToUserType);
    }
    // The values are passed in the same order as the INSERT column list, so adding or moving a
    // column means changing the INSERT, the bind indexes and this call together.
    _item = new WlMsg(_tmpChatMessage,_tmpChatType,_tmpCreateTime,_tmpFromClientType,_tmpFromHeadUrl,_tmpFromNickName,_tmpFromUserId,_tmpFromUserName,_tmpId,_tmpIsDeleted,_tmpPlatformId,_tmpToHeadUrl,_tmpToNickName,_tmpToUserId,_tmpToUserName,_tmpWlSessionId,_tmpIsSendSuccess,_tmpImageUrl,_tmpErrorTips,_tmpFromIdAndUserId,_tmpSendState,_tmpRequestId,_tmpLocalId,_tmpToUserType);
    return _item;
  }
}
