/*
 * Defines a GraphQL query that fetches a shop brand's branches by brand id, with each branch's
 * image requested at a chosen size, for the Apollo runtime to send and parse. The Variables object
 * supplies the request's imageSize and id, and composeRequestBody sends them with the full query
 * text. On the response path, SimpleOperationResponseParser calls responseFieldMapper, which
 * builds Data. Data then reads ShopBrand, and ShopBrand reads each ShopBranch, each indexing its
 * own RESPONSE_FIELDS. The marshallers walk the same fields the other way, so the field order in
 * each array must stay aligned with both invoke and marshaller.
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

data class ShopBrandQuery(
  val imageSize: Int,
  val id: Int
) : Query<ShopBrandQuery.Data, ShopBrandQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun marshaller(): InputFieldMarshaller {
          // The names written here must match the $imageSize and $id declared in QUERY_DOCUMENT;
          // for ShopBrandQuery(imageSize = 300, id = 7) this writes {"imageSize":300,"id":7}.
          return InputFieldMarshaller {
                  writer ->
              	writer.writeInt("imageSize", this@ShopBrandQuery.imageSize)
                writer.writeInt("id", this@ShopBrandQuery.id)
                  }
          }

        // Holds the same two pairs as the marshaller, keyed by the same variable names.
        override fun valueMap(): Map<String, Any?> = mapOf(
          "imageSize" to this@ShopBrandQuery.imageSize,
        	"id" to this@ShopBrandQuery.id
        )
      }

  

	/**
	 * Data is both the raw and the wrapped type, so the parsed value is passed through unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

	override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every parse overload ends here: the ByteString forms wrap their bytes in a Buffer, and the
   * forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults put the whole query text in the body and turn automatic persisted queries off.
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
   * Lets the caller pick both flags, for example sending only the operation id by passing
   * withQueryDocument = false.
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
    val shopBrand: ShopBrand
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], shopBrand.marshaller())
    }

    companion object {
      /**
       * shopBrand is bound to the $id variable and marked not optional, which is why invoke
       * asserts it non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("shopBrand", "shopBrand", mapOf<String, Any>(
        "id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "id"
        )
      ), false, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws if the response carries a null shopBrand, so Data.shopBrand is never null.
        val shopBrand = reader.readObject<ShopBrand>(RESPONSE_FIELDS[0]) { it.let { reader2 ->
                    ShopBrand.invoke(reader2)
                } }!!
        return Data(
          shopBrand = shopBrand
        )
      }

      /**
       * Builds a mapper that does the same work as invoke, for callers that need a
       * ResponseFieldMapper.
       */
      @Suppress("FunctionName") fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          reader ->
      Data(reader)
      }
    }
  }

  data class ShopBrand(
    val __typename: String = "ShopBrand",
    val shopBranches: List<ShopBranch>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null shopBranches is written as a null list; otherwise each branch is written through
      // its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], shopBranches) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * shopBranches is optional, so a missing or null list reaches the model as null rather than
       * failing.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("shopBranches", "shopBranches", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): ShopBrand {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as a ShopBranch. The ?. keeps a null list null, while map { it!!
        // } throws on any null element, so a non-null list never holds nulls.
        val shopBranches = reader.readList<ShopBranch>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<ShopBranch> {
              reader2 ->
              ShopBranch.invoke(reader2)
            } }?.map { it!! }
        return ShopBrand(
          __typename = __typename,
          shopBranches = shopBranches
        )
      }

      @Suppress("FunctionName") fun Mapper(): ResponseFieldMapper<ShopBrand> = ResponseFieldMapper {
          reader ->
      ShopBrand(reader)
      }
    }
  }

  data class ShopBranch(
    val __typename: String = "ShopBranch",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * image takes the imageSize argument from the query variable and is optional. The indexes 0
       * to 3 here are the ones used by marshaller and invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("image", "image", mapOf<String, Any>(
        "imageSize" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "imageSize"
        )
      ), true, null)
        )

      operator fun invoke(reader: ResponseReader): ShopBranch {
        // __typename, id and name are required, so each !! throws if the server omits one. image
        // stays nullable.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        return ShopBranch(
          __typename = __typename,
          id = id,
          name = name,
          image = image
        )
      }

      @Suppress("FunctionName") fun Mapper(): ResponseFieldMapper<ShopBranch> = ResponseFieldMapper{
          reader ->
        ShopBranch(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fd2f4942c7fdfcead6312fd29af6e02107e124d3dd345b689f3042dfbc5f8d90"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin raw string, so the minified document keeps
     * $imageSize and $id as GraphQL variables.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ShopBrand(${'$'}imageSize: Int!, ${'$'}id: Int!) {
      |  shopBrand(id: ${'$'}id) {
      |    __typename
      |    shopBranches {
      |      __typename
      |      id
      |      name
      |      image(imageSize: ${'$'}imageSize)
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns "ShopBrand", the same name the query declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "ShopBrand"
      }
    }
  }
}
