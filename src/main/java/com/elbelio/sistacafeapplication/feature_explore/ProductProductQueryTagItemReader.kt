package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Tag

/**
 * Reads one list element as a nested Tag object, parsed by ProductProductQueryTagReader.
 */
internal object ProductProductQueryTagItemReader : Function1<ResponseReader.ListItemReader, Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader): Tag = reader.readObject<Tag>(ProductProductQueryTagReader)
}
