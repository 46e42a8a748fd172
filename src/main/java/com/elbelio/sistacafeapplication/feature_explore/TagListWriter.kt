/*
 * Writes tags into a response list, each through its own marshaller; a null list leaves the item
 * writer untouched.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

 internal object TagListWriter: Function2<List<ArticleByFiltersQuery.Tag>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<ArticleByFiltersQuery.Tag>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
}
