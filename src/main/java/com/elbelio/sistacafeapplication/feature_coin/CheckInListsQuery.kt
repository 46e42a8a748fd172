/*
 * Runs the GraphQL query "CheckInLists", which takes no variables, and turns its JSON reply into a
 * Data object holding a list of CheckInList rows. Parsing goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper; that calls Data.invoke, which
 * builds each row with CheckInList.invoke. The marshallers do the reverse and write the same
 * fields back out. In each class, the reader and the marshaller index one shared RESPONSE_FIELDS
 * array by position, so both must follow that array's order.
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
import com.elbelio.sistacafeapplication.type.CheckInDay
import com.elbelio.sistacafeapplication.type.CheckInDayStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The query has no variables, and Data serves as both the raw and the wrapped result type, so
 * wrapData hands its input back unchanged.
 */
class CheckInListsQuery : Query<CheckInListsQuery.Data, CheckInListsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  data class Data(
    val checkInLists: List<CheckInList>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Each row is written as a nested object through that row's own marshaller, so CheckInList's
      // field order sets the shape of the output.
      it.writeList(RESPONSE_FIELDS[0], checkInLists) { value, listItemWriter -> value?.forEach {
          listItemWriter.writeObject(it.marshaller())
      } }
    }

    companion object {
      /**
       * The false fourth argument marks the list as required, which matches the !! used when it is
       * read.
       */
      private val RESPONSE_FIELDS = arrayOf( 

	ResponseField.forList("checkInLists", "checkInLists", null, false, null)
	
 )
      /**
       * If the list itself or any item in it comes back null, the !! throws a
       * NullPointerException, so parsing fails instead of skipping the row.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          checkInLists = reader.readList<CheckInList>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<CheckInList> { CheckInList(it) } }!!.map { it!! }        )
      }
    }
  }
  /**
   * The default __typename applies only when the class is built directly, because invoke always
   * takes the value from the response.
   */
  data class CheckInList(
    val __typename: String = "ActivityCheckIn",
    val id: Int,
    val day: CheckInDay,
    val coin: Int,
    val startDate: String,
    val checkedIn: Boolean?,
    val status: CheckInDayStatus,
    val checkable: Boolean
  ) {
    /**
     * The enums are written as their rawValue strings, and checkedIn may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], day.rawValue)
      it.writeInt(RESPONSE_FIELDS[3], coin)
      it.writeString(RESPONSE_FIELDS[4], startDate)
      it.writeBoolean(RESPONSE_FIELDS[5], checkedIn)
      it.writeString(RESPONSE_FIELDS[6], status.rawValue)
      it.writeBoolean(RESPONSE_FIELDS[7], checkable)
    }

    override fun toString(): String = "CheckInList(__typename=$__typename, id=$id, day=$day, coin=$coin, " +
      "startDate=$startDate, checkedIn=$checkedIn, status=$status, " +
      "checkable=$checkable)"

    companion object {
      /**
       * Indexes 0 to 7 are shared by invoke and marshaller, so adding a field in the middle shifts
       * both. Only checkedIn is flagged optional, which matches its nullable Boolean? type.
       */
      private val RESPONSE_FIELDS = arrayOf( 

	ResponseField.forString("__typename", "__typename", null, false, null), 
	ResponseField.forInt("id", "id", null, false, null), 
	ResponseField.forEnum("day", "day", null, false, null), 
	ResponseField.forInt("coin", "coin", null, false, null), 
	ResponseField.forString("startDate", "startDate", null, false, null), 
	ResponseField.forBoolean("checkedIn", "checkedIn", null, true, null), 
	ResponseField.forEnum("status", "status", null, false, null), 
	ResponseField.forBoolean("checkable", "checkable", null, false, null)
)
      /**
       * The enum fields arrive as strings and are converted with safeValueOf. Every field except
       * checkedIn is forced with !!, so a missing value throws, while a missing checkedIn just
       * stays null.
       */
      operator fun invoke(reader: ResponseReader): CheckInList {
        return CheckInList(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          day = reader.readString(RESPONSE_FIELDS[2])!!.let { CheckInDay.safeValueOf(it) },
          coin = reader.readInt(RESPONSE_FIELDS[3])!!,
          startDate = reader.readString(RESPONSE_FIELDS[4])!!,
          checkedIn = reader.readBoolean(RESPONSE_FIELDS[5]),
          status = reader.readString(RESPONSE_FIELDS[6])!!.let { CheckInDayStatus.safeValueOf(it) },
          checkable = reader.readBoolean(RESPONSE_FIELDS[7])!!
        )
      }
    }
  }

  /**
   * The parser gets this query as the operation, so field mapping runs through responseFieldMapper
   * and the nested invoke functions.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into an okio Buffer, which is itself a BufferedSource, and handed to the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which is enough here because every field is a built-in scalar
   * or an enum read as a string.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Automatic persisted queries are off and the full query document is sent; the no-argument
   * overload below does the same with the default adapters.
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
   * Here the caller chooses both flags, for example to send only the operation id when persisted
   * queries are in use.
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

  companion object {
    const val OPERATION_ID: String = "ab768432912d53df31b902af94edb8e137b6e87e8ca09e522c1e9b064dfd6ea0"

    // The document is minified once, when the companion is first loaded. Its selection list must
    // match CheckInList.RESPONSE_FIELDS.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query CheckInLists {
            checkInLists {
              __typename
              id
              day
              coin
              startDate
              checkedIn
              status
              checkable
            }
          }
          """.trimIndent()
        )

    // This name is what name() returns for the operation.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CheckInLists"
    }
  }
}
