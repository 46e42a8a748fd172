/*
 * Wraps Curator.invoke as a singleton Function1, letting the Curator parser be passed wherever a
 * reader-to-model function is expected.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Curator

internal object ItemCompanionInvoke1Curator1 : Function1<ResponseReader, Curator> {
  override operator fun invoke(reader: ResponseReader): Curator = Curator.invoke(reader)}
