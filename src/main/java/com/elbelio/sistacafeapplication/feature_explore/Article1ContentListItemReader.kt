/*
 * Reads one element of a content list by reading it as a nested object, which
 * Article1ContentReader turns into a RankingArticleQuery.Content.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Article1ContentListItemReader : (ResponseReader.ListItemReader) -> RankingArticleQuery.Content {
    override fun invoke(reader: ResponseReader.ListItemReader): RankingArticleQuery.Content = reader.readObject(Article1ContentReader)
}
