/*
 * Describes one GraphQL mutation that sends an integer version and expects a non-null boolean
 * back, in the form Apollo's runtime uses. The runtime takes the id, the minified query text and
 * the variables to build a request body through OperationRequestBodyComposer. It parses the reply
 * through SimpleOperationResponseParser, which passes a ResponseReader to the mapper that builds
 * Data. Every parse and compose overload ends in one full version, using
 * ScalarTypeAdapters.DEFAULT where none is given. Only version is a constructor property, so
 * equality and copy follow it alone.
 */
package com.elbelio.sistacafeapplication.feature_profile

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
 * Accept coin terms and condition
 */
data class AcceptCoinTermsAndConditionMutation(
  val version: Int
) : Mutation<AcceptCoinTermsAndConditionMutation.Data, AcceptCoinTermsAndConditionMutation.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["version"] = this@AcceptCoinTermsAndConditionMutation.version
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("version", version)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to no automatic query persisting and to including the query document, so the full
   * mutation text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
   * Parsing builds the result through Data.invoke, reading from the reader for the data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Data is already the final result type, so it is passed through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Accept coin terms and condition
   */
  data class Data(
    val acceptCoinTermsAndCondition: Boolean
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // The single entry in RESPONSE_FIELDS describes the only field, so index 0 is always this
      // boolean.
      it.writeBoolean(RESPONSE_FIELDS[0], acceptCoinTermsAndCondition)
    }

    companion object {
      /**
       * The argument map ties the server-side argument version to the operation variable of the
       * same name, matching the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean(
          responseName = "acceptCoinTermsAndCondition",
          fieldName = "acceptCoinTermsAndCondition",
          arguments = mapOf(
            "version" to mapOf(
              "kind" to "Variable",
              "variableName" to "version"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        acceptCoinTermsAndCondition = reader.readBoolean(RESPONSE_FIELDS[0])!!
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e3a0f3dc74aec090176b4eceb52d6e9a908c5e65774431758fbcdee4f1a85f72"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not read $version as a string template;
     * trimMargin drops the leading | margin before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AcceptCoinTermsAndCondition(${'$'}version:Int!) {
      |  acceptCoinTermsAndCondition(version:${'$'}version)
      |}
      """.trimMargin()
    )

    /**
     * This name must match the operation name written in the query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AcceptCoinTermsAndCondition"
    }
  }
}
