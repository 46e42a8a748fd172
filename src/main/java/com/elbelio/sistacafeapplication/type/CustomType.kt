package com.elbelio.sistacafeapplication.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    ID {
        override fun typeName(): String = "ID"

        // The GraphQL ID scalar is carried as a plain Kotlin String.
        override fun className(): String = "kotlin.String"
    }
}
