package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Item

/**
 * Mapper for Item. It adds no logic of its own, so any change to how an item is read belongs in
 * Item.invoke.
 */
class ProductCommentWithEnumQueryItemCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Item> {
    /**
     * A function that converts [ResponseReader] to one of the [operation data][com.apollographql.apollo.api.Operation.Data] or its nested model objects.
     *
     * @param responseReader is a [ResponseReader] instance from which data is read
     *
     * @return extracted model object
     */
    override fun map(responseReader: ResponseReader): Item = Item.invoke(responseReader)
}
