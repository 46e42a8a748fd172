/*
 * Carries the fields for creating a custom product and serializes them as GraphQL input: required
 * fields are always written, while each Input-wrapped field is written only when defined.
 */
package com.elbelio.sistacafeapplication.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CreateCustomProductInput(
    val product_name: String,
    val product_id: Input<String> = Input.absent(),
    val article_id: Input<String> = Input.absent(),
    val brand_name: String,
    val status: CustomProductStatus,
    val rating: Input<Int> = Input.absent(),
    val images: Input<List<String>> = Input.absent(),
    val main_category_id: String,
    val sub_category_id: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("product_name", product_name)
      // The Input.absent() defaults fail this check, so omitted optionals are left out of the
      // payload instead of being sent.
      if (product_id.defined) {
        writer.writeString("product_id", product_id.value)
      }
      if (article_id.defined) {
        writer.writeString("article_id", article_id.value)
      }
      writer.writeString("brand_name", brand_name)
      // Status is sent by its rawValue, not by the Kotlin constant name.
      writer.writeString("status", status.rawValue)
      if (rating.defined) {
        writer.writeInt("rating", rating.value)
      }
      if (images.defined) {
        // A defined but null list passes null to writeList; otherwise the ListWriter writes each
        // string in list order.
        writer.writeList("images", images.value?.let{ value -> InputFieldWriter.ListWriter { listItemWriter -> 
            value.forEach { value ->
               listItemWriter.writeString(value)
            }
         } })
      }
      writer.writeString("main_category_id", main_category_id)
      writer.writeString("sub_category_id", sub_category_id)
    }
}
