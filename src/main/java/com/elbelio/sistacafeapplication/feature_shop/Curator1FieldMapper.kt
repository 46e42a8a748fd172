/*
 * Adapts ShopBranchesQuery.Curator1 to Apollo's ResponseFieldMapper interface: map hands the
 * response reader to Curator1.invoke and returns what it builds.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.Curator1

class Curator1FieldMapper : ResponseFieldMapper<Curator1> {
  override fun map(responseReader: ResponseReader): Curator1 = Curator1.invoke(responseReader)
}
