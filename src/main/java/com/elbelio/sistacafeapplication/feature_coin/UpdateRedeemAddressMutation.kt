/*
 * Builds an Apollo GraphQL mutation that sends a redeem id and a new address to the server's
 * updateRedeemAddress field and reads back the updated redeem record. The outer class gives Apollo
 * the query document, operation name, id and variables. All its parse overloads end in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data reads its
 * single nested object through UpdateRedeemAddress.invoke. Each type's marshaller writes fields
 * back by the same RESPONSE_FIELDS indexes that its reader uses.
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
import com.elbelio.sistacafeapplication.type.RedeemStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateRedeemAddressMutation(val redeemId:Int, val address:String) : Mutation<UpdateRedeemAddressMutation.Data, UpdateRedeemAddressMutation.Data, Operation.Variables> {
  /**
   * Variables
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $redeemId and $address declarations in QUERY_DOCUMENT, because the
    // field arguments in Data look values up by these names.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["redeemId"] = redeemId
      result["address"] = address
      return result
    }

    // Writes the same two non-null values as valueMap, with redeemId typed as an Int to fit the
    // Int! declaration.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        it.writeInt("redeemId", redeemId)
        it.writeString("address", address)

      }
    }
  }

  /**
   * Response field mapper
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Data(it) resolves to Data's companion invoke, which reads the response's top-level data
    // object.
    return ResponseFieldMapper {
      Data(it)
    }
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The other three overloads funnel into this one: a ByteString is first written into a fresh
    // okio Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Sends the full query text and leaves automatic persisted queries off; the three-argument
    // overload lets a caller choose these flags.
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

  @Suppress("DEPRECATION")
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * The mutation's raw data type and wrapped type are both Data, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }


  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Mirrors the mutation's selection set; address, trackingId and logistic are nullable, matching
   * the true nullability flag on their ResponseField entries.
   */
  data class UpdateRedeemAddress(
    val __typename: String = "Redeem",
    val id: Int,
    val redeemStatus: RedeemStatus,
    val address: String?,
    val trackingId: String?,
    val logistic: String?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order, turning redeemStatus back into its raw string
     * form.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], id)
        it.writeString(RESPONSE_FIELDS[2], redeemStatus.rawValue)
        it.writeString(RESPONSE_FIELDS[3], address)
        it.writeString(RESPONSE_FIELDS[4], trackingId)
        it.writeString(RESPONSE_FIELDS[5], logistic)

      }
    }

    companion object {

      /**
       * invoke and marshaller read these entries by position, so reordering this array would
       * mismatch fields. The fourth argument marks the first three as non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("redeemStatus", "redeemStatus", null, false, null),
          ResponseField.forString("address", "address", null, true, null),
          ResponseField.forString("trackingId", "trackingId", null, true, null),
          ResponseField.forString("logistic", "logistic", null, true, null)
      )

      /**
       * The !! on the first three reads throws NullPointerException if the response lacks one of
       * those non-null fields; the remaining three accept null.
       */
      operator fun invoke(reader: ResponseReader): UpdateRedeemAddress {
        return UpdateRedeemAddress(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readInt(RESPONSE_FIELDS[1])!!,
            redeemStatus = RedeemStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
            address = reader.readString(RESPONSE_FIELDS[3]),
            trackingId = reader.readString(RESPONSE_FIELDS[4]),
            logistic = reader.readString(RESPONSE_FIELDS[5])
        )
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper instead of a direct reader call.
       */
      fun Mapper(): ResponseFieldMapper<UpdateRedeemAddress> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  data class Data(
    val updateRedeemAddress: UpdateRedeemAddress
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], updateRedeemAddress.marshaller())
      }
    }

    companion object {

      /**
       * The argument map binds the field's id argument to the redeemId variable and its address
       * argument to the address variable. For example, redeemId=42 gives id 42 here.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("updateRedeemAddress", "updateRedeemAddress", mapOf(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "redeemId"
              ),
              "address" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "address"
              )
          ), false, null)
      )

      /**
       * readObject passes a nested reader for the updateRedeemAddress object to
       * UpdateRedeemAddress.invoke. The !! holds because the field is declared non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            updateRedeemAddress = reader.readObject<UpdateRedeemAddress>(RESPONSE_FIELDS[0]) { reader ->
                UpdateRedeemAddress.invoke(reader)
            }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "8917a901c045dc70a6a18faec2fc88b5f224b9d637c62c86b8986d7a2f10b51f"

    /**
     * In the raw string, ${'$'} yields a literal dollar sign, so the text reads $redeemId:Int!.
     * trimMargin strips each leading margin bar before minify compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """mutation UpdateRedeemAddress(${'$'}redeemId:Int!, ${'$'}address:String!) {
        |  updateRedeemAddress(id:${'$'}redeemId, address:${'$'}address) {
        |    __typename
        |    id
        |    redeemStatus
        |    address
        |    trackingId
        |    logistic
        |  }
        |}""".trimMargin()
    )

    /**
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "UpdateRedeemAddress"
      }
    }
  }
}
