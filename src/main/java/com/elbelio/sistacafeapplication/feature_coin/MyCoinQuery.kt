/*
 * Defines a GraphQL query with no variables that asks the server for one integer, myCoin, and
 * turns the reply into a Data object. All parse overloads end in the BufferedSource version, using
 * the given or default scalar adapters. That parser builds Data through responseFieldMapper, which
 * reads the single field via Data.invoke. The composeRequestBody overloads likewise end in
 * OperationRequestBodyComposer.
 */
package com.elbelio.sistacafeapplication.feature_coin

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

class MyCoinQuery : Query<MyCoinQuery.Data, MyCoinQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped data types are both Data, so parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  @Suppress("UNCHECKED_CAST")
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Suppress("UNCHECKED_CAST")
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The arguments false and true turn automatic persisted queries off and include the full query
    // text in the body.
    return composeRequestBody(false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )
  }

  data class Data(
    val myCoin: Int
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      writer.writeInt(RESPONSE_FIELDS[0], myCoin)}

    companion object {
      /**
       * The false argument marks the field as non-optional, matching the non-null Int in Data.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forInt("myCoin", "myCoin", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          myCoin = reader.readInt(RESPONSE_FIELDS[0])!!
        )
      }

      /**
       * Gives the same reader-to-Data path as responseFieldMapper to callers that hold only the
       * Data type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5438a7958da95e1a91acaac0e5fb8a0cc72622ac0aa6ab9569de732c9d1d5ff3"

    /**
     * The minifier removes the extra whitespace from the query text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MyCoin {\n"+
        "  myCoin\n"+
        "}")

    /**
     * The name "MyCoin" matches the operation name written inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyCoin"
    }
  }
}
