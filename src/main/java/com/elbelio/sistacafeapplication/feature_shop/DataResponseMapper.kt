/*
 * Root mapper for the query result: builds ShopBranchesQuery.Data by passing the response reader
 * straight to the Data constructor.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<ShopBranchesQuery.Data> {
    override fun map(responseReader: ResponseReader): ShopBranchesQuery.Data {
        return ShopBranchesQuery.Data(responseReader)
    }
}
