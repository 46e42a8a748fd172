/*
 * Wraps ShopSuggestFeedQuery.Branch.invoke as a one-argument function object that builds a Branch
 * from the given reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopSuggestFeedQueryItemBranchReader : Function1<ResponseReader, ShopSuggestFeedQuery.Branch>
{
    override fun invoke(reader: ResponseReader): ShopSuggestFeedQuery.Branch =
        ShopSuggestFeedQuery.Branch.invoke(reader)
}
