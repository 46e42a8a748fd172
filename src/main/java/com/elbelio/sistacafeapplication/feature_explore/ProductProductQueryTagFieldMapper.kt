package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Tag

/**
 * Maps a Tag object by delegating to Tag.invoke, the same call ProductProductQueryTagReader makes.
 */
class ProductProductQueryTagFieldMapper : ResponseFieldMapper<Tag> {
  override fun map(responseReader: ResponseReader): Tag = Tag.invoke(responseReader)
}
