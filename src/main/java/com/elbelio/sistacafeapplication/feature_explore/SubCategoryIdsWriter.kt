/*
 * Feeds a list of sub category ids to Apollo as list items, writing each string in list order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldWriter

 class SubCategoryIdsWriter(public val `value`: List<String>): InputFieldWriter.ListWriter {
    public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        value.forEach { item -> listItemWriter.writeString(item) }
    }
}
