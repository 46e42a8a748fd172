/*
 * Wraps ShopSuggestFeedQuery.Campaign.invoke as a one-argument function object that builds a
 * Campaign from the given reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemCampaignReader : Function1<ResponseReader, ShopSuggestFeedQuery.Campaign>
{
    override fun invoke(reader: ResponseReader): ShopSuggestFeedQuery.Campaign =
        ShopSuggestFeedQuery.Campaign.invoke(reader)
}
