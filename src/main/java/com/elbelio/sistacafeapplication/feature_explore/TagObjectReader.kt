/*
 * Builds a Tag from an object reader by delegating to Tag's companion invoke, usable as a function
 * value.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagObjectReader : (ResponseReader) -> ArticleByIdQuery.Tag {
  override fun invoke(reader: ResponseReader): ArticleByIdQuery.Tag =
      ArticleByIdQuery.Tag.invoke(reader)
}
