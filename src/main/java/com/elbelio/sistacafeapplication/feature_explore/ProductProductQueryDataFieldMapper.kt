/*
 * Adapts ProductProductQuery.Data.invoke to Apollo's ResponseFieldMapper, building the query's
 * root Data from the given response reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Data

class ProductProductQueryDataFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
