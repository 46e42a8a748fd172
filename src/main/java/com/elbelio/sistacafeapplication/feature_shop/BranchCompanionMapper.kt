/*
 * Wraps Branch.invoke in Apollo's ResponseFieldMapper interface, so any caller holding a mapper
 * can build a Branch from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Branch

class BranchCompanionMapper : ResponseFieldMapper<Branch> {
  override fun map(responseReader: ResponseReader) = Branch.invoke(responseReader)
}
