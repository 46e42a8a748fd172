/*
 * Reads one element of an articles list as a nested object, and RankingArticleArticleReader builds
 * the RankingArticleQuery.Article from it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object RankingArticleArticlesListItemReader : (ResponseReader.ListItemReader) -> RankingArticleQuery.Article {
    override fun invoke(reader: ResponseReader.ListItemReader): RankingArticleQuery.Article = reader.readObject(
        RankingArticleArticleReader
    )
}
