/*
 * Defines a GraphQL query with no variables that fetches shop categories, each with an id, a name
 * and an image requested at size 100, and converts between server responses and Kotlin objects.
 * The query class supplies its minified text, a fixed operation id and a name. It passes
 * request-body building to OperationRequestBodyComposer and response parsing to
 * SimpleOperationResponseParser. Parsing reaches Data through responseFieldMapper, and each
 * ShopCategory is read from its own nested reader. Each nested type's marshaller writes fields
 * back through the same RESPONSE_FIELDS indices that its reader uses.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ShopCategoriesQuery : Query<ShopCategoriesQuery.Data, ShopCategoriesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query's result and wrapped data share the Data type, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Every parse overload ends up here: a ByteString is wrapped in a Buffer first, and calls
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one below both include the full query text and turn off
   * persisted queries. Only the three-argument overload lets the caller choose these settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Does the same job as Data.Mapper(); the parser uses it to build Data from the response root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  companion object {
    const val OPERATION_ID: String =
        "8d35e630d04d6c761719f964e9a3a9447f8173d3131a777da992a9837bc8e27c"

    /**
     * Minified once when the companion object loads. The imageSize argument of 100 must match the
     * argument map on ShopCategory's image field, where it is stored as the string "100".
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ShopCategories {
        |  shopCategories {
        |    __typename
        |    id
        |    name
        |    image(imageSize: 100)
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShopCategories"
    }
  }

  /**
   * The __typename default applies only when an instance is built directly; the reader path always
   * sets it from the response.
   */
  data class ShopCategory (
    val __typename: String = "ShopCategoryFeed",
    val id: Int,
    val name: String,
    val image: String?
  ){

    /**
     * Writes the four fields by their RESPONSE_FIELDS index, and image may be written as null
     * because that field is declared nullable.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * Both invoke and marshaller depend on these indices (0 typename, 1 id, 2 name, 3 image), so
       * reordering the array means updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("image", "image", mapOf<String, Any>(
          "imageSize" to "100"), true, null)
      )

      fun Mapper(): ResponseFieldMapper<ShopCategory> = object : ResponseFieldMapper<ShopCategory> {
        override fun map(responseReader: ResponseReader): ShopCategory=ShopCategory(responseReader)
      }

      /**
       * The !! on typename, id and name throws a NullPointerException if the response lacks them;
       * only image may be absent.
       */
      operator fun invoke(reader: ResponseReader): ShopCategory = ShopCategory(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          image = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  data class Data (
    val shopCategories: List<ShopCategory>
  ) : Operation.Data {
    /**
     * The null check covers the lambda's nullable parameter, and each category is written as a
     * nested object through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], shopCategories) { value, listItemWriter ->
        value?.forEach { category ->
          listItemWriter.writeObject(category.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("shopCategories", "shopCategories", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }

      /**
       * If shopCategories is null, the outer !! throws, and map { it!! } throws on any null
       * element. So Data always holds a non-null list of non-null categories, and an empty
       * response list stays empty.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          shopCategories = reader.readList<ShopCategory>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<ShopCategory>{
              ShopCategory(it)
            }
          }!!.map { it!! }
      )
    }
  }
}
