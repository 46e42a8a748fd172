/*
 * Wraps CustomProduct's invoke as a function object, so an object read can build a CustomProduct
 * from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemCustomProductReader : Function1<ResponseReader, ArticleByIdQuery.CustomProduct> {
    override fun invoke(reader: ResponseReader): ArticleByIdQuery.CustomProduct =
        ArticleByIdQuery.CustomProduct.invoke(reader)
}
