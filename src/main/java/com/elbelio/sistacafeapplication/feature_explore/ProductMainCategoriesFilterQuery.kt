/*
 * Fetches up to twenty active product main categories of an optional type over GraphQL with the
 * Apollo client, and turns the reply into nested Kotlin data classes. The query object holds the
 * optional key variable, the query text and the operation name. OperationRequestBodyComposer
 * builds the request bodies, and SimpleOperationResponseParser handles the replies. Parsing runs
 * from the top down: responseFieldMapper builds Data, Data's reader builds
 * ProductMainCategoriesFilter, and that builds one Item for each list entry. Each class reads its
 * fields by index from its own RESPONSE_FIELDS array, and each marshaller writes them back in the
 * same order, so a reader, its writer and its field array must be changed together.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.MainCategoryType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * When key is absent, nothing is added to the variables, so the server sees $key unset. A key that
 * is defined but holds null is still written, as null.
 */
data class ProductMainCategoriesFilterQuery(
  val key: Input<MainCategoryType> = Input.absent()
) : Query<ProductMainCategoriesFilterQuery.Data, ProductMainCategoriesFilterQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (key.defined) {
          // The enum is sent as its rawValue string rather than as the Kotlin enum object.
          writer.writeString("key", key.value?.rawValue)
        }
      }
    }

    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (key.defined) {
        // Unlike the marshaller, valueMap keeps the enum object itself, not its rawValue.
        result["key"] = key.value
      }
      return result
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data(responseReader)
  }
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's data type and its wrapped type are the same class, so the data is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the defaults: the full query text is sent, and automatic persisted queries are off.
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

  /**
   * Lets callers choose persisted-query mode or leave out the query text; the other two overloads
   * fix these values.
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

  data class Data(
    val productMainCategoriesFilter: ProductMainCategoriesFilter
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], productMainCategoriesFilter.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors QUERY_DOCUMENT. skip 0 and limits 20 are fixed, and type refers
       * to the variable named key, so renaming the variable or changing the paging means editing
       * both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("productMainCategoriesFilter", "productMainCategoriesFilter",
          mapOf(
              "input" to mapOf(
                  "skip" to "0", "limits" to
                  "20"
              ), "filters" to mapOf(
              "type" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "key"
              ), "is_active" to "true"
          )
          ), false, null)
      )

      /**
       * The !! throws a NullPointerException if the productMainCategoriesFilter object is missing,
       * in line with the field being declared non-nullable (false) above.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            productMainCategoriesFilter = readObject<ProductMainCategoriesFilter>(RESPONSE_FIELDS[0])
            { reader ->
              ProductMainCategoriesFilter(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The __typename default only applies when an instance is built by hand; parsing always takes
   * the value from the response.
   */
  data class ProductMainCategoriesFilter(
    val __typename: String = "MainCategories",
    val items: List<Item>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null items list is written as null; otherwise each element is written through its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ProductMainCategoriesFilter = reader.run {
        // The items list may be null as a whole, but every entry must be non-null, because map {
        // it!! } throws on any null element.
        ProductMainCategoriesFilter(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            items = readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
              listItemReader.readObject<Item> { reader ->
                Item(reader)
              }
            }?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductMainCategoriesFilter> = ResponseFieldMapper { responseReader ->
        ProductMainCategoriesFilter(responseReader)
      }
    }
  }

  /**
   * _id and name_th are required and make parsing throw when missing, while name_en, image and
   * description may be null.
   */
  data class Item(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_en: String?,
    val name_th: String,
    val image: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name_en)
      writer.writeString(RESPONSE_FIELDS[3], name_th)
      writer.writeString(RESPONSE_FIELDS[4], image)
      writer.writeString(RESPONSE_FIELDS[5], description)
    }

    companion object {
      /**
       * Index order here is what marshaller and invoke rely on: 0 is __typename, 1 is _id, and so
       * on up to 5 for description.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name_en", "name_en", null, true, null),
          ResponseField.forString("name_th", "name_th", null, false, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forString("description", "description", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        Item(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            _id = readString(RESPONSE_FIELDS[1])!!,
            name_en = readString(RESPONSE_FIELDS[2]),
            name_th = readString(RESPONSE_FIELDS[3])!!,
            image = readString(RESPONSE_FIELDS[4]),
            description = readString(RESPONSE_FIELDS[5])
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { responseReader ->
        Item(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e3366eb1e431faeb71649716355c603283a79d708052d999b99dff56e54650ea"

    /**
     * ${'$'} yields a literal dollar sign, so $key stays a GraphQL variable instead of Kotlin
     * string interpolation. trimMargin strips the leading | markers before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ProductMainCategoriesFilter(${'$'}key:MainCategoryType) {
        |  productMainCategoriesFilter(input: {skip: 0, limits: 20}, filters: {type: ${'$'}key, is_active: true}) {
        |    __typename
        |    items {
        |      __typename
        |      _id
        |      name_en
        |      name_th
        |      image
        |      description
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductMainCategoriesFilter"
    }
  }
}
