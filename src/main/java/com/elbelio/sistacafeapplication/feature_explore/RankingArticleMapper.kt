/*
 * Adapts RankingArticle.invoke to the ResponseFieldMapper interface, so a field mapper builds a
 * RankingArticleQuery.RankingArticle by passing the whole response reader to it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RankingArticleMapper : ResponseFieldMapper<RankingArticleQuery.RankingArticle> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.RankingArticle = RankingArticleQuery.RankingArticle.invoke(
        responseReader
    )
}
