/*
 * Persists UnsavedMessage rows through a Room database; each row holds a message text and an
 * update time, and the update and delete statements locate it by group id and user id together.
 * The constructor builds statement adapters once, and each adapter maps an entity's getters onto
 * numbered SQL placeholders. insert and update run those adapters inside their own transaction.
 * The two list queries bind a single id, walk the cursor and build each entity through
 * readFromCursor. Every public method first checks that it is not being called from inside a
 * suspending transaction.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.UnsavedMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UnsavedMessageDaoImpl implements UnsavedMessageDao {
  /**
   * Database handle shared by all three adapters; the public methods also use it directly for
   * transactions and cursor queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UnsavedMessage> __insertionAdapterOfUnsavedMessage;

  private final EntityDeletionOrUpdateAdapter<UnsavedMessage> __deletionAdapterOfUnsavedMessage;

  private final EntityDeletionOrUpdateAdapter<UnsavedMessage> __updateAdapterOfUnsavedMessage;

  public UnsavedMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnsavedMessage = new EntityInsertionAdapter<UnsavedMessage>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique key replace that
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `UnsavedMessage` (`upDateTime`,`groupId`,`userId`,`chatMessage`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnsavedMessage value) {
        // Placeholder numbers follow the INSERT column order, so reordering the columns means
        // renumbering these binds as well; null strings are bound as SQL NULL.
        if (value.getUpDateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpDateTime());
        }
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getUserId());
        if (value.getChatMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatMessage());
        }
      }
    };
    this.__deletionAdapterOfUnsavedMessage = new EntityDeletionOrUpdateAdapter<UnsavedMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UnsavedMessage` WHERE `groupId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnsavedMessage value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getUserId());
      }
    };
    this.__updateAdapterOfUnsavedMessage = new EntityDeletionOrUpdateAdapter<UnsavedMessage>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 set the columns, and 5 and 6 locate the row. A row that does not
        // match both ids is left alone, and nothing is inserted in its place.
        return "UPDATE OR REPLACE `UnsavedMessage` SET `upDateTime` = ?,`groupId` = ?,`userId` = ?,`chatMessage` = ? WHERE `groupId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnsavedMessage value) {
        if (value.getUpDateTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUpDateTime());
        }
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getUserId());
        if (value.getChatMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatMessage());
        }
        // The WHERE ids come from the same entity as the SET ids, so the statement rewrites the
        // row that already holds this group and user pair rather than moving the row to another
        // pair.
        stmt.bindLong(5, value.getGroupId());
        stmt.bindLong(6, value.getUserId());
      }
    };
  }

  @Override
  public void insert(UnsavedMessage... message) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // either every message passed in is stored or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnsavedMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UnsavedMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, and that count is discarded here, so an update
      // that matched nothing looks the same to the caller as one that did.
      __updateAdapterOfUnsavedMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UnsavedMessage> listByUser(long userId) {
    // It returns an empty list when nothing matches.
    final String _sql = "SELECT * FROM UnsavedMessage WHERE userId = (:userId) ";
    // Takes a pooled statement sized for one argument; the finally block releases it only after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized to the cursor's row count so the loop never has to grow the list.
      final List<UnsavedMessage> _result = new ArrayList<UnsavedMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnsavedMessage _item = readFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnsavedMessage> listByChat(long groupId) {
    // A chat's messages are those of its group.
    final String _sql = "SELECT * FROM UnsavedMessage WHERE groupId = (:groupId) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<UnsavedMessage> _result = new ArrayList<UnsavedMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnsavedMessage _item = readFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each column is looked up by name, and getColumnIndex gives -1 when the cursor lacks that
   * column. A missing column leaves the matching field as new UnsavedMessage set it, so a narrower
   * projection still maps without throwing.
   */
  private UnsavedMessage readFromCursor(Cursor _cursor) {
    final int _cursorUpDateTime = _cursor.getColumnIndex("upDateTime");
    final int _cursorGroupId = _cursor.getColumnIndex("groupId");
    final int _cursorUserId = _cursor.getColumnIndex("userId");
    final int _cursorChatMessage = _cursor.getColumnIndex("chatMessage");
    final UnsavedMessage _item;
    _item = new UnsavedMessage();
    if (_cursorUpDateTime != -1) {
      final String _tmpUpDateTime;
      _tmpUpDateTime = _cursor.getString(_cursorUpDateTime);
      _item.setUpDateTime(_tmpUpDateTime);
    }
    if (_cursorGroupId != -1) {
      final long _tmpGroupId;
      _tmpGroupId = _cursor.getLong(_cursorGroupId);
      _item.setGroupId(_tmpGroupId);
    }
    if (_cursorUserId != -1) {
      final long _tmpUserId;
      _tmpUserId = _cursor.getLong(_cursorUserId);
      _item.setUserId(_tmpUserId);
    }
    if (_cursorChatMessage != -1) {
      final String _tmpChatMessage;
      _tmpChatMessage = _cursor.getString(_cursorChatMessage);
      _item.setChatMessage(_tmpChatMessage);
    }
    return _item;
  }
}
