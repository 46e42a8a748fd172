/*
 * Builds and caches one Apollo GraphQL client whose OkHttp client adds an Authorization header to
 * every request, and wraps query and mutation calls with a single retry. getApolloClient lazily
 * creates the shared ApolloClient through getOkhttpClient, so both cached fields are filled on
 * first use and reused after that. Each handler clones the call, awaits it, and if the first error
 * message is exactly "You have no permission", reruns the same operation once on a new client
 * whose OkHttp client carries only GraphQlTokenExpiredInterceptor. Any other outcome is returned
 * as received.
 */
package com.elbelio.sistacafeapplication.Utilities

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Helpers.GraphQlTokenExpiredInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object GraphQlCoinServerUtil {
    /**
     * Null until the first getApolloClient call, then returned on every later call.
     */
    private var apClient: ApolloClient? = null
    /**
     * Built once, so the context passed on the first call is the one its interceptor keeps.
     */
    private var httpClient: OkHttpClient? = null

    @JvmStatic
    fun getApolloClient(context: Context): ApolloClient? {
        if (apClient != null)
            return apClient
        // The handlers' retry clients start from this client through newBuilder and replace only
        // its OkHttp client.
        apClient = ApolloClient.builder()
            .okHttpClient(getOkhttpClient(context)!!)
            .serverUrl("https://graphql.app.example/graphql").build()

        return apClient
    }

    private fun getOkhttpClient(context: Context): OkHttpClient? {
        if (httpClient != null)
            return httpClient
        httpClient = OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptor(context))
            .build()

        return httpClient
    }

    /**
     * Asks LoginUtil.getHeaderBearerToken for the header value on each request rather than once
     * when the client is built.
     */
    private class AuthorizationInterceptor(val context: Context) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

            // The argument is a label made of a fixed prefix and the operation-name header; if
            // that header is absent, Kotlin string concatenation inserts "null".
            val headerBearerToken = LoginUtil.getHeaderBearerToken("GraphQlCoinServerUtil intercept " + chain.request().headers.get("X-APOLLO-OPERATION-NAME"))
            // OkHttp requests are immutable, so a copy carrying the header is built and passed
            // down the chain.
            return chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Authorization", headerBearerToken)
                    .build()
            )
        }
    }

    // Runs the call and retries it once if the first error is "You have no permission"
    @JvmName("apolloMutationCallWithYouHaveNoPermissionHandlerOf") suspend fun <T> ApolloMutationCall<T>.apolloMutationCallWithYouHaveNoPermissionHandler(apolloClient: ApolloClient) = apolloMutationCallWithYouHaveNoPermissionHandler(this, apolloClient)
    /**
     * The client passed in is used only as the base for the retry client; the first attempt runs
     * on whatever client created the call.
     */
    suspend fun <T> apolloMutationCallWithYouHaveNoPermissionHandler(call: ApolloMutationCall<T>, apolloClient: ApolloClient): Response<T> {
        Utils.logSomething("Apollo Mutate " + call.operation().name())
        // The call is cloned before it is awaited; the retry runs the same operation on a client
        // built with the token-expired interceptor.
        val awaited = call.clone().await()
        if (awaited.errors != null) {
            // Only the first error is compared, exactly and case-sensitively; if the same message
            // appears at a later position, the response is returned unchanged.
            if (awaited.errors!![0].message == "You have no permission") {
                // A new OkHttp client is built on every retry and holds only
                // GraphQlTokenExpiredInterceptor, so the retried request does not pass through
                // AuthorizationInterceptor.
                val retryClient = apolloClient.newBuilder().okHttpClient(OkHttpClient.Builder().addInterceptor(
                    GraphQlTokenExpiredInterceptor()
                ).build()).build()
                @Suppress("UNCHECKED_CAST")
                val mutation = call.operation() as Mutation<Operation.Data, T, Operation.Variables>
                // The retry response is returned as it is, with no second retry even if it carries
                // the same error.
                return retryClient.mutate(mutation).await()
            } else {
                return awaited
            }
        } else {
            return awaited
        }
    }

    /**
     * Same flow as the mutation handler, but the retry starts from the shared client; the context
     * matters only if that client has not been built yet.
     */
    suspend fun <T> apolloQueryCallWithYouHaveNoPermissionHandler(call: ApolloQueryCall<T>, context: Context): Response<T> {
        Utils.logSomething("Apollo Query " + call.operation().name())
        val awaited = call.clone().await()
        if (awaited.errors != null) {
            if (awaited.errors!![0].message == "You have no permission") {
                // Not null here, because getApolloClient assigns the field before returning it.
                val apolloClient = getApolloClient(context)!!
                val retryClient = apolloClient.newBuilder().okHttpClient(OkHttpClient.Builder().addInterceptor(
                    GraphQlTokenExpiredInterceptor()
                ).build()).build()
                @Suppress("UNCHECKED_CAST")
                val query = call.operation() as Query<Operation.Data, T, Operation.Variables>
                return retryClient.query(query).await()
            } else {
                return awaited
            }
        } else {
            return awaited
        }
    }

    /**
     * JvmName is needed because on the JVM this extension compiles to the same (ApolloQueryCall,
     * ApolloClient) signature as the overload below.
     */
    @JvmName("apolloQueryCallWithYouHaveNoPermissionHandlerOf") suspend fun <T> ApolloQueryCall<T>.apolloQueryCallWithYouHaveNoPermissionHandler(apolloClient: ApolloClient) = apolloQueryCallWithYouHaveNoPermissionHandler(this, apolloClient)
    /**
     * Same as the context version, except that the retry client starts from the caller's client.
     */
    suspend fun <T> apolloQueryCallWithYouHaveNoPermissionHandler(call: ApolloQueryCall<T>, apolloClient: ApolloClient): Response<T> {
        Utils.logSomething("Apollo Query " + call.operation().name())
        val awaited = call.clone().await()
        if (awaited.errors != null) {
            if (awaited.errors!![0].message == "You have no permission") {
                val retryClient = apolloClient.newBuilder().okHttpClient(OkHttpClient.Builder().addInterceptor(
                    GraphQlTokenExpiredInterceptor()
                ).build()).build()
                @Suppress("UNCHECKED_CAST")
                val query = call.operation() as Query<Operation.Data, T, Operation.Variables>
                return retryClient.query(query).await()
            } else {
                return awaited
            }
        } else {
            return awaited
        }
    }

    // Any call (query or mutation) with the client given: same retry as the two above
    suspend fun <T> apolloCallWithYouHaveNoPermissionHandler(call: ApolloCall<T>, apolloClient: ApolloClient): Response<T> {
        Utils.logSomething("Apollo Call " + call.operation().name())
        val awaited = call.clone().await()
        if (awaited.errors != null) {
            if (awaited.errors!![0].message == "You have no permission") {
                val retryClient = apolloClient.newBuilder().okHttpClient(OkHttpClient.Builder().addInterceptor(
                    GraphQlTokenExpiredInterceptor()
                ).build()).build()
                // The operation's runtime type picks the path: a Mutation goes through mutate, and
                // anything else is cast to Query.
                val operation = call.operation()
                @Suppress("UNCHECKED_CAST")
                return if (operation is Mutation<*, *, *>) retryClient.mutate(operation as Mutation<Operation.Data, T, Operation.Variables>).await()
                else retryClient.query(operation as Query<Operation.Data, T, Operation.Variables>).await()
            } else {
                return awaited
            }
        } else {
            return awaited
        }
    }

}
