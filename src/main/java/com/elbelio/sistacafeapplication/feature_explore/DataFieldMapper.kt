/*
 * Lets Apollo build an ArticleByIdQuery.Data from a response by passing the ResponseReader
 * straight to Data's invoke function, which does the parsing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataFieldMapper : ResponseFieldMapper<ArticleByIdQuery.Data> {
  override fun map(responseReader: ResponseReader): ArticleByIdQuery.Data =
      ArticleByIdQuery.Data.invoke(responseReader)
}
