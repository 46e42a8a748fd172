/*
 * Lets Apollo parse a Sub_category object of ArticleByIdQuery by handing the ResponseReader to
 * Sub_category's invoke function; the mapper holds no state between calls.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Sub_categoryFieldMapper : ResponseFieldMapper<ArticleByIdQuery.Sub_category> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.Sub_category =
      ArticleByIdQuery.Sub_category.invoke(responseReader)
}
