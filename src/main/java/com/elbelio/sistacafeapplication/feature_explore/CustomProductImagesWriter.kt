/*
 * Writes each string of a nullable list into an Apollo list item writer.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CustomProductImagesWriter : Function2<List<String>?, ResponseWriter.ListItemWriter,
        Unit> {
    override fun invoke(items: List<String>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list writes nothing; otherwise elements are written in list order.
        items?.forEach { it ->
            listItemWriter.writeString(it)
        }
    }
}
