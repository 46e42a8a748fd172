package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Data1 objects; same result as MyTransactionQueryActivityDataReader, exposed as a
 * ResponseFieldMapper.
 */
class MyTransactionQueryData1Mapper(
) : ResponseFieldMapper<MyTransactionQuery.Data1> {
    override fun map(reader: ResponseReader): MyTransactionQuery.Data1 =
            MyTransactionQuery.Data1.invoke(reader)
}
