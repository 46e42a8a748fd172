/*
 * Lets Apollo parse a Sub_category1 object of ArticleByIdQuery by handing the ResponseReader to
 * Sub_category1's invoke function; the mapper holds no state between calls.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Sub_category1FieldMapper : ResponseFieldMapper<ArticleByIdQuery.Sub_category1> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.Sub_category1 =
      ArticleByIdQuery.Sub_category1.invoke(responseReader)
}
