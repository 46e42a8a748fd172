/*
 * Reads one list element as an Int; serves as the per-item callback for an integer list.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductProductCommentWithEnumCompanionInvoke1TotalStars1 : Function1<ResponseReader.ListItemReader,
        Int> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()}
