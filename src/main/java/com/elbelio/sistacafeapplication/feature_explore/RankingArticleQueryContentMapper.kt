/*
 * Adapts RankingArticleQuery.Content.invoke to Apollo's ResponseFieldMapper, building a Content
 * from the object the reader is positioned on.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RankingArticleQueryContentMapper : ResponseFieldMapper<RankingArticleQuery.Content> {
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Content = RankingArticleQuery.Content.invoke(
        responseReader
    )
}
