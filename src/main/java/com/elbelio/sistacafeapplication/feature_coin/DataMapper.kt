/*
 * Wraps Data's invoke factory in Apollo's ResponseFieldMapper interface; map adds no checks and
 * returns the Data that factory builds from the reader.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.Data> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.Data =  MyTransactionProductHistoryQuery.Data.invoke(responseReader)
}
