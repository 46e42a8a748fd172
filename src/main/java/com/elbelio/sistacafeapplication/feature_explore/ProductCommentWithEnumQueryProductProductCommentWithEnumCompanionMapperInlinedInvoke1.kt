package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.ProductProductCommentWithEnum

/**
 * Mapper for ProductProductCommentWithEnum. It only forwards the reader, so for the same input it
 * gives the same result as DataCompanionInvoke1ProductProductCommentWithEnum1.
 */
class ProductCommentWithEnumQueryProductProductCommentWithEnumCompanionMapperInlinedInvoke1 : ResponseFieldMapper<ProductProductCommentWithEnum> {
    /**
     * A function that converts [ResponseReader] to one of the [operation data][com.apollographql.apollo.api.Operation.Data] or its nested model objects.
     *
     * @param responseReader is a [ResponseReader] instance from which data is read
     *
     * @return extracted model object
     */
    override fun map(responseReader: ResponseReader): ProductProductCommentWithEnum =
        ProductProductCommentWithEnum.invoke(responseReader)
}
