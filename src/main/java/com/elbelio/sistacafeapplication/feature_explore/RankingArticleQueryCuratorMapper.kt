/*
 * Adapts RankingArticleQuery.Curator.invoke to Apollo's ResponseFieldMapper, building a Curator
 * from the object the reader is positioned on.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RankingArticleQueryCuratorMapper : ResponseFieldMapper<RankingArticleQuery.Curator> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Curator = RankingArticleQuery.Curator.invoke(
        responseReader
    )
}
