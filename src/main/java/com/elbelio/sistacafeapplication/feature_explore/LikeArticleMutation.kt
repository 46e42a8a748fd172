/*
 * Defines a GraphQL mutation that sends one article id and reads back the liked article's
 * __typename and _id. On the way out, the variables object writes id both as a value map and
 * through a marshaller, and composeRequestBody builds the request body from this operation. On the
 * way back, every parse overload ends in SimpleOperationResponseParser, which reads through
 * responseFieldMapper into Data.invoke and then LikeArticle.invoke. Each nested class keeps a
 * RESPONSE_FIELDS array, and its reader and marshaller rely on the same index order.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LikeArticleMutation (
    val id: String
) : Mutation<LikeArticleMutation.Data, LikeArticleMutation.Data, Operation.Variables> {

    companion object {
        const val OPERATION_ID: String = "2652d3610f733a2c9698a8c9ac4a0ec53acf72201fcf32954ebbd42397377600"

        /**
         * ${'$'} puts a literal dollar sign into the raw string, because a bare $id would be read
         * as a Kotlin string template and break the variable reference in the query.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    mutation LikeArticle(${'$'}id:String!) {
      likeArticle(id:${'$'}id) {
        __typename
        _id
      }
    }
    """.trimIndent())

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String  = "LikeArticle"
        }
    }

    @Transient private val variables: Operation.Variables =  object: Operation.Variables() {
        override fun valueMap(): Map<String, Any> =  mutableMapOf(
            "id" to id
        )

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer: InputFieldWriter ->
            writer.writeString("id", this@LikeArticleMutation.id)
        }
    }

    data class LikeArticle (
        val __typename: String = "ArticleArticle",
        val _id: String
    ) {
        /**
         * Writes fields by index, so index 0 must stay __typename and index 1 must stay _id to
         * match RESPONSE_FIELDS and the reader below.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS.get(0), __typename)
            writer.writeString(RESPONSE_FIELDS.get(1), _id)
        }

        companion object {
            /**
             * The fourth argument, false, marks both fields as required, which matches the
             * non-null assertions in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("_id", "_id", null, false, null)
            )

            /**
             * Throws NullPointerException if the response lacks __typename or _id.
             */
            operator fun invoke(reader: ResponseReader): LikeArticle =  LikeArticle(
                __typename = reader.readString(RESPONSE_FIELDS.get(0))!!,_id = reader.readString(RESPONSE_FIELDS.get(1))!!
            )

            fun Mapper(): ResponseFieldMapper<LikeArticle> = ResponseFieldMapper.invoke {
                reader: ResponseReader -> LikeArticle.invoke(reader)
            }
        }
    }

    data class Data (
        val likeArticle: LikeArticle
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeObject(RESPONSE_FIELDS.get(0), likeArticle.marshaller())
        }

        companion object {
            /**
             * The argument map binds likeArticle's id argument to the operation variable named
             * "id", mirroring likeArticle(id:$id) in the query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("likeArticle", "likeArticle", mapOf<String, Any>(
                    "id" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "id"
                    )
                ), false, null)
            )

            /**
             * Hands the nested object reader to LikeArticle.invoke and asserts the result is
             * non-null, so a null likeArticle in the response throws.
             */
            operator fun invoke(reader: ResponseReader): Data =  Data(
                likeArticle = reader.readObject<LikeArticle>(RESPONSE_FIELDS.get(0)) { reader ->
                    LikeArticle.invoke(reader)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                reader: ResponseReader -> Data.invoke(reader)
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the raw and the wrapped type parameter, so the value is returned
     * unchanged.
     */
    override fun wrapData(data: LikeArticleMutation.Data?): Data? = data

    /**
     * Builds a new mapper on each call, and that mapper does the same work as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        Data.invoke(reader)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that parsing goes through the BufferedSource
     * overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, since this operation reads and writes only String fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document (true) with automatic persisted queries turned off (false).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * Lets the caller choose both flags, for example to send only the operation id when
     * autoPersistQueries is true and withQueryDocument is false.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
