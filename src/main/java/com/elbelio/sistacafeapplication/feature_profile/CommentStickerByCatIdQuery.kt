/*
 * Defines a GraphQL query for the Apollo client that fetches the stickers of one category, chosen
 * by the integer cat_id. The cat_id property is the query's only variable: it is sent under the
 * key cat_id, QUERY_DOCUMENT refers to it as $cat_id, and the Data field's argument map binds the
 * server argument catId to that same name. On the way in, SimpleOperationResponseParser calls
 * responseFieldMapper, which builds Data, and Data builds one GetListStickerByCat for each list
 * item. On the way out, each marshaller writes the same fields back in the same order through the
 * same RESPONSE_FIELDS arrays.
 */
package com.elbelio.sistacafeapplication.feature_profile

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because this is a data class, two queries with the same cat_id are equal and have the same hash.
 */
data class CommentStickerByCatIdQuery(val cat_id: Int) :
    Query<CommentStickerByCatIdQuery.Data, CommentStickerByCatIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // The key "cat_id" must match the variable name in QUERY_DOCUMENT and the variableName
            // in Data.RESPONSE_FIELDS, or the server receives an unbound variable.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("cat_id",
                    this@CommentStickerByCatIdQuery.cat_id)
            }
        }

        override fun valueMap(): Map<String, Any> {
            // For cat_id = 7 this returns {cat_id=7}; LinkedHashMap keeps insertion order,
            // although there is only one entry.
            val result = LinkedHashMap<String, Any>()
            result["cat_id"] = this@CommentStickerByCatIdQuery.cat_id
            return result
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Does the same thing as Data.Mapper(); both go through Data.invoke.
        return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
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
     * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, which is
     * enough here because the query uses only the built-in Int and String scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source,
            ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString,
            ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> {
        // Copies the ByteString into an okio Buffer, so both input forms end up in the same
        // SimpleOperationResponseParser call.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Both default overloads turn off automatic persisted queries and always send the full query
     * text.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * The query's result type and its data type are both Data, so no wrapping is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(
        val getListStickerByCat: List<GetListStickerByCat>,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(RESPONSE_FIELDS[0],
                    this@Data.getListStickerByCat) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The argument map marks catId as a variable reference to cat_id rather than a literal
             * value, and false marks the list as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "getListStickerByCat",
                    "getListStickerByCat",
                    mapOf<String, Any>("catId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "cat_id"), ),
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // A missing or null list, or any null element in it, throws NullPointerException
                // through the !! operators instead of giving an empty or shorter list.
                return Data(getListStickerByCat = reader.readList<GetListStickerByCat>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<GetListStickerByCat> { reader ->
                        GetListStickerByCat.invoke(reader)
                    }
                  }!!.map { it!! }  )
            }
        }
    }

    data class GetListStickerByCat(
        val __typename: String = "SummaryCommentSticker",
        val id: Int,
        val image: String,
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@GetListStickerByCat.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this@GetListStickerByCat.id)
                writer.writeString(RESPONSE_FIELDS[2], this@GetListStickerByCat.image)
            }
        }

        companion object {
            /**
             * All three fields are declared non-optional, which matches the non-null properties of
             * the class.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("image", "image", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<GetListStickerByCat> {
                return ResponseFieldMapper.invoke { responseReader ->
                    GetListStickerByCat.invoke(responseReader)
                }
            }

            operator fun invoke(reader: ResponseReader): GetListStickerByCat {
                // Each !! throws NullPointerException if that field is missing from the response.
                return GetListStickerByCat(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    image = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "91c03e5932e3d660fb9660d00f0109861b0d13a884e8d97602aeb7b16f63734d"

        /**
         * In the raw string, ${'$'} produces a literal $, because Kotlin would otherwise treat
         * $cat_id as a template; minify then strips the layout whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    query CommentStickerByCatId(${'$'}cat_id:Int!) {
      getListStickerByCat(catId:${'$'}cat_id) {
        __typename
        id
        image
      }
    }
    """.trimIndent()
        )

        /**
         * name() returns this object; its string matches the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CommentStickerByCatId"
            }
        }
    }
}
