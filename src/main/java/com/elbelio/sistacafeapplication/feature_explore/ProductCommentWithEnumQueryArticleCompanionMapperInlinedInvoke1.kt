package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Article

/**
 * Mapper for Article. It reads no fields itself and passes the whole reader to Article.invoke, so
 * any change to how fields are read belongs there.
 */
class ProductCommentWithEnumQueryArticleCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Article> {
    /**
     * A function that converts [ResponseReader] to one of the [operation data][com.apollographql.apollo.api.Operation.Data] or its nested model objects.
     *
     * @param responseReader is a [ResponseReader] instance from which data is read
     *
     * @return extracted model object
     */
    override fun map(responseReader: ResponseReader): Article = Article.invoke(responseReader)
}
