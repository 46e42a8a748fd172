/*
 * Defines a GraphQL query with no variables that fetches every product report's id, statement and
 * report type, and maps the JSON response into typed Kotlin objects. Request bodies are built by
 * OperationRequestBodyComposer from the minified query document. Responses pass through the parse
 * overloads into SimpleOperationResponseParser, which calls responseFieldMapper to build Data, and
 * Data builds each ProductReport from a nested reader. Each type keeps a RESPONSE_FIELDS array
 * whose positions are shared by its reader and its marshaller, so reading and writing back use the
 * same field order. Required fields are enforced with non-null assertions, so a response missing
 * them fails during mapping.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
import com.elbelio.sistacafeapplication.type.ReportType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ProductReportsQuery : Query<ProductReportsQuery.Data, ProductReportsQuery.Data, Operation.Variables> {
  
  override fun operationId(): String {
    return OPERATION_ID
  }

  
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  
  override fun name(): OperationName {
    return OPERATION_NAME
  }

  
  /**
   * Returns its input unchanged because the parsed type and the exposed type are both Data.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  
  override fun variables(): Operation.Variables {
    // The query takes no arguments, so the shared empty variables object is used.
    return Operation.EMPTY_VARIABLES
  }

  
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * The ByteString is written into an okio Buffer so that it goes through the same BufferedSource
   * parser as the other overloads.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  
  /**
   * Automatic persisted queries are off and the full query text is included, so the request does
   * not depend on OPERATION_ID being known to the server.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  /**
   * This is the only overload that lets the caller choose persisted-query behaviour and whether
   * the query text is sent.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  
  /**
   * The parser calls this with a reader on the response's data object, and it delegates to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }
  }

  
  data class Data(
    val productReports: List<ProductReport>
  ) : Operation.Data {
    /**
     * Writes the list under the same field it is read from, with each element serialized by
     * ProductReport.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(
        RESPONSE_FIELDS[0], productReports) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      /**
       * The single field is declared non-nullable by the false argument.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("productReports",
        "productReports", null, false, null)
      )

      /**
       * Both the list and every element must be non-null. A missing list or a response such as
       * [{...}, null] throws from the !! assertions instead of dropping the null element.
       */
      operator fun invoke(reader: ResponseReader): Data {
        // every list item is required to be present
        val productReports = reader.readList<ProductReport>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<ProductReport> { reader ->
              ProductReport(reader)
            } }!!.map { it!! }
        return Data(
          productReports = productReports
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  
  data class ProductReport(
    val __typename: String = "ProductReport",
    val _id: String,
    val statement: String?,
    val type: ReportType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], statement)
      // Writes the enum back as its rawValue string, or null when type is absent.
      writer.writeString(RESPONSE_FIELDS[3], type?.rawValue)
    }

    companion object {
      /**
       * Positions 0 to 3 are used by both invoke and marshaller, so reordering this array requires
       * updating both. Only statement and type are marked nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("statement", "statement", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null)
      )

      /**
       * __typename and _id are asserted non-null. The enum is read as its raw string and passed to
       * ReportType.safeValueOf only when present, so an absent type stays null.
       */
      operator fun invoke(reader: ResponseReader): ProductReport {
        return ProductReport(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          _id = reader.readString(RESPONSE_FIELDS[1])!!,
          statement = reader.readString(RESPONSE_FIELDS[2]),
          type = reader.readString(RESPONSE_FIELDS[3])?.let{ ReportType.safeValueOf(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductReport> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the fixed identifier for this operation.
     */
    const val OPERATION_ID: String = "f12e134ac8027b01158299a587a7d932dbfe88ed8965c30cdf0ab941a2540cc1"

    /**
     * trimMargin strips the leading bars, and the result is minified once, when the companion
     * object is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ProductReports {
      |  productReports {
      |    __typename
      |    _id
      |    statement
      |    type
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductReports"
    }
  }
}
