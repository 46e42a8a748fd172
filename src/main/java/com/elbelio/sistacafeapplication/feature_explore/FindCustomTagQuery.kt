/*
 * Builds and parses the GraphQL query that fetches custom tags matching a key string, using the
 * Apollo runtime. The key reaches the request through the variables object: its marshaller writes
 * the key into the body, and its valueMap returns it as a map. Request bodies are composed from
 * this operation, and the shorter overloads send the full query document without automatic
 * persisted queries. Responses go through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data reads each list element into a ProductFindCustomTag, and
 * each marshaller writes the same RESPONSE_FIELDS back out in the same order.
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
import com.elbelio.sistacafeapplication.type.CustomTagStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FindCustomTagQuery(
  val key: String
) : Query<FindCustomTagQuery.Data, FindCustomTagQuery.Data, Operation.Variables> {
  /**
   * Transient makes Java serialization skip this field. Because it is not a constructor property,
   * data-class equality and hashCode depend on key alone.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The written name "key" must match the $key variable declared in QUERY_DOCUMENT, or the
    // server receives an unbound variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      	writer.writeString("key", key)
    }

    // Holds the same single entry the marshaller writes, so both views of the variables agree.
    override fun valueMap(): Map<String, Any> = mapOf(
        "key" to key
    )
  }


  /**
   * Maps the given [ResponseReader] to this Operation.Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Every other parse overload ends here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The caller picks the adapters, but persisted queries stay off and the query text is always
   * included.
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
   * Only this overload lets the caller turn persisted queries on or leave out the document.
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

  data class Data(
    val productFindCustomTag: List<ProductFindCustomTag>
  ) : Operation.Data {
    // If the list is null, nothing is written; otherwise each tag is written through its own
    // marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], productFindCustomTag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The field passes the $key variable as the server-side argument "name" and is declared
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(
          "productFindCustomTag", "productFindCustomTag",
          mapOf(
              "name" to mapOf(
                "kind" to "Variable",
                "variableName" to "key"
              )
            ), false, null))

      /**
       * The two !! checks throw if the server returns a null list or a null element, so Data never
       * holds nulls. An empty response list gives an empty productFindCustomTag.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val productFindCustomTag = reader.readList<ProductFindCustomTag>(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<ProductFindCustomTag> { reader ->
            ProductFindCustomTag(reader)
          }
        }!!.map { it!! }
        return Data(
            productFindCustomTag = productFindCustomTag
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "CustomTag" only when an instance is built directly rather than read
   * from a response.
   */
  data class ProductFindCustomTag(
    val __typename: String = "CustomTag",
    val _id: String,
    val name: String,
    val status: CustomTagStatus,
    val count: Int
  ) {
    /**
     * Write order uses indexes 0 to 4, matching the reads in invoke below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // The enum travels as its raw string, mirroring how invoke reads it back.
      writer.writeString(RESPONSE_FIELDS[3], status.rawValue)
      writer.writeInt(RESPONSE_FIELDS[4], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forInt("count", "count", null, false, null)
      )

      /**
       * Every field is required, so any null throws a NullPointerException instead of producing a
       * partial tag.
       */
      operator fun invoke(reader: ResponseReader): ProductFindCustomTag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        // The raw string is converted through CustomTagStatus.safeValueOf rather than a plain enum
        // lookup.
        val status = reader.readString(RESPONSE_FIELDS[3])!!.let { CustomTagStatus.safeValueOf(it) }
        val count = reader.readInt(RESPONSE_FIELDS[4])!!
        return ProductFindCustomTag(
          __typename = __typename,
          _id = _id,
          name = name,
          status = status,
          count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductFindCustomTag> = ResponseFieldMapper { responseReader
          ->
        ProductFindCustomTag(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d5a06b228dd62f7ef3a6369c0ac855dc94f1690a13f557b9df2ef8311ae9887c"

    /**
     * Minified once when the companion loads. The ${'$'} form puts a literal dollar sign into the
     * raw string, where a bare $ would start a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query FindCustomTag(${'$'}key:String!) {
        |  productFindCustomTag(name: ${'$'}key) {
        |    __typename
        |    _id
        |    name
        |    status
        |    count
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name "FindCustomTag" matches the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FindCustomTag"
    }
  }

  /**
   * Data is returned unchanged, which is why the query uses Data for both its data and wrapped
   * type parameters.
   */
  override fun wrapData(data: Data?): Data? = data
}
