/*
 * Reads one list element as a plain string through the list item reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ProductImageReader : (ListItemReader) -> String {
  override fun invoke(reader: ListItemReader): String {
    return reader.readString()
  }
}
