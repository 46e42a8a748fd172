/*
 * Defines a GraphQL query that fetches the list of comment stickers for one category id. It sends
 * cat_id as a required Int variable and reads back each sticker's __typename, id and image. The
 * query object supplies its fixed document, name and id, builds request bodies with
 * OperationRequestBodyComposer and parses response bytes with SimpleOperationResponseParser. The
 * parser takes the mapper from responseFieldMapper, which calls Data.invoke, which reads each list
 * element through GetListStickerByCat.invoke; the marshallers walk the same fields in the opposite
 * direction. The variable map and the variable marshaller both read the one cat_id property, so
 * they always carry the same value.
 */
package com.elbelio.sistacafeapplication

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only cat_id is a constructor property, so the data-class equals, hashCode and copy depend on
 * cat_id alone.
 */
data class CommentStickerByCatIdQuery(val cat_id : Int) : Query<CommentStickerByCatIdQuery.Data, CommentStickerByCatIdQuery.Data, Operation.Variables> {
    /**
     * Marked transient so that JVM serialization skips this anonymous object; it is rebuilt only
     * when the query is constructed.
     */
    @Transient
    private val variables = object  : Operation.Variables(){
        // Builds a new map on every call with the single key "cat_id", which must match $cat_id in
        // QUERY_DOCUMENT; for example, cat_id 7 gives {"cat_id": 7}.
        override fun valueMap(): MutableMap<String, Any?> {
                val result = mutableMapOf<String, Any?>()
                result["cat_id"] = cat_id
                return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the same name and value as valueMap, as a non-null int.
                    writer.writeInt("cat_id",cat_id)
                }
            }

        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data serves as both the operation data and the wrapped type in the Query type parameters, so
     * it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data?  = data

    /**
     * The parser uses this operation's responseFieldMapper to turn the JSON response into Data.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Falls back to the default scalar adapters, because the query uses only built-in scalar
     * types.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Uses autoPersistQueries false and withQueryDocument true, so the full query text goes into
     * the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries : Boolean, withQueryDocument : Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun responseFieldMapper(  ): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data>{
            override fun map(reader: ResponseReader): Data {
                return Data.invoke(reader)
            }
        }
    }

    /**
     * getListStickerByCat is non-null, and so are its elements, matching the optional = false
     * field below.
     */
    data class Data(val getListStickerByCat :List<GetListStickerByCat> ) : Operation.Data{
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller{
                override fun marshal(writer: ResponseWriter){
                    // The lambda tolerates a null list by writing no items, although the property
                    // type is non-null.
                    writer.writeList(RESPONSE_FIELDS[0],getListStickerByCat) { list : List<GetListStickerByCat>?, listItemWriter : ResponseWriter.ListItemWriter ->
                        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
                    }
                }
            }
        }
        companion object{
            /**
             * Throws NullPointerException through !! if the response list is null or if any of its
             * elements is null.
             */
            operator fun invoke(reader : ResponseReader) : Data{
                return Data(
                    getListStickerByCat = reader.readList<GetListStickerByCat>(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject<GetListStickerByCat> { objectReader ->
                            GetListStickerByCat.invoke(objectReader)
                        }
                    }!!.map { it!! }
                )
            }
            /**
             * The Variable kind with variableName cat_id tells Apollo to take catId from the
             * query's variables when the field is resolved.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    responseName = "getListStickerByCat",
                    fieldName = "getListStickerByCat",
                    arguments = mapOf(
                        "catId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "cat_id"
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Wraps invoke so that callers that expect a ResponseFieldMapper can read Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object  : ResponseFieldMapper<Data>  {
                    override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
                }
            }
        }
    }

    /**
     * The __typename default applies only when this class is built by hand; invoke always passes
     * the value read from the response.
     */
    data class GetListStickerByCat(val __typename : String = "SummaryCommentSticker", val id : Int, val image : String){
        fun marshaller() : ResponseFieldMarshaller {
            return object  : ResponseFieldMarshaller{
                override fun marshal(writer: ResponseWriter) {
                    // The indexes 0, 1 and 2 match the order of RESPONSE_FIELDS, which invoke also
                    // reads by.
                    writer.writeString(RESPONSE_FIELDS[0],__typename)
                    writer.writeInt(RESPONSE_FIELDS[1],id)
                    writer.writeString(RESPONSE_FIELDS[2],image)
                }
            }
        }
        companion object{
            /**
             * Declares all three fields as non-optional with no arguments, in the order that
             * marshaller and invoke index them.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "image",
                    fieldName = "image",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )
            /**
             * Each field is unwrapped with !!, so a missing or null __typename, id or image
             * throws.
             */
            operator fun invoke(reader : ResponseReader) : GetListStickerByCat{
                return GetListStickerByCat(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    image = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
            /**
             * Like Data.Mapper, this wraps invoke for callers that need a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<GetListStickerByCat> {
                return object  : ResponseFieldMapper<GetListStickerByCat>  {
                    override fun map(responseReader: ResponseReader): GetListStickerByCat = invoke(responseReader)
                }
            }
        }
    }
    companion object{
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID : String = "91c03e5932e3d660fb9660d00f0109861b0d13a884e8d97602aeb7b16f63734d"
        /**
         * The \$ escapes keep Kotlin from interpolating them, so the literal $cat_id reaches the
         * document; minify compacts the text once, when the companion object is initialised.
         */
        val QUERY_DOCUMENT : String = QueryDocumentMinifier.minify("query CommentStickerByCatId(\$cat_id:Int!) {\n" +
                "  getListStickerByCat(catId:\$cat_id) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    image\n" +
                "  }\n" +
                "}")
        /**
         * Returns the same name that is declared in the query text.
         */
        val OPERATION_NAME = object : OperationName{
            override fun name(): String  = "CommentStickerByCatId"
        }
    }
}
