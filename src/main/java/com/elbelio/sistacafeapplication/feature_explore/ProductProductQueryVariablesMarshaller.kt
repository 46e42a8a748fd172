/*
 * Writes ProductProductQuery's three variables, the id string and two image size integers, to an
 * Apollo InputFieldWriter, always all three and in this order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ProductProductQueryVariablesMarshaller(private val query: ProductProductQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("id", query.id)
    writer.writeInt("imageSize", query.imageSize)
    writer.writeInt("imageLogoSize", query.imageLogoSize)
  }
}
