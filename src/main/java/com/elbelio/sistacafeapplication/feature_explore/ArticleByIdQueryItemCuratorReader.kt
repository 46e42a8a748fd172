package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ArticleByIdQueryItemCuratorReader : Function1<ResponseReader, ArticleByIdQuery.Curator> {
    /**
     * Function form of ArticleByIdQueryCuratorMapper, building the same non-null Curator.
     */
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.Curator = ArticleByIdQuery.Curator.invoke(reader)
}
