package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes every article of a ranking list with its own marshaller; a null list writes nothing.
 */
internal object ArticleListWriter : Function2<List<RankingArticleQuery.Article>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<RankingArticleQuery.Article>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Null and empty lists both write no items, and items are written in list order.
        if (list != null) {
            for (article in list) {
                listItemWriter.writeObject(article.marshaller())
            }
        }
    }
}
