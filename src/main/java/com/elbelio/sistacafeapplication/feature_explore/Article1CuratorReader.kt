/*
 * Builds a RankingArticleQuery.Curator from a response reader by passing the reader straight to
 * Curator.invoke, with no extra processing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Article1CuratorReader : (ResponseReader) -> RankingArticleQuery.Curator {
    override fun invoke(reader: ResponseReader): RankingArticleQuery.Curator = RankingArticleQuery.Curator.invoke(reader)
}
