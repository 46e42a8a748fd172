/*
 * Exposes Data.invoke as a ResponseFieldMapper, so the RankingArticleQuery.Data result is built by
 * handing the whole response reader to it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<RankingArticleQuery.Data> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Data = RankingArticleQuery.Data.invoke(
        responseReader
    )
}
