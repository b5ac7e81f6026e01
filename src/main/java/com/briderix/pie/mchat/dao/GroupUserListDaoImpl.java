/*
 * Stores and queries GroupUserListInfo rows through Room, where each row is one user's membership
 * in one group and is keyed by the pair userId and groupId. The constructor builds four prepared
 * statements: a replacing insert, an aborting insert, a delete and an update, each bound from the
 * entity's getters. Write methods wrap one adapter call in a transaction, so a batch either
 * commits fully or rolls back. Read methods bind their parameters to a SELECT and pass every
 * cursor row through one mapper that tolerates missing columns. Each public method asserts that it
 * is not inside a suspending transaction.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.GroupUserListInfo;

import java.util.ArrayList;
import java.util.List;

public final class GroupUserListDaoImpl
  implements GroupUserListInfoDao
{
  /**
   * Replacing insert, used by insertAll. A row with the same key overwrites the stored one.
   */
  private final EntityInsertionAdapter<GroupUserListInfo> __insertionAdapterOfGroupUserListInfo;
  /**
   * Aborting insert, used by the varargs insert. A duplicate key throws instead of overwriting.
   */
  private final EntityInsertionAdapter<GroupUserListInfo> __insertionAdapterOfGroupUserListInfo_1;
  private final RoomDatabase __db;
  /**
   * Deletes by the entity's userId and groupId only; all other fields of the passed entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<GroupUserListInfo> __deletionAdapterOfGroupUserListInfo;
  /**
   * Rewrites all fifteen columns of the row matched by userId and groupId.
   */
  private final EntityDeletionOrUpdateAdapter<GroupUserListInfo> __updateAdapterOfGroupUserListInfo;
  
  public GroupUserListDaoImpl(RoomDatabase database)
  {
    this.__db = database;
    this.__insertionAdapterOfGroupUserListInfo = new EntityInsertionAdapter<GroupUserListInfo>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, GroupUserListInfo info)
      {
        // isSelected is a boolean and is mapped to 1 or 0 by hand. The other enabled flags and
        // isDeleted go straight to bindLong, so their getters return numbers. Positions 1 to 15
        // must match the column list in createQuery.
        statement.bindLong(1, info.isSelected() ? 1 : 0);
        statement.bindLong(2, info.getPostion());
        // Null strings are bound with bindNull because the statement's bindString does not accept
        // null.
        if (info.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, info.getCreateTime());
        }
        statement.bindLong(4, info.getGroupId());
        statement.bindLong(5, info.getGroupUserType());
        if (info.getHeadUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, info.getHeadUrl());
        }
        statement.bindLong(7, info.isInviteEnabled());
        statement.bindLong(8, info.isSendImageEnabled());
        statement.bindLong(9, info.isSendMessageEnabled());
        statement.bindLong(10, info.getJoinType());
        // getKey fills the keyNum column, the eleventh in the list.
        if (info.getKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, info.getKey());
        }
        if (info.getNickName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, info.getNickName());
        }
        statement.bindLong(13, info.getUserId());
        statement.bindLong(14, info.isDeleted());
        if (info.getWlId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, info.getWlId());
        }
      }
      
      @Override
      public String createQuery()
      {
        // On a conflict with the table's key, SQLite deletes the existing row and inserts this
        // one.
        return "INSERT OR REPLACE INTO `GroupUserListInfo` (`isSelected`,`postion`,`createTime`,`groupId`,`groupUserType`,`headUrl`,`isInviteEnabled`,`isSendImageEnabled`,`isSendMessageEnabled`,`joinType`,`keyNum`,`nickName`,`userId`,`isDeleted`,`wlId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfGroupUserListInfo_1 = new EntityInsertionAdapter<GroupUserListInfo>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, GroupUserListInfo info)
      {
        statement.bindLong(1, info.isSelected() ? 1 : 0);
        statement.bindLong(2, info.getPostion());
        if (info.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, info.getCreateTime());
        }
        statement.bindLong(4, info.getGroupId());
        statement.bindLong(5, info.getGroupUserType());
        if (info.getHeadUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, info.getHeadUrl());
        }
        statement.bindLong(7, info.isInviteEnabled());
        statement.bindLong(8, info.isSendImageEnabled());
        statement.bindLong(9, info.isSendMessageEnabled());
        statement.bindLong(10, info.getJoinType());
        if (info.getKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, info.getKey());
        }
        if (info.getNickName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, info.getNickName());
        }
        statement.bindLong(13, info.getUserId());
        statement.bindLong(14, info.isDeleted());
        if (info.getWlId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, info.getWlId());
        }
      }
      
      @Override
      public String createQuery()
      {
        // On a conflict, the statement aborts with an exception, and the calling transaction is
        // then rolled back.
        return "INSERT OR ABORT INTO `GroupUserListInfo` (`isSelected`,`postion`,`createTime`,`groupId`,`groupUserType`,`headUrl`,`isInviteEnabled`,`isSendImageEnabled`,`isSendMessageEnabled`,`joinType`,`keyNum`,`nickName`,`userId`,`isDeleted`,`wlId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfGroupUserListInfo = new EntityDeletionOrUpdateAdapter<GroupUserListInfo>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, GroupUserListInfo info)
      {
        // Binding order must match the WHERE clause: userId first, then groupId.
        statement.bindLong(1, info.getUserId());
        statement.bindLong(2, info.getGroupId());
      }
      
      @Override
      public String createQuery()
      {
        return "DELETE FROM `GroupUserListInfo` WHERE `userId` = ? AND `groupId` = ?";
      }
    };
    this.__updateAdapterOfGroupUserListInfo = new EntityDeletionOrUpdateAdapter<GroupUserListInfo>(database)
    {
      @Override
      public void bind(SupportSQLiteStatement statement, GroupUserListInfo info)
      {
        statement.bindLong(1, info.isSelected() ? 1 : 0);
        statement.bindLong(2, info.getPostion());
        if (info.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, info.getCreateTime());
        }
        statement.bindLong(4, info.getGroupId());
        statement.bindLong(5, info.getGroupUserType());
        if (info.getHeadUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, info.getHeadUrl());
        }
        statement.bindLong(7, info.isInviteEnabled());
        statement.bindLong(8, info.isSendImageEnabled());
        statement.bindLong(9, info.isSendMessageEnabled());
        statement.bindLong(10, info.getJoinType());
        if (info.getKey() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, info.getKey());
        }
        if (info.getNickName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, info.getNickName());
        }
        statement.bindLong(13, info.getUserId());
        statement.bindLong(14, info.isDeleted());
        if (info.getWlId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, info.getWlId());
        }
        // Placeholders 16 and 17 are the WHERE keys, taken from the same entity. A row is found
        // only if its userId and groupId are unchanged. The SET part also writes userId and
        // groupId, but to the same values.
        statement.bindLong(16, info.getUserId());
        statement.bindLong(17, info.getGroupId());
      }
      
      @Override
      public String createQuery()
      {
        return "UPDATE OR REPLACE `GroupUserListInfo` SET `isSelected` = ?,`postion` = ?,`createTime` = ?,`groupId` = ?,`groupUserType` = ?,`headUrl` = ?,`isInviteEnabled` = ?,`isSendImageEnabled` = ?,`isSendMessageEnabled` = ?,`joinType` = ?,`keyNum` = ?,`nickName` = ?,`userId` = ?,`isDeleted` = ?,`wlId` = ? WHERE `userId` = ? AND `groupId` = ?";
      }
    };
  }
  
  @Override
  public void insertAll(List<GroupUserListInfo> list)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      // Every element is inserted inside one transaction. If any insert throws, none of the list
      // is kept.
      this.__insertionAdapterOfGroupUserListInfo.insert(list);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public void insert(GroupUserListInfo... infos)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      // A duplicate key in any of the given entities aborts, and the finally block rolls back
      // every insert in this call.
      this.__insertionAdapterOfGroupUserListInfo_1.insert(infos);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public int deleteAll(List<GroupUserListInfo> list)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    // Starts at zero so the variable is defined on every path, though it is returned only after a
    // successful delete.
    int count = 0;
    try
    {
      // handleMultiple adds up the rows each statement removed. For example, three entities of
      // which one has no stored row give 2.
      count = 0 + this.__deletionAdapterOfGroupUserListInfo.handleMultiple(list);
      this.__db.setTransactionSuccessful();
      return count;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public void update(GroupUserListInfo info)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      // If no row matches the entity's userId and groupId, nothing changes and no error is raised.
      this.__updateAdapterOfGroupUserListInfo.handle(info);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public void updateAll(List<GroupUserListInfo> list)
  {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try
    {
      // Each entity is updated in turn in one transaction; the affected-row count is discarded.
      this.__updateAdapterOfGroupUserListInfo.handleMultiple(list);
      this.__db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.__db.endTransaction();
    }
  }
  
  @Override
  public GroupUserListInfo findByGroupAndUser(long groupId, long userId)
  {
    // IN with a single bound value acts as equality. Both ids narrow the result to one membership.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo WHERE groupId IN (:groupId) AND userId = (:userId)", 2);
    query.bindLong(1, groupId);
    query.bindLong(2, userId);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false);
    try
    {
      // Only the first matching row is mapped. An empty result returns null rather than throwing.
      if (cursor.moveToFirst()) {
        return toGroupUserListInfo(cursor);
      }
      return null;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
  
  @Override
  public List<GroupUserListInfo> listByNameAndGroup(String search, long groupId)
  {
    // search is used directly as the LIKE pattern, so any % or _ wildcards must already be in it.
    // A null search binds NULL, which LIKE matches against no row.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo WHERE groupId IN (:groupId) AND nickName LIKE :search", 2);
    query.bindLong(1, groupId);
    if (search == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, search);
    }
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false);
    try
    {
      ArrayList<GroupUserListInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupUserListInfo(cursor));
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
  public List<GroupUserListInfo> listByGroupAndUserPair(long groupId, long userId)
  {
    // Same filter as findByGroupAndUser, but every matching row is returned as a list, and no
    // match gives an empty list.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo WHERE groupId IN (:groupId) AND  userId = (:userId)", 2);
    query.bindLong(1, groupId);
    query.bindLong(2, userId);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false);
    try
    {
      ArrayList<GroupUserListInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupUserListInfo(cursor));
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
  public List<GroupUserListInfo> listByGroup(long groupId)
  {
    // Only rows with isDeleted equal to 0 are returned. They are ordered by groupUserType from
    // highest to lowest, then by keyNum ascending within each type.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo  WHERE groupId IN (:groupId) AND isDeleted = 0 ORDER BY groupUserType desc,keyNum asc", 1);
    query.bindLong(1, groupId);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false);
    try
    {
      ArrayList<GroupUserListInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupUserListInfo(cursor));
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
  public List<GroupUserListInfo> listByUser(long groupId)
  {
    // The parameter is a group id. Non-deleted rows of that group with groupUserType 1 are
    // returned, ordered by keyNum.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo  WHERE groupId IN (:groupId) AND isDeleted = 0  AND groupUserType=1 ORDER BY keyNum", 1);
    query.bindLong(1, groupId);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false);
    try
    {
      ArrayList<GroupUserListInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupUserListInfo(cursor));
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
  public List<GroupUserListInfo> listByOwner(long groupId)
  {
    // Same as listByUser but selects groupUserType 2.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo  WHERE groupId IN (:groupId) AND isDeleted = 0  AND groupUserType=2  ORDER BY keyNum ", 1);
    query.bindLong(1, groupId);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false);
    try
    {
      ArrayList<GroupUserListInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupUserListInfo(cursor));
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
  public List<GroupUserListInfo> listActive(long groupId)
  {
    // Keeps non-deleted rows whose groupUserType is below 3, for example types 0, 1 and 2. With no
    // ORDER BY, the order of the rows is up to SQLite.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GroupUserListInfo  WHERE groupId IN (:groupId) AND isDeleted = 0  AND groupUserType<3 ", 1);
    query.bindLong(1, groupId);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false);
    try
    {
      ArrayList<GroupUserListInfo> list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(toGroupUserListInfo(cursor));
      }
      return list;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }
  
  /**
   * Column indices are looked up by name on each call, so the mapper works for any SELECT of this
   * table. A column missing from the result gives null for strings and 0 for numbers.
   */
  private GroupUserListInfo toGroupUserListInfo(Cursor cursor)
  {
    int isSelectedIndex = cursor.getColumnIndex("isSelected");
    int postionIndex = cursor.getColumnIndex("postion");
    int createTimeIndex = cursor.getColumnIndex("createTime");
    int groupIdIndex = cursor.getColumnIndex("groupId");
    int groupUserTypeIndex = cursor.getColumnIndex("groupUserType");
    int headUrlIndex = cursor.getColumnIndex("headUrl");
    int inviteEnabledIndex = cursor.getColumnIndex("isInviteEnabled");
    int sendImageEnabledIndex = cursor.getColumnIndex("isSendImageEnabled");
    int sendMessageEnabledIndex = cursor.getColumnIndex("isSendMessageEnabled");
    int joinTypeIndex = cursor.getColumnIndex("joinType");
    int keyNumIndex = cursor.getColumnIndex("keyNum");
    int nickNameIndex = cursor.getColumnIndex("nickName");
    int userIdIndex = cursor.getColumnIndex("userId");
    int isDeletedIndex = cursor.getColumnIndex("isDeleted");
    int wlIdIndex = cursor.getColumnIndex("wlId");
    // Default used for wlId when the cursor lacks that column.
    String fallback = null;
    String createTime;
    if (createTimeIndex == -1) {
      createTime = null;
    } else {
      createTime = cursor.getString(createTimeIndex);
    }
    long groupId;
    if (groupIdIndex == -1) {
      groupId = 0L;
    } else {
      groupId = cursor.getLong(groupIdIndex);
    }
    int groupUserType;
    if (groupUserTypeIndex == -1) {
      groupUserType = 0;
    } else {
      groupUserType = cursor.getInt(groupUserTypeIndex);
    }
    String headUrl;
    if (headUrlIndex == -1) {
      headUrl = null;
    } else {
      headUrl = cursor.getString(headUrlIndex);
    }
    int inviteEnabled;
    if (inviteEnabledIndex == -1) {
      inviteEnabled = 0;
    } else {
      inviteEnabled = cursor.getInt(inviteEnabledIndex);
    }
    int sendImageEnabled;
    if (sendImageEnabledIndex == -1) {
      sendImageEnabled = 0;
    } else {
      sendImageEnabled = cursor.getInt(sendImageEnabledIndex);
    }
    int sendMessageEnabled;
    if (sendMessageEnabledIndex == -1) {
      sendMessageEnabled = 0;
    } else {
      sendMessageEnabled = cursor.getInt(sendMessageEnabledIndex);
    }
    int joinType;
    if (joinTypeIndex == -1) {
      joinType = 0;
    } else {
      joinType = cursor.getInt(joinTypeIndex);
    }
    String keyNum;
    if (keyNumIndex == -1) {
      keyNum = null;
    } else {
      keyNum = cursor.getString(keyNumIndex);
    }
    String nickName;
    if (nickNameIndex == -1) {
      nickName = null;
    } else {
      nickName = cursor.getString(nickNameIndex);
    }
    long userId;
    if (userIdIndex == -1) {
      userId = 0L;
    } else {
      userId = cursor.getLong(userIdIndex);
    }
    int isDeleted;
    if (isDeletedIndex == -1) {
      isDeleted = 0;
    } else {
      isDeleted = cursor.getInt(isDeletedIndex);
    }
    String wlId = fallback;
    if (wlIdIndex != -1) {
      wlId = cursor.getString(wlIdIndex);
    }
    // isSelected and postion are not constructor arguments. They are set afterwards, and only when
    // their columns are present.
    GroupUserListInfo info = new GroupUserListInfo(createTime, groupId, groupUserType, headUrl, inviteEnabled, sendImageEnabled, sendMessageEnabled, joinType, keyNum, nickName, userId, isDeleted, wlId);
    if (isSelectedIndex != -1)
    {
      boolean selected = false;
      // Any nonzero stored value counts as selected: 1 gives true and 0 gives false.
      if (cursor.getInt(isSelectedIndex) != 0) {
        selected = true;
      }
      info.setSelected(selected);
    }
    if (postionIndex != -1) {
      info.setPostion(cursor.getInt(postionIndex));
    }
    return info;
  }
}
