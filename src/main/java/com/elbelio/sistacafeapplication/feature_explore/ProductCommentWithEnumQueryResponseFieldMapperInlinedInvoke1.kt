package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Data

/**
 * A second mapper for Data with the same body as the companion mapper. Both delegate to
 * Data.invoke, so their results match.
 */
class ProductCommentWithEnumQueryResponseFieldMapperInlinedInvoke1 : ResponseFieldMapper<Data> {
    /**
     * A function that converts [ResponseReader] to one of the [operation data][com.apollographql.apollo.api.Operation.Data] or its nested model objects.
     *
     * @param responseReader is a [ResponseReader] instance from which data is read
     *
     * @return extracted model object
     */
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
