/*
 * Writes a suggest feed query's five integer variables as input fields named by string keys, from
 * page through campaign id.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class ShopSuggestFeedVariablesMarshaller(
  private val query: ShopSuggestFeedQuery
) : InputFieldMarshaller {
  /**
   * Declared so that Java callers must handle an IOException raised by the writer.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("page", query.page)

    writer.writeInt("perPage", query.perPage)

    writer.writeInt("imageSize", query.imageSize)

    writer.writeInt("categoryId", query.categoryId)

    writer.writeInt("campaignId", query.campaignId)
  }
}
