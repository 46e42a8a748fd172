/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Branch by passing the whole
 * ResponseReader unchanged to Branch.invoke, which builds the result.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BranchFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Branch> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Branch =
        ShopSuggestFeedQuery.Branch.invoke(responseReader)
}
