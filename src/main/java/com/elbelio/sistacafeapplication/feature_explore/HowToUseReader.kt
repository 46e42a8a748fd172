/*
 * Exposes How_to_use parsing as a function object, usable wherever a (ResponseReader) ->
 * How_to_use function is expected; it only delegates.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_explore.ProductProductQuery.How_to_use

internal object HowToUseReader : Function1<ResponseReader, How_to_use> {
  override fun invoke(reader: ResponseReader): How_to_use = How_to_use.invoke(reader)
}
