/*
 * Builds one paged product-list request with optional category filters and turns the reply back
 * into typed Kotlin objects through Apollo's runtime. The constructor values feed the variables
 * object, which writes them into the request body that composeRequestBody sends along with
 * QUERY_DOCUMENT. On the way back, parse hands the raw bytes to SimpleOperationResponseParser,
 * which calls responseFieldMapper and so Data.invoke. Data.invoke then walks down through
 * ProductProductsByFilters, Item, ProductBrand, Main_category and Tag, each reading its own
 * RESPONSE_FIELDS in order. Each nested class also has a marshaller that writes the same fields
 * back out by the same indices.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Filter product by main category and sub category
 */
data class ProductByFiltersQuery(
  val skip: Int,
  val limit: Int,
  val imageSize: Int,
  val main_category_id: Input<String> = Input.absent(),
  val sub_category_ids: Input<List<String>> = Input.absent()
) : Query<ProductByFiltersQuery.Data, ProductByFiltersQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request body. skip, limit and imageSize are always written,
    // while each category filter is written only when its Input is defined. A defined Input
    // holding null is still written, as an explicit null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", skip)
      writer.writeInt("limit", limit)
      writer.writeInt("imageSize", imageSize)
      if (main_category_id.defined) {
        writer.writeString("main_category_id", main_category_id.value)
      }
      if (sub_category_ids.defined) {
        // A null ListWriter is passed when the defined list itself is null, so the variable goes
        // out as null rather than as an empty list.
        writer.writeList(
          "sub_category_ids", if (sub_category_ids.value != null)
          object : InputFieldWriter.ListWriter {
              override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                // The !! is reached only inside the non-null branch chosen above, so the list
                // cannot be null here.
                sub_category_ids.value!!.forEach { listItemWriter.writeString(it) }
              }
            }
          else null
        )
      }
    }

    // Mirrors the marshaller's rules for the same variables. For example, skip=0, limit=20,
    // imageSize=300 with both filters absent gives {skip=0, limit=20, imageSize=300} and no
    // category keys, whereas a defined-but-null main_category_id adds main_category_id=null.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("skip", skip)
      put("limit", limit)
      put("imageSize", imageSize)
      if (main_category_id.defined) {
        put("main_category_id", main_category_id.value)
      }
      if (sub_category_ids.defined) {
        put("sub_category_ids", sub_category_ids.value)
      }
    }
  }

  /**
   * The root entry point that the response parser uses to turn the "data" object into a Data
   * instance.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three parse overloads end here. SimpleOperationResponseParser reads the JSON from
   * source and maps it through responseFieldMapper, using the given scalar adapters.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they go through the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Puts the full query text in the body and does not use automatic persisted queries, so the
   * server does not need to know OPERATION_ID in advance.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query behaviour. With autoPersistQueries true and
   * withQueryDocument false, the body carries the operationId hash in place of the query text.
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
   * Data already serves as the wrapped type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds one page of results: the items plus totalItems and totalPages for paging with skip and
   * limit.
   */
  data class ProductProductsByFilters(
    val __typename: String = "ProductProducts",
    val items: List<Item>?,
    val totalItems: Int,
    val totalPages: Int
  ) {
    /**
     * Writes the fields back by the same RESPONSE_FIELDS indices the reader uses, so the array
     * order and these indices must stay in step.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], totalItems)
      writer.writeInt(RESPONSE_FIELDS[3], totalPages)
    }

    companion object {
      /**
       * In each ResponseField the fourth argument marks the field as optional. Only items may be
       * null here, and the reader's !! calls follow these flags.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null),
        ResponseField.forInt("totalItems", "totalItems", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order. If __typename, totalItems or totalPages is
       * missing or null, the !! throws a NullPointerException and parsing fails.
       */
      operator fun invoke(reader: ResponseReader): ProductProductsByFilters {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null items list stays null, but a null element inside a present list throws at map {
        // it!! }.
        val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
              listItemReader.readObject<Item> { reader ->
            Item(reader)
        } }?.map { it!! }
        val totalItems = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
        return ProductProductsByFilters(
          __typename = __typename,
          items = items,
          totalItems = totalItems,
          totalPages = totalPages
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ProductProductsByFilters> =
          ResponseFieldMapper { ProductProductsByFilters(it) }
    }
  }

  /**
   * One product in the page. Only __typename, _id and productBrand are non-null, matching the
   * non-optional entries in its RESPONSE_FIELDS.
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
     * main_category may be null, in which case writeObject gets a null marshaller and writes the
     * field as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name_en)
      writer.writeString(RESPONSE_FIELDS[3], name_th)
      writer.writeList(RESPONSE_FIELDS[4], images) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      writer.writeDouble(RESPONSE_FIELDS[5], rating)
      writer.writeInt(RESPONSE_FIELDS[6], comment_count)
      writer.writeObject(RESPONSE_FIELDS[7], productBrand.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], main_category?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], tag) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * The images entry links its imageSize argument to the "imageSize" variable by name, so that
       * name must match the key the variables object writes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_en", "name_en", null, true, null),
        ResponseField.forString("name_th", "name_th", null, true, null),
        ResponseField.forList("images", "images", mapOf<String, Any>(
              "imageSize" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "imageSize"
              )
            ), true, null),
        ResponseField.forDouble("rating", "rating", null, true, null),
        ResponseField.forInt("comment_count", "comment_count", null, true, null),
        ResponseField.forObject("productBrand", "productBrand", null, false, null),
        ResponseField.forObject("main_category", "main_category", null, true, null),
        ResponseField.forList("tag", "tag", null, true, null)
      )

      /**
       * Each nested object is read through its own class's invoke with the sub-reader for that
       * field, so the parse descends one level per object.
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        val name_en = reader.readString(RESPONSE_FIELDS[2])
        val name_th = reader.readString(RESPONSE_FIELDS[3])
        // The list may be absent, but any null URL inside it throws at map { it!! }.
        val images = reader.readList<String>(RESPONSE_FIELDS[4]) { listItemReader ->
            listItemReader.readString()
        }?.map { it!! }
        val rating = reader.readDouble(RESPONSE_FIELDS[5])
        val comment_count = reader.readInt(RESPONSE_FIELDS[6])
        // productBrand is declared non-optional, so a null brand fails the whole parse through !!
        // rather than yielding an Item without one.
        val productBrand = reader.readObject<ProductBrand>(RESPONSE_FIELDS[7]) { reader ->
            ProductBrand(reader)
        }!!
        // No !! here: a null main_category is kept as null.
        val main_category = reader.readObject<Main_category>(RESPONSE_FIELDS[8]) { reader ->
            Main_category(reader)
        }
        val tag = reader.readList<Tag>(RESPONSE_FIELDS[9]) { listItemReader ->
              listItemReader.readObject<Tag> { reader ->
            Tag(reader)
        } }?.map { it!! }
        return Item(
          __typename = __typename,
          _id = _id,
          name_en = name_en,
          name_th = name_th,
          images = images,
          rating = rating,
          comment_count = comment_count,
          productBrand = productBrand,
          main_category = main_category,
          tag = tag
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { Item(it) }
    }
  }

  data class ProductBrand(
    val __typename: String = "ProductBrand",
    val _id: String,
    val name: String,
    val logo_url: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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
       * name is required and logo_url may be null, matching the optional flags in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): ProductBrand {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val logo_url = reader.readString(RESPONSE_FIELDS[3])
        return ProductBrand(
          __typename = __typename,
          _id = _id,
          name = name,
          logo_url = logo_url
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ProductBrand> = ResponseFieldMapper { ProductBrand(it) }
    }
  }

  data class Main_category(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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

      /**
       * name_th is required while name_en and image may be null. This is the reverse of Item,
       * where both names are optional.
       */
      operator fun invoke(reader: ResponseReader): Main_category {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        val name_th = reader.readString(RESPONSE_FIELDS[2])!!
        val name_en = reader.readString(RESPONSE_FIELDS[3])
        val image = reader.readString(RESPONSE_FIELDS[4])
        return Main_category(
          __typename = __typename,
          _id = _id,
          name_th = name_th,
          name_en = name_en,
          image = image
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Main_category> = ResponseFieldMapper { Main_category(it) }
    }
  }

  data class Tag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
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

      /**
       * Only name may be null. A null _id or __typename throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])
        return Tag(
          __typename = __typename,
          _id = _id,
          name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper { Tag(it) }
    }
  }

  /**
   * The root of the reply, holding exactly one non-null productProductsByFilters object.
   */
  data class Data(
    val productProductsByFilters: ProductProductsByFilters
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], productProductsByFilters.marshaller())
    }

    companion object {
      /**
       * This argument map matches the query text. The server argument input.limits is bound to the
       * variable limit, and the filters object carries both category variables, which may be left
       * out when the Inputs are absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("productProductsByFilters", "productProductsByFilters",
            mapOf<String, Any>(
              "input" to mapOf<String, Any>(
                "skip" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "skip"
                ),
                "limits" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "limit"
                )
              ),
              "filters" to mapOf<String, Any>(
                "sub_category_ids" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "sub_category_ids"
                ),
                "main_category_id" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "main_category_id"
                )
              )
            ), false, null)
      )

      /**
       * A missing or null productProductsByFilters throws through !!, so parse fails rather than
       * returning Data with no page.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val productProductsByFilters =
            reader.readObject<ProductProductsByFilters>(RESPONSE_FIELDS[0]) { reader ->
            ProductProductsByFilters(reader)
        }!!
        return Data(
          productProductsByFilters = productProductsByFilters
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  companion object {
    /**
     * The identifier sent when persisted queries are used. It must stay paired with
     * QUERY_DOCUMENT, so editing the query text means this value has to be replaced too.
     */
    const val OPERATION_ID: String =
        "73af3020a38934d1eaa486623b6d5c44bfc5c6f02684900cba06ebe228a499e9"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin removes everything up to
     * each '|', and minify then compacts the text before it is sent or hashed.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |  query ProductByFilters(${'$'}skip:Int!, ${'$'}limit:Int!, ${'$'}imageSize:Int!, ${'$'}main_category_id: String, ${'$'}sub_category_ids: [String!]) {
      |    productProductsByFilters(input: {skip: ${'$'}skip, limits: ${'$'}limit}, filters: {sub_category_ids: ${'$'}sub_category_ids, main_category_id: ${'$'}main_category_id}) {
      |      __typename
      |      items {
      |        __typename
      |        _id
      |        name_en
      |        name_th
      |        images(imageSize:${'$'}imageSize)
      |        rating
      |        comment_count
      |        productBrand {
      |          __typename
      |          _id
      |          name
      |          logo_url
      |        }
      |        main_category {
      |          __typename
      |          _id
      |          name_th
      |          name_en
      |          image
      |        }
      |        tag {
      |          __typename
      |          _id
      |          name
      |        }
      |      }
      |      totalItems
      |      totalPages
      |    }
      |  }
      """.trimMargin()
    )

    /**
     * Must match the operation name ProductByFilters declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductByFilters"
    }
  }
}
