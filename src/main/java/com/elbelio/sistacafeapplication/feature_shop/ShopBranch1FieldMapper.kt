/*
 * Fits ShopBranchesQuery.ShopBranch1 to Apollo's ResponseFieldMapper interface; map passes the
 * reader straight to ShopBranch1.invoke and returns the object it builds.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBranch1

class ShopBranch1FieldMapper : ResponseFieldMapper<ShopBranch1> {
  override fun map(responseReader: ResponseReader): ShopBranch1 = ShopBranch1.invoke(responseReader)
}
