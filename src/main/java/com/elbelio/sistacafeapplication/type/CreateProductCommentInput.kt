/*
 * Holds the fields for creating a product comment and writes them into GraphQL request variables
 * through an Apollo InputFieldMarshaller. Text, rating, product_id and status are always written,
 * while each Input-wrapped field is written only when it is defined.
 */
package com.elbelio.sistacafeapplication.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * CreateProductCommentInput input
 */
data class CreateProductCommentInput(
        val text: String,
        val article_id: Input<String> = Input.absent(),
        val rating: Int,
        val product_id: String,
        val tag_ids: Input<List<String>> = Input.absent(),
        val images: Input<List<String>> = Input.absent(),
        val status: ProductCommentStatus
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("text", text)
        // An absent Input leaves the key out of the request, but a defined null is passed on as
        // null.
        if (article_id.defined) {
            writer.writeString("article_id", article_id.value as String?)
        }
        writer.writeInt("rating", rating)
        writer.writeString("product_id", product_id)
        if (tag_ids.defined) {
            // A defined null list stays null through the safe call, and otherwise the strings are
            // written in list order.
            writer.writeList("tag_ids", (tag_ids.value as List<String>?)?.let { `value` ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    for (listItem in value) {
                        listItemWriter.writeString(listItem)
                    }
                }
            })
        }
        if (images.defined) {
            writer.writeList("images", (images.value as List<String>?)?.let { `value` ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    for (listItem in value) {
                        listItemWriter.writeString(listItem)
                    }
                }
            })
        }
        // The enum is sent by its rawValue, so PUBLISHED goes out as "Published".
        writer.writeString("status", status.rawValue)
    }
}
