/*
 * Reads one element of a main-category list by reading it as a nested object, which
 * Article1MainCategoryReader turns into a Main_category.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Article1MainCategoryListItemReader : (ResponseReader.ListItemReader) -> RankingArticleQuery.Main_category {
    override fun invoke(reader: ResponseReader.ListItemReader): RankingArticleQuery.Main_category = reader.readObject(
        Article1MainCategoryReader
    )
}
