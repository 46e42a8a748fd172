/*
 * Exposes AsProduct's invoke factory as an Apollo ResponseFieldMapper, turning a ResponseReader
 * into an AsProduct by plain delegation with no extra logic.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsProductMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.AsProduct> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.AsProduct =  MyTransactionProductHistoryQuery.AsProduct.invoke(responseReader)
}
