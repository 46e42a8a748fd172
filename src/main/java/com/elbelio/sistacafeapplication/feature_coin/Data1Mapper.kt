/*
 * Wraps Data1's invoke factory in Apollo's ResponseFieldMapper interface; map passes the reader
 * through unchanged and returns whatever that factory builds.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Data1Mapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.Data1> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.Data1 =  MyTransactionProductHistoryQuery.Data1.invoke(responseReader)
}
