/*
 * Builds a RankingArticleQuery.Main_category from a ResponseReader via Main_category.invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for Main_category; all parsing is delegated to Main_category.invoke.
 */
class RankingArticleQueryMainCategoryMapper : ResponseFieldMapper<RankingArticleQuery.Main_category> {
    /**
     * The result is declared non-null, unlike the nullable-typed ArticleByIdQuery mappers, and
     * reader errors from invoke propagate uncaught.
     */
    override fun map(responseReader: ResponseReader): RankingArticleQuery.Main_category = RankingArticleQuery.Main_category.invoke(
        responseReader
    )
}
