/*
 * Builds one tag from a response by passing the reader to the Tag factory, whose result type
 * allows null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class TagMapper: ResponseFieldMapper<ArticleByFiltersQuery.Tag?> {
    public override fun map(reader: ResponseReader): ArticleByFiltersQuery.Tag? =
            ArticleByFiltersQuery.Tag.invoke(reader)
}
