/*
 * Maps a ResponseReader to the query's Data by calling Data's companion invoke, while declaring
 * the mapper's result type as nullable.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTransactionQueryResponseFieldMapper : ResponseFieldMapper<MyTransactionQuery.Data?> {
  override fun map(reader: ResponseReader): MyTransactionQuery.Data? {
    return MyTransactionQuery.Data.invoke(reader)
  }
}
