/*
 * ResponseFieldMapper for the top-level Data type, forwarding the reader to Data's companion
 * invoke, as MyTransactionQueryResponseFieldMapper also does.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryDataMapper(
) : ResponseFieldMapper<MyTransactionQuery.Data> {
    override fun map(reader: ResponseReader): MyTransactionQuery.Data =
            MyTransactionQuery.Data.invoke(reader)
}
