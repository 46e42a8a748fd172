/*
 * Packs one article content entry into GraphQL input fields, sending the enum's raw string rather
 * than its Kotlin name.
 */
package com.elbelio.sistacafeapplication.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ArticleContentInput(
    val type: ArticleContentType,
    val data: String,
    val order: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("type", type.rawValue)
      writer.writeString("data", data)
      // An absent order writes no field at all.
      if (order.defined) {
        writer.writeInt("order", order.value)
      }
    }
}
