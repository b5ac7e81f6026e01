/*
 * Stores and reads GroupTimeInfo rows, each holding a groupId, an updateId and a firstId, through
 * Room. The constructor builds one insert statement and one update statement, and each fills its
 * placeholders from the entity's getters. Writes run their statement inside a transaction. Reads
 * run a SELECT and turn each cursor row back into an entity through one shared mapper. Every
 * public method first calls assertNotSuspendingTransaction, so none may be called from inside a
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

import com.briderix.pie.data.bean.wchat.GroupTimeInfo;

import java.util.ArrayList;
import java.util.List;

public final class GroupTimeDaoImpl
  implements GroupTimeInfoDao
{
  /**
   * Single database handle shared by both adapters and by all queries; transactions and cursors
   * are all opened on it.
   */
  private final RoomDatabase db;
  private final EntityInsertionAdapter<GroupTimeInfo> insertAdapter;
  private final EntityDeletionOrUpdateAdapter<GroupTimeInfo> updateAdapter;
  
  public GroupTimeDaoImpl(RoomDatabase database)
  {
    this.db = database;
    // Writing a row whose groupId already exists fails, as GroupTimeInfoDao.insert says; update
    // changes an existing row.
    this.insertAdapter = new EntityInsertionAdapter<GroupTimeInfo>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, GroupTimeInfo info)
      {
        // Indices 1 to 3 must follow the column order in createQuery, because placeholders are
        // bound by position.
        statement.bindLong(1, info.getGroupId());
        statement.bindLong(2, info.getUpdateId());
        statement.bindLong(3, info.getFirstId());
      }
      
      @Override
      public String createQuery()
      {
        return "INSERT OR ABORT INTO `GroupTimeInfo` (`groupId`,`updateId`,`firstId`) VALUES (?,?,?)";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GroupTimeInfo>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, GroupTimeInfo info)
      {
        statement.bindLong(1, info.getGroupId());
        statement.bindLong(2, info.getUpdateId());
        statement.bindLong(3, info.getFirstId());
        // The fourth placeholder is the WHERE key and comes from the same getter, so the row
        // chosen is the one with the entity's own groupId. If no row matches, nothing is written.
        statement.bindLong(4, info.getGroupId());
      }
      
      @Override
      public String createQuery()
      {
        // OR REPLACE means a unique-constraint conflict caused by the update deletes the other
        // conflicting row instead of failing.
        return "UPDATE OR REPLACE `GroupTimeInfo` SET `groupId` = ?,`updateId` = ?,`firstId` = ? WHERE `groupId` = ?";
      }
    };
  }
  
  @Override
  public void insert(GroupTimeInfo info)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      this.insertAdapter.insert(info);
      // This is reached only if insert did not throw. On an exception, such as the ABORT on a
      // duplicate key, endTransaction rolls the write back and the exception propagates.
      this.db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.db.endTransaction();
    }
  }
  
  @Override
  public List<GroupTimeInfo> listAll()
  {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupTimeInfo", 0);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false);
    try
    {
      // Capacity comes from the row count, so an empty table yields an empty list, never null.
      ArrayList<GroupTimeInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupTimeInfo(cursor));
      }
      return list;
    }
    finally
    {
      // Runs on success and on exception. The cursor is closed before the query is released back
      // to Room's pool.
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public List<GroupTimeInfo> listByGroup(long groupId)
  {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupTimeInfo WHERE groupId = (:groupId)", 1);
    // The single placeholder takes the requested groupId. Rows of other groups are filtered out by
    // SQLite, and no match gives an empty list.
    query.bindLong(1, groupId);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false);
    try
    {
      ArrayList<GroupTimeInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupTimeInfo(cursor));
      }
      return list;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public void update(GroupTimeInfo info)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      this.updateAdapter.handle(info);
      this.db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.db.endTransaction();
    }
  }
  
  private GroupTimeInfo toGroupTimeInfo(Cursor cursor)
  {
    int groupIdIndex = cursor.getColumnIndex("groupId");
    int updateIdIndex = cursor.getColumnIndex("updateId");
    int firstIdIndex = cursor.getColumnIndex("firstId");
    // Default for firstId when the cursor has no such column. The other two fields use literal
    // zeros for the same case.
    long fallback = 0L;
    long groupId;
    // getColumnIndex returns -1 for a column missing from the result, so the field falls back to 0
    // rather than failing on getLong.
    if (groupIdIndex == -1) {
      groupId = 0L;
    } else {
      groupId = cursor.getLong(groupIdIndex);
    }
    long updateId;
    if (updateIdIndex == -1) {
      updateId = 0L;
    } else {
      updateId = cursor.getLong(updateIdIndex);
    }
    long firstId = fallback;
    if (firstIdIndex != -1) {
      firstId = cursor.getLong(firstIdIndex);
    }
    return new GroupTimeInfo(groupId, updateId, firstId);
  }
}
