/*
 * Adapts the query's Data factory to Apollo's ResponseFieldMapper interface, so response parsing
 * reads fields through the given reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseDataMapper() : ResponseFieldMapper<ShopFollowingFeedsByCuratorIdsQuery.Data> {

    override fun map(responseReader: ResponseReader): ShopFollowingFeedsByCuratorIdsQuery.Data {
        // Parsing is delegated entirely to Data's invoke factory.
        return ShopFollowingFeedsByCuratorIdsQuery.Data.invoke(responseReader)
    }
}
