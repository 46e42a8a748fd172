/*
 * Adapts ShopBranchesQuery.ShopBrand to Apollo's ResponseFieldMapper interface; map forwards the
 * reader to ShopBrand.invoke and returns the built object.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBrand

class ShopBrandFieldMapper : ResponseFieldMapper<ShopBrand> {
  override fun map(responseReader: ResponseReader): ShopBrand = ShopBrand.invoke(responseReader)
}
