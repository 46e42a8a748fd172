package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to the [RankingArticleQuery.Data] of the ranking query.
 */
class RankingArticleQueryDataMapper : ResponseFieldMapper<RankingArticleQuery.Data> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Data {
        // Reading is delegated to Data's companion invoke; this class only adapts it to
        // ResponseFieldMapper.
        return RankingArticleQuery.Data.invoke(responseReader)
    }
}
