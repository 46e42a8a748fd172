package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Tag

/**
 * Function form of Tag.invoke; ProductProductQueryTagItemReader passes it to readObject.
 */
internal object ProductProductQueryTagReader : Function1<ResponseReader, Tag> {
  override fun invoke(reader: ResponseReader): Tag = Tag.invoke(reader)
}
