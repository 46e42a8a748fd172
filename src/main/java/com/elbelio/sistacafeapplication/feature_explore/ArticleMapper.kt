/*
 * Wraps Article.invoke as a ResponseFieldMapper, so code that expects a field mapper can build a
 * RankingArticleQuery.Article from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ArticleMapper : ResponseFieldMapper<RankingArticleQuery.Article> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Article = RankingArticleQuery.Article.invoke(
        responseReader
    )
}
