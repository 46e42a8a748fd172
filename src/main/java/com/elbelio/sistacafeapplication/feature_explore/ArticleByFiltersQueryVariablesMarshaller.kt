/*
 * Writes the query's variables into an Apollo input writer: skip and limit always, and the three
 * optional fields only when set, with the two id lists passed to list writers that emit each
 * string.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

 class ArticleByFiltersQueryVariablesMarshaller(private val query: ArticleByFiltersQuery):
        InputFieldMarshaller {
    public override fun marshal(writer: InputFieldWriter) {
        // An undefined optional is skipped, so its key never appears in the variables.
        if (query.curatorId.defined) {
            writer.writeInt("curatorId", query.curatorId.value)
        }
        writer.writeInt("skip", query.skip)
        writer.writeInt("limit", query.limit)
        if (query.main_category_id.defined) {
            // A defined list with a null value passes null instead of a list writer.
            writer.writeList("main_category_id", query.main_category_id.value?.let {
                MainCategoryIdsWriter(it)
            })
        }
        if (query.sub_category_ids.defined) {
            writer.writeList("sub_category_ids", query.sub_category_ids.value?.let {
                SubCategoryIdsWriter(it)
            })
        }
    }
}
