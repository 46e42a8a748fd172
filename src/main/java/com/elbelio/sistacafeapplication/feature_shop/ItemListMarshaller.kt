/*
 * Serializes a nullable list of query items into an Apollo list writer, delegating each element to
 * that item's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemListMarshaller : Function2<List<ShopFollowingFeedsByCuratorIdsQuery.Item>?,
                                                ResponseWriter.ListItemWriter,
                                                Unit> {
    override operator fun invoke(list: List<ShopFollowingFeedsByCuratorIdsQuery.Item>?, listItemWriter:
                                    ResponseWriter.ListItemWriter) {
        // A null list writes no elements rather than failing.
        if (list != null) {
            for (item in list) listItemWriter.writeObject(item.marshaller())
        }
    }
}
