/*
 * Defines a single GraphQL mutation that sends one CheckInDay value and reads back an optional
 * integer checkIn result. The constructor's day feeds the variables object, which the request body
 * composer serializes next to the minified query document. Responses go through
 * SimpleOperationResponseParser, which uses Data.Mapper to build Data from the reader. Data's
 * marshaller and its reader both use the same RESPONSE_FIELDS entry, so the field and its argument
 * binding are defined in one place.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.elbelio.sistacafeapplication.type.CheckInDay
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class CheckInMutation(
  val day: CheckInDay
) : Mutation<CheckInMutation.Data, CheckInMutation.Data, Operation.Variables> {
  /**
   * The anonymous variables object reads the data class's day property, so its values always match
   * the constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The map holds the enum object itself, while the marshaller below sends only its raw
      // string.
      result["day"] = day
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Only day.rawValue goes on the wire, so the server receives the enum's raw string form
      // rather than the Kotlin name.
      return InputFieldMarshaller { writer -> writer.writeString("day", day.rawValue) }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun wrapData(data: Data?): Data? = data

  /**
   * Every other parse overload ends here: ByteString input is copied into a Buffer, and overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters
      .DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters
      .DEFAULT)

  /**
   * This overload and the no-argument one fix autoPersistQueries to false and withQueryDocument to
   * true, so the full document text is always sent.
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
   * checkIn is nullable because its field is declared optional, and a missing or null value reads
   * as null.
   */
  data class Data(
    val checkIn: Int?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer -> writer.writeInt(RESPONSE_FIELDS[0], checkIn)
    }

    companion object {
      /**
       * Index 0 is shared by the marshaller and invoke; the argument entry binds checkIn's day
       * argument to the variable named day, matching the valueMap key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forInt(
            fieldName = "checkIn",
            responseName = "checkIn",
            arguments = mapOf(
                "day" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "day"
                )
            ),
            optional = true,
        conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            checkIn = reader.readInt(RESPONSE_FIELDS[0])
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "a30a54c1d45cf5b716808c6f369647c95d8da300d013e71c93f775646589f26b"

    /**
     * The ${'$'} template yields a literal dollar sign, producing $day in the GraphQL text before
     * minification.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation CheckIn(${'$'}day:CheckInDay!) {\n  checkIn(day:${'$'}day)\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name CheckIn declared in the document.
      override fun name(): String = "CheckIn"
    }
  }
}
