/*
 * Wraps the ShopBranch1 constructor as a function object, which
 * ShopBranchesQueryShopBranchListItemReader uses to build each list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopBranchFromReader : (ResponseReader) -> ShopBranchesQuery.ShopBranch1 {
    override fun invoke(reader: ResponseReader): ShopBranchesQuery.ShopBranch1 {
        return ShopBranchesQuery.ShopBranch1(reader)
    }
}
