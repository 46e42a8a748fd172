/*
 * Adapts AsProduct's companion invoke to Apollo's ResponseFieldMapper; instances hold no state and
 * simply return what that invoke produces.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryAsProductMapper(
) : ResponseFieldMapper<MyTransactionQuery.AsProduct> {
    override fun map(reader: ResponseReader): MyTransactionQuery.AsProduct =
            MyTransactionQuery.AsProduct.invoke(reader)
}
