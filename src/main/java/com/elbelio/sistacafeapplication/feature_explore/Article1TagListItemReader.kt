/*
 * Reads one element of a tag list as a nested object, and Article1TagReader builds the
 * RankingArticleQuery.Tag from it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object Article1TagListItemReader : (ResponseReader.ListItemReader) -> RankingArticleQuery.Tag {
    override fun invoke(reader: ResponseReader.ListItemReader): RankingArticleQuery.Tag = reader.readObject(Article1TagReader)
}
