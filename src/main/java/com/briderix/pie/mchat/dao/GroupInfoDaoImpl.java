/*
 * Stores `GroupInfo` rows keyed by `groupId`, each holding an `updateTime` string and a
 * `groupMembers` string. Writes go through the insertion or update adapter inside a
 * begin/success/end transaction, so a throw rolls back that call. Reads turn each cursor row into
 * a `GroupInfo` through `readGroupInfo`, which fills a freshly constructed object through setters.
 * Each query acquires a pooled statement, then closes its cursor and releases the statement in
 * `finally`.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.GroupInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GroupInfoDaoImpl implements GroupInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupInfo> __insertionAdapterOfGroupInfo;

  private final EntityDeletionOrUpdateAdapter<GroupInfo> __deletionAdapterOfGroupInfo;

  private final EntityDeletionOrUpdateAdapter<GroupInfo> __updateAdapterOfGroupInfo;

  public GroupInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupInfo = new EntityInsertionAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with an existing row on a unique or primary key
        // replace that row, instead of failing the whole transaction.
        return "INSERT OR REPLACE INTO `GroupInfo` (`groupId`,`updateTime`,`groupMembers`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        stmt.bindLong(1, value.getGroupId());
        // A null `updateTime` or `groupMembers` is bound as SQL NULL, because `bindString` rejects
        // a null value.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdateTime());
        }
        if (value.getGroupMembers() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupMembers());
        }
      }
    };
    this.__deletionAdapterOfGroupInfo = new EntityDeletionOrUpdateAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroupInfo` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfGroupInfo = new EntityDeletionOrUpdateAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also covers the update: a conflict on a unique key removes the other row
        // rather than failing.
        return "UPDATE OR REPLACE `GroupInfo` SET `groupId` = ?,`updateTime` = ?,`groupMembers` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getUpdateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdateTime());
        }
        if (value.getGroupMembers() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupMembers());
        }
        // `groupId` is bound both as the new value at index 1 and in the WHERE clause at index 4,
        // so the row keeps its key. A `GroupInfo` whose `groupId` has no row changes nothing.
        stmt.bindLong(4, value.getGroupId());
      }
    };
  }

  /**
   * Accepts any number of groups, including none, and inserts them all in one transaction, so a
   * failure rolls back every row of the call.
   */
  @Override
  public void insert(GroupInfo... groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfo.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with the same `groupId`. The affected-row count is not returned, so the
   * caller cannot see that a row was missing.
   */
  @Override
  public void update(GroupInfo groupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupInfo.handle(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all stored groups in no declared order; an empty table yields an empty list.
   */
  @Override
  public List<GroupInfo> listAll() {
    final String _sql = "SELECT * FROM GroupInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupInfo _item = readGroupInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given `groupId`, or null when none exists. `moveToFirst` is false on
   * an empty cursor, which selects the null branch; any further rows are ignored.
   */
  @Override
  public GroupInfo findById(long groupId) {
    final String _sql = "SELECT * FROM GroupInfo WHERE groupId = (:groupId)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final GroupInfo _result;
      if(_cursor.moveToFirst()) {
        _result = readGroupInfo(_cursor);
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
   * Starts from the no-argument constructor and calls a setter only for columns present in the
   * cursor, so a missing column leaves whatever value `GroupInfo` starts with.
   */
  private GroupInfo readGroupInfo(final Cursor _cursor) {
    final int _cursorIndexOfGroupId = _cursor.getColumnIndex("groupId");
    final int _cursorIndexOfUpdateTime = _cursor.getColumnIndex("updateTime");
    final int _cursorIndexOfGroupMembers = _cursor.getColumnIndex("groupMembers");
    final GroupInfo _item;
    _item = new GroupInfo();
    if (_cursorIndexOfGroupId != -1) {
      _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
    }
    if (_cursorIndexOfUpdateTime != -1) {
      _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
    }
    if (_cursorIndexOfGroupMembers != -1) {
      _item.setGroupMembers(_cursor.getString(_cursorIndexOfGroupMembers));
    }
    return _item;
  }
}
