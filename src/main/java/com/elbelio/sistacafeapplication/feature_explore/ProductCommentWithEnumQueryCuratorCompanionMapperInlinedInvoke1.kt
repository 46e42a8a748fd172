package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Curator

/**
 * Mapper for Curator. All field reading happens in Curator.invoke, so a change to how a curator is
 * parsed belongs in that function, not here.
 */
class ProductCommentWithEnumQueryCuratorCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Curator> {
    /**
     * A function that converts [ResponseReader] to one of the [operation data][com.apollographql.apollo.api.Operation.Data] or its nested model objects.
     *
     * @param responseReader is a [ResponseReader] instance from which data is read
     *
     * @return extracted model object
     */
    override fun map(responseReader: ResponseReader): Curator = Curator.invoke(responseReader)
}
