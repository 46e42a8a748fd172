/*
 * Gives Apollo a ResponseFieldMapper for ProductProductQuery.Main_category, whose map call builds
 * the object by delegating to Main_category.invoke on the reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Main_category

class ProductProductQueryMainCategoryFieldMapper : ResponseFieldMapper<Main_category> {
  override fun map(responseReader: ResponseReader): Main_category =
      Main_category.invoke(responseReader)
}
