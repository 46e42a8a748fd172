package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Tag

/**
 * Mapper for Tag. It reads nothing itself, so any change to how tag fields are read belongs in
 * Tag.invoke rather than here.
 */
class ProductCommentWithEnumQueryTagCompanionMapperInlinedInvoke1 : ResponseFieldMapper<Tag> {
    /**
     * A function that converts [ResponseReader] to one of the [operation data][com.apollographql.apollo.api.Operation.Data] or its nested model objects.
     *
     * @param responseReader is a [ResponseReader] instance from which data is read
     *
     * @return extracted model object
     */
    override fun map(responseReader: ResponseReader): Tag = Tag.invoke(responseReader)
}
