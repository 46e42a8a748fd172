/*
 * Fits ShopBranchesQuery.ShopBranch2 to Apollo's ResponseFieldMapper interface; map passes the
 * reader straight to ShopBranch2.invoke and returns the object it builds.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBranch2

class ShopBranch2FieldMapper : ResponseFieldMapper<ShopBranch2> {
  override fun map(responseReader: ResponseReader): ShopBranch2 = ShopBranch2.invoke(responseReader)
}
