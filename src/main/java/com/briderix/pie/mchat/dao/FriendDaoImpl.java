/*
 * Stores `Friend` rows in a Room database and reads them back. Three adapters each own one fixed
 * SQL statement (insert, delete and update) and copy a `Friend`'s properties into its `?` slots by
 * position. The list queries turn each cursor row back into a `Friend` through `readFriend`. Each
 * write method wraps its adapter call in a begin/success/end transaction, so a throw part way
 * through a list leaves none of that call's rows changed. Each query acquires a pooled
 * `RoomSQLiteQuery`, binds its arguments, runs it through `DBUtil.query`, then closes the cursor
 * and releases the statement in `finally`. Rows are scoped by `localWlUserId`: both list queries
 * filter on it, and together with `userId` it picks the row to delete or update.
 */
package com.briderix.pie.mchat.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.pie.data.bean.wchat.Friend;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method blocks on the calling thread and shares the one `RoomDatabase` given to the
 * constructor; the three adapters are built once there and reused on every call.
 */
@SuppressWarnings("unchecked")
public final class FriendDaoImpl implements FriendDao {
  /**
   * Database that every query, adapter statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; `insertAll` hands it the whole list, and it binds and
   * executes the statement once per `Friend`.
   */
  private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;

  /**
   * Deletes by the `localWlUserId` and `userId` pair; `handle` and `handleMultiple` report how
   * many rows were removed.
   */
  private final EntityDeletionOrUpdateAdapter<Friend> __deletionAdapterOfFriend;

  /**
   * Rewrites all 34 columns of the row matched by `localWlUserId` and `userId`.
   */
  private final EntityDeletionOrUpdateAdapter<Friend> __updateAdapterOfFriend;

  public FriendDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list and the bind indexes must stay in step: index n in `bind` fills the nth
    // column named in `createQuery`. For example, index 13 is `friendUserId`, and index 32 is
    // `keyWord`, filled from `getKey`.
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique or primary key
        // constraint replaces that row instead of failing, so inserting the same friend again
        // overwrites it.
        return "INSERT OR REPLACE INTO `Friend` (`district`,`gender`,`headUrl`,`wlId`,`userId`,`isWlFriend`,`signature`,`group`,`wlNickName`,`friendHeadUrl`,`friendNickName`,`friendRemarkName`,`friendUserId`,`friendUserName`,`friendWlId`,`friendWlUserType`,`groupHeadUrl`,`groupId`,`groupName`,`groupUserCount`,`id`,`isTop`,`lastMessage`,`lastMessageTime`,`lastMessageUserId`,`lastMessageTimeType`,`platformId`,`sessionType`,`unReadCount`,`isSelected`,`postion`,`keyWord`,`localWlUserId`,`mIsTurnGrey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        // A nullable String property is bound as SQL NULL when it is null, because `bindString`
        // rejects a null value; primitive properties go straight to `bindLong`.
        if (value.getDistrict() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDistrict());
        }
        stmt.bindLong(2, value.getGender());
        if (value.getHeadUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadUrl());
        }
        if (value.getWlId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWlId());
        }
        stmt.bindLong(5, value.getUserId());
        // `isWlFriend` and `isTop` are numeric and stored unchanged, unlike the two boolean
        // properties below, which are converted to 1 or 0 first.
        stmt.bindLong(6, value.isWlFriend());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroup());
        }
        if (value.getWlNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWlNickName());
        }
        if (value.getFriendHeadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFriendHeadUrl());
        }
        if (value.getFriendNickName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFriendNickName());
        }
        if (value.getFriendRemarkName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFriendRemarkName());
        }
        stmt.bindLong(13, value.getFriendUserId());
        if (value.getFriendUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFriendUserName());
        }
        if (value.getFriendWlId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFriendWlId());
        }
        stmt.bindLong(16, value.getFriendWlUserType());
        if (value.getGroupHeadUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGroupHeadUrl());
        }
        stmt.bindLong(18, value.getGroupId());
        if (value.getGroupName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupName());
        }
        stmt.bindLong(20, value.getGroupUserCount());
        stmt.bindLong(21, value.getId());
        stmt.bindLong(22, value.isTop());
        if (value.getLastMessage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastMessage());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLastMessageTime());
        }
        stmt.bindLong(25, value.getLastMessageUserId());
        stmt.bindLong(26, value.getLastMessageTimeType());
        stmt.bindLong(27, value.getPlatformId());
        stmt.bindLong(28, value.getSessionType());
        stmt.bindLong(29, value.getUnReadCount());
        // SQLite has no boolean type, so `isSelected` is stored as 1 for true and 0 for false;
        // `readFriend` turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        stmt.bindLong(31, value.getPostion());
        // The property `key` maps to the column `keyWord`, which `listByUser` sorts on and
        // `listByUserAndIds` matches against.
        if (value.getKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getKey());
        }
        // `localWlUserId` is bound here as an ordinary column value; the deletion and update
        // statements use it again as half of their row key.
        stmt.bindLong(33, value.getLocalWlUserId());
        final int _tmp_1;
        _tmp_1 = value.getMIsTurnGrey() ? 1 : 0;
        stmt.bindLong(34, _tmp_1);
      }
    };
    // Only the two WHERE columns are bound, so every other property of the passed `Friend` is
    // ignored. A `Friend` whose pair matches no row deletes nothing.
    this.__deletionAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Friend` WHERE `localWlUserId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        stmt.bindLong(1, value.getLocalWlUserId());
        stmt.bindLong(2, value.getUserId());
      }
    };
    // Binds the same 34 values as the insertion adapter at indexes 1 to 34, then the key pair
    // again at 35 and 36 for the WHERE clause.
    this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to the UPDATE as well: if the new values collide with another row's
        // unique key, that other row is removed so the update can proceed.
        return "UPDATE OR REPLACE `Friend` SET `district` = ?,`gender` = ?,`headUrl` = ?,`wlId` = ?,`userId` = ?,`isWlFriend` = ?,`signature` = ?,`group` = ?,`wlNickName` = ?,`friendHeadUrl` = ?,`friendNickName` = ?,`friendRemarkName` = ?,`friendUserId` = ?,`friendUserName` = ?,`friendWlId` = ?,`friendWlUserType` = ?,`groupHeadUrl` = ?,`groupId` = ?,`groupName` = ?,`groupUserCount` = ?,`id` = ?,`isTop` = ?,`lastMessage` = ?,`lastMessageTime` = ?,`lastMessageUserId` = ?,`lastMessageTimeType` = ?,`platformId` = ?,`sessionType` = ?,`unReadCount` = ?,`isSelected` = ?,`postion` = ?,`keyWord` = ?,`localWlUserId` = ?,`mIsTurnGrey` = ? WHERE `localWlUserId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        if (value.getDistrict() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDistrict());
        }
        stmt.bindLong(2, value.getGender());
        if (value.getHeadUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadUrl());
        }
        if (value.getWlId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWlId());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.isWlFriend());
        if (value.getSignature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSignature());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroup());
        }
        if (value.getWlNickName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWlNickName());
        }
        if (value.getFriendHeadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFriendHeadUrl());
        }
        if (value.getFriendNickName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFriendNickName());
        }
        if (value.getFriendRemarkName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFriendRemarkName());
        }
        stmt.bindLong(13, value.getFriendUserId());
        if (value.getFriendUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFriendUserName());
        }
        if (value.getFriendWlId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFriendWlId());
        }
        stmt.bindLong(16, value.getFriendWlUserType());
        if (value.getGroupHeadUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGroupHeadUrl());
        }
        stmt.bindLong(18, value.getGroupId());
        if (value.getGroupName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupName());
        }
        stmt.bindLong(20, value.getGroupUserCount());
        stmt.bindLong(21, value.getId());
        stmt.bindLong(22, value.isTop());
        if (value.getLastMessage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastMessage());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLastMessageTime());
        }
        stmt.bindLong(25, value.getLastMessageUserId());
        stmt.bindLong(26, value.getLastMessageTimeType());
        stmt.bindLong(27, value.getPlatformId());
        stmt.bindLong(28, value.getSessionType());
        stmt.bindLong(29, value.getUnReadCount());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp);
        stmt.bindLong(31, value.getPostion());
        if (value.getKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getKey());
        }
        stmt.bindLong(33, value.getLocalWlUserId());
        final int _tmp_1;
        _tmp_1 = value.getMIsTurnGrey() ? 1 : 0;
        stmt.bindLong(34, _tmp_1);
        // The WHERE pair is read from the same `Friend` as the SET values. So the statement only
        // finds a row whose stored `localWlUserId` and `userId` equal the object's current ones;
        // an object carrying a changed key matches nothing.
        stmt.bindLong(35, value.getLocalWlUserId());
        stmt.bindLong(36, value.getUserId());
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any insert throws, `setTransactionSuccessful` is
   * skipped and `endTransaction` rolls back the rows already written in this call. An empty list
   * commits an empty transaction.
   */
  @Override
  public void insertAll(List<Friend> friends) {
    // Room's check on the calling context runs before the transaction is opened, so a rejected
    // call leaves no transaction behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriend.insert(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by the friend's `localWlUserId` and `userId`. The affected-row count
   * from `handle` is dropped, so the caller cannot tell whether anything matched.
   */
  @Override
  public void delete(Friend friend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFriend.handle(friend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each friend's row inside one transaction and returns the number of rows removed. For
   * example, three friends of which one has no stored row return 2. If any delete throws, none of
   * the deletions are kept and the exception propagates instead of a count.
   */
  @Override
  public int deleteAll(List<Friend> friends) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the delete statement once per friend and sums the affected-row
      // counts.
      _total += __deletionAdapterOfFriend.handleMultiple(friends);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  /**
   * Returns every `Friend` stored for one local account, ordered by `keyWord` and then by
   * `wlNickName`, both ascending. SQLite sorts NULL `keyWord` values before all others in
   * ascending order. An account with no rows yields an empty list, never null.
   */
  @Override
  public List<Friend> listByUser(long localWlUserId) {
    final String _sql = "SELECT * FROM Friend WHERE  localWlUserId = (:localWlUserId) ORDER BY keyWord asc,wlNickName asc";
    // Pooled statement sized for one argument; the `:localWlUserId` placeholder is filled at index
    // 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localWlUserId);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction. The cursor is owned here and must be closed before the
    // statement goes back to the pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Presized to the row count; each row is mapped on its own by `readFriend` while the cursor
      // advances.
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Friend _item = readFriend(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement happens even when `readFriend` throws,
      // so a failure neither leaks the cursor nor keeps the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Friends of one local account whose `keyWord` equals any value in `ids`, in no
   * declared order. Each element of `ids` becomes its own placeholder, so the SQL text changes
   * with the array length.
   */
  @Override
  public List<Friend> listByUserAndIds(long localWlUserId, String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM Friend WHERE keyWord in (");
    // A null `ids` array throws `NullPointerException` here, before any statement is acquired.
    final int _inputSize = ids.length;
    // Appends one `?` per element, comma separated. For `ids` of length 3 the text reads "keyWord
    // in (?,?,?) and localWlUserId = (?)", giving `_argCount` 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and localWlUserId = (");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final int _argCount = 1 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds `ids` in array order at indexes 1 to n. A null element is bound as NULL, which under
    // SQL comparison rules never equals any `keyWord`, so it matches no row.
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // `localWlUserId` always takes the last index, n + 1, whatever the loop left in `_argIndex`.
    // With an empty array it lands at index 1.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, localWlUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Friend _item_2 = readFriend(_cursor);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row to a `Friend` without moving the cursor. Column positions are
   * looked up by name on each call, so it works for any SELECT that includes these columns, in any
   * order. A column absent from the result gives index -1, and its property falls back to null for
   * strings, 0 for numbers and false for booleans.
   */
  private Friend readFriend(final Cursor _cursor) {
    final int _cursorIndexOfDistrict = _cursor.getColumnIndex("district");
    final int _cursorIndexOfGender = _cursor.getColumnIndex("gender");
    final int _cursorIndexOfHeadUrl = _cursor.getColumnIndex("headUrl");
    final int _cursorIndexOfWlId = _cursor.getColumnIndex("wlId");
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("userId");
    final int _cursorIndexOfIsWlFriend = _cursor.getColumnIndex("isWlFriend");
    final int _cursorIndexOfSignature = _cursor.getColumnIndex("signature");
    final int _cursorIndexOfGroup = _cursor.getColumnIndex("group");
    final int _cursorIndexOfWlNickName = _cursor.getColumnIndex("wlNickName");
    final int _cursorIndexOfFriendHeadUrl = _cursor.getColumnIndex("friendHeadUrl");
    final int _cursorIndexOfFriendNickName = _cursor.getColumnIndex("friendNickName");
    final int _cursorIndexOfFriendRemarkName = _cursor.getColumnIndex("friendRemarkName");
    final int _cursorIndexOfFriendUserId = _cursor.getColumnIndex("friendUserId");
    final int _cursorIndexOfFriendUserName = _cursor.getColumnIndex("friendUserName");
    final int _cursorIndexOfFriendWlId = _cursor.getColumnIndex("friendWlId");
    final int _cursorIndexOfFriendWlUserType = _cursor.getColumnIndex("friendWlUserType");
    final int _cursorIndexOfGroupHeadUrl = _cursor.getColumnIndex("groupHeadUrl");
    final int _cursorIndexOfGroupId = _cursor.getColumnIndex("groupId");
    final int _cursorIndexOfGroupName = _cursor.getColumnIndex("groupName");
    final int _cursorIndexOfGroupUserCount = _cursor.getColumnIndex("groupUserCount");
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfIsTop = _cursor.getColumnIndex("isTop");
    final int _cursorIndexOfLastMessage = _cursor.getColumnIndex("lastMessage");
    final int _cursorIndexOfLastMessageTime = _cursor.getColumnIndex("lastMessageTime");
    final int _cursorIndexOfLastMessageUserId = _cursor.getColumnIndex("lastMessageUserId");
    final int _cursorIndexOfLastMessageTimeType = _cursor.getColumnIndex("lastMessageTimeType");
    final int _cursorIndexOfPlatformId = _cursor.getColumnIndex("platformId");
    final int _cursorIndexOfSessionType = _cursor.getColumnIndex("sessionType");
    final int _cursorIndexOfUnReadCount = _cursor.getColumnIndex("unReadCount");
    final int _cursorIndexOfIsSelected = _cursor.getColumnIndex("isSelected");
    final int _cursorIndexOfPostion = _cursor.getColumnIndex("postion");
    // The property `key` is read from the `keyWord` column, mirroring index 32 in the write
    // statements.
    final int _cursorIndexOfKey = _cursor.getColumnIndex("keyWord");
    final int _cursorIndexOfLocalWlUserId = _cursor.getColumnIndex("localWlUserId");
    final int _cursorIndexOfMIsTurnGrey = _cursor.getColumnIndex("mIsTurnGrey");
    final String _tmpDistrict;
    // A present column holding SQL NULL is still read through `getString`, which returns null, so
    // strings keep their null state on the round trip; only a missing column takes the -1 branch.
    if (_cursorIndexOfDistrict == -1) {
      _tmpDistrict = null;
    } else {
      _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
    }
    final int _tmpGender;
    if (_cursorIndexOfGender == -1) {
      _tmpGender = 0;
    } else {
      _tmpGender = _cursor.getInt(_cursorIndexOfGender);
    }
    final String _tmpHeadUrl;
    if (_cursorIndexOfHeadUrl == -1) {
      _tmpHeadUrl = null;
    } else {
      _tmpHeadUrl = _cursor.getString(_cursorIndexOfHeadUrl);
    }
    final String _tmpWlId;
    if (_cursorIndexOfWlId == -1) {
      _tmpWlId = null;
    } else {
      _tmpWlId = _cursor.getString(_cursorIndexOfWlId);
    }
    final long _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0;
    } else {
      _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
    }
    final int _tmpIsWlFriend;
    if (_cursorIndexOfIsWlFriend == -1) {
      _tmpIsWlFriend = 0;
    } else {
      _tmpIsWlFriend = _cursor.getInt(_cursorIndexOfIsWlFriend);
    }
    final String _tmpSignature;
    if (_cursorIndexOfSignature == -1) {
      _tmpSignature = null;
    } else {
      _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
    }
    final String _tmpGroup;
    if (_cursorIndexOfGroup == -1) {
      _tmpGroup = null;
    } else {
      _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
    }
    final String _tmpWlNickName;
    if (_cursorIndexOfWlNickName == -1) {
      _tmpWlNickName = null;
    } else {
      _tmpWlNickName = _cursor.getString(_cursorIndexOfWlNickName);
    }
    final String _tmpFriendHeadUrl;
    if (_cursorIndexOfFriendHeadUrl == -1) {
      _tmpFriendHeadUrl = null;
    } else {
      _tmpFriendHeadUrl = _cursor.getString(_cursorIndexOfFriendHeadUrl);
    }
    final String _tmpFriendNickName;
    if (_cursorIndexOfFriendNickName == -1) {
      _tmpFriendNickName = null;
    } else {
      _tmpFriendNickName = _cursor.getString(_cursorIndexOfFriendNickName);
    }
    final String _tmpFriendRemarkName;
    if (_cursorIndexOfFriendRemarkName == -1) {
      _tmpFriendRemarkName = null;
    } else {
      _tmpFriendRemarkName = _cursor.getString(_cursorIndexOfFriendRemarkName);
    }
    final long _tmpFriendUserId;
    if (_cursorIndexOfFriendUserId == -1) {
      _tmpFriendUserId = 0;
    } else {
      _tmpFriendUserId = _cursor.getLong(_cursorIndexOfFriendUserId);
    }
    final String _tmpFriendUserName;
    if (_cursorIndexOfFriendUserName == -1) {
      _tmpFriendUserName = null;
    } else {
      _tmpFriendUserName = _cursor.getString(_cursorIndexOfFriendUserName);
    }
    final String _tmpFriendWlId;
    if (_cursorIndexOfFriendWlId == -1) {
      _tmpFriendWlId = null;
    } else {
      _tmpFriendWlId = _cursor.getString(_cursorIndexOfFriendWlId);
    }
    final int _tmpFriendWlUserType;
    if (_cursorIndexOfFriendWlUserType == -1) {
      _tmpFriendWlUserType = 0;
    } else {
      _tmpFriendWlUserType = _cursor.getInt(_cursorIndexOfFriendWlUserType);
    }
    final String _tmpGroupHeadUrl;
    if (_cursorIndexOfGroupHeadUrl == -1) {
      _tmpGroupHeadUrl = null;
    } else {
      _tmpGroupHeadUrl = _cursor.getString(_cursorIndexOfGroupHeadUrl);
    }
    final long _tmpGroupId;
    if (_cursorIndexOfGroupId == -1) {
      _tmpGroupId = 0;
    } else {
      _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
    }
    final String _tmpGroupName;
    if (_cursorIndexOfGroupName == -1) {
      _tmpGroupName = null;
    } else {
      _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
    }
    final int _tmpGroupUserCount;
    if (_cursorIndexOfGroupUserCount == -1) {
      _tmpGroupUserCount = 0;
    } else {
      _tmpGroupUserCount = _cursor.getInt(_cursorIndexOfGroupUserCount);
    }
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final int _tmpIsTop;
    if (_cursorIndexOfIsTop == -1) {
      _tmpIsTop = 0;
    } else {
      _tmpIsTop = _cursor.getInt(_cursorIndexOfIsTop);
    }
    final String _tmpLastMessage;
    if (_cursorIndexOfLastMessage == -1) {
      _tmpLastMessage = null;
    } else {
      _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
    }
    final String _tmpLastMessageTime;
    if (_cursorIndexOfLastMessageTime == -1) {
      _tmpLastMessageTime = null;
    } else {
      _tmpLastMessageTime = _cursor.getString(_cursorIndexOfLastMessageTime);
    }
    final long _tmpLastMessageUserId;
    if (_cursorIndexOfLastMessageUserId == -1) {
      _tmpLastMessageUserId = 0;
    } else {
      _tmpLastMessageUserId = _cursor.getLong(_cursorIndexOfLastMessageUserId);
    }
    final int _tmpLastMessageTimeType;
    if (_cursorIndexOfLastMessageTimeType == -1) {
      _tmpLastMessageTimeType = 0;
    } else {
      _tmpLastMessageTimeType = _cursor.getInt(_cursorIndexOfLastMessageTimeType);
    }
    final int _tmpPlatformId;
    if (_cursorIndexOfPlatformId == -1) {
      _tmpPlatformId = 0;
    } else {
      _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
    }
    final int _tmpSessionType;
    if (_cursorIndexOfSessionType == -1) {
      _tmpSessionType = 0;
    } else {
      _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
    }
    final int _tmpUnReadCount;
    if (_cursorIndexOfUnReadCount == -1) {
      _tmpUnReadCount = 0;
    } else {
      _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
    }
    final boolean _tmpIsSelected;
    if (_cursorIndexOfIsSelected == -1) {
      _tmpIsSelected = false;
    } else {
      // The value is stored as an integer, so any non-zero value, not just 1, reads back as true.
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
      _tmpIsSelected = _tmp != 0;
    }
    final int _tmpPostion;
    if (_cursorIndexOfPostion == -1) {
      _tmpPostion = 0;
    } else {
      _tmpPostion = _cursor.getInt(_cursorIndexOfPostion);
    }
    final String _tmpKey;
    if (_cursorIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      _tmpKey = _cursor.getString(_cursorIndexOfKey);
    }
    final long _tmpLocalWlUserId;
    if (_cursorIndexOfLocalWlUserId == -1) {
      _tmpLocalWlUserId = 0;
    } else {
      _tmpLocalWlUserId = _cursor.getLong(_cursorIndexOfLocalWlUserId);
    }
    final boolean _tmpMIsTurnGrey;
    if (_cursorIndexOfMIsTurnGrey == -1) {
      _tmpMIsTurnGrey = false;
    } else {
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfMIsTurnGrey);
      _tmpMIsTurnGrey = _tmp_1 != 0;
    }
    // The constructor arguments follow the same 34-column order as the insertion statement.
    // Swapping two arguments of the same type would still compile but would put values into the
    // wrong properties.
    final Friend _result = new Friend(_tmpDistrict,_tmpGender,_tmpHeadUrl,_tmpWlId,_tmpUserId,_tmpIsWlFriend,_tmpSignature,_tmpGroup,_tmpWlNickName,_tmpFriendHeadUrl,_tmpFriendNickName,_tmpFriendRemarkName,_tmpFriendUserId,_tmpFriendUserName,_tmpFriendWlId,_tmpFriendWlUserType,_tmpGroupHeadUrl,_tmpGroupId,_tmpGroupName,_tmpGroupUserCount,_tmpId,_tmpIsTop,_tmpLastMessage,_tmpLastMessageTime,_tmpLastMessageUserId,_tmpLastMessageTimeType,_tmpPlatformId,_tmpSessionType,_tmpUnReadCount,_tmpIsSelected,_tmpPostion,_tmpKey,_tmpLocalWlUserId,_tmpMIsTurnGrey);
    return _result;
  }
}
