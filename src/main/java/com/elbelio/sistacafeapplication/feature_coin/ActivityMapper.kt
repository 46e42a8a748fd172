/*
 * Adapts Activity's invoke factory to Apollo's ResponseFieldMapper interface, so code that expects
 * a mapper object can build an Activity from a reader.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ActivityMapper : ResponseFieldMapper<MyTransactionProductHistoryQuery.Activity> {
  override fun map(responseReader: ResponseReader):
      MyTransactionProductHistoryQuery.Activity =  MyTransactionProductHistoryQuery.Activity.invoke(responseReader)
}
