/*
 * Stores and reads ArticleRoomRemoteKeys rows in the ArticleRoomRemoteKeys table of a Room
 * database, and exposes each operation as a suspending call through CoroutinesRoom.execute and a
 * Kotlin Continuation. The constructor builds one insertion adapter and one shared delete
 * statement on the same database, and the methods reuse them. The two writes run as transactional
 * work that either commits fully or rolls back. The two reads bind their query first, then map
 * only the first cursor row and return null when no row matches.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleRoomRemoteKeys;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeysDao_Impl implements RemoteKeysDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll. It binds each entity's five fields in
  // the column order of its INSERT.
  private final EntityInsertionAdapter<ArticleRoomRemoteKeys> __insertionAdapterOfArticleRoomRemoteKeys;

  // Holds one compiled delete statement that is shared across calls, so every acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public RemoteKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleRoomRemoteKeys = new EntityInsertionAdapter<ArticleRoomRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        // If a new row conflicts with an existing row on a unique constraint, it replaces that row
        // instead of failing. Inserting keys again for the same row therefore overwrites the old
        // values.
        return "INSERT OR REPLACE INTO `ArticleRoomRemoteKeys` (`articleId`,`prevKey`,`currentPage`,`nextKey`,`createAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleRoomRemoteKeys value) {
        // Placeholders are 1-based and follow the column list. The nullable fields are bound as
        // SQL NULL when absent, while currentPage and createAt are bound with no null check.
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArticleId());
        }
        if (value.getPrevKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrevKey());
        }
        stmt.bindLong(3, value.getCurrentPage());
        if (value.getNextKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNextKey());
        }
        stmt.bindLong(5, value.getCreateAt());
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "Delete From ArticleRoomRemoteKeys";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ArticleRoomRemoteKeys> remoteKeys,
      Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as transactional work rather than as a plain
    // query.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If an insert throws, setTransactionSuccessful is never reached and endTransaction rolls
        // back the earlier rows. The list is therefore stored all or nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleRoomRemoteKeys.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemoteKeys(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction. This returns it for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRemoteKeyByArticleId(final String id,
      Continuation<? super ArticleRoomRemoteKeys> continuation) {
    final String _sql = "Select * From ArticleRoomRemoteKeys Where articleId = ?";
    // The argument is bound now, on the calling thread, before the callable runs. A null id binds
    // NULL, and because `articleId = NULL` never matches in SQL, the result is then null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // If the calling coroutine is cancelled, this signal lets the pending query be cancelled too.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleRoomRemoteKeys>() {
      @Override
      public ArticleRoomRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of columns in SELECT * does not matter. A
          // column missing from the table throws here.
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final ArticleRoomRemoteKeys _result;
          // Only the first row is read: an empty result gives null, and any further matching rows
          // are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpArticleId;
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _tmpArticleId = null;
            } else {
              _tmpArticleId = _cursor.getString(_cursorIndexOfArticleId);
            }
            final Integer _tmpPrevKey;
            // A NULL prevKey or nextKey stays null instead of being read as a number, so a missing
            // key is not confused with page 0.
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _result = new ArticleRoomRemoteKeys(_tmpArticleId,_tmpPrevKey,_tmpCurrentPage,_tmpNextKey,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are freed even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCreationTime(Continuation<? super Long> continuation) {
    // Returns the newest timestamp. For example, rows with createAt 100 and 250 yield 250, and an
    // empty table yields null.
    final String _sql = "Select createAt From ArticleRoomRemoteKeys Order By createAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // Index 0 is createAt, the only selected column.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
