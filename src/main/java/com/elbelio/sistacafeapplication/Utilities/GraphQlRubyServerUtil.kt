/*
 * Builds and caches a second Apollo client for the same server URL. Its OkHttp client carries
 * TokenExpiredInterceptor, and the ID custom type is mapped to Int. Both clients are created
 * lazily on the first getApolloClient call and reused afterward.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.elbelio.sistacafeapplication.Helpers.TokenExpiredInterceptor
import com.elbelio.sistacafeapplication.type.CustomType

import okhttp3.OkHttpClient

object GraphQlRubyServerUtil {
    private var apClient: ApolloClient? = null
    private var httpClient: OkHttpClient? = null
    /**
     * Registered for CustomType.ID when the client is built, so IDs are read as Int and sent as
     * GraphQL numbers.
     */
    val intTypeAdapter: CustomTypeAdapter<Int> = object : CustomTypeAdapter<Int> {
        override fun encode(value: Int): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLNumber(value)
        }

        // The wrapped value may be a number of any type or a string holding an integer.
        override fun decode(value: CustomTypeValue<*>): Int {
            val raw = value.value
            // For example, a number 42.0 gives 42 because toInt truncates, a string "17" gives 17,
            // and a non-numeric string throws NumberFormatException.
            return if (raw is Number) raw.toInt() else raw.toString().toInt()
        }
    }

    @JvmStatic
    fun getApolloClient(context: Context): ApolloClient? {
        if (apClient != null)
            return apClient
        apClient = ApolloClient.builder()
            .okHttpClient(getOkhttpClient(context)!!)
            .serverUrl("https://graphql.app.example/graphql")
            .addCustomTypeAdapter(CustomType.ID, intTypeAdapter)
            .build()

        return apClient
    }

    /**
     * The context parameter is not used in building this client.
     */
    private fun getOkhttpClient(context: Context): OkHttpClient? {
        if (httpClient != null)
            return httpClient
        httpClient = OkHttpClient.Builder()
            .addInterceptor(TokenExpiredInterceptor())
            .build()

        return httpClient
    }

}
