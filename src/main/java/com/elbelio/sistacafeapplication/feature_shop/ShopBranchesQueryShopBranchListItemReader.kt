/*
 * Reads one shop-branch list element: readObject opens the nested object and ShopBranchFromReader
 * builds the ShopBranch1 from it.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopBranchesQueryShopBranchListItemReader : (ResponseReader.ListItemReader) -> ShopBranchesQuery.ShopBranch1 {
    override fun invoke(reader: ResponseReader.ListItemReader): ShopBranchesQuery.ShopBranch1 {
        return reader.readObject(ShopBranchFromReader)
    }
}
