package com.elbelio.sistacafeapplication.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    ID {
        override fun typeName(): String = "ID"

        // The GraphQL ID scalar is carried as a plain Kotlin String.
        override fun className(): String = "kotlin.String"
    },

    ISO8601DATETIME {
        override fun typeName(): String = "ISO8601DateTime"

        // No adapter maps this scalar to a date class, so it is carried as Any (see
        // SubCommentQuery.SubComment.createdAt).
        override fun className(): String = "kotlin.Any"
    }
}
