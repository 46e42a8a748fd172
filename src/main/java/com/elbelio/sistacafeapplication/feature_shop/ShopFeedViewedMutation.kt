/*
 * Defines the ShopFeedViewed GraphQL mutation for the Apollo client: it sends one integer feedId
 * and reads back a single non-null boolean, shopFeedViewed. The variables object serializes feedId
 * into the request, and the composeRequestBody overloads turn this operation into a request body.
 * Every parse overload ends in SimpleOperationResponseParser, which uses Data.Mapper to turn the
 * response into Data.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ShopFeedViewedMutation(
    val feedId: Int
) : Mutation<ShopFeedViewedMutation.Data, ShopFeedViewedMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun wrapData(data: Data?): Data? = data

    /**
     * Built once per instance, it reads feedId from the enclosing mutation. Being transient, Java
     * serialization skips it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mapOf(
            "feedId" to feedId
        )

        // The name and Int type written here must match the $feedId: Int! declaration in
        // QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("feedId", feedId)
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * This copies the bytes into an okio Buffer. The two overloads below fill in
     * ScalarTypeAdapters.DEFAULT, so all four parse paths end at the BufferedSource overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true turn automatic persisted queries off and include the query
     * document, so the full minified text is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val shopFeedViewed: Boolean
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeBoolean(RESPONSE_FIELDS[0], shopFeedViewed)
        }

        companion object {
            /**
             * This array has one entry. Its response name and field name are both shopFeedViewed,
             * its feedId argument is bound to the variable of the same name, and false marks the
             * field non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean(
                    "shopFeedViewed",
                    "shopFeedViewed",
                    mapOf("feedId" to mapOf("kind" to "Variable",
                    "variableName" to "feedId")),
                    false,
                    null
                )
            )

            /**
             * The !! throws NullPointerException if the reader yields null for shopFeedViewed, so
             * a null or missing field fails the parse instead of producing a Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readBoolean(RESPONSE_FIELDS[0])!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "f2619343e6505bf7b7686c16f57fe3d116702227691ba1feb2f56817e3e11027"
        /**
         * The dollar signs are escaped so Kotlin keeps $feedId as literal text instead of a string
         * template. The minifier compacts the whitespace before the document is stored.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation ShopFeedViewed(\$feedId: Int!) {\n"
                        + "  shopFeedViewed(feedId: \$feedId)\n"
                        + "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ShopFeedViewed"
        }
    }
}
