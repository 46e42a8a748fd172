/*
 * Adapts ShopBranchesQuery.Curator to Apollo's ResponseFieldMapper interface: map passes the
 * response reader to Curator.invoke and returns the resulting Curator.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.Curator

class CuratorFieldMapper : ResponseFieldMapper<Curator> {
  override fun map(responseReader: ResponseReader): Curator = Curator.invoke(responseReader)
}
