/*
 * Reads one Tag element of a list: readObject enters the nested object and hands its reader to
 * ProductContestQueryProductTagReader, which does the parsing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryProductTagsItemReader : Function1<ResponseReader.ListItemReader,
    ProductContestQuery.Tag> {
  public override fun invoke(reader: ResponseReader.ListItemReader): ProductContestQuery.Tag =
      reader.readObject<ProductContestQuery.Tag> {
      ProductContestQueryProductTagReader.invoke(it)
    }
}
