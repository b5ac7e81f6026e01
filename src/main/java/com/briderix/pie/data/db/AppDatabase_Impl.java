/*
 * Builds and maintains a Room database of fourteen tables. It creates the schema on first open,
 * checks after migrations that each table on disk still has the expected columns, primary keys and
 * indexes, and hands out one lazily created instance of each of its fourteen DAOs.
 * createOpenHelper plugs a RoomOpenHelper delegate into the SQLite open-helper factory from the
 * DatabaseConfiguration, so creation, validation and the open callbacks run when the underlying
 * file is first opened. The same table list appears in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and all five must be edited
 * together whenever an entity changes.
 */
package com.briderix.pie.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.briderix.domain.dao.ShareEnvelopeDao;
import com.briderix.domain.dao.ShareEnvelopeDao_Impl;
import com.briderix.domain.enties.BadgeConfigDao;
import com.briderix.domain.enties.BadgeConfigDao_Impl;
import com.briderix.domain.enties.FilterConfigDao;
import com.briderix.domain.enties.FilterConfigDao_Impl;
import com.briderix.domain.enties.TopConfigDao;
import com.briderix.domain.enties.TopConfigDao_Impl;
import com.briderix.pie.mchat.dao.Cmd3004Dao;
import com.briderix.pie.mchat.dao.Cmd3004DaoImpl;
import com.briderix.pie.mchat.dao.DeletedGroupMessageDaoImpl;
import com.briderix.pie.mchat.dao.DeletedWlGroupMessageInfoDao;
import com.briderix.pie.mchat.dao.FriendDao;
import com.briderix.pie.mchat.dao.FriendDaoImpl;
import com.briderix.pie.mchat.dao.GroupInfoDao;
import com.briderix.pie.mchat.dao.GroupInfoDaoImpl;
import com.briderix.pie.mchat.dao.GroupTimeInfoDao;
import com.briderix.pie.mchat.dao.GroupTimeDaoImpl;
import com.briderix.pie.mchat.dao.GroupUserListInfoDao;
import com.briderix.pie.mchat.dao.GroupUserListDaoImpl;
import com.briderix.pie.mchat.dao.UnsavedMessageDao;
import com.briderix.pie.mchat.dao.UnsavedMessageDaoImpl;
import com.briderix.pie.mchat.dao.WlFriendDao;
import com.briderix.pie.mchat.dao.WlFriendDaoImpl;
import com.briderix.pie.mchat.dao.WlMsgDao;
import com.briderix.pie.mchat.dao.WlMsgDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Supplies AppDatabase's schema handling and DAO instances. RoomDatabase's initialization calls
 * createOpenHelper and createInvalidationTracker, and clearAllTables later reaches the file
 * through the helper returned by the first of these.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set once, by the first call to its getter, to an instance
   * built around this database. The fields are volatile so that the unlocked null check in a
   * getter sees a fully constructed DAO that another thread published inside the synchronized
   * block.
   */
  private volatile ShareEnvelopeDao _shareEnvelopeDao;

  private volatile TrendConfigDao _trendConfigDao;

  private volatile TopConfigDao _topConfigDao;

  private volatile FilterConfigDao _filterConfigDao;

  private volatile BadgeConfigDao _badgeConfigDao;

  private volatile GroupInfoDao _groupInfoDao;

  /**
   * Filled with a GroupUserListDaoImpl, whose name differs from its interface's name;
   * groupUserListInfoDao() is where that pairing is made.
   */
  private volatile GroupUserListInfoDao _groupUserListInfoDao;

  private volatile Cmd3004Dao _cmd3004Dao;

  private volatile FriendDao _friendDao;

  private volatile WlFriendDao _wlFriendDao;

  /**
   * Filled with a GroupTimeDaoImpl by groupTimeInfoDao().
   */
  private volatile GroupTimeInfoDao _groupTimeInfoDao;

  private volatile WlMsgDao _wlMsgDao;

  private volatile UnsavedMessageDao _unsavedMessageDao;

  /**
   * Filled with a DeletedGroupMessageDaoImpl and returned through deletedWlGroupMessageDao().
   */
  private volatile DeletedWlGroupMessageInfoDao _deletedWlGroupMessageDao;

  /**
   * Combines the schema delegate with the open-helper factory chosen in the configuration and
   * returns the helper that Room keeps for all later reads and writes. No file is touched here.
   * The delegate's callbacks run when a readable or writable database is first requested from the
   * returned helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version. On a fresh file Room calls createAllTables and then onCreate.
    // On a lower on-disk version it runs the configured migrations up to 6 and then
    // onValidateSchema. The two hashes passed after the delegate are compared on open with the
    // hash stored in room_master_table, and the first must stay equal to the value inserted at the
    // end of createAllTables.
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id key has no AUTOINCREMENT, so two rows with the same id conflict. remark is the
        // only column that may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `share_envelope` (`id` INTEGER NOT NULL, `totalCount` INTEGER NOT NULL, `amount` REAL NOT NULL, `remark` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rows get an AUTOINCREMENT _id, while the unique index created next limits play_id to at
        // most one row per value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trend_config` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `play_id` INTEGER NOT NULL, `count` INTEGER NOT NULL, `isRevert` INTEGER NOT NULL, `showLine` INTEGER NOT NULL, `showMissCount` INTEGER NOT NULL, `showCounter` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trend_config_play_id` ON `trend_config` (`play_id`)");
        // top_config and filter_config have the same shape: one row per userId, with lotteryIds
        // stored as a single NOT NULL TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `top_config` (`userId` INTEGER NOT NULL, `lotteryIds` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_config` (`userId` INTEGER NOT NULL, `lotteryIds` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // isShowBadge is kept as an INTEGER, one row per userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `badge_config` (`userId` INTEGER NOT NULL, `isShowBadge` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // groupId is the only key column, and both updateTime and groupMembers may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupInfo` (`groupId` INTEGER NOT NULL, `updateTime` TEXT, `groupMembers` TEXT, PRIMARY KEY(`groupId`))");
        // The key is the pair (userId, groupId), so the same user can have one row in each group.
        // The column is spelled postion here and in onValidateSchema, and the two spellings must
        // keep matching.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupUserListInfo` (`isSelected` INTEGER NOT NULL, `postion` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `groupUserType` INTEGER NOT NULL, `headUrl` TEXT NOT NULL, `isInviteEnabled` INTEGER NOT NULL, `isSendImageEnabled` INTEGER NOT NULL, `isSendMessageEnabled` INTEGER NOT NULL, `joinType` INTEGER NOT NULL, `keyNum` TEXT NOT NULL, `nickName` TEXT NOT NULL, `userId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `wlId` TEXT NOT NULL, PRIMARY KEY(`userId`, `groupId`))");
        // This index covers the same two columns in the same order as the primary key.
        // onValidateSchema expects it under this exact name, so renaming it in only one place
        // fails validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GroupUserListInfo_userId_groupId` ON `GroupUserListInfo` (`userId`, `groupId`)");
        // Rows are keyed by the AUTOINCREMENT localId, declared last. The separate id column has
        // no uniqueness constraint, so repeated id values are stored as distinct rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cmd3004` (`fromUserId` INTEGER NOT NULL, `nickName` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `headUrl` TEXT NOT NULL, `platformId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `chatMessage` TEXT NOT NULL, `groupName` TEXT NOT NULL, `clientType` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `queryTimeStart` TEXT NOT NULL, `id` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, `operateType` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `requestId` TEXT NOT NULL, `isSendSuccess` INTEGER NOT NULL, `sendState` INTEGER NOT NULL, `errorTips` TEXT NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Holds one updateId and firstId pair per groupId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupTimeInfo` (`groupId` INTEGER NOT NULL, `updateId` INTEGER NOT NULL, `firstId` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // All 34 columns are NOT NULL, and the key (localWlUserId, userId) lets one userId be
        // stored under several localWlUserId values. group is an SQL keyword, so it works as a
        // column name only when back-quoted, here and in any statement that names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`district` TEXT NOT NULL, `gender` INTEGER NOT NULL, `headUrl` TEXT NOT NULL, `wlId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `isWlFriend` INTEGER NOT NULL, `signature` TEXT NOT NULL, `group` TEXT NOT NULL, `wlNickName` TEXT NOT NULL, `friendHeadUrl` TEXT NOT NULL, `friendNickName` TEXT NOT NULL, `friendRemarkName` TEXT NOT NULL, `friendUserId` INTEGER NOT NULL, `friendUserName` TEXT NOT NULL, `friendWlId` TEXT NOT NULL, `friendWlUserType` INTEGER NOT NULL, `groupHeadUrl` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `groupUserCount` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `lastMessage` TEXT NOT NULL, `lastMessageTime` TEXT NOT NULL, `lastMessageUserId` INTEGER NOT NULL, `lastMessageTimeType` INTEGER NOT NULL, `platformId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `postion` INTEGER NOT NULL, `keyWord` TEXT NOT NULL, `localWlUserId` INTEGER NOT NULL, `mIsTurnGrey` INTEGER NOT NULL, PRIMARY KEY(`localWlUserId`, `userId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Friend_localWlUserId_userId` ON `Friend` (`localWlUserId`, `userId`)");
        // localUserId is the AUTOINCREMENT key. The column named key is ordinary NOT NULL text
        // with no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WlFriend` (`key` TEXT NOT NULL, `isIncrQuery` INTEGER NOT NULL, `localUserId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTime` TEXT NOT NULL, `friendList` TEXT NOT NULL)");
        // Same layout idea as Cmd3004: an AUTOINCREMENT localId is the key, while id and requestId
        // are plain values with no uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WlMsg` (`chatMessage` TEXT NOT NULL, `chatType` INTEGER NOT NULL, `createTime` TEXT NOT NULL, `fromClientType` INTEGER NOT NULL, `fromHeadUrl` TEXT NOT NULL, `fromNickName` TEXT NOT NULL, `fromUserId` INTEGER NOT NULL, `fromUserName` TEXT NOT NULL, `id` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `platformId` INTEGER NOT NULL, `toHeadUrl` TEXT NOT NULL, `toNickName` TEXT NOT NULL, `toUserId` INTEGER NOT NULL, `toUserName` TEXT NOT NULL, `wlSessionId` INTEGER NOT NULL, `isSendSuccess` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `errorTips` TEXT NOT NULL, `fromIdAndUserId` TEXT NOT NULL, `sendState` INTEGER NOT NULL, `requestId` TEXT NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `toUserType` INTEGER NOT NULL)");
        // One row per (groupId, userId). Unlike GroupUserListInfo, groupId comes first in the key,
        // and the index below follows that order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnsavedMessage` (`upDateTime` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `chatMessage` TEXT NOT NULL, PRIMARY KEY(`groupId`, `userId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnsavedMessage_groupId_userId` ON `UnsavedMessage` (`groupId`, `userId`)");
        // One row per groupId, and upDateTime may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeletedWlGroupMessageInfo` (`groupId` INTEGER NOT NULL, `upDateTime` TEXT, PRIMARY KEY(`groupId`))");
        // room_master_table is Room's own bookkeeping table. It appears in none of the table lists
        // in this class, so dropAllTables leaves it in place and clearAllTables does not empty it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper also receives as its first hash argument.
        // INSERT OR REPLACE on a fixed id keeps a single row and overwrites any value left by an
        // earlier schema, including after dropAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb99610535b45fbee0349795d3c90a89')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `share_envelope`");
        _db.execSQL("DROP TABLE IF EXISTS `trend_config`");
        _db.execSQL("DROP TABLE IF EXISTS `top_config`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_config`");
        _db.execSQL("DROP TABLE IF EXISTS `badge_config`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupUserListInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Cmd3004`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupTimeInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Friend`");
        _db.execSQL("DROP TABLE IF EXISTS `WlFriend`");
        _db.execSQL("DROP TABLE IF EXISTS `WlMsg`");
        _db.execSQL("DROP TABLE IF EXISTS `UnsavedMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `DeletedWlGroupMessageInfo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // _size is read once before the loop, so a callback added to the list during this loop
          // is not called for this event.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. It runs before the callbacks, so tracking is already in place
        // when they are told the database is open.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity equals the column count, 5 here. Each Column gives the name, SQL type, NOT NULL
        // flag and primary-key position, then a null default. The position is 1-based and 0 for
        // non-key columns, and the trailing argument is 1 for every column in this method.
        final HashMap<String, TableInfo.Column> _columnsShareEnvelope = new HashMap<String, TableInfo.Column>(5);
        // id is position 1 because it is the table's only key column.
        _columnsShareEnvelope.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShareEnvelope.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, 1));
        _columnsShareEnvelope.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        // The only column passed false for NOT NULL, matching its bare TEXT declaration in
        // createAllTables.
        _columnsShareEnvelope.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsShareEnvelope.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        // With no foreign keys and no indexes expected, the table on disk must have none either
        // for equals to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShareEnvelope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShareEnvelope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShareEnvelope = new TableInfo("share_envelope", _columnsShareEnvelope, _foreignKeysShareEnvelope, _indicesShareEnvelope);
        // Reads the live schema of the table from the file. For a table that does not exist it
        // finds no columns, so the comparison fails and the method reports it instead of throwing.
        final TableInfo _existingShareEnvelope = TableInfo.read(_db, "share_envelope");
        if (! _infoShareEnvelope.equals(_existingShareEnvelope)) {
          // The message names the table and its entity class, then the expected and found
          // descriptions. A column or flag missed by a migration shows up as a difference between
          // the two.
          return new RoomOpenHelper.ValidationResult(false, "share_envelope(com.briderix.domain.enties.ShareEnvelope).\n"
                  + " Expected:\n" + _infoShareEnvelope + "\n"
                  + " Found:\n" + _existingShareEnvelope);
        }
        final HashMap<String, TableInfo.Column> _columnsTrendConfig = new HashMap<String, TableInfo.Column>(7);
        // _id is key position 1. TableInfo records no AUTOINCREMENT flag, so that part of the
        // declaration is not compared.
        _columnsTrendConfig.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsTrendConfig.put("play_id", new TableInfo.Column("play_id", "INTEGER", true, 0, null, 1));
        _columnsTrendConfig.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsTrendConfig.put("isRevert", new TableInfo.Column("isRevert", "INTEGER", true, 0, null, 1));
        _columnsTrendConfig.put("showLine", new TableInfo.Column("showLine", "INTEGER", true, 0, null, 1));
        _columnsTrendConfig.put("showMissCount", new TableInfo.Column("showMissCount", "INTEGER", true, 0, null, 1));
        _columnsTrendConfig.put("showCounter", new TableInfo.Column("showCounter", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendConfig = new HashSet<TableInfo.Index>(1);
        // The expected index must match by name, by the unique flag (true) and by its column list.
        // A non-unique index of the same name on play_id fails validation.
        _indicesTrendConfig.add(new TableInfo.Index("index_trend_config_play_id", true, Arrays.asList("play_id")));
        final TableInfo _infoTrendConfig = new TableInfo("trend_config", _columnsTrendConfig, _foreignKeysTrendConfig, _indicesTrendConfig);
        final TableInfo _existingTrendConfig = TableInfo.read(_db, "trend_config");
        if (! _infoTrendConfig.equals(_existingTrendConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "trend_config(com.briderix.pie.data.db.TrendConfig).\n"
                  + " Expected:\n" + _infoTrendConfig + "\n"
                  + " Found:\n" + _existingTrendConfig);
        }
        // Checked separately from filter_config even though both tables have identical columns, so
        // a failure message names whichever of the two differs.
        final HashMap<String, TableInfo.Column> _columnsTopConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsTopConfig.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsTopConfig.put("lotteryIds", new TableInfo.Column("lotteryIds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopConfig = new TableInfo("top_config", _columnsTopConfig, _foreignKeysTopConfig, _indicesTopConfig);
        final TableInfo _existingTopConfig = TableInfo.read(_db, "top_config");
        if (! _infoTopConfig.equals(_existingTopConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "top_config(com.briderix.domain.enties.TopConfig).\n"
                  + " Expected:\n" + _infoTopConfig + "\n"
                  + " Found:\n" + _existingTopConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsFilterConfig.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsFilterConfig.put("lotteryIds", new TableInfo.Column("lotteryIds", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterConfig = new TableInfo("filter_config", _columnsFilterConfig, _foreignKeysFilterConfig, _indicesFilterConfig);
        final TableInfo _existingFilterConfig = TableInfo.read(_db, "filter_config");
        if (! _infoFilterConfig.equals(_existingFilterConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_config(com.briderix.domain.enties.FilterConfig).\n"
                  + " Expected:\n" + _infoFilterConfig + "\n"
                  + " Found:\n" + _existingFilterConfig);
        }
        // Two NOT NULL columns, with userId as the single key column.
        final HashMap<String, TableInfo.Column> _columnsBadgeConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsBadgeConfig.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsBadgeConfig.put("isShowBadge", new TableInfo.Column("isShowBadge", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBadgeConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBadgeConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBadgeConfig = new TableInfo("badge_config", _columnsBadgeConfig, _foreignKeysBadgeConfig, _indicesBadgeConfig);
        final TableInfo _existingBadgeConfig = TableInfo.read(_db, "badge_config");
        if (! _infoBadgeConfig.equals(_existingBadgeConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "badge_config(com.briderix.domain.enties.BadgeConfig).\n"
                  + " Expected:\n" + _infoBadgeConfig + "\n"
                  + " Found:\n" + _existingBadgeConfig);
        }
        // Two nullable TEXT columns sit beside the groupId key. The false flags here must match
        // the bare TEXT declarations in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsGroupInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, 1));
        _columnsGroupInfo.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsGroupInfo.put("groupMembers", new TableInfo.Column("groupMembers", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfo = new TableInfo("GroupInfo", _columnsGroupInfo, _foreignKeysGroupInfo, _indicesGroupInfo);
        final TableInfo _existingGroupInfo = TableInfo.read(_db, "GroupInfo");
        if (! _infoGroupInfo.equals(_existingGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupInfo(com.briderix.pie.data.bean.wchat.GroupInfo).\n"
                  + " Expected:\n" + _infoGroupInfo + "\n"
                  + " Found:\n" + _existingGroupInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupUserListInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsGroupUserListInfo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("postion", new TableInfo.Column("postion", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
        // groupId is key position 2 and userId, further down, is position 1, matching PRIMARY
        // KEY(userId, groupId). Swapping them would fail against a table created by
        // createAllTables.
        _columnsGroupUserListInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 2, null, 1));
        _columnsGroupUserListInfo.put("groupUserType", new TableInfo.Column("groupUserType", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("headUrl", new TableInfo.Column("headUrl", "TEXT", true, 0, null, 1));
        _columnsGroupUserListInfo.put("isInviteEnabled", new TableInfo.Column("isInviteEnabled", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("isSendImageEnabled", new TableInfo.Column("isSendImageEnabled", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("isSendMessageEnabled", new TableInfo.Column("isSendMessageEnabled", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("joinType", new TableInfo.Column("joinType", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("keyNum", new TableInfo.Column("keyNum", "TEXT", true, 0, null, 1));
        _columnsGroupUserListInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, 1));
        _columnsGroupUserListInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsGroupUserListInfo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsGroupUserListInfo.put("wlId", new TableInfo.Column("wlId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupUserListInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupUserListInfo = new HashSet<TableInfo.Index>(1);
        // The index column list is ordered userId then groupId, as in its CREATE INDEX statement,
        // and the order is part of the comparison.
        _indicesGroupUserListInfo.add(new TableInfo.Index("index_GroupUserListInfo_userId_groupId", true, Arrays.asList("userId","groupId")));
        final TableInfo _infoGroupUserListInfo = new TableInfo("GroupUserListInfo", _columnsGroupUserListInfo, _foreignKeysGroupUserListInfo, _indicesGroupUserListInfo);
        final TableInfo _existingGroupUserListInfo = TableInfo.read(_db, "GroupUserListInfo");
        if (! _infoGroupUserListInfo.equals(_existingGroupUserListInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupUserListInfo(com.briderix.pie.data.bean.wchat.GroupUserListInfo).\n"
                  + " Expected:\n" + _infoGroupUserListInfo + "\n"
                  + " Found:\n" + _existingGroupUserListInfo);
        }
        // Twenty columns, hence the capacity, and only localId carries a key position.
        final HashMap<String, TableInfo.Column> _columnsCmd3004 = new HashMap<String, TableInfo.Column>(20);
        _columnsCmd3004.put("fromUserId", new TableInfo.Column("fromUserId", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("headUrl", new TableInfo.Column("headUrl", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("platformId", new TableInfo.Column("platformId", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("chatMessage", new TableInfo.Column("chatMessage", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("clientType", new TableInfo.Column("clientType", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("queryTimeStart", new TableInfo.Column("queryTimeStart", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("operateType", new TableInfo.Column("operateType", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, 1));
        _columnsCmd3004.put("isSendSuccess", new TableInfo.Column("isSendSuccess", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0, null, 1));
        _columnsCmd3004.put("errorTips", new TableInfo.Column("errorTips", "TEXT", true, 0, null, 1));
        // Position 1 even though localId is the last column, because it is the only key column.
        // Key position follows the PRIMARY KEY clause, not the column order.
        _columnsCmd3004.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCmd3004 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCmd3004 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCmd3004 = new TableInfo("Cmd3004", _columnsCmd3004, _foreignKeysCmd3004, _indicesCmd3004);
        final TableInfo _existingCmd3004 = TableInfo.read(_db, "Cmd3004");
        if (! _infoCmd3004.equals(_existingCmd3004)) {
          return new RoomOpenHelper.ValidationResult(false, "Cmd3004(com.briderix.pie.data.bean.wchat.Cmd3004).\n"
                  + " Expected:\n" + _infoCmd3004 + "\n"
                  + " Found:\n" + _existingCmd3004);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupTimeInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsGroupTimeInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, 1));
        _columnsGroupTimeInfo.put("updateId", new TableInfo.Column("updateId", "INTEGER", true, 0, null, 1));
        _columnsGroupTimeInfo.put("firstId", new TableInfo.Column("firstId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTimeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupTimeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupTimeInfo = new TableInfo("GroupTimeInfo", _columnsGroupTimeInfo, _foreignKeysGroupTimeInfo, _indicesGroupTimeInfo);
        final TableInfo _existingGroupTimeInfo = TableInfo.read(_db, "GroupTimeInfo");
        if (! _infoGroupTimeInfo.equals(_existingGroupTimeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupTimeInfo(com.briderix.pie.data.bean.wchat.GroupTimeInfo).\n"
                  + " Expected:\n" + _infoGroupTimeInfo + "\n"
                  + " Found:\n" + _existingGroupTimeInfo);
        }
        // All 34 columns are expected as NOT NULL, as in the CREATE statement where none may hold
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(34);
        _columnsFriend.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, 1));
        _columnsFriend.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("headUrl", new TableInfo.Column("headUrl", "TEXT", true, 0, null, 1));
        _columnsFriend.put("wlId", new TableInfo.Column("wlId", "TEXT", true, 0, null, 1));
        // Position 2, with localWlUserId below as position 1, the order of PRIMARY
        // KEY(localWlUserId, userId).
        _columnsFriend.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
        _columnsFriend.put("isWlFriend", new TableInfo.Column("isWlFriend", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, 1));
        _columnsFriend.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, 1));
        _columnsFriend.put("wlNickName", new TableInfo.Column("wlNickName", "TEXT", true, 0, null, 1));
        _columnsFriend.put("friendHeadUrl", new TableInfo.Column("friendHeadUrl", "TEXT", true, 0, null, 1));
        _columnsFriend.put("friendNickName", new TableInfo.Column("friendNickName", "TEXT", true, 0, null, 1));
        _columnsFriend.put("friendRemarkName", new TableInfo.Column("friendRemarkName", "TEXT", true, 0, null, 1));
        _columnsFriend.put("friendUserId", new TableInfo.Column("friendUserId", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("friendUserName", new TableInfo.Column("friendUserName", "TEXT", true, 0, null, 1));
        _columnsFriend.put("friendWlId", new TableInfo.Column("friendWlId", "TEXT", true, 0, null, 1));
        _columnsFriend.put("friendWlUserType", new TableInfo.Column("friendWlUserType", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("groupHeadUrl", new TableInfo.Column("groupHeadUrl", "TEXT", true, 0, null, 1));
        _columnsFriend.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
        _columnsFriend.put("groupUserCount", new TableInfo.Column("groupUserCount", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, 1));
        _columnsFriend.put("lastMessageTime", new TableInfo.Column("lastMessageTime", "TEXT", true, 0, null, 1));
        _columnsFriend.put("lastMessageUserId", new TableInfo.Column("lastMessageUserId", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("lastMessageTimeType", new TableInfo.Column("lastMessageTimeType", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("platformId", new TableInfo.Column("platformId", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("postion", new TableInfo.Column("postion", "INTEGER", true, 0, null, 1));
        _columnsFriend.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, 1));
        _columnsFriend.put("localWlUserId", new TableInfo.Column("localWlUserId", "INTEGER", true, 1, null, 1));
        _columnsFriend.put("mIsTurnGrey", new TableInfo.Column("mIsTurnGrey", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(1);
        // Same columns and order as the primary key: localWlUserId, then userId.
        _indicesFriend.add(new TableInfo.Index("index_Friend_localWlUserId_userId", true, Arrays.asList("localWlUserId","userId")));
        final TableInfo _infoFriend = new TableInfo("Friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "Friend");
        if (! _infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "Friend(com.briderix.pie.data.bean.wchat.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // The column named key is expected as NOT NULL text with no key position. localUserId
        // below is the only key column.
        final HashMap<String, TableInfo.Column> _columnsWlFriend = new HashMap<String, TableInfo.Column>(5);
        _columnsWlFriend.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsWlFriend.put("isIncrQuery", new TableInfo.Column("isIncrQuery", "INTEGER", true, 0, null, 1));
        _columnsWlFriend.put("localUserId", new TableInfo.Column("localUserId", "INTEGER", true, 1, null, 1));
        _columnsWlFriend.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
        _columnsWlFriend.put("friendList", new TableInfo.Column("friendList", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWlFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWlFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWlFriend = new TableInfo("WlFriend", _columnsWlFriend, _foreignKeysWlFriend, _indicesWlFriend);
        final TableInfo _existingWlFriend = TableInfo.read(_db, "WlFriend");
        if (! _infoWlFriend.equals(_existingWlFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "WlFriend(com.briderix.pie.data.bean.wchat.WlFriend).\n"
                  + " Expected:\n" + _infoWlFriend + "\n"
                  + " Found:\n" + _existingWlFriend);
        }
        // Twenty-four columns, with localId as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsWlMsg = new HashMap<String, TableInfo.Column>(24);
        _columnsWlMsg.put("chatMessage", new TableInfo.Column("chatMessage", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("fromClientType", new TableInfo.Column("fromClientType", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("fromHeadUrl", new TableInfo.Column("fromHeadUrl", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("fromNickName", new TableInfo.Column("fromNickName", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("fromUserId", new TableInfo.Column("fromUserId", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("fromUserName", new TableInfo.Column("fromUserName", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("platformId", new TableInfo.Column("platformId", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("toHeadUrl", new TableInfo.Column("toHeadUrl", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("toNickName", new TableInfo.Column("toNickName", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("toUserName", new TableInfo.Column("toUserName", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("wlSessionId", new TableInfo.Column("wlSessionId", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("isSendSuccess", new TableInfo.Column("isSendSuccess", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("errorTips", new TableInfo.Column("errorTips", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("fromIdAndUserId", new TableInfo.Column("fromIdAndUserId", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("sendState", new TableInfo.Column("sendState", "INTEGER", true, 0, null, 1));
        _columnsWlMsg.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, 1));
        _columnsWlMsg.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsWlMsg.put("toUserType", new TableInfo.Column("toUserType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWlMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWlMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWlMsg = new TableInfo("WlMsg", _columnsWlMsg, _foreignKeysWlMsg, _indicesWlMsg);
        final TableInfo _existingWlMsg = TableInfo.read(_db, "WlMsg");
        if (! _infoWlMsg.equals(_existingWlMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "WlMsg(com.briderix.pie.data.bean.wchat.WlMsg).\n"
                  + " Expected:\n" + _infoWlMsg + "\n"
                  + " Found:\n" + _existingWlMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsUnsavedMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsUnsavedMessage.put("upDateTime", new TableInfo.Column("upDateTime", "TEXT", true, 0, null, 1));
        // groupId is position 1 and userId position 2 here, the opposite of GroupUserListInfo's
        // order for the same two names.
        _columnsUnsavedMessage.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, 1));
        _columnsUnsavedMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
        _columnsUnsavedMessage.put("chatMessage", new TableInfo.Column("chatMessage", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnsavedMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnsavedMessage = new HashSet<TableInfo.Index>(1);
        // The index columns follow the key order, groupId then userId.
        _indicesUnsavedMessage.add(new TableInfo.Index("index_UnsavedMessage_groupId_userId", true, Arrays.asList("groupId","userId")));
        final TableInfo _infoUnsavedMessage = new TableInfo("UnsavedMessage", _columnsUnsavedMessage, _foreignKeysUnsavedMessage, _indicesUnsavedMessage);
        final TableInfo _existingUnsavedMessage = TableInfo.read(_db, "UnsavedMessage");
        if (! _infoUnsavedMessage.equals(_existingUnsavedMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "UnsavedMessage(com.briderix.pie.data.bean.wchat.UnsavedMessage).\n"
                  + " Expected:\n" + _infoUnsavedMessage + "\n"
                  + " Found:\n" + _existingUnsavedMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsDeletedWlGroupMessageInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsDeletedWlGroupMessageInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, 1));
        // upDateTime is the one nullable column, as in its CREATE statement.
        _columnsDeletedWlGroupMessageInfo.put("upDateTime", new TableInfo.Column("upDateTime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeletedWlGroupMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeletedWlGroupMessageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeletedWlGroupMessageInfo = new TableInfo("DeletedWlGroupMessageInfo", _columnsDeletedWlGroupMessageInfo, _foreignKeysDeletedWlGroupMessageInfo, _indicesDeletedWlGroupMessageInfo);
        final TableInfo _existingDeletedWlGroupMessageInfo = TableInfo.read(_db, "DeletedWlGroupMessageInfo");
        if (! _infoDeletedWlGroupMessageInfo.equals(_existingDeletedWlGroupMessageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DeletedWlGroupMessageInfo(com.briderix.pie.data.bean.wchat.DeletedWlGroupMessageInfo).\n"
                  + " Expected:\n" + _infoDeletedWlGroupMessageInfo + "\n"
                  + " Found:\n" + _existingDeletedWlGroupMessageInfo);
        }
        // Reached only when all fourteen tables matched. The valid result lets the open go on to
        // onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bb99610535b45fbee0349795d3c90a89", "c400aac8f56248389e944b77285d32dc");
    // Carries the context and file name over from the Room configuration and installs the
    // RoomOpenHelper as the callback, so the SQLite layer calls it on create, upgrade and open. A
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openCallback)
        .build();
    // Whichever factory the builder configured creates the actual helper, and this class does not
    // depend on which one it is.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "share_envelope","trend_config","top_config","filter_config","badge_config","GroupInfo","GroupUserListInfo","Cmd3004","GroupTimeInfo","Friend","WlFriend","WlMsg","UnsavedMessage","DeletedWlGroupMessageInfo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The fourteen deletes run in one transaction. If any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back, leaving every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `share_envelope`");
      _db.execSQL("DELETE FROM `trend_config`");
      _db.execSQL("DELETE FROM `top_config`");
      _db.execSQL("DELETE FROM `filter_config`");
      _db.execSQL("DELETE FROM `badge_config`");
      _db.execSQL("DELETE FROM `GroupInfo`");
      _db.execSQL("DELETE FROM `GroupUserListInfo`");
      _db.execSQL("DELETE FROM `Cmd3004`");
      _db.execSQL("DELETE FROM `GroupTimeInfo`");
      _db.execSQL("DELETE FROM `Friend`");
      _db.execSQL("DELETE FROM `WlFriend`");
      _db.execSQL("DELETE FROM `WlMsg`");
      _db.execSQL("DELETE FROM `UnsavedMessage`");
      _db.execSQL("DELETE FROM `DeletedWlGroupMessageInfo`");
      // Success is marked only after the last DELETE has run, so endTransaction commits all of
      // them together.
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a failure, so the checkpoint and VACUUM below still run
      // before the exception propagates.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged pages into the main file before VACUUM
      // rebuilds it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller already had an outer
      // transaction open, the database is still in one here, so the freed space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the cached DAO without locking once it exists. Early callers lock on this database,
   * check the field again and create the DAO only if it is still null, so every caller receives
   * the same instance.
   */
  @Override
  public ShareEnvelopeDao shareEnvelopeDao() {
    if (_shareEnvelopeDao != null) {
      return _shareEnvelopeDao;
    } else {
      // All fourteen getters lock on this same object, so first-time creation of different DAOs
      // happens one at a time.
      synchronized(this) {
        // Second check: another thread may have created the DAO while this one waited for the
        // lock.
        if(_shareEnvelopeDao == null) {
          _shareEnvelopeDao = new ShareEnvelopeDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets the value this thread or the
        // previous lock holder wrote.
        return _shareEnvelopeDao;
      }
    }
  }

  /**
   * Same lazy pattern for TrendConfigDao. TrendConfigDao_Impl is given this database as its
   * constructor argument.
   */
  @Override
  public TrendConfigDao trendConfigDao() {
    if (_trendConfigDao != null) {
      return _trendConfigDao;
    } else {
      synchronized(this) {
        if(_trendConfigDao == null) {
          _trendConfigDao = new TrendConfigDao_Impl(this);
        }
        return _trendConfigDao;
      }
    }
  }

  /**
   * Lazy getter for TopConfigDao, created at most once under the shared lock.
   */
  @Override
  public TopConfigDao topConfigDao() {
    if (_topConfigDao != null) {
      return _topConfigDao;
    } else {
      synchronized(this) {
        if(_topConfigDao == null) {
          _topConfigDao = new TopConfigDao_Impl(this);
        }
        return _topConfigDao;
      }
    }
  }

  /**
   * Lazy getter for FilterConfigDao, returning the same cached instance on every call after the
   * first.
   */
  @Override
  public FilterConfigDao filterConfigDao() {
    if (_filterConfigDao != null) {
      return _filterConfigDao;
    } else {
      synchronized(this) {
        if(_filterConfigDao == null) {
          _filterConfigDao = new FilterConfigDao_Impl(this);
        }
        return _filterConfigDao;
      }
    }
  }

  /**
   * Lazy getter for BadgeConfigDao, following the same check, lock and re-check steps.
   */
  @Override
  public BadgeConfigDao badgeConfigDao() {
    if (_badgeConfigDao != null) {
      return _badgeConfigDao;
    } else {
      synchronized(this) {
        if(_badgeConfigDao == null) {
          _badgeConfigDao = new BadgeConfigDao_Impl(this);
        }
        return _badgeConfigDao;
      }
    }
  }

  /**
   * Lazy getter that builds a GroupInfoDaoImpl around this database on first use.
   */
  @Override
  public GroupInfoDao groupInfoDao() {
    if (_groupInfoDao != null) {
      return _groupInfoDao;
    } else {
      synchronized(this) {
        if(_groupInfoDao == null) {
          _groupInfoDao = new GroupInfoDaoImpl(this);
        }
        return _groupInfoDao;
      }
    }
  }

  /**
   * Returns the GroupUserListInfoDao interface backed by a GroupUserListDaoImpl.
   */
  @Override
  public GroupUserListInfoDao groupUserListInfoDao() {
    if (_groupUserListInfoDao != null) {
      return _groupUserListInfoDao;
    } else {
      synchronized(this) {
        if(_groupUserListInfoDao == null) {
          _groupUserListInfoDao = new GroupUserListDaoImpl(this);
        }
        return _groupUserListInfoDao;
      }
    }
  }

  /**
   * Lazy getter for Cmd3004Dao, backed by Cmd3004DaoImpl.
   */
  @Override
  public Cmd3004Dao cmd3004Dao() {
    if (_cmd3004Dao != null) {
      return _cmd3004Dao;
    } else {
      synchronized(this) {
        if(_cmd3004Dao == null) {
          _cmd3004Dao = new Cmd3004DaoImpl(this);
        }
        return _cmd3004Dao;
      }
    }
  }

  /**
   * Lazy getter for FriendDao, backed by FriendDaoImpl.
   */
  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDaoImpl(this);
        }
        return _friendDao;
      }
    }
  }

  /**
   * Lazy getter for WlFriendDao, backed by WlFriendDaoImpl.
   */
  @Override
  public WlFriendDao wlFriendDao() {
    if (_wlFriendDao != null) {
      return _wlFriendDao;
    } else {
      synchronized(this) {
        if(_wlFriendDao == null) {
          _wlFriendDao = new WlFriendDaoImpl(this);
        }
        return _wlFriendDao;
      }
    }
  }

  /**
   * Returns the GroupTimeInfoDao interface backed by a GroupTimeDaoImpl.
   */
  @Override
  public GroupTimeInfoDao groupTimeInfoDao() {
    if (_groupTimeInfoDao != null) {
      return _groupTimeInfoDao;
    } else {
      synchronized(this) {
        if(_groupTimeInfoDao == null) {
          _groupTimeInfoDao = new GroupTimeDaoImpl(this);
        }
        return _groupTimeInfoDao;
      }
    }
  }

  /**
   * Lazy getter for WlMsgDao, backed by WlMsgDaoImpl.
   */
  @Override
  public WlMsgDao wlMsgDao() {
    if (_wlMsgDao != null) {
      return _wlMsgDao;
    } else {
      synchronized(this) {
        if(_wlMsgDao == null) {
          _wlMsgDao = new WlMsgDaoImpl(this);
        }
        return _wlMsgDao;
      }
    }
  }

  /**
   * Lazy getter for UnsavedMessageDao, backed by UnsavedMessageDaoImpl.
   */
  @Override
  public UnsavedMessageDao unsavedMessageDao() {
    if (_unsavedMessageDao != null) {
      return _unsavedMessageDao;
    } else {
      synchronized(this) {
        if(_unsavedMessageDao == null) {
          _unsavedMessageDao = new UnsavedMessageDaoImpl(this);
        }
        return _unsavedMessageDao;
      }
    }
  }

  /**
   * Returns the DeletedWlGroupMessageInfoDao interface backed by a DeletedGroupMessageDaoImpl. The
   * getter's name, deletedWlGroupMessageDao, differs from both type names and is the one callers
   * use.
   */
  @Override
  public DeletedWlGroupMessageInfoDao deletedWlGroupMessageDao() {
    if (_deletedWlGroupMessageDao != null) {
      return _deletedWlGroupMessageDao;
    } else {
      synchronized(this) {
        if(_deletedWlGroupMessageDao == null) {
          _deletedWlGroupMessageDao = new DeletedGroupMessageDaoImpl(this);
        }
        return _deletedWlGroupMessageDao;
      }
    }
  }
}
