/*
 * Builds a RankingArticleQuery.Article1 from a response reader by passing the reader unchanged to
 * Article1.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleReader : (ResponseReader) -> RankingArticleQuery.Article1 {
    override fun invoke(reader: ResponseReader): RankingArticleQuery.Article1 = RankingArticleQuery.Article1.invoke(reader)
}
