/*
 * Adapts ShopBranchesQuery.ShopBranch to Apollo's ResponseFieldMapper interface; map forwards the
 * reader to ShopBranch.invoke and returns the built object.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBranch

class ShopBranchFieldMapper : ResponseFieldMapper<ShopBranch> {
  override fun map(responseReader: ResponseReader): ShopBranch = ShopBranch.invoke(responseReader)
}
