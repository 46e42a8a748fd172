/*
 * Defines a paginated GraphQL product search that sends a keyword together with skip and limit
 * values. It reads back one page of products, each with its brand, main category and tags, plus
 * total item and page counts. The Apollo runtime takes the query text, variables and request body
 * from the outer class, then passes a ResponseReader to Data, which builds each nested type
 * top-down through its companion invoke. Each nested type keeps a private RESPONSE_FIELDS array,
 * and its invoke and marshaller index into that array by position, so reordering entries breaks
 * both reading and writing. Fields declared non-nullable are forced with !!, so a null reaching
 * one of them throws while parsing.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
 * One instance stands for one page request. As a data class, two queries with equal key, skip and
 * limit compare equal and share a hash code.
 */
data class ProductSearchByPaginationQuery (val key: String, val skip: Int, val limit: Int) : Query<ProductSearchByPaginationQuery.Data, ProductSearchByPaginationQuery.Data, Operation.Variables> {
  /**
   * Marked transient so JVM serialization skips this field. It holds only values derived from the
   * constructor parameters.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // These keys must match the $key, $skip and $limit names in QUERY_DOCUMENT and the
    // variableName entries in Data.RESPONSE_FIELDS. A key that matches neither would be sent but
    // never bound to the query.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "key" to key,
        "skip" to skip,
        "limit" to limit
    )

    // Writes each variable with the writer method for its declared GraphQL type: String for $key
    // and Int for $skip and $limit, all non-null in the query text.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("key", key)
          writer.writeInt("skip", skip)
          writer.writeInt("limit", limit)
        }
      }
    }
  }

  /**
   * The runtime calls this mapper on the root of the response. It delegates to the Data
   * companion's invoke operator, which reads the whole tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
      }
    }
  }

  /**
   * Returns the minified text built once in the companion object, so every instance shares the
   * same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The ByteString and no-adapter overloads below all funnel into this one. The ByteString forms
   * first copy the bytes into an okio Buffer, and the no-adapter forms pass
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * instead of relying on a stored operation.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, but with the default scalar adapters, since no custom scalar
   * types appear in this query.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to attempt persisted queries and whether to include the query
   * text. The other two overloads fix both flags.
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

  /**
   * Returns the constant identifier that the request composer uses for this operation.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used for both the raw and the wrapped type, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response, holding the single non-null productSearchByPagination field.
   */
  data class Data(
    val productSearchByPagination: ProductSearchByPagination
  ) : Operation.Data {
    /**
     * Writes the nested object back through its own marshaller under the same ResponseField used
     * to read it.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], productSearchByPagination.marshaller())
      }
    }

    companion object {
      /**
       * The argument map mirrors the query text. skip, limits and keyword refer to variables by
       * name, while status is the fixed enum Sent. The server-side argument is named limits, but
       * it draws from the variable limit. For example, key "soap", skip 20 and limit 10 become
       * input {skip: 20, limits: 10, status: Sent} and search {keyword: "soap"}.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("productSearchByPagination", "productSearchByPagination",
        mapOf<String, Any>(
        "input" to mapOf<String, Any>(
        "skip" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "skip"
        ),
        "limits" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "limit"
        ),
        "status" to "Sent"
        ),
        "search" to mapOf<String, Any>(
        "keyword" to mapOf<String, Any>(
        "kind" to "Variable",
        "variableName" to "key"
        )
        )
        ), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-nullable, so a null result fails here with a
        // NullPointerException instead of producing a Data holding null.
        val productSearchByPagination:ProductSearchByPagination = reader.readObject(RESPONSE_FIELDS[0]) { reader -> ProductSearchByPagination.invoke(reader) }!!
        return Data(productSearchByPagination)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need the interface form rather than
       * the operator.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }
    }
  }

  /**
   * One page of search results. The __typename default applies only when code constructs this type
   * directly, because invoke always passes the value it read.
   */
  data class ProductSearchByPagination(
      val __typename: String = "ProductProducts",
      val items: List<Item>?,
      val totalItems: Int,
      val totalPages: Int
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When items is null, the safe call skips the loop, so only the list field itself is written
      // as null.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], totalItems)
      writer.writeInt(RESPONSE_FIELDS[3], totalPages)
    }

    companion object {
      /**
       * Only items is nullable. __typename, totalItems and totalPages must be present, matching
       * the !! forcing in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null),
        ResponseField.forInt("totalItems", "totalItems", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
          )

      fun Mapper(): ResponseFieldMapper<ProductSearchByPagination> = object : ResponseFieldMapper<ProductSearchByPagination> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): ProductSearchByPagination {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // The list as a whole may be null, but map { it!! } rejects any null element inside it. An
        // empty list stays empty.
        val items:List<Item>? = reader.readList(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject { reader -> Item.invoke(reader) } }?.map { it!! }
        val totalItems: Int = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalPages: Int = reader.readInt(RESPONSE_FIELDS[3])!!
        return ProductSearchByPagination(__typename, items, totalItems, totalPages)
      }
    }
  }

  /**
   * One product in the page. Only _id and productBrand, besides __typename, are required. Every
   * other field may come back null.
   */
  data class Item(
      val __typename: String = "ProductProduct",
      val _id: String,
      val name_en: String?,
      val name_th: String?,
      val images: List<String>?,
      val rating: Double?,
      val comment_count: Int?,
      val productBrand: ProductBrand,
      val main_category: Main_category?,
      val tag: List<Tag>?
  ) {
    /**
     * Writes fields in the same index order as RESPONSE_FIELDS. Nullable nested objects are
     * written as null through the safe-call marshaller.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name_en)
      writer.writeString(RESPONSE_FIELDS[3], name_th)
      writer.writeList(RESPONSE_FIELDS[4], images) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value) }
      }
      writer.writeDouble(RESPONSE_FIELDS[5], rating)
      writer.writeInt(RESPONSE_FIELDS[6], comment_count)
      writer.writeObject(RESPONSE_FIELDS[7], productBrand.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], main_category?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], tag) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * images carries an imageSize argument, and rating is read as a Double while comment_count
       * is read as an Int.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_en", "name_en", null, true, null),
        ResponseField.forString("name_th", "name_th", null, true, null),
        ResponseField.forList("images", "images", mapOf<String, Any>(
        "imageSize" to "200"
        ), true, null),
        ResponseField.forDouble("rating", "rating", null, true, null),
        ResponseField.forInt("comment_count", "comment_count", null, true, null),
        ResponseField.forObject("productBrand", "productBrand", null, false, null),
        ResponseField.forObject("main_category", "main_category", null, true, null),
        ResponseField.forList("tag", "tag", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<Item> = object : ResponseFieldMapper<Item> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Item {
        val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!
        val _id:String = reader.readString(RESPONSE_FIELDS[1])!!
        val name_en:String? = reader.readString(RESPONSE_FIELDS[2])
        val name_th:String? = reader.readString(RESPONSE_FIELDS[3])
        // Image URLs may be absent as a list, but each element that is present must be non-null,
        // or the !! throws.
        val images:List<String>? = reader.readList(RESPONSE_FIELDS[4]) { listItemReader -> listItemReader.readString() }?.map { it!! }
        val rating:Double? = reader.readDouble(RESPONSE_FIELDS[5])
        val comment_count:Int? = reader.readInt(RESPONSE_FIELDS[6])
        // productBrand is required, so it is forced. main_category on the next line may be null
        // and is left unforced.
        val productBrand:ProductBrand = reader.readObject(RESPONSE_FIELDS[7]) { reader -> ProductBrand.invoke(reader) }!!
        val main_category:Main_category? = reader.readObject(RESPONSE_FIELDS[8]) { reader -> Main_category.invoke(reader) }
        // Tags follow the same rule as items: a nullable list whose elements must each be
        // non-null.
        val tag:List<Tag>? = reader.readList(RESPONSE_FIELDS[9]) { listItemReader -> listItemReader.readObject { reader -> Tag.invoke(reader) } }?.map { it!! }
        return Item(__typename, _id, name_en, name_th, images, rating, comment_count, productBrand, main_category, tag)
      }
    }
  }

  /**
   * Brand attached to a product. Only logo_url is optional.
   */
  data class ProductBrand(
      val __typename: String = "ProductBrand",
      val _id: String,
      val name: String,
      val logo_url: String?
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], logo_url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("logo_url", "logo_url", null, true, null)
          )
      /**
       * Each nested type exposes the same Mapper and invoke pair, so a reader for one of them can
       * be obtained without constructing the outer query.
       */
      fun Mapper(): ResponseFieldMapper<ProductBrand> = object : ResponseFieldMapper<ProductBrand> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): ProductBrand {
        val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!
        val _id:String = reader.readString(RESPONSE_FIELDS[1])!!
        val name:String = reader.readString(RESPONSE_FIELDS[2])!!
        val logo_url:String? = reader.readString(RESPONSE_FIELDS[3])
        return ProductBrand(__typename, _id, name, logo_url)
      }
    }
  }

  /**
   * Main category of a product. Here name_th is required but name_en is optional, which is the
   * reverse of Item, where both are nullable.
   */
  data class Main_category(
      val __typename: String = "ProductMainCategory",
      val _id: String,
      val name_th: String,
      val name_en: String?,
      val image: String?
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name_th)
      writer.writeString(RESPONSE_FIELDS[3], name_en)
      writer.writeString(RESPONSE_FIELDS[4], image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_th", "name_th", null, false, null),
        ResponseField.forString("name_en", "name_en", null, true, null),
        ResponseField.forString("image", "image", null, true, null)
          )
      fun Mapper(): ResponseFieldMapper<Main_category> = object : ResponseFieldMapper<Main_category> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }

      /**
       * Reads fields by index in declaration order. Indexes 2 and 3 must stay aligned with name_th
       * and name_en in RESPONSE_FIELDS, or the two names would swap.
       */
      operator fun invoke(reader: ResponseReader): Main_category {
        val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!
        val _id:String = reader.readString(RESPONSE_FIELDS[1])!!
        val name_th:String = reader.readString(RESPONSE_FIELDS[2])!!
        val name_en:String? = reader.readString(RESPONSE_FIELDS[3])
        val image:String? = reader.readString(RESPONSE_FIELDS[4])
        return Main_category(__typename, _id, name_th, name_en, image)
      }
    }
  }

  /**
   * Tag on a product. Only its name may be null.
   */
  data class Tag(
      val __typename: String = "ProductTag",
      val _id: String,
      val name: String?
  ) {
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
          )
      fun Mapper(): ResponseFieldMapper<Tag> = object : ResponseFieldMapper<Tag> {
        override fun map(responseReader: ResponseReader) = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Tag {
        val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!
        val _id:String = reader.readString(RESPONSE_FIELDS[1])!!
        val name:String? = reader.readString(RESPONSE_FIELDS[2])
        return Tag(__typename, _id, name)
      }
    }
  }

  companion object {
    /**
     * Returned from operationId() and passed along with the request whenever the composer
     * identifies this operation.
     */
    const val OPERATION_ID: String = "5ebe2c99a99df77d4e0155bf838d0c5b799c5717fc1d28df6979acd62c390f94"

    /**
     * Minified once when the companion object loads. The selection set here must list the same
     * fields that each type's RESPONSE_FIELDS reads, or the parsed response will lack the values
     * the !! calls expect.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ProductSearchByPagination(${'$'}key:String!, ${'$'}skip:Int!, ${'$'}limit:Int!) {\n" +
        "  productSearchByPagination(input: {skip: ${'$'}skip, limits: ${'$'}limit, status: Sent}, search: {keyword: ${'$'}key}) {\n" +
        "    __typename\n" +
        "    items {\n" +
        "      __typename\n" +
        "      _id\n" +
        "      name_en\n" +
        "      name_th\n" +
        "      images(imageSize: 200)\n" +
        "      rating\n" +
        "      comment_count\n" +
        "      productBrand {\n" +
        "        __typename\n" +
        "        _id\n" +
        "        name\n" +
        "        logo_url\n" +
        "      }\n" +
        "      main_category {\n" +
        "        __typename\n" +
        "        _id\n" +
        "        name_th\n" +
        "        name_en\n" +
        "        image\n" +
        "      }\n" +
        "      tag {\n" +
        "        __typename\n" +
        "        _id\n" +
        "        name\n" +
        "      }\n" +
        "    }\n" +
        "    totalItems\n" +
        "    totalPages\n" +
        "  }\n" +
        "}"
    )

    /**
     * Exposes the operation name declared after the query keyword in QUERY_DOCUMENT, and the two
     * must stay identical.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "ProductSearchByPagination"
    }
  }
}
