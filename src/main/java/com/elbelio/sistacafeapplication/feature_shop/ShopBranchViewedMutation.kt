/*
 * Defines a GraphQL mutation that tells the server a shop branch was viewed, for use with the
 * Apollo Android client. Callers build it with a branch id. The variables object turns that id
 * into the request's variables, and composeRequestBody joins them with the minified query
 * document. A server reply is decoded by parse into Data, which reads the single non-null boolean
 * field through a ResponseReader.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two instances with the same branchId compare equal, since branchId is the
 * only constructor property.
 */
data class ShopBranchViewedMutation(val branchId: Int) : Mutation<ShopBranchViewedMutation.Data, ShopBranchViewedMutation.Data, Operation.Variables> {
    /**
     * Response data of the mutation.
     */
    data class Data(val shopBranchViewed: Boolean) : Operation.Data {
        /**
         * Writes the boolean back under the same field descriptor that invoke reads from, so
         * reading and writing stay symmetric.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeBoolean(RESPONSE_FIELDS[0], shopBranchViewed)
            }
        }

        companion object {
            /**
             * The argument map binds the field's branchId argument to the operation variable of
             * the same name, and false marks the field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("shopBranchViewed", "shopBranchViewed", mapOf<String, Any>("branchId" to mapOf<String, Any>("kind" to "Variable", "variableName" to "branchId")), false, null)
            )

            /**
             * The !! throws a NullPointerException if the reader returns null for the field.
             */
            operator fun invoke(reader: ResponseReader): ShopBranchViewedMutation.Data {
                return ShopBranchViewedMutation.Data(
                    shopBranchViewed = reader.readBoolean(RESPONSE_FIELDS[0])!!
                )
            }

            /**
             * Builds the same mapper as responseFieldMapper, reached through the Data type rather
             * than an operation instance.
             */
            fun Mapper(): ResponseFieldMapper<ShopBranchViewedMutation.Data> = ResponseFieldMapper { responseReader -> ShopBranchViewedMutation.Data(responseReader) }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<ShopBranchViewedMutation.Data> {
        return ResponseFieldMapper { responseReader -> ShopBranchViewedMutation.Data(responseReader) }

    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Each parse overload ends here, and SimpleOperationResponseParser decodes the body with this
     * operation's responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ShopBranchViewedMutation.Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ShopBranchViewedMutation.Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<ShopBranchViewedMutation.Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<ShopBranchViewedMutation.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes false for auto-persisting and true for including the document, so the full query
        // text is always sent.
        return OperationRequestBodyComposer.compose(this, false, true , scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true , ScalarTypeAdapters.DEFAULT)

    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Fixed identifier for this operation, sent when a request is composed with autoPersistQueries
     * set.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is both the response type and the exposed type, so no wrapping is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Marked transient, so the object is left out of Java serialization; it reads branchId from
     * the enclosing instance on every call.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // For example, branchId 42 yields the map {"branchId": 42}.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["branchId"] = branchId
            return result
        }

        // Written as an Int to match the Int! type declared for branchId in the query document.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { inputFieldWriter ->
                inputFieldWriter.writeInt("branchId", branchId)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "b89065d362a3c24337a22187fc57f4e97131670d1a205c68e3ba274764b1640e"

        /**
         * ${'$'} puts a literal dollar sign into the string so Kotlin does not treat $branchId as
         * a template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |mutation ShopBranchViewed(${'$'}branchId: Int!) {
                |  shopBranchViewed(branchId: ${'$'}branchId)
                |}
                """.trimMargin()
        )

        /**
         * Returns the same name as the one declared in the mutation text.
         */
        val OPERATION_NAME : OperationName = object: OperationName {
            override fun name(): String = "ShopBranchViewed"
        }
    }
}
