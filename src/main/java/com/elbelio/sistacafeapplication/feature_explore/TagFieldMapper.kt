/*
 * Lets Apollo parse each Tag object of ArticleByIdQuery by passing the ResponseReader straight to
 * Tag's invoke function, which does the work.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class TagFieldMapper : ResponseFieldMapper<ArticleByIdQuery.Tag> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.Tag =
      ArticleByIdQuery.Tag.invoke(responseReader)
}
