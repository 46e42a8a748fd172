/*
 * Builds a RankingArticleQuery.Content from a response reader by passing the reader straight to
 * Content.invoke, adding no logic of its own.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Article1ContentReader : (ResponseReader) -> RankingArticleQuery.Content {
    override fun invoke(reader: ResponseReader): RankingArticleQuery.Content = RankingArticleQuery.Content.invoke(reader)
}
