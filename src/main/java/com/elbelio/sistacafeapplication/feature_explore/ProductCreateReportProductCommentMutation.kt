/*
 * Sends a GraphQL mutation that files a report against a product comment, passing the text,
 * product id, comment id and curator id as variables, with the status fixed to Sent inside the
 * query text. The outer class gives the Apollo runtime the query document, operation id, name and
 * variables. OperationRequestBodyComposer turns these into a request body, and
 * SimpleOperationResponseParser uses responseFieldMapper to build Data from the reply. Data wraps
 * one nested object whose __typename and _id are read as non-null, and each marshaller writes
 * fields back in the same order as its RESPONSE_FIELDS array.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashCode and toString cover only these four constructor values, because the variables
 * object is declared in the body.
 */
data class ProductCreateReportProductCommentMutation(
    val text: String, val product_id: String, val product_comment_id: String, val
    curator_id: Int
) : Mutation<ProductCreateReportProductCommentMutation.Data, ProductCreateReportProductCommentMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The data type and the wrapped type are both Data, so the parsed value is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data = Data(reader)
        }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, and reuses the source
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, because this operation declares only String and Int
     * variables and no custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The literals false and true sit in the autoPersistQueries and withQueryDocument slots of the
     * three-argument overload, so the body carries the full query text without automatic
     * persisting.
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

    data class ProductCreateReportProductComment(
        val __typename: String = "ProductReportProductComment",

        val _id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], _id)
                }
            }

        companion object {
            /**
             * Index 0 is __typename and index 1 is _id; both marshal and invoke depend on this
             * order. The false argument marks each field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("_id", "_id", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ProductCreateReportProductComment {
                // The !! throws a NullPointerException when the server omits the field or returns
                // null for it, so a partial reply fails to parse instead of producing an empty id.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val _id = reader.readString(RESPONSE_FIELDS[1])!!
                return ProductCreateReportProductComment(
                    __typename = __typename,
                    _id = _id
                )
            }

            fun Mapper(): ResponseFieldMapper<ProductCreateReportProductComment> =
                object : ResponseFieldMapper<ProductCreateReportProductComment> {
                    override fun map(reader: ResponseReader): ProductCreateReportProductComment = invoke(
                        reader
                    )
                }
        }
    }

    data class Data(val productCreateReportProductComment: ProductCreateReportProductComment) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(
                        RESPONSE_FIELDS[0],
                        productCreateReportProductComment.marshaller()
                    )
                }
            }

        companion object {
            /**
             * This arguments map mirrors the query text: each input key points to a variable by
             * name with kind Variable, while status is the fixed value Sent, as in the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("productCreateReportProductComment",
                    "productCreateReportProductComment", mapOf(
                        "input" to mapOf("text" to mapOf("kind" to "Variable",
                            "variableName" to "text"), "product_id" to mapOf("kind" to "Variable",
                            "variableName" to "product_id"), "product_comment_id" to mapOf("kind" to
                                "Variable", "variableName" to "product_comment_id"), "curator_id" to
                                mapOf("kind" to "Variable", "variableName" to "curator_id"), "status"
                                to "Sent")), false, null)
                )
            operator fun invoke(reader: ResponseReader): Data =
                reader.run {
                    // readObject gives the lambda a reader scoped to the nested object. The !!
                    // fails the whole parse if the mutation result is null.
                    val productCreateReportProductComment =
                        readObject<ProductCreateReportProductComment>(RESPONSE_FIELDS[0]) { reader ->
                            ProductCreateReportProductComment(reader)
                        }!!
                    Data(
                        productCreateReportProductComment = productCreateReportProductComment
                    )
                }

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(reader: ResponseReader): Data = invoke(reader)
            }
        }
    }

    /**
     * Marks the backing field as transient, so Java serialization skips it. The object reads the
     * outer properties whenever it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $-variable names in QUERY_DOCUMENT, since the server binds
        // values by name.
        override fun valueMap(): Map<String, Any> = mapOf(
            "text" to text,
            "product_id" to product_id,
            "product_comment_id" to product_comment_id,
            "curator_id" to curator_id)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
            writer ->
            writer.writeString("text", text)
            writer.writeString("product_id", product_id)
            writer.writeString("product_comment_id", product_comment_id)
            // curator_id is written with writeInt to match the Int! type in the query; the other
            // three are written as strings.
            writer.writeInt("curator_id", curator_id)
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "38dbc17350575c4bfebc4eb86b3f7fdbbdbc16cc9f4405753ed80aa82cf7aa8b"

        /**
         * Minified once, when the companion object is initialised. Inside the raw string, ${'$'}
         * produces a literal dollar sign, and trimMargin removes everything up to each leading |
         * character.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
      |mutation ProductCreateReportProductComment(${'$'}text:String!, ${'$'}product_id:String!, ${'$'}product_comment_id:String!, ${'$'}curator_id:Int!) {
      |  productCreateReportProductComment(input: {text: ${'$'}text, product_id: ${'$'}product_id, product_comment_id: ${'$'}product_comment_id, curator_id: ${'$'}curator_id, status: Sent}) {
      |    __typename
      |    _id
      |  }
      |}
      """.trimMargin())

        val OPERATION_NAME: OperationName = object : OperationName {
            // Returns the same name that the mutation declares in QUERY_DOCUMENT.
            override fun name(): String = "ProductCreateReportProductComment"
        }
    }
}
