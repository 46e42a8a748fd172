/*
 * Serialises a non-null list of strings as a list input field, writing each string in list order;
 * an empty list writes no items.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class SubCategoryIdsListWriter(
  private val `value`: List<String>
) : InputFieldWriter.ListWriter {
  @Throws(IOException::class)
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    `value`.forEach { listItemWriter.writeString(it) }
  }
}
