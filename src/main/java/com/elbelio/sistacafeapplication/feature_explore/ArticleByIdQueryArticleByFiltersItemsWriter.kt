/*
 * Writes a list of ArticleByIdQuery items element by element, each as an object through its own
 * marshaller; a null list writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArticleByIdQueryArticleByFiltersItemsWriter : Function2<List<ArticleByIdQuery.Item>?, ResponseWriter.ListItemWriter,
        Unit> {
    override fun invoke(items: List<ArticleByIdQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        items?.forEach { it ->
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
