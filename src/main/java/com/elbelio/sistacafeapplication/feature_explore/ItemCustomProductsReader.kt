/*
 * Reads one element of a response list of custom products as a nested object.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemCustomProductsReader :
    Function1<ResponseReader.ListItemReader, ArticleByIdQuery.CustomProduct> {
    /**
     * The list item reader passes the nested object's fields to ItemCustomProductReader, which
     * builds the CustomProduct.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ArticleByIdQuery.CustomProduct =
        reader.readObject<ArticleByIdQuery.CustomProduct>(ItemCustomProductReader)
}
