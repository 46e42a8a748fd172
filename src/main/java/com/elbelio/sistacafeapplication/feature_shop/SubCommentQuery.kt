/*
 * Defines a GraphQL query that fetches one page of sub-comments for a parent comment, identified
 * by `parentCommentId` and `page`. The two constructor values become query variables, and the
 * request body sends them together with the minified query text. The JSON response is parsed by
 * `SimpleOperationResponseParser`, which calls `responseFieldMapper`, which in turn hands a reader
 * to `Data.invoke`. From there each nested type reads its own fields through a positional
 * `RESPONSE_FIELDS` array. Each `marshaller` writes the same fields back in the same index order,
 * so the array order and the reads and writes must stay in step.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.elbelio.sistacafeapplication.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class SubCommentQuery(
    val parentCommentId: Int,
    val page: Int
) : Query<SubCommentQuery.Data, SubCommentQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The names written here must match both the keys in `valueMap` and the
            // `$parentCommentId` and `$page` declarations in `QUERY_DOCUMENT`, or the server
            // receives unbound variables.
            return InputFieldMarshaller { writer -> 
                    writer.writeInt("parentCommentId", parentCommentId)
                    writer.writeInt("page", page)
            }
        }

        // A new mutable map is built on every call, so callers cannot change the values the query
        // sends.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("parentCommentId", parentCommentId)
            put("page", page)
        }
    }

    /**
     * Parsing enters here: the response reader for the root object is handed straight to
     * `Data.invoke`.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(
                source,
                this,
                scalarTypeAdapters
            )

    /**
     * The bytes are copied into an okio `Buffer` so they follow the same `BufferedSource` parsing
     * path as the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * This overload and the next use `ScalarTypeAdapters.DEFAULT`, so `createdAt` is decoded by
     * whatever adapter that set holds for `CustomType.ISO8601DATETIME`.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next always embed the full query text and never ask for an
     * automatically persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this, autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * `Data` is both the parsed type and the wrapped type, so wrapping returns the same instance
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val subComment: List<SubComment>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // When `subComment` is null, the item callback does nothing. Otherwise each comment is
            // written as a nested object through its own marshaller, in list order.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], subComment) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The argument map mirrors the `filter` object in the query. Each entry of kind
             * `Variable` names an operation variable whose value is taken from this query's
             * variables, not written inline. The `true` marks the list itself as optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                        "subComment", "subComment",
                        arrayOf<Pair<String, Any>>(
                            "filter" to mapOf<String, Any>(
                                "parentCommentId" to mapOf<String, Any>(
                                        "kind" to "Variable", "variableName" to "parentCommentId"),
                                "page" to mapOf<String, Any>(
                                        "kind" to "Variable", "variableName" to "page")))
                                    .toMap(), true, null
                )
            )

            /**
             * `readList` yields null when the server returns null for the list. A list that
             * contains a null element fails at `it!!` with a `NullPointerException`.
             */
            operator fun invoke(reader: ResponseReader): SubCommentQuery.Data {
                return Data(
                    subComment = reader.readList<SubComment>(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject<SubComment> { reader ->
                            SubComment(reader)
                        }
                    }?.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<SubCommentQuery.Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Every field after `id` is nullable because its `ResponseField` is declared optional.
     * `__typename` defaults to `SummaryComment` for instances built in code.
     */
    data class SubComment(
        val __typename: String = "SummaryComment",
        val id: Int,
        val commentDesc: String?,
        val curatorId: Int?,
        val curator: Curator?,
        val createdAt: Any?,
        val summaryCommentSticker: SummaryCommentSticker?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], commentDesc)
                writer.writeInt(RESPONSE_FIELDS[3], curatorId)
                writer.writeObject(RESPONSE_FIELDS[4], curator?.marshaller())
                // Index 5 was created with `forCustomType`, so the cast holds. The adapter chosen
                // at write time decides how `createdAt` is serialized.
                writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
                createdAt)
                writer.writeObject(RESPONSE_FIELDS[6], summaryCommentSticker?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("commentDesc", "commentDesc", null, true, null),
                ResponseField.forInt("curatorId", "curatorId", null, true, null),
                ResponseField.forObject("curator", "curator", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, true,
                        CustomType.ISO8601DATETIME, null),
                ResponseField.forObject("summaryCommentSticker", "summaryCommentSticker", null, true,
                        null)
            )

            operator fun invoke(reader: ResponseReader): SubCommentQuery.SubComment {
                // The `!!` enforces the non-optional declarations of `__typename` and `id`. If
                // either is missing or null in the response, reading this comment throws.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val commentDesc = reader.readString(RESPONSE_FIELDS[2])
                val curatorId = reader.readInt(RESPONSE_FIELDS[3])
                // A null `curator` in the response skips the lambda and leaves the property null.
                // The same happens for `summaryCommentSticker` below.
                val curator = reader.readObject<Curator>(RESPONSE_FIELDS[4]) { reader ->
                    Curator(reader)
                }
                // `createdAt` is typed `Any` here. Its runtime type depends entirely on the
                // adapter registered for `ISO8601DATETIME` in the adapters used for parsing.
                val createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as
                        ResponseField.CustomTypeField)
                val summaryCommentSticker = reader.readObject<SummaryCommentSticker>(
                        RESPONSE_FIELDS[6]) { reader ->
                    SummaryCommentSticker(reader)
                }
                return SubComment(
                    __typename = __typename,
                    id = id,
                    commentDesc = commentDesc,
                    curatorId = curatorId,
                    curator = curator,
                    createdAt = createdAt,
                    summaryCommentSticker = summaryCommentSticker
                )
            }

            fun Mapper(): ResponseFieldMapper<SubCommentQuery.SubComment> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * `name` is required and `image` is optional, matching the `false` and `true` optional flags
     * in `RESPONSE_FIELDS`.
     */
    data class Curator(
        val __typename: String = "Curator",
        val image: String?,
        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], image)
                writer.writeString(RESPONSE_FIELDS[2], name)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("image", "image", null, true, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Fields are read by index in the array's order. A null `__typename` or `name` throws
             * at the `!!`.
             */
            operator fun invoke(reader: ResponseReader): SubCommentQuery.Curator = Curator(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                image = reader.readString(RESPONSE_FIELDS[1]),
                name = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<SubCommentQuery.Curator> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Every field here is required. A sticker object missing any of its three fields fails the
     * whole parse, although a null sticker on the comment is allowed.
     */
    data class SummaryCommentSticker(
        val __typename: String = "SummaryCommentSticker",
        val id: Int,
        val image: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], image)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("image", "image", null, false, null)
            )

            /**
             * All three reads use `!!`, which enforces the non-optional declarations in
             * `RESPONSE_FIELDS`.
             */
            operator fun invoke(reader: ResponseReader): SubCommentQuery.SummaryCommentSticker {
                return SummaryCommentSticker(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    image = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<SubCommentQuery.SummaryCommentSticker> =
                    ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * `operationId()` returns this value, and the request body composer can send it when
         * automatic persisted queries are enabled through the three-argument overload.
         */
        const val OPERATION_ID: String =
                "627a19adab22c8ff6a8c645146e5529c9c28f3b8c8d2407326c6deee9158cfb9"

        /**
         * The `${'$'}` template inserts a literal dollar sign inside the raw string. `trimMargin`
         * then removes everything up to each `|`, and the minifier collapses the remaining
         * whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
            |query SubComment(${'$'}parentCommentId:Int!, ${'$'}page:Int!) {
            |  subComment(filter: {parentCommentId: ${'$'}parentCommentId, page: ${'$'}page}) {
            |    __typename
            |    id
            |    commentDesc
            |    curatorId
            |    curator {
            |      __typename
            |      image
            |      name
            |    }
            |    createdAt
            |    summaryCommentSticker {
            |      __typename
            |      id
            |      image
            |    }
            |  }
            |}
            """.trimMargin()
                )

        /**
         * The returned name must match the operation name declared as `query SubComment` in
         * `QUERY_DOCUMENT`.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SubComment"
        }
    }
}
