/*
 * Builds a GraphQL mutation that calls articleUpdateArticleComment for one comment, identified by
 * its _id and article_id, with the status fixed to Archived, and parses the server's reply. The
 * two constructor values feed the variables object, which writes them into the request body. The
 * client serializes the request through composeRequestBody, then turns the reply into Data through
 * parse, which reads the nested ArticleUpdateArticleComment via responseFieldMapper. Both Data and
 * ArticleUpdateArticleComment also carry marshallers that write their fields back out in the same
 * field order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ArticleDeleteArticleCommentMutation(
    val _id: String,
    val article_id: String
) : Mutation<ArticleDeleteArticleCommentMutation.Data, ArticleDeleteArticleCommentMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The keys must match the $_id and $article_id variables declared in QUERY_DOCUMENT,
            // and both are declared String!, so neither may be null.
            return InputFieldMarshaller { writer ->
                writer.writeString("_id", _id)
                writer.writeString("article_id", article_id)
            }
        }

        // This map holds the same two pairs the marshaller writes, keyed by variable name, so the
        // Variable-kind arguments in Data's RESPONSE_FIELDS can be resolved by name.
        override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
            "_id" to _id,
            "article_id" to article_id
        )
    }


    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data(responseReader)
        }
    }


    override fun queryDocument() = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name() = OPERATION_NAME

    /**
     * SimpleOperationResponseParser reads the JSON reply, builds Data through responseFieldMapper,
     * and wraps it together with any GraphQL errors in a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The bytes are copied into an okio Buffer so they go through the same source-based parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Sends the full query text and turns automatic persisted queries off, so every request
     * carries the document itself rather than only its hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return  OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }


    override fun composeRequestBody(): ByteString = this.composeRequestBody(ScalarTypeAdapters.DEFAULT)


    /**
     * Callers that turn on autoPersistQueries and turn off withQueryDocument get a body that names
     * the operation by OPERATION_ID instead of its text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )


    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the response type and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Response data holding the updated articleUpdateArticleComment
     */
    data class Data(
        val articleUpdateArticleComment: ArticleUpdateArticleComment
    ): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return  ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], articleUpdateArticleComment.marshaller())
            }
        }
        companion object {
            /**
             * The argument map mirrors the query's input object: _id and article_id are Variable
             * references, resolved by name from variables, while status is the literal Archived.
             * The trailing false marks the field as non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "articleUpdateArticleComment",
                    "articleUpdateArticleComment",
                    mapOf<String, Any>(
                        "input" to mapOf<String, Any>(
                            "_id" to mapOf<String, Any>(
                                "kind" to "Variable", "variableName" to "_id"
                            ),

                            "article_id" to mapOf<String, Any>(
                                "kind" to "Variable", "variableName" to "article_id"
                            ),

                            "status" to "Archived"
                    )
                    ),

                    false, null
                )
            )

            fun Mapper() = ResponseFieldMapper<Data> { responseReader ->
                invoke(responseReader)
                }


            /**
             * The !! throws a NullPointerException when articleUpdateArticleComment is absent or
             * null in the reply, in line with its non-null declaration.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                    articleUpdateArticleComment = responseReader.readObject<ArticleUpdateArticleComment>(
                        RESPONSE_FIELDS[0]
                    ) { reader ->
                        ArticleUpdateArticleComment(reader)
                    }!!
                )
            }
        }
    }

    /**
     * The __typename default applies only when the class is built directly; the reader path always
     * takes the value from the response.
     */
    data class ArticleUpdateArticleComment(
        val __typename: String = "ArticleArticleComment",
        val _id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], _id)
            }
        }

        companion object {

            /**
             * Both marshaller and invoke index this array by position, so index 0 must stay
             * __typename and index 1 must stay _id.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forString("_id", "_id", null, false, null)
            )

            fun Mapper() = ResponseFieldMapper<ArticleUpdateArticleComment> { responseReader->
                invoke(responseReader)
                }


            operator fun invoke(responseReader: ResponseReader): ArticleUpdateArticleComment {
                return ArticleUpdateArticleComment(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    _id = responseReader.readString(RESPONSE_FIELDS[1])!!
                )

            }
        }
    }




    companion object {
        /**
         * A fixed identifier returned by operationId(); the request body uses it when it names the
         * operation without its text.
         */
        const val OPERATION_ID: String =
            "2fc197f25c793f64d3e71485c5a11d2b03c7756cbf236f0098289a63b5f3b0da"
        /**
         * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string
         * template. The minifier then collapses the whitespace left after trimMargin.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation ArticleDeleteArticleComment(${'$'}_id:String!, ${'$'}article_id:String!) {
            |  articleUpdateArticleComment(input: {_id: ${'$'}_id, article_id: ${'$'}article_id, status: Archived}) {
            |    __typename
            |    _id
            |  }
            |}
            """.trimMargin()
        )
        /**
         * This name must match the operation name in QUERY_DOCUMENT, since both are sent to the
         * server.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ArticleDeleteArticleComment"
            }

        }
    }


}
