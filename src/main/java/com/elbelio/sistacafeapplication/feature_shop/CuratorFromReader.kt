/*
 * Wraps the Curator1 constructor as a function object, so list readers can build each Curator1
 * from a ResponseReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object CuratorFromReader : (ResponseReader) -> ShopBranchesQuery.Curator1 {
    override fun invoke(reader: ResponseReader): ShopBranchesQuery.Curator1 {
        return ShopBranchesQuery.Curator1(reader)
    }
}
