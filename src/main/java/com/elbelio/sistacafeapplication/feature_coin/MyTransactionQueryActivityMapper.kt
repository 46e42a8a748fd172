/*
 * ResponseFieldMapper for Activity that forwards the reader to Activity's companion invoke, the
 * same call ItemActivityReader makes as a function.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryActivityMapper(
) : ResponseFieldMapper<MyTransactionQuery.Activity> {
    override fun map(reader: ResponseReader): MyTransactionQuery.Activity =
            MyTransactionQuery.Activity.invoke(reader)
}
