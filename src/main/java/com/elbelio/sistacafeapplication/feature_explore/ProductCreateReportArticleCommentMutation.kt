/*
 * Defines a GraphQL mutation for the Apollo client that files a report against an article comment
 * and reads back the new report's __typename and _id. The four constructor values are the
 * operation's variables, and the variables object turns them into a map or writes them through an
 * InputFieldMarshaller when a request body is composed. OperationRequestBodyComposer builds the
 * body from this operation, and SimpleOperationResponseParser turns the reply into Data through
 * responseFieldMapper. Data then reads the nested report object. The report's status is fixed as
 * Sent inside the query document rather than passed in.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ProductCreateReportArticleCommentMutation(
    val article_id: String,
    val article_comment_id: String,
    val curator_id: Int,
    val text: String
) : Mutation<ProductCreateReportArticleCommentMutation.Data, ProductCreateReportArticleCommentMutation.Data, Operation.Variables> {

    /**
     * Marked transient, so the JVM leaves this field out of Java serialization; the anonymous
     * object reads the enclosing properties each time it is called rather than holding copies.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps insertion order, so the map lists the variables in the same
            // order as the query declares them.
            val result = LinkedHashMap<String, Any>()
            result["article_id"] = article_id
            result["article_comment_id"] = article_comment_id
            result["curator_id"] = curator_id
            result["text"] = text
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                /**
                 * Each name must match a $ variable in QUERY_DOCUMENT, and each writer must match
                 * its declared type: curator_id goes through writeInt as Int!, and the other three
                 * go through writeString as String!.
                 */
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("article_id", this@ProductCreateReportArticleCommentMutation.article_id)
                    writer.writeString("article_comment_id", this@ProductCreateReportArticleCommentMutation.article_comment_id)
                    writer.writeInt("curator_id", this@ProductCreateReportArticleCommentMutation.curator_id)
                    writer.writeString("text", this@ProductCreateReportArticleCommentMutation.text)
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every other parse overload ends up here: a ByteString is first wrapped in an okio Buffer,
     * and overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full query
     * text and does not use a persisted-query request.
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
     * The caller chooses whether the body uses a persisted query and whether it includes the
     * document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Holds the mutation's selection set; __typename defaults to the server type name but is
     * overwritten by whatever the response contains.
     */
    data class ProductCreateReportArticleComment(
        val __typename: String = "ProductReportArticleComment",
        val _id: String
    ) {
        // Writes the fields by the same RESPONSE_FIELDS indices that invoke reads, so the two stay
        // symmetric.
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], _id)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("_id", "_id", null, false, null)
            )

            /**
             * Both fields are declared non-optional, so the !! throws a NullPointerException if
             * the reader returns null for either.
             */
            operator fun invoke(reader: ResponseReader) = ProductCreateReportArticleComment(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                _id = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<ProductCreateReportArticleComment> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Data(val productCreateReportArticleComment: ProductCreateReportArticleComment) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], productCreateReportArticleComment.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "productCreateReportArticleComment",
                    "productCreateReportArticleComment",
                    mapOf(
                        "input" to mapOf(
                            "text" to mapOf("kind" to "Variable", "variableName" to "text"),
                            "article_comment_id" to mapOf("kind" to "Variable", "variableName" to "article_comment_id"),
                            "article_id" to mapOf("kind" to "Variable", "variableName" to "article_id"),
                            "curator_id" to mapOf("kind" to "Variable", "variableName" to "curator_id"),
                            "status" to "Sent"
                        )
                    ),
                    false,
                    null
                )
            )

            /**
             * readObject hands a nested reader to the report's invoke; the !! throws if the
             * mutation field comes back null.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                productCreateReportArticleComment = reader.readObject<ProductCreateReportArticleComment>(RESPONSE_FIELDS[0]) { objectReader ->
                    ProductCreateReportArticleComment(objectReader)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    /**
     * Data serves both as the operation data and as the wrapped result, so it is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ProductCreateReportArticleCommentMutation.Data.Mapper()

    companion object {
        // Returned by operationId() as an opaque identifier for this operation.
        const val OPERATION_ID: String = "1d933af76a1b3983ddfc0436cc6eb4bc58afc1bf14b5f9ed2921f4f60b292313"

        // Minified once, when the companion object is initialized; ${'$'} emits a literal dollar
        // sign so Kotlin does not read $article_id and the others as string templates.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        mutation ProductCreateReportArticleComment(${'$'}article_id:String!, ${'$'}article_comment_id:String!, ${'$'}curator_id:Int!, ${'$'}text:String!) {
          productCreateReportArticleComment(input: {text: ${'$'}text, article_comment_id: ${'$'}article_comment_id, article_id: ${'$'}article_id, curator_id: ${'$'}curator_id, status: Sent}) {
            __typename
            _id
          }
        }
        """.trimIndent()
        )

        // This name matches the mutation name declared in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProductCreateReportArticleComment"
        }
    }
}
