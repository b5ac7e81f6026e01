/*
 * Implements ShareEnvelopeDao over a Room database using three statement adapters for the
 * share_envelope table: insert, delete by id and update by id. Each write method hands a Callable
 * to CoroutinesRoom.execute. The Callable opens a transaction, runs one adapter call, marks the
 * transaction successful and ends it in finally, then returns the new row id, an affected row
 * count or Unit. get is a blocking query that maps the first matching row through the cursor
 * converter, or returns null when no row matches.
 */
package com.briderix.domain.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briderix.domain.enties.ShareEnvelope;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShareEnvelopeDao_Impl extends ShareEnvelopeDao {
  /**
   * Shared by the three adapters, every transaction and the blocking query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShareEnvelope> __insertionAdapterOfShareEnvelope;

  private final EntityDeletionOrUpdateAdapter<ShareEnvelope> __deletionAdapterOfShareEnvelope;

  private final EntityDeletionOrUpdateAdapter<ShareEnvelope> __updateAdapterOfShareEnvelope;

  public ShareEnvelopeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShareEnvelope = new EntityInsertionAdapter<ShareEnvelope>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key overwrite it instead of
        // failing.
        return "INSERT OR REPLACE INTO `share_envelope` (`id`,`totalCount`,`amount`,`remark`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShareEnvelope value) {
        // Positions 1 to 5 follow the column order in the INSERT text, so both must change
        // together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTotalCount());
        stmt.bindDouble(3, value.getAmount());
        // remark is the only value checked for null; the other values are bound directly.
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        stmt.bindLong(5, value.getStatus());
      }
    };
    this.__deletionAdapterOfShareEnvelope = new EntityDeletionOrUpdateAdapter<ShareEnvelope>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the envelope's other fields do not affect which row is
        // deleted.
        return "DELETE FROM `share_envelope` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShareEnvelope value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShareEnvelope = new EntityDeletionOrUpdateAdapter<ShareEnvelope>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement; the sixth placeholder selects
        // the row by id.
        return "UPDATE OR ABORT `share_envelope` SET `id` = ?,`totalCount` = ?,`amount` = ?,`remark` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShareEnvelope value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTotalCount());
        stmt.bindDouble(3, value.getAmount());
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
        stmt.bindLong(5, value.getStatus());
        // Binds the same id as position 1, so the row's id stays unchanged.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Object insert(final ShareEnvelope envelope, final Continuation<? super Long> continuation) {
    // The true argument asks Room to run the Callable as a transaction, off the caller's thread;
    // the result reaches the caller through continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter call throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the work back.
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigned to the inserted row.
          long _result = __insertionAdapterOfShareEnvelope.insertAndReturnId(envelope);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final ShareEnvelope[] envelopes, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every envelope is written in the same transaction, so one failure rolls back the whole
          // batch.
          __insertionAdapterOfShareEnvelope.insert(envelopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<? extends ShareEnvelope> envelopes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShareEnvelope.insert(envelopes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ShareEnvelope envelope, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, which is 0 when no row has that id.
          int _tmp = __deletionAdapterOfShareEnvelope.handle(envelope);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final ShareEnvelope[] envelopes, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple adds up the per-row counts; deleting three envelopes when one id is
          // absent returns 2.
          int _tmp = __deletionAdapterOfShareEnvelope.handleMultiple(envelopes);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final List<? extends ShareEnvelope> envelopes,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          int _tmp = __deletionAdapterOfShareEnvelope.handleMultiple(envelopes);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ShareEnvelope envelope, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected row count is discarded, so an update that matches no row still completes
          // with Unit.
          __updateAdapterOfShareEnvelope.handle(envelope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final ShareEnvelope[] envelopes, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // As with deletes, the result counts only the envelopes whose id matched a row.
          int _tmp = __updateAdapterOfShareEnvelope.handleMultiple(envelopes);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final List<? extends ShareEnvelope> envelopes,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          int _tmp = __updateAdapterOfShareEnvelope.handleMultiple(envelopes);
          _total +=_tmp;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public ShareEnvelope get(final long id) {
    // :id is the only parameter, bound at position 1 below.
    final String _sql = "SELECT * FROM share_envelope WHERE id =:id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This read blocks, so it checks that the calling context is not inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      ShareEnvelope _result = null;
      // Only the first row is mapped; an empty result returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSquareDomainEntiesShareEnvelope(_cursor);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  private ShareEnvelope __entityCursorConverter_comSquareDomainEntiesShareEnvelope(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a missing column, and each field then takes 0, 0.0 or null.
    final int cursorIndexOfId = cursor.getColumnIndex("id");
    final int cursorIndexOfTotalCount = cursor.getColumnIndex("totalCount");
    final int cursorIndexOfAmount = cursor.getColumnIndex("amount");
    final int cursorIndexOfRemark = cursor.getColumnIndex("remark");
    final int cursorIndexOfStatus = cursor.getColumnIndex("status");
    final ShareEnvelope _entity;
    final long _tmpId;
    if (cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(cursorIndexOfId);
    }
    final int _tmpTotalCount;
    if (cursorIndexOfTotalCount == -1) {
      _tmpTotalCount = 0;
    } else {
      _tmpTotalCount = cursor.getInt(cursorIndexOfTotalCount);
    }
    final double _tmpAmount;
    if (cursorIndexOfAmount == -1) {
      _tmpAmount = 0.0;
    } else {
      _tmpAmount = cursor.getDouble(cursorIndexOfAmount);
    }
    final String _tmpRemark;
    if (cursorIndexOfRemark == -1) {
      _tmpRemark = null;
    } else {
      _tmpRemark = cursor.getString(cursorIndexOfRemark);
    }
    final int _tmpStatus;
    if (cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(cursorIndexOfStatus);
    }
    // Argument order must match the ShareEnvelope constructor: id, totalCount, amount, remark,
    // status.
    _entity = new ShareEnvelope(_tmpId,_tmpTotalCount,_tmpAmount,_tmpRemark,_tmpStatus);
    return _entity;
  }
}
