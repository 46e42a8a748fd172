/*
 * Exposes Description parsing as a function object, usable wherever a (ResponseReader) ->
 * Description function is expected; it only delegates.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.Description

internal object DescriptionReader : Function1<ResponseReader, Description> {
  override fun invoke(reader: ResponseReader): Description = Description.invoke(reader)
}
