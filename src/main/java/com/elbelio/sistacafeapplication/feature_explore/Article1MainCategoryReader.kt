/*
 * Turns a response reader into a RankingArticleQuery.Main_category by delegating to
 * Main_category.invoke, with no processing of its own.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Article1MainCategoryReader : (ResponseReader) -> RankingArticleQuery.Main_category {
    override fun invoke(reader: ResponseReader): RankingArticleQuery.Main_category = RankingArticleQuery.Main_category.invoke(reader)
}
