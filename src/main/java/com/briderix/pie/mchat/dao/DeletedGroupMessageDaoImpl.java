/*
 * Keeps a text time value per groupId in a Room table, with groupId used as the match key for
 * delete and update. insert and update each wrap one adapter call in a transaction that commits on
 * success and rolls back if the adapter throws. findById reads a single row back through
 * fromCursor, then closes its cursor and releases the pooled statement.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.DeletedWlGroupMessageInfo;

public final class DeletedGroupMessageDaoImpl implements DeletedWlGroupMessageInfoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DeletedWlGroupMessageInfo> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<DeletedWlGroupMessageInfo> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<DeletedWlGroupMessageInfo> updateAdapter;

  public DeletedGroupMessageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DeletedWlGroupMessageInfo>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row clashing on a unique or key constraint is replaced instead
        // of raising an error.
        return "INSERT OR REPLACE INTO `DeletedWlGroupMessageInfo` (`groupId`,`upDateTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeletedWlGroupMessageInfo value) {
        statement.bindLong(1, value.getGroupId());
        // A null time is stored as NULL and comes back as null from fromCursor.
        if (value.getUpdateTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUpdateTime());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DeletedWlGroupMessageInfo>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DeletedWlGroupMessageInfo` WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeletedWlGroupMessageInfo value) {
        statement.bindLong(1, value.getGroupId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DeletedWlGroupMessageInfo>(database) {
      @Override
      public String createQuery() {
        // groupId is bound at positions 1 and 3 from the same getter, so the key is rewritten to
        // itself and in effect only upDateTime changes.
        return "UPDATE OR REPLACE `DeletedWlGroupMessageInfo` SET `groupId` = ?,`upDateTime` = ? WHERE `groupId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DeletedWlGroupMessageInfo value) {
        statement.bindLong(1, value.getGroupId());
        if (value.getUpdateTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUpdateTime());
        }
        statement.bindLong(3, value.getGroupId());
      }
    };
  }

  @Override
  public void insert(DeletedWlGroupMessageInfo... persons) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All objects go in one transaction; an exception from any of them leaves none stored.
      insertionAdapter.insert(persons);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }



  @Override
  public void update(DeletedWlGroupMessageInfo person) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Changes nothing when no row has this groupId; the affected-row count from handle is
      // dropped.
      updateAdapter.handle(person);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DeletedWlGroupMessageInfo findById(long personId) {
    // personId is bound as the groupId; only the first row is used, and null comes back when none
    // matches.
    final String _sql = "SELECT * FROM DeletedWlGroupMessageInfo WHERE groupId = (:groupId) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personId);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, _statement, false);
    try {
      final DeletedWlGroupMessageInfo _result;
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

  /**
   * Reads the current row without moving the cursor; a column missing from the result (index -1)
   * leaves that field at its constructor default. The column is spelled upDateTime in SQL while
   * the setter is setUpdateTime.
   */
  private DeletedWlGroupMessageInfo fromCursor(Cursor cursor) {
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("groupId");
    final int _cursorIndexOfUpdateTime = cursor.getColumnIndex("upDateTime");
    final DeletedWlGroupMessageInfo _item;
    _item = new DeletedWlGroupMessageInfo();
    if (_cursorIndexOfGroupId != -1) {
      final long _tmp;
      _tmp = cursor.getLong(_cursorIndexOfGroupId);
      _item.setGroupId(_tmp);
    }
    if (_cursorIndexOfUpdateTime != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfUpdateTime);
      _item.setUpdateTime(_tmp_1);
    }
    return _item;
  }
}
