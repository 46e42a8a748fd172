/*
 * Defines a GraphQL query, built on the Apollo client API, that asks the server for suggested shop
 * brands: each brand's id, its name, an optional image sized by a variable, and an optional list
 * of curator ids. Callers build the query with optional imageSize and limit inputs, and only
 * inputs that are defined are sent as variables. composeRequestBody writes the operation and its
 * variables into a request body, and parse turns response bytes into Data through the nested
 * mappers. Each mapper and marshaller reads or writes fields by index into its own RESPONSE_FIELDS
 * array.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.Input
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

/**
 * Both inputs default to absent, so a plain ShopSuggestBrandQuery() sends no variables and the
 * defaults in QUERY_DOCUMENT apply (imageSize 300, limit 20).
 */
data class ShopSuggestBrandQuery(
    val imageSize: Input<Int> = Input.absent<Int>(),
    val limit: Input<Int> = Input.absent<Int>()
) : Query<ShopSuggestBrandQuery.Data, ShopSuggestBrandQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This overload and the no-argument one always include the full query text and never use
     * automatic persisted queries; the next overload leaves both choices to the caller.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(): okio.ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): okio.ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * The operation's data type and its wrapped type are the same Data class, so no conversion is
     * needed.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: okio.BufferedSource,
            scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that every parse overload ends in
     * SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: okio.ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> {
        return parse(okio.Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Like the ByteString overload below, this passes the default scalar adapters because the
     * query declares no custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: okio.BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: okio.ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    override fun variables(): Operation.Variables = variables

    /**
     * Reads this instance's imageSize and limit on each call, so the variables always match the
     * constructor arguments.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // Absent inputs are left out of the map entirely. For example, a query with only limit
            // defined as 5 yields {limit=5}, and the server then uses its default of 300 for
            // imageSize.
            if (imageSize.defined) {
                result["imageSize"] = imageSize.value
            }
            if (limit.defined) {
                result["limit"] = limit.value
            }
            return result
        }

        // Writes the same keys under the same conditions as valueMap; a change to one must be made
        // in the other.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (imageSize.defined) {
                    writer.writeInt("imageSize", imageSize.value)
                }
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
            }
        }
    }


    data class Data(
        val shopSuggestBrand: List<ShopSuggestBrand>
    ) : Operation.Data {

        /**
         * Writes each brand through that brand's own marshaller, so the nested field order comes
         * from ShopSuggestBrand.RESPONSE_FIELDS.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], shopSuggestBrand) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * Binds the field's limit argument to the $limit variable. The false marks the list as
             * required, which matches the non-null Kotlin type.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "shopSuggestBrand", "shopSuggestBrand", mapOf<String, Any>(
                        "limit" to mapOf<String, Any>(
                            "kind" to "Variable","variableName" to "limit"
                ))
                ,
                    false, null)
                    )


            /**
             * responseFieldMapper() returns this mapper when a response is parsed.
             */
            fun Mapper():  ResponseFieldMapper<Data> = ResponseFieldMapper{  Data(it) }


            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // A missing list, or a null element inside it, throws a NullPointerException here
                // instead of producing partial data.
                val shopSuggestBrand  = readList<ShopSuggestBrand>(RESPONSE_FIELDS[0]) { reader ->
                            reader.readObject<ShopSuggestBrand> { reader ->
                                ShopSuggestBrand(reader)
                            }
                        }!!.map { it!! }

                Data(
                    shopSuggestBrand
                )
            }
        }
    }

    /**
     * __typename defaults to "ShopBrand", but the reader always passes the value the server sent.
     */
    data class ShopSuggestBrand(
        val __typename: String = "ShopBrand",
        val id: Int,
        val name: String,
        val image: String?,
        val curators: List<Curator>?
    ) {
        /**
         * Writes fields in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], image)
            writer.writeList(RESPONSE_FIELDS[4], curators) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * The image field takes the $imageSize variable as its argument. image and curators
             * are optional, so the server may return null for either.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("image", "image", mapOf<String, Any>(
                "imageSize" to mapOf<String, Any>(
                    "kind" to "Variable","variableName" to "imageSize"
                ))
                ,true, null),
                ResponseField.forList("curators", "curators", null, true, null)
            )

            fun Mapper():  ResponseFieldMapper<ShopSuggestBrand> = ResponseFieldMapper{  ShopSuggestBrand(it) }


            /**
             * Arguments are passed by position and follow the constructor order: typename, id,
             * name, image, curators. The required fields use !!. A null curators list stays null,
             * but a null entry inside the list throws.
             */
            operator fun invoke(reader: ResponseReader): ShopSuggestBrand = reader.run {
              ShopSuggestBrand(
                    readString(RESPONSE_FIELDS[0])!!,
                    readInt(RESPONSE_FIELDS[1])!!,
                    readString(RESPONSE_FIELDS[2])!!,
                    readString(RESPONSE_FIELDS[3]),
                    readList<Curator>(RESPONSE_FIELDS[4]) { reader ->
                            reader.readObject<Curator> { reader ->
                                Curator(reader)
                            }
                        }?.map { it!! }
                )
            }
        }
    }

    /**
     * Holds only the curator's id and typename, which is all the query selects for curators.
     */
    data class Curator(
        val __typename: String = "Curator",
        val id: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )

            fun Mapper():  ResponseFieldMapper<Curator> = ResponseFieldMapper{  Curator(it) }


            /**
             * Both fields are required, so a null typename or id in the response throws.
             */
            operator fun invoke(reader: ResponseReader): Curator = reader.run {
                Curator(
                    readString(RESPONSE_FIELDS[0])!!,
                    readInt(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {
        /**
         * operationId() returns this constant to identify the operation.
         */
        const val OPERATION_ID: String = "f42f2c55d3c893b9c043497ead70590a0fbd4d9e549f429b959e8f9bccf8304d"

        /**
         * Minified once, when the companion object is first initialised. ${'$'} produces a literal
         * dollar sign so that Kotlin does not treat $imageSize as string interpolation, and
         * trimMargin strips everything up to each leading pipe.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
            |query ShopSuggestBrand(${'$'}imageSize: Int = 300, ${'$'}limit: Int = 20) {
            |  shopSuggestBrand(limit: ${'$'}limit) {
            |    __typename
            |    id
            |    name
            |    image(imageSize: ${'$'}imageSize)
            |    curators {
            |      __typename
            |      id
            |    }
            |  }
            |}
            """.trimMargin()
            )

        /**
         * name() returns this object, whose name matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ShopSuggestBrand"
        }
    }
}
