/*
 * Writes ProductByFiltersQuery's variables to an Apollo InputFieldWriter: skip, limit and
 * imageSize are written on every call, and the two optional inputs follow.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class ProductByFiltersQueryVariablesMarshaller(
  private val query: ProductByFiltersQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("skip", query.skip)
    writer.writeInt("limit", query.limit)
    writer.writeInt("imageSize", query.imageSize)
    // An undefined input is left out entirely, while a defined input whose value is null is still
    // passed to the writer, as null.
    if (query.main_category_id.defined) {
      writer.writeString("main_category_id", query.main_category_id.value)
    }
    if (query.sub_category_ids.defined) {
      // A null list value becomes a null list writer, so the field is written without items.
      writer.writeList("sub_category_ids", query.sub_category_ids.value?.let { value ->
        SubCategoryIdsListWriter(value)
      })
    }
  }
}
