/*
 * Adapts Article1.invoke to the ResponseFieldMapper interface, so any code that expects a field
 * mapper can build a RankingArticleQuery.Article1 from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Article1Mapper : ResponseFieldMapper<RankingArticleQuery.Article1> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Article1 = RankingArticleQuery.Article1.invoke(
        responseReader
    )
}
