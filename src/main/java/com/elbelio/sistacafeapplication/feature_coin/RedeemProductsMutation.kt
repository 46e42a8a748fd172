/*
 * Builds a GraphQL mutation that asks the server to redeem a given quantity of a product, and
 * turns the reply into typed Kotlin objects. The two constructor ints feed the variables object,
 * and composeRequestBody combines them with the minified query document. On the way back, parse
 * hands the JSON to the library parser, which calls responseFieldMapper, then Data.invoke, then
 * RedeemProduct.invoke for each list element. The marshallers walk the same RESPONSE_FIELDS arrays
 * in reverse to write data back out, so each array's index order is shared by reading and writing.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.RedeemStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only productId and quantity take part in equals, hashCode and copy; a copy builds a fresh
 * variables object bound to the new values.
 */
data class RedeemProductsMutation(
    val productId: Int,
    val quantity: Int
) : Mutation<RedeemProductsMutation.Data, RedeemProductsMutation.Data, Operation.Variables> {

    /**
     * The field is transient, so JVM serialization of the mutation skips this anonymous object,
     * which holds a reference back to the enclosing instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The written names must match the $productId and $quantity declarations in
        // QUERY_DOCUMENT, or the server rejects the request.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller.invoke { writer: InputFieldWriter ->
                writer.writeInt("productId", productId)
                writer.writeInt("quantity", quantity)
            }

        // This map holds the same two entries as the marshaller; productId=5 and quantity=2 give
        // {productId=5, quantity=2}.
        override fun valueMap(): Map<String, Any> =
            mutableMapOf<String, Any>().apply {
                this["productId"] = productId
                this["quantity"] = quantity
            }
    }

    /**
     * The parse overloads use this as the entry point for turning the response's data object into
     * Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper.invoke { responseReader: ResponseReader ->
            Data.invoke(responseReader)
        }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The other parse overloads all end here, with defaults and ByteString wrapping filled in
     * first.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Automatic persisted queries are off and the full document is included, so the server
     * receives the whole mutation text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * This overload lets the caller choose both flags instead of the fixed false/true pair used
     * above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    /**
     * The constant string is returned unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The operation's data type and its wrapped type are both Data, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val redeemProducts: List<RedeemProduct>
    ) : Operation.Data {
        /**
         * The list is written under RESPONSE_FIELDS[0], and each element delegates to its own
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeList(RESPONSE_FIELDS[0], this@Data.redeemProducts) { list, listItemWriter ->
                    list?.let {
                        for (item in it) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }

        companion object {
            /**
             * The arguments map points the field's productId and quantity at variables of the same
             * names, mirroring the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    responseName = "redeemProducts",
                    fieldName = "redeemProducts",
                    arguments = mapOf(
                        "productId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "productId"
                        ),
                        "quantity" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "quantity"
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper.invoke { responseReader: ResponseReader ->
                    Data.invoke(responseReader)
                }

            /**
             * The list is non-optional, so a missing list or any null element fails with a
             * NullPointerException from !!. Invalid entries are not skipped.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    redeemProducts = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject { objectReader ->
                            RedeemProduct.invoke(objectReader)
                        }
                    }!!.map { it!! }
                )
        }
    }

    /**
     * The typename defaults to "Redeem" only when built by hand; invoke always passes the value
     * read from the response.
     */
    data class RedeemProduct(
        val __typename: String = "Redeem",
        val id: Int,
        val redeemStatus: RedeemStatus,
        val address: String?,
        val trackingId: String?,
        val logistic: String?
    ) {
        /**
         * The indices 0 to 5 must line up with RESPONSE_FIELDS order. The status is written as its
         * raw string value.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this@RedeemProduct.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this@RedeemProduct.id)
                writer.writeString(RESPONSE_FIELDS[2], this@RedeemProduct.redeemStatus.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], this@RedeemProduct.address)
                writer.writeString(RESPONSE_FIELDS[4], this@RedeemProduct.trackingId)
                writer.writeString(RESPONSE_FIELDS[5], this@RedeemProduct.logistic)
            }

        companion object {
            /**
             * The first three fields are non-optional, while address, trackingId and logistic are
             * optional, matching the nullable properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forInt(
                    "id",
                    "id",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forEnum(
                    "redeemStatus",
                    "redeemStatus",
                    null,
                    false,
                    null
                ),
                ResponseField.Companion.forString(
                    "address",
                    "address",
                    null,
                    true,
                    null
                ),
                ResponseField.Companion.forString(
                    "trackingId",
                    "trackingId",
                    null,
                    true,
                    null
                ),
                ResponseField.Companion.forString(
                    "logistic",
                    "logistic",
                    null,
                    true,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<RedeemProduct> =
                ResponseFieldMapper.invoke { responseReader: ResponseReader ->
                    RedeemProduct.invoke(responseReader)
                }

            /**
             * The typename, id and status use !! and throw if the server omits them. The status
             * string is turned into the enum through RedeemStatus.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): RedeemProduct =
                RedeemProduct(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    redeemStatus = RedeemStatus.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                    address = reader.readString(RESPONSE_FIELDS[3]),
                    trackingId = reader.readString(RESPONSE_FIELDS[4]),
                    logistic = reader.readString(RESPONSE_FIELDS[5])
                )
        }
    }

    companion object {
        /**
         * operationId() returns this fixed string.
         */
        const val OPERATION_ID = "538852139f558fdfa58c80a87489f653774555e542546767c1d8b4976aab9978"
        /**
         * The document is minified once, when the companion is initialised. ${'$'} puts a literal
         * dollar sign into the text so Kotlin does not read it as a template.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
            mutation RedeemProducts(${'$'}productId:Int!, ${'$'}quantity:Int!) {
              redeemProducts(productId:${'$'}productId, quantity:${'$'}quantity) {
                __typename
                id
                redeemStatus
                address
                trackingId
                logistic
              }
            }
            """.trimIndent()
        )
        /**
         * The name must match the operation name "RedeemProducts" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RedeemProducts"
        }
    }
}
