/*
 * Builds a RankingArticleQuery.Tag by delegating to Tag.invoke, which gives Apollo a
 * ResponseFieldMapper instance for that type.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a response to a [RankingArticleQuery.Tag].
 */
class RankingArticleQueryTagMapper : ResponseFieldMapper<RankingArticleQuery.Tag> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Tag {
        return RankingArticleQuery.Tag.invoke(responseReader)
    }
}
