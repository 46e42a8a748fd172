package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleByIdQueryDataArticleByFiltersReader :
    Function1<ResponseReader, ArticleByIdQuery.ArticleByFilters> {
    /**
     * Same construction as ArticleByIdQueryArticleByFiltersMapper, but as a function value.
     */
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.ArticleByFilters =
        ArticleByIdQuery.ArticleByFilters.invoke(reader)
}
