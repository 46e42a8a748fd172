/*
 * Builds a RankingArticleQuery.RankingArticle from a response reader by handing the reader
 * directly to RankingArticle.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataRankingArticleReader : (ResponseReader) -> RankingArticleQuery.RankingArticle {
    override fun invoke(reader: ResponseReader): RankingArticleQuery.RankingArticle = RankingArticleQuery.RankingArticle.invoke(reader)
}
