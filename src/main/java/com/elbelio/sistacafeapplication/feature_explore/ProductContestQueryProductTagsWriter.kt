/*
 * Writes a list of Tag objects to an Apollo ListItemWriter, each one as a nested object through
 * its own marshaller, and writes nothing when the list is null.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProductContestQueryProductTagsWriter : Function2<List<ProductContestQuery.Tag>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ProductContestQuery.Tag>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
