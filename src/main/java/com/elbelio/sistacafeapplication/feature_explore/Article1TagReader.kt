/*
 * Builds a RankingArticleQuery.Tag from a response reader by delegating straight to Tag.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Article1TagReader : (ResponseReader) -> RankingArticleQuery.Tag {
    override fun invoke(reader: ResponseReader): RankingArticleQuery.Tag = RankingArticleQuery.Tag.invoke(reader)
}
