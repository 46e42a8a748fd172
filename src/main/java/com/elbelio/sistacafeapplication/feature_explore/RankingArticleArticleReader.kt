/*
 * Builds a RankingArticleQuery.Article from a response reader by delegating to Article.invoke;
 * RankingArticleArticlesListItemReader uses it for each list element.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object RankingArticleArticleReader : (ResponseReader) -> RankingArticleQuery.Article {
    override fun invoke(reader: ResponseReader): RankingArticleQuery.Article = RankingArticleQuery.Article.invoke(reader)
}
