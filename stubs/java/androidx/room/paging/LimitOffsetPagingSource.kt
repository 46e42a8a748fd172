// Stand-in (stubs/): room-paging's LimitOffsetPagingSource, on the build's Room 2.6.1 (room-paging is
// served only at 2.8.4, which needs Room 2.8.4). Pages the given query with LIMIT/OFFSET in a
// transaction, keyed by item position, counting the rows for placeholders; a write to one of the
// watched tables invalidates it, so paging loads a fresh one.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

abstract class LimitOffsetPagingSource<Value : Any> protected constructor(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val observing = AtomicBoolean(false)

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        if (observing.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
        val page = db.withTransaction {
            val count = count()
            val key = params.key ?: 0
            val (offset, limit) = when (params) {
                is LoadParams.Prepend -> max(0, key - params.loadSize) to minOf(key, params.loadSize)
                is LoadParams.Append -> key to params.loadSize
                is LoadParams.Refresh ->
                    (if (key >= count) max(0, count - params.loadSize) else key) to params.loadSize
            }
            val rows = rows(limit, offset)
            val end = offset + rows.size
            LoadResult.Page(
                data = rows,
                prevKey = if (rows.isEmpty() || offset <= 0) null else offset,
                nextKey = if (rows.isEmpty() || end >= count) null else end,
                itemsBefore = offset,
                itemsAfter = max(0, count - end)
            )
        }
        return if (invalid) LoadResult.Invalid() else page
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { max(0, it - state.config.initialLoadSize / 2) }

    private fun count(): Int = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }

    private fun rows(limit: Int, offset: Int): List<Value> =
        query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit.toLong(), offset.toLong()) { convertRows(it) }

    /** Runs sql with the source query's arguments, then [extraArgs], and reads its cursor. */
    private fun <R> query(sql: String, vararg extraArgs: Long, read: (Cursor) -> R): R {
        val statement = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extraArgs.size)
        statement.copyArgumentsFrom(sourceQuery)
        extraArgs.forEachIndexed { i, value -> statement.bindLong(sourceQuery.argCount + i + 1, value) }
        try {
            db.query(statement).use { return read(it) }
        } finally {
            statement.release()
        }
    }
}
