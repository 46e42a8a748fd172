/*
 * Response mapper that builds a ShopBrand1 by passing the reader for that object directly to the
 * ShopBrand1 constructor.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShopBrand1ResponseMapper : ResponseFieldMapper<ShopBranchesQuery.ShopBrand1> {
    override fun map(responseReader: ResponseReader): ShopBranchesQuery.ShopBrand1 {
        return ShopBranchesQuery.ShopBrand1(responseReader)
    }
}
