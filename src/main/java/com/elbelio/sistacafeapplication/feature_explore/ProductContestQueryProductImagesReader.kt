/*
 * Reads a single element of a string list from an Apollo ListItemReader through readString,
 * without any conversion.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryProductImagesReader : Function1<ResponseReader.ListItemReader,
    String> {
  public override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
