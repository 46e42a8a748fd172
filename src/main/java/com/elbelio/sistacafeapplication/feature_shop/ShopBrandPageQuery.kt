/*
 * Describes one GraphQL query that fetches a page of shop brands, each brand's name, an image
 * sized by a variable, and its curator ids. It also builds the request and turns the response into
 * typed objects. The query instance supplies its three integer variables, composes the request
 * body, and hands response bytes to SimpleOperationResponseParser. That parser enters through
 * responseFieldMapper into Data, then ShopBrandPage, Item and Curator. Each nested class reads and
 * writes its fields through its own RESPONSE_FIELDS array. The reader, the marshaller and the
 * query text must list the same fields in the same order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * An immutable value: two instances with the same page, perPage and imageSize are equal, and they
 * produce identical request bodies.
 */
data class ShopBrandPageQuery(
    val page: Int, val perPage: Int, val imageSize: Int,
) : Query<ShopBrandPageQuery.Data, ShopBrandPageQuery.Data, Operation.Variables>{

override fun operationId(): String = OPERATION_ID
override fun queryDocument(): String = QUERY_DOCUMENT
override fun name(): OperationName = OPERATION_NAME
override fun wrapData(data: Data?): Data? = data
/**
 * Returns the single Variables object built at construction, so every call exposes the same
 * variable values.
 */
override fun variables(): Operation.Variables = variables

@Transient
private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $page, $perPage and $imageSize names declared in QUERY_DOCUMENT. All
    // three are Int!, so every key is always present.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
        result["page"] = this@ShopBrandPageQuery.page
        result["perPage"] = this@ShopBrandPageQuery.perPage
        result["imageSize"] = this@ShopBrandPageQuery.imageSize
    }

    // Writes the same three values as JSON ints into the request's variables. For example, page 2,
    // perPage 20 and imageSize 300 give {"page":2,"perPage":20,"imageSize":300}.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeInt("page", this@ShopBrandPageQuery.page)
        writer.writeInt("perPage", this@ShopBrandPageQuery.perPage)
        writer.writeInt("imageSize", this@ShopBrandPageQuery.imageSize)
    }
}

/**
 * The parser calls this with the root reader, so all response decoding starts at Data.invoke.
 */
override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
}

/**
 * Every parse overload ends here. The ByteString forms wrap their bytes in a Buffer, and the forms
 * without an adapter argument use ScalarTypeAdapters.DEFAULT.
 */
override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

override
/**
 * Sends the full query text and no persisted-query hash. This is the form used when the server
 * needs the document in every request.
 */
fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
        ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
)

override
fun composeRequestBody(): ByteString =
    composeRequestBody(ScalarTypeAdapters.DEFAULT)

override
/**
 * Lets the caller choose whether to attach persisted-query data and whether to include the
 * document text. All other settings match the fixed overload above.
 */
fun composeRequestBody(
    autoPersistQueries: Boolean, withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
)

/**
 * Root of the response; it holds exactly one shopBrandPage object.
 */
data class Data(val shopBrandPage: ShopBrandPage) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.shopBrandPage.marshaller())
        Unit
    }

    companion object {
        /**
         * The argument values use kind Variable, so "page" and "perPage" are resolved from the
         * query's variables, not stored as literal numbers. imageSize is absent here because it
         * belongs to the nested image field.
         */
        private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
            ResponseField.forObject(
                responseName = "shopBrandPage",
                fieldName = "shopBrandPage",
                arguments = mutableMapOf<String, Any?>().also { result ->
                    result["page"] = mutableMapOf<String, Any?>().also { result ->
                        result["kind"] = "Variable"
                        result["variableName"] = "page"
                    }
                    result["perPage"] = mutableMapOf<String, Any?>().also { result ->
                        result["kind"] = "Variable"
                        result["variableName"] = "perPage"
                    }
                },
                optional = false, conditions = null
            )
        )

        /**
         * shopBrandPage is non-optional. A null object from the reader makes !! throw a
         * NullPointerException, so no Data is built.
         */
        operator fun invoke(reader: ResponseReader) = Data(
            shopBrandPage = reader.readObject(RESPONSE_FIELDS[0]){ reader ->
                ShopBrandPage(reader)
            }!!
        )

        fun Mapper() = ResponseFieldMapper<Data> { invoke(it) }
    }
}

/**
 * The __typename default applies only when code builds this directly; the reader always passes the
 * server's value.
 */
data class ShopBrandPage(
    val __typename: String = "ShopBrands", val items: List<Item>?,
    val totalItems: Int, val totalPages: Int,
) {
    /**
     * Writes fields at indices 0 to 3 in the order of RESPONSE_FIELDS below. A null items list is
     * written as a null list, and each item writes itself through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this.items) { value, listItemWriter ->
            value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        writer.writeInt(RESPONSE_FIELDS[2], this.totalItems)
        writer.writeInt(RESPONSE_FIELDS[3], this.totalPages)
        Unit
    }

    companion object {
        /**
         * A missing items list stays null. A list that contains a null entry fails at it!!, while
         * totalItems and totalPages must both be present.
         */
        operator fun invoke(reader: ResponseReader) = ShopBrandPage(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            items = reader.readList(RESPONSE_FIELDS[1]){ reader ->
                reader.readObject { reader ->
                    Item(reader)
                }
            }?.map { it!! },
            totalItems = reader.readInt(RESPONSE_FIELDS[2])!!,
            totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
        )

        private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
            ResponseField.forString(
                responseName = "__typename", fieldName = "__typename",
                arguments = null, optional = false, conditions = null
            ),
            ResponseField.forList(
                responseName = "items", fieldName = "items",
                arguments = null, optional = true, conditions = null
            ),
            ResponseField.forInt(
                responseName = "totalItems", fieldName = "totalItems",
                arguments = null, optional = false, conditions = null
            ),
            ResponseField.forInt(
                responseName = "totalPages", fieldName = "totalPages",
                arguments = null, optional = false, conditions = null
            )
        )

        fun Mapper() = ResponseFieldMapper<ShopBrandPage> { invoke(it) }
    }
}

/**
 * One brand. Its image and curator list may be absent, but its typename, id and name may not.
 */
data class Item(
    val __typename: String = "ShopBrand", val id: Int,
    val name: String, val image: String?, val curators: List<Curator>?,
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this.id)
        writer.writeString(RESPONSE_FIELDS[2], this.name)
        writer.writeString(RESPONSE_FIELDS[3], this.image)
        writer.writeList(RESPONSE_FIELDS[4], this.curators) { value, listItemWriter ->
            value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        Unit
    }

    companion object {
        /**
         * id and name use !!, so a null in either aborts the whole parse. A null image is kept as
         * null.
         */
        operator fun invoke(reader: ResponseReader) = Item(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            name = reader.readString(RESPONSE_FIELDS[2])!!,
            image = reader.readString(RESPONSE_FIELDS[3]),
            curators = reader.readList(RESPONSE_FIELDS[4]){ reader ->
                reader.readObject { reader ->
                    Curator(reader)
                }
            }?.map { it!! }
        )

        /**
         * Indices 0 to 4 line up with the reads and writes above. The image field passes imageSize
         * as a variable argument, so the server returns the image for that size.
         */
        private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
            ResponseField.forString(
                responseName = "__typename", fieldName = "__typename",
                arguments = null, optional = false, conditions = null
            ),
            ResponseField.forInt(
                responseName = "id", fieldName = "id",
                arguments = null, optional = false, conditions = null
            ),
            ResponseField.forString(
                responseName = "name", fieldName = "name",
                arguments = null, optional = false, conditions = null
            ),
            ResponseField.forString(
                responseName = "image", fieldName = "image",
                arguments = mutableMapOf<String, Any?>().also { result ->
                    result["imageSize"] = mutableMapOf<String, Any?>().also { result ->
                        result["kind"] = "Variable"
                        result["variableName"] = "imageSize"
                    }
                },
                optional = true, conditions = null
            ),
            ResponseField.forList(
                responseName = "curators", fieldName = "curators",
                arguments = null, optional = true, conditions = null
            )
        )

        fun Mapper() = ResponseFieldMapper<Item> { invoke(it) }
    }
}

/**
 * A curator reference carrying only its typename and numeric id.
 */
data class Curator(val __typename: String = "Curator", val id: Int) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this.id)
        Unit
    }

    companion object {
        /**
         * Both fields are required, so a null id or typename throws during parsing.
         */
        operator fun invoke(reader: ResponseReader) = Curator(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!
        )

        private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
            ResponseField.forString(
                responseName = "__typename", fieldName = "__typename",
                arguments = null, optional = false, conditions = null
            ),
            ResponseField.forInt(
                responseName = "id", fieldName = "id",
                arguments = null, optional = false, conditions = null
            )
        )

        fun Mapper() = ResponseFieldMapper<Curator> { invoke(it) }
    }
}

companion object {
    /**
     * Constant identifier returned by operationId(). It is the value that represents this
     * operation when the request omits the document text.
     */
    const val OPERATION_ID: String =
        "2fe13961fb99c9949b14062ce045d1459bad4b0841ac76f8f56a9a8ef71a8fb1"
    /**
     * ${'$'} puts a literal dollar sign inside the raw string, and trimMargin strips everything up
     * to each leading pipe. The minifier then compacts whitespace before the text is sent. Any
     * field added here also needs a matching RESPONSE_FIELDS entry and reader line.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
          |query ShopBrandPage(${'$'}page: Int!, ${'$'}perPage: Int!, ${'$'}imageSize: Int!) {
          |  shopBrandPage(page: ${'$'}page, perPage: ${'$'}perPage) {
          |    __typename
          |    items {
          |      __typename
          |      id
          |      name
          |      image(imageSize: ${'$'}imageSize)
          |      curators {
          |        __typename
          |        id
          |      }
          |    }
          |    totalItems
          |    totalPages
          |  }
          |}
        """.trimMargin()
    )
    /**
     * Must match the operation name declared in the query text, "ShopBrandPage".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "ShopBrandPage"
    }
}
}
