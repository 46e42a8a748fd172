/*
 * Serializes the query's variables into an Apollo input writer: curator ids as an integer list,
 * then three scalar integers.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: ShopFollowingFeedsByCuratorIdsQuery)
    : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeList("curators") {
            // Curator ids are written in the query's order, one integer item each.
            listItemWriter -> for (curator in query.curators) {
                listItemWriter.writeInt(curator)
            }
        }
        writer.writeInt("page", query.page)
        writer.writeInt("perPage", query.perPage)
        writer.writeInt("imageSize", query.imageSize)
    }

}
