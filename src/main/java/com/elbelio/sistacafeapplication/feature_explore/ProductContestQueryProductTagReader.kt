/*
 * Function object that parses a ProductContestQuery.Tag from an Apollo ResponseReader by calling
 * Tag's invoke.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductContestQueryProductTagReader : Function1<ResponseReader, ProductContestQuery.Tag> {
  public override fun invoke(reader: ResponseReader): ProductContestQuery.Tag =
      ProductContestQuery.Tag.invoke(reader)
}
