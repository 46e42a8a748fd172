/*
 * Writes the query's variables to an Apollo InputFieldWriter, one named field each, in a fixed
 * order: skip, limit, product_id, imageSize, then rating.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

internal class ProductCommentWithEnumQueryVariablesMarshaller(
  private val query: ProductCommentWithEnumQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("skip", query.skip)

    writer.writeInt("limit", query.limit)

    writer.writeString("product_id", query.product_id)

    writer.writeInt("imageSize", query.imageSize)

    // Rating is left out entirely when it is undefined, while a defined rating whose value is null
    // still writes null.
    if (query.rating.defined) {
      writer.writeString("rating", query.rating.value?.rawValue)
    }
  }
}
