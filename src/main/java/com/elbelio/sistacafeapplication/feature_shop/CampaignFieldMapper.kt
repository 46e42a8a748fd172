/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Campaign by passing the whole
 * ResponseReader unchanged to Campaign.invoke, which builds the returned value.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CampaignFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Campaign> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Campaign =
        ShopSuggestFeedQuery.Campaign.invoke(responseReader)
}
