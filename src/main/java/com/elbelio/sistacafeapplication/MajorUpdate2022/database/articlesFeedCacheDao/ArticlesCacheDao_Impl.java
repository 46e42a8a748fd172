/*
 * Keeps a local cache of article feed items in one SQLite table through Room, and reads them back
 * either a page at a time or as one full list. Writes come in three kinds: a batch
 * insert-or-replace, an update of one article's like count and like flag, and a delete of every
 * row. Nested fields (contents, curator, main and sub categories, tags) are stored as strings,
 * with the same five converter instances turning them into strings on write and back into objects
 * on read. The two suspending methods run their work through CoroutinesRoom.execute. The two
 * blocking ones run on the caller's thread after checking that they are not inside a suspending
 * transaction.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.database.articlesFeedCacheDao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleContentRoomCache;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.ArticleDataRoomCacheModel;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.CuratorRoomCache;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.HashTagRoomCache;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.MainCategoryRoomCache;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.SubCategoryRoomCache;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.ArticleContentConverter;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.CuratorConverter;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.MainCategoryConverter;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.SubCategoryConverter;
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.articleReview.articlesFeedCacheModel.converters.TagConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the cache DAO against one RoomDatabase. The row shape is fixed by seventeen columns,
 * which the insert, the bind method and both readers must list in the same order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticlesCacheDao_Impl implements ArticlesCacheDao {
  // Database handle shared by every statement, query and transaction in this class; all reads and
  // writes go through it.
  private final RoomDatabase __db;

  // Batch writer for the cache table. Its insert uses OR REPLACE, so a row that clashes with an
  // existing key or unique constraint overwrites the stored row instead of failing the batch.
  private final EntityInsertionAdapter<ArticleDataRoomCacheModel> __insertionAdapterOfArticleDataRoomCacheModel;

  // One instance of each converter lives for the life of the DAO. The from* methods are used when
  // binding rows for insert, and the matching to* methods when rebuilding rows from a cursor, so a
  // change to a stored string format must be made on both sides.
  private final ArticleContentConverter __articleContentConverter = new ArticleContentConverter();

  private final CuratorConverter __curatorConverter = new CuratorConverter();

  private final MainCategoryConverter __mainCategoryConverter = new MainCategoryConverter();

  private final SubCategoryConverter __subCategoryConverter = new SubCategoryConverter();

  private final TagConverter __tagConverter = new TagConverter();

  // Reusable statement for the like update; callers must acquire it and release it afterwards so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfArticleLike;

  // Reusable statement that empties the whole cache table; it has no bind arguments.
  private final SharedSQLiteStatement __preparedStmtOfClearAllArticleCache;

  // Only builds the adapter and statement objects; no SQL runs here, and each statement's query
  // text is supplied through createQuery when it is needed.
  public ArticlesCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleDataRoomCacheModel = new EntityInsertionAdapter<ArticleDataRoomCacheModel>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders map by position to bind indices 1 to 17 below. Reordering a
        // column here without changing the matching bind call writes values into the wrong column.
        // The stored column is createAt while the getter is getCreatedAt.
        return "INSERT OR REPLACE INTO `ArticleDataRoomCacheModel` (`article_type_name`,`Id`,`title`,`isLike`,`view_count`,`reach_count`,`like_count`,`comment_count`,`og_image`,`published_at`,`createAt`,`page`,`contents`,`curator`,`main_category`,`sub_category`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleDataRoomCacheModel value) {
        // Each nullable string is checked first, because a null value has to go through bindNull
        // rather than bindString; the same pattern repeats for every reference-typed field.
        if (value.get__typename() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get__typename());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp;
        // The like flag is stored as an integer, 1 for true and 0 for false; the readers turn any
        // nonzero value back into true.
        _tmp = value.isLike() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The four counts are boxed Integers, so a missing count is stored as SQL NULL instead of
        // 0, and the readers keep that distinction by returning null.
        if (value.getView_count() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getView_count());
        }
        if (value.getReach_count() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getReach_count());
        }
        if (value.getLike_count() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLike_count());
        }
        if (value.getComment_count() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getComment_count());
        }
        if (value.getOg_image() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOg_image());
        }
        if (value.getPublished_at() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublished_at());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        // Page is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(12, value.getPage());
        // A converter result of null is stored as NULL. On read, a NULL column is passed as null
        // into the matching to* converter, so the round trip depends on how each converter treats
        // null.
        final String _tmp_1 = __articleContentConverter.fromContents(value.getContents());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = __curatorConverter.fromCurator(value.getCurator());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3 = __mainCategoryConverter.fromMainCat(value.getMain_category());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4 = __subCategoryConverter.fromSubCat(value.getSub_category());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5 = __tagConverter.fromTag(value.getTag());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
      }
    };
    // The three placeholders are, in order, the new like count, the like flag and the article id;
    // rows whose Id does not match are left unchanged.
    this.__preparedStmtOfArticleLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ArticleDataRoomCacheModel Set like_count = ?, isLike = ? Where Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllArticleCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From ArticleDataRoomCacheModel";
        return _query;
      }
    };
  }

  // Suspending batch insert that runs on Room's executor and returns Unit when done. Every article
  // in the list is written inside a single transaction, so an exception partway through rolls back
  // the whole batch. An empty list commits a transaction that changes nothing.
  @Override
  public Object insertAll(final List<ArticleDataRoomCacheModel> articles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if every insert succeeds, and endTransaction in
        // the finally block then commits, or rolls back if an exception skipped that call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleDataRoomCacheModel.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking update of one article's like state on the caller's thread. It returns nothing, so the
  // caller cannot tell whether a row matched.
  @Override
  public void articleLike(final String id, final int like_count, final boolean isLike) {
    // Enforces Room's rule that this blocking method is not called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back through release, which the finally block always does,
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfArticleLike.acquire();
    // The indices follow the placeholder order in the UPDATE text. For example, articleLike("a1",
    // 5, true) binds 5 to index 1, 1 to index 2 and "a1" to index 3.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, like_count);
    _argIndex = 2;
    final int _tmp;
    _tmp = isLike ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null id is bound as NULL. In SQL, Id = NULL is never true, so such a call updates no rows.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The single update is wrapped in a transaction and committed only if executeUpdateDelete
    // returns without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfArticleLike.release(_stmt);
    }
  }

  // Suspending delete of every cached article, run on Room's executor. The statement is acquired
  // inside the callable, so acquire, execute and release all happen on that same thread.
  @Override
  public Object clearAllArticleCache(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction opens and released in the finally block after
        // endTransaction, so the statement is freed whether the delete commits or rolls back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllArticleCache.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllArticleCache.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a PagingSource that loads the table in LIMIT/OFFSET slices and is invalidated when the
  // named table changes, for example after insertAll or clearAllArticleCache. The query has no
  // ORDER BY, so page contents follow whatever row order SQLite returns.
  @Override
  public PagingSource<Integer, ArticleDataRoomCacheModel> getArticles() {
    final String _sql = "Select * From ArticleDataRoomCacheModel";
    // The query has no placeholders, hence zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<ArticleDataRoomCacheModel>(_statement, __db, "ArticleDataRoomCacheModel") {
      @Override
      protected List<ArticleDataRoomCacheModel> convertRows(Cursor cursor) {
        // Column positions are looked up by name once for each loaded page. getColumnIndexOrThrow
        // throws if a column is missing, so these names must stay in step with the insert
        // statement.
        final int _cursorIndexOfArticleTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "article_type_name");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
        final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(cursor, "view_count");
        final int _cursorIndexOfReachCount = CursorUtil.getColumnIndexOrThrow(cursor, "reach_count");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "comment_count");
        final int _cursorIndexOfOgImage = CursorUtil.getColumnIndexOrThrow(cursor, "og_image");
        final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(cursor, "published_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
        final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(cursor, "contents");
        final int _cursorIndexOfCurator = CursorUtil.getColumnIndexOrThrow(cursor, "curator");
        final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(cursor, "main_category");
        final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(cursor, "sub_category");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
        // The list is sized from the cursor's row count, so a page with no rows yields an empty
        // list, not null.
        final List<ArticleDataRoomCacheModel> _result = new ArrayList<ArticleDataRoomCacheModel>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ArticleDataRoomCacheModel _item;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfArticleTypeName)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfArticleTypeName);
          }
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfId);
          }
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmp_3;
          final int _tmp_4;
          // The like flag has no null check; only a value other than 0 becomes true.
          _tmp_4 = cursor.getInt(_cursorIndexOfIsLike);
          _tmp_3 = _tmp_4 != 0;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfViewCount)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfViewCount);
          }
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfReachCount)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfReachCount);
          }
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfLikeCount)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfLikeCount);
          }
          final Integer _tmp_8;
          if (cursor.isNull(_cursorIndexOfCommentCount)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getInt(_cursorIndexOfCommentCount);
          }
          final String _tmp_9;
          if (cursor.isNull(_cursorIndexOfOgImage)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getString(_cursorIndexOfOgImage);
          }
          final String _tmp_10;
          if (cursor.isNull(_cursorIndexOfPublishedAt)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getString(_cursorIndexOfPublishedAt);
          }
          final String _tmp_11;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          final int _tmp_12;
          // Page is read as a plain int with no null check, matching how it is always bound on
          // insert.
          _tmp_12 = cursor.getInt(_cursorIndexOfPage);
          final List<ArticleContentRoomCache> _tmp_13;
          final String _tmp_14;
          if (cursor.isNull(_cursorIndexOfContents)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getString(_cursorIndexOfContents);
          }
          // Rebuilds the contents list from its stored string; a NULL column reaches the converter
          // as null.
          _tmp_13 = __articleContentConverter.toContents(_tmp_14);
          final CuratorRoomCache _tmp_15;
          final String _tmp_16;
          if (cursor.isNull(_cursorIndexOfCurator)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = cursor.getString(_cursorIndexOfCurator);
          }
          _tmp_15 = __curatorConverter.toCurator(_tmp_16);
          final List<MainCategoryRoomCache> _tmp_17;
          final String _tmp_18;
          if (cursor.isNull(_cursorIndexOfMainCategory)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = cursor.getString(_cursorIndexOfMainCategory);
          }
          _tmp_17 = __mainCategoryConverter.toMainCat(_tmp_18);
          final List<SubCategoryRoomCache> _tmp_19;
          final String _tmp_20;
          if (cursor.isNull(_cursorIndexOfSubCategory)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = cursor.getString(_cursorIndexOfSubCategory);
          }
          _tmp_19 = __subCategoryConverter.toSubCat(_tmp_20);
          final List<HashTagRoomCache> _tmp_21;
          final String _tmp_22;
          if (cursor.isNull(_cursorIndexOfTag)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = cursor.getString(_cursorIndexOfTag);
          }
          _tmp_21 = __tagConverter.toTag(_tmp_22);
          // Constructor arguments follow the column order. The flag is read from a separate int,
          // and the page is a primitive int.
          _item = new ArticleDataRoomCacheModel(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_15,_tmp_17,_tmp_19,_tmp_21);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Blocking read of the whole cache table into one list on the caller's thread. It shares its
  // column mapping with the paged reader but loads every row at once. It returns an empty list
  // when the table is empty.
  @Override
  public List<ArticleDataRoomCacheModel> getArticlesExploreFeed() {
    final String _sql = "Select * From ArticleDataRoomCacheModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subject to the same rule as articleLike: this blocking query must not be called from inside
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, so it only stops early if it throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArticleTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "article_type_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
      final int _cursorIndexOfReachCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reach_count");
      final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
      final int _cursorIndexOfOgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "og_image");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
      final int _cursorIndexOfCurator = CursorUtil.getColumnIndexOrThrow(_cursor, "curator");
      final int _cursorIndexOfMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "main_category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_category");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // Capacity comes from the full row count, since every row of the table is copied into this
      // list.
      final List<ArticleDataRoomCacheModel> _result = new ArrayList<ArticleDataRoomCacheModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArticleDataRoomCacheModel _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArticleTypeName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArticleTypeName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmp_3;
        final int _tmp_4;
        // Same mapping as the paged reader: a like value other than 0 becomes true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmp_3 = _tmp_4 != 0;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfViewCount)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfViewCount);
        }
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReachCount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfReachCount);
        }
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCommentCount)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfCommentCount);
        }
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfOgImage)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfOgImage);
        }
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPublishedAt);
        }
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPage);
        final List<ArticleContentRoomCache> _tmp_13;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfContents)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfContents);
        }
        // Converter calls mirror the from* calls in the bind method, each getting null when its
        // column is NULL.
        _tmp_13 = __articleContentConverter.toContents(_tmp_14);
        final CuratorRoomCache _tmp_15;
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCurator)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCurator);
        }
        _tmp_15 = __curatorConverter.toCurator(_tmp_16);
        final List<MainCategoryRoomCache> _tmp_17;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfMainCategory)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfMainCategory);
        }
        _tmp_17 = __mainCategoryConverter.toMainCat(_tmp_18);
        final List<SubCategoryRoomCache> _tmp_19;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _tmp_19 = __subCategoryConverter.toSubCat(_tmp_20);
        final List<HashTagRoomCache> _tmp_21;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfTag);
        }
        _tmp_21 = __tagConverter.toTag(_tmp_22);
        // Same constructor and argument order as the paged reader, so a new column must be added
        // in both readers and in the bind method.
        _item = new ArticleDataRoomCacheModel(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmp_10,_tmp_11,_tmp_12,_tmp_13,_tmp_15,_tmp_17,_tmp_19,_tmp_21);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if a row fails to convert, so a
      // failed read does not hold on to the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO needs no converters passed in from outside, since it creates
  // its own five instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
