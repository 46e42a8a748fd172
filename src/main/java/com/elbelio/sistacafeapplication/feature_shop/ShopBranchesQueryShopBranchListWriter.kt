/*
 * Writes ShopBranch1 objects into a response list as one nested object per element, each through
 * its own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShopBranchesQueryShopBranchListWriter : (List<ShopBranchesQuery.ShopBranch1>?, ResponseWriter.ListItemWriter)
-> Unit {
    override fun invoke(list: List<ShopBranchesQuery.ShopBranch1>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items instead of failing, and the items keep their list order.
        list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
        }
    }
}
