/*
 * Defines the Apollo GraphQL mutation that creates an article from a curator id, title, content
 * blocks, type and optional hashtags, and parses the created article back. Constructor values
 * become operation variables through the private variables object, which both lists them in
 * valueMap and writes them in the marshaller. composeRequestBody sends the minified QUERY_DOCUMENT
 * with those variables, and the parse overloads feed the reply through
 * SimpleOperationResponseParser into Data and then ArticleCreate. The mutation always asks for
 * status Pending; callers cannot set it.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Input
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
import com.elbelio.sistacafeapplication.type.ArticleContentInput
import com.elbelio.sistacafeapplication.type.ArticleType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * hashTag defaults to Input.absent(), so the variable is left out of the request unless the caller
 * wraps a value in Input.
 */
data class CreateArticleMutation(
    val curatorId: Int,
    val title: String,
    val contents: List<ArticleContentInput>,
    val type: ArticleType,
    val hashTag: Input<List<String>> = Input.absent()
) : Mutation<CreateArticleMutation.Data, CreateArticleMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped result type, so the parsed data is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call; the hashTag key is added only when the Input is defined,
        // so an absent hashTag leaves no key at all rather than a null entry.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("curatorId", curatorId)
            put("title", title)
            put("contents", contents)
            put("type", type)
            if (hashTag.defined) {
                put("hashTag", hashTag.value)
            }
        }

        // Writes the same variables in the order the query declares them; values are read from the
        // constructor properties when the marshaller runs.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("curatorId", curatorId)
                writer.writeString("title", title)
                // The lambda's it is the list item writer; each ArticleContentInput writes itself
                // through its own marshaller, and an empty contents list writes an empty list.
                writer.writeList("contents") {
                    contents.forEach { item ->
                        it.writeObject(item.marshaller())
                    }
                }
                // The enum goes over the wire as its rawValue string, matching how ArticleCreate
                // reads type back.
                writer.writeString("type", type.rawValue)
                if (hashTag.defined) {
                    // A defined hashTag whose value is null passes null here in place of a list
                    // writer; a non-null list writes each tag as a string.
                    writer.writeList("hashTag", hashTag.value?.let { list ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            list.forEach { item ->
                                listItemWriter.writeString(item)
                            }
                        }
                    })
                }
            }
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing of the data object is handed to Data.invoke, the same path Data.Mapper() uses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Each overload feeds into the BufferedSource one: a ByteString is copied into an okio Buffer,
     * and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both default overloads include the full query document and turn off automatic persisted
     * queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Root of the response; it holds only the articleCreate field.
     */
    data class Data(val articleCreate: ArticleCreate): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], articleCreate.marshaller())
            }
        }

        companion object {
            /**
             * The argument map mirrors the input object in QUERY_DOCUMENT: each Variable entry
             * names the operation variable bound to that input key, and status holds the literal
             * Pending. The false flag marks the field as not optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("articleCreate", "articleCreate", mapOf<String, Any>(
                            "input" to mapOf<String, Any>(
                                    "curator_id" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "curatorId"
                                    ),
                                    "title" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "title"
                                    ),
                                    "contents" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "contents"
                                    ),
                                    "status" to "Pending",
                                    "type" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "type"
                                    ),
                                    "custom_tags" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "hashTag"
                                    )
                            )
                    ), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The nested reader is handed to ArticleCreate.invoke; the !! throws a
                // NullPointerException when the reply has no articleCreate object.
                val articleCreate = reader.readObject<ArticleCreate>(RESPONSE_FIELDS[0]) { objectReader: ResponseReader ->
                    ArticleCreate.invoke(objectReader)
                }!!

                return Data(
                        articleCreate = articleCreate
                )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The created article as returned; __typename defaults to ArticleArticle when built by hand,
     * but invoke always sets it from the response.
     */
    data class ArticleCreate(
        val __typename: String = "ArticleArticle",

        val _id: String,

        val title: String,

        val type: ArticleType,

        val custom_tags: List<String>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], _id)
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
                // A null custom_tags list passes null to writeList and the lambda writes no items
                // for it.
                writer.writeList(RESPONSE_FIELDS[4], custom_tags) { value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            listItemWriter.writeString(item)
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * invoke and marshaller both index this array, so its order must match theirs; only
             * custom_tags, at index 4, is marked optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("_id", "_id", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forEnum("type", "type", null, false, null),
                    ResponseField.forList("custom_tags", "custom_tags", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ArticleCreate {
                // Every field but custom_tags is required: a missing value makes the !! throw
                // rather than build a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val _id = reader.readString(RESPONSE_FIELDS[1])!!
                val title = reader.readString(RESPONSE_FIELDS[2])!!
                // The type is read as a string and mapped through ArticleType.safeValueOf.
                val type = ArticleType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
                // A missing list stays null, but a null element inside a present list makes the !!
                // throw.
                val custom_tags = reader.readList<String>(RESPONSE_FIELDS[4]) { it.readString() }?.map { it!! }

                return ArticleCreate(
                        __typename = __typename,
                        _id = _id,
                        title = title,
                        type = type,
                        custom_tags = custom_tags
                )
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<ArticleCreate> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * The name matches the mutation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "CreateArticle"
        }

        /**
         * The dollar signs are written as ${'$'} so the raw string keeps literal GraphQL variable
         * markers instead of Kotlin templates; hashTag is the only variable typed without a
         * trailing !, which is why it alone may be left out.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                    mutation CreateArticle(${'$'}curatorId:Int!, ${'$'}title:String!, ${'$'}contents: [ArticleContentInput!]!, ${'$'}type:ArticleType!, ${'$'}hashTag:[String!]) {
                      articleCreate(input: {curator_id: ${'$'}curatorId, title: ${'$'}title, contents: ${'$'}contents, status: Pending, type: ${'$'}type, custom_tags: ${'$'}hashTag}) {
                        __typename
                        _id
                        title
                        type
                        custom_tags
                      }
                    }
                """.trimIndent()
        )

        /**
         * Returned by operationId() to identify this operation.
         */
        const val OPERATION_ID: String = "cd79e824d2628b856ba5189d0ae8eb16d0b2e79e38ff31aba80c4cbe15bf5938"
    }
}
