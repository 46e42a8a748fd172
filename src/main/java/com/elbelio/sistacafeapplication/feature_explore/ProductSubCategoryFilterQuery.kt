/*
 * Describes one GraphQL query that fetches up to 20 sub-categories, starting at offset 0, for a
 * given main category, and maps the reply into typed Kotlin objects. A caller builds it with the
 * category id, and the variables object supplies that id to composeRequestBody alongside the
 * minified document. On the way back, parse hands the bytes to SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data. Data then reads ProductSubCategoriesFilter and its
 * Item list. Each nested class pairs an invoke reader with a marshaller that address the same
 * fields by index into its RESPONSE_FIELDS.
 */
package com.elbelio.sistacafeapplication.feature_explore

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

data class ProductSubCategoryFilterQuery(
  val main_category_id: String
) : Query<ProductSubCategoryFilterQuery.Data, ProductSubCategoryFilterQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $main_category_id name declared in QUERY_DOCUMENT, or the variable
    // will not bind.
    override fun valueMap() =
        mutableMapOf<String, Any?>().apply {
          put("main_category_id", main_category_id)
        }


    override fun marshaller() = InputFieldMarshaller {
      writer->
      writer.writeString("main_category_id", main_category_id)
    }
  }

  /**
   * Same literal as OPERATION_ID in the companion, so the two must be changed together.
   */
  override fun operationId(): String =
      "331ea05e64cc50d08b2a1b8f80a60153f17e7c24efd7d515a7b33d1751c22284"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The response and wrapped data types are the same class, so data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data(it) }

  /**
   * The other parse overloads end here: ByteString input is copied into a Buffer first, and
   * missing adapters default to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Sends the full query text with automatic persisted queries off; the three-argument overload
   * lets callers choose both flags.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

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
  
  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val productSubCategoriesFilter: ProductSubCategoriesFilter
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], productSubCategoriesFilter.marshaller())
    }

    companion object {
      /**
       * The arguments mirror the document's call. skip and limits are fixed literals, while
       * main_category_id is tagged as a Variable so it is resolved from the operation's variables.
       * The field is marked non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("productSubCategoriesFilter", "productSubCategoriesFilter",
            mapOf("input" to mapOf("skip" to "0", "limits" to "20"), "filters" to
            mapOf("main_category_id" to mapOf("kind" to "Variable", "variableName" to
            "main_category_id"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! makes a null productSubCategoriesFilter throw a NullPointerException rather than
        // yield Data.
        val productSubCategoriesFilter = reader.readObject<ProductSubCategoriesFilter>(RESPONSE_FIELDS[0]) {
          ProductSubCategoriesFilter.invoke(it)
        }!!
        return Data(productSubCategoriesFilter)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ProductSubCategoriesFilter(
    val __typename: String = "SubCategories",
    val items: List<Item>?,
    val totalItems: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null items list is written as null, and each present element is written with its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], totalItems)
    }

    companion object {
      /**
       * Positions must match both the marshaller and invoke: 0 is __typename, 1 is items, 2 is
       * totalItems. Only items is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null),
        ResponseField.forInt("totalItems", "totalItems", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProductSubCategoriesFilter {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list as a whole may be null, but the !! map rejects null elements. For example,
        // items: null yields a null list, while items: [null] throws.
        val items = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Item> { reader ->
            Item(reader)
          }
        }?.map { it!! }
        // totalItems is read independently of items, which this query caps at 20, and the two are
        // not checked against each other.
        val totalItems = reader.readInt(RESPONSE_FIELDS[2])!!
        return ProductSubCategoriesFilter(__typename, items, totalItems)
      }

      fun Mapper(): ResponseFieldMapper<ProductSubCategoriesFilter> = ResponseFieldMapper {
          invoke(it)
          }
    }
  }

  data class Item(
    val __typename: String = "SubCategory",
    val _id: String,
    val name_th: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name_th)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_th", "name_th", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        // All three strings are required, and any null throws. __typename comes from the reply, so
        // the constructor default applies only when Item is built directly.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        val name_th = reader.readString(RESPONSE_FIELDS[2])!!
        return Item(__typename, _id, name_th)
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "331ea05e64cc50d08b2a1b8f80a60153f17e7c24efd7d515a7b33d1751c22284"

    /**
     * ${'$'} keeps Kotlin from interpolating, so the GraphQL variable sigil reaches the minified
     * text that composeRequestBody sends.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query ProductSubCategoryFilter(${'$'}main_category_id:String!) {
        |  productSubCategoriesFilter(input: {skip: 0, limits: 20}, filters: {main_category_id: ${'$'}main_category_id}) {
        |    __typename
        |    items {
        |      __typename
        |      _id
        |      name_th
        |    }
        |    totalItems
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "ProductSubCategoryFilter"
    }
  }
}
