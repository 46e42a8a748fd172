/*
 * Fetches a single curator for a product ID through Apollo GraphQL. The query's productId variable
 * goes into the request body, alongside QUERY_DOCUMENT by default. The response goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and Data then
 * builds the nested GetLuckyRedeemCurator. Data and GetLuckyRedeemCurator each keep a
 * RESPONSE_FIELDS array. Their reading and marshalling code uses the positions in that array, so
 * its order must stay in step with that code.
 */
package com.elbelio.sistacafeapplication.feature_coin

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

data class GetLuckyRedeemCuratorQuery(
  val productId: Int
) : Query<GetLuckyRedeemCuratorQuery.Data, GetLuckyRedeemCuratorQuery.Data, Operation.Variables>
    {
  /**
   * Marks the JVM backing field transient, so Java serialization of a query instance leaves out
   * this anonymous variables object.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $productId variable declared in QUERY_DOCUMENT, or the server cannot
    // bind the argument.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("productId" to productId)

    // Writes the same single Int as valueMap; the request body composer calls it to serialize the
    // variables.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("productId", productId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun responseFieldMapper(): ResponseFieldMapper<GetLuckyRedeemCuratorQuery.Data> =
      ResponseFieldMapper { responseReader -> GetLuckyRedeemCuratorQuery.Data(responseReader) }

  /**
   * The data type and the wrapped type are the same here, so the parsed value is handed back
   * unchanged.
   */
  override fun wrapData(data: GetLuckyRedeemCuratorQuery.Data?): GetLuckyRedeemCuratorQuery.Data?
      = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetLuckyRedeemCuratorQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, so this overload reuses the BufferedSource parser and
   * applies the same adapters.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<GetLuckyRedeemCuratorQuery.Data> {
    val buffer = Buffer().write(byteString)

    return parse(buffer, scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<GetLuckyRedeemCuratorQuery.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetLuckyRedeemCuratorQuery.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and does not ask for automatic persisted queries, so the server does
   * not need to know OPERATION_ID already.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * The only overload that lets a caller leave out the document or turn on persisted queries and
   * so rely on OPERATION_ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  data class Data(
    val getLuckyRedeemCurator: GetLuckyRedeemCurator
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getLuckyRedeemCurator.marshaller())
    }

    companion object {
      /**
       * The argument map points productId at the operation variable rather than holding a literal,
       * so the value comes from variables() at runtime. The false flag marks the field as
       * non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "getLuckyRedeemCurator",
          "getLuckyRedeemCurator",
          mapOf<String, Any?>("productId" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "productId"
            )),
          false,
          null
        )
      )

      /**
       * The !! throws a NullPointerException if the response has null for getLuckyRedeemCurator,
       * since the field is declared required.
       */
      operator fun invoke(reader: ResponseReader): GetLuckyRedeemCuratorQuery.Data =
          GetLuckyRedeemCuratorQuery.Data(
            getLuckyRedeemCurator = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
              GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator(reader)
            }!!
          )

      fun Mapper(): ResponseFieldMapper<GetLuckyRedeemCuratorQuery.Data> = ResponseFieldMapper {
        reader ->
        GetLuckyRedeemCuratorQuery.Data(reader)
      }
    }
  }

  data class GetLuckyRedeemCurator(
    val __typename: String = "Curator",
    val id: Int,
    val name: String,
    val image: String?,
    val followerCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], image)
      writer.writeInt(RESPONSE_FIELDS[4], followerCount)
    }

    companion object {
      /**
       * Only image and followerCount are flagged optional (true), which matches their nullable
       * Kotlin types. The first three must be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forInt("followerCount", "followerCount", null, true, null)
      )

      /**
       * The !! on __typename, id and name throws if the server omits one of them or sends it as
       * null. The two nullable fields pass null through.
       */
      operator fun invoke(reader: ResponseReader): GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator
          = GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        image = reader.readString(RESPONSE_FIELDS[3]),
        followerCount = reader.readInt(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator> =
          ResponseFieldMapper { reader ->
        GetLuckyRedeemCuratorQuery.GetLuckyRedeemCurator(reader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this hash, which stands for the query document in requests that leave
     * out the document text.
     */
    const val OPERATION_ID: String =
        "91f6cd199275c6a9501a44b23610277f02e8ebb6f79e8eea58faa373b9dc04fb"

    /**
     * Minifying collapses the whitespace before sending. ${'$'} puts a literal dollar sign into
     * the GraphQL variable syntax.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetLuckyRedeemCurator(${'$'}productId:Int!) {\n"
              + "  getLuckyRedeemCurator(productId:${'$'}productId) {\n"
              + "    __typename\n"
              + "    id\n"
              + "    name\n"
              + "    image\n"
              + "    followerCount\n"
              + "  }\n"
              + "}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "GetLuckyRedeemCurator"
    }
  }
}
