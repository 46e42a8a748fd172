/*
 * Defines a GraphQL query with no variables that fetches a list of events, each with an id, a
 * name, start and end dates and an active flag, and turns the response into typed Kotlin objects.
 * The outer class gives Apollo the minified document, the operation name and the request body. To
 * read a response, SimpleOperationResponseParser calls Data.Mapper, and Data builds each
 * EventActiveEvent from a nested reader. The marshallers go the other way, writing the same fields
 * by the same RESPONSE_FIELDS indices the readers use.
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

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class EventActiveEventQuery : Query<EventActiveEventQuery.Data, EventActiveEventQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is also the wrapped result type, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query takes no arguments, so the shared empty variables object is used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into an okio Buffer so the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with automatic persisted queries turned off; the overload below does
   * the same with the default adapters, and the three-argument one lets the caller set both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =   OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =   OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =   OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters)

  data class Data(
    val eventActiveEvent: List<EventActiveEvent>
  ) : Operation.Data {
    // Items are written in list order, each through its own marshaller; the null-safe call skips
    // writing when the callback receives no list.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], eventActiveEvent) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The field is non-null with no arguments or conditions; both the reader and the marshaller
       * look it up at index 0.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forList("eventActiveEvent", "eventActiveEvent", null, false, null)
        )

      /**
       * If readList returns null for the whole field, the !! after it throws, so a response
       * without eventActiveEvent fails instead of giving an empty list.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Every list item is required; a null item fails the read
        val eventActiveEvent = readList(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<EventActiveEvent> { reader ->
              EventActiveEvent(reader)
            }
          }!!.map { it!! }

        Data(
          eventActiveEvent = eventActiveEvent
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The __typename default lets callers build an instance without it; instances read from a
   * response take the server's value.
   */
  data class EventActiveEvent(
    val __typename: String = "EventEvent",
    val _id: String,
    val name: String,
    val startDate: String,
    val endDate: String,
    val isActive: Boolean
  ) {
    /**
     * The write order and indices 0 to 5 must match RESPONSE_FIELDS below; changing one without
     * the other would put values under the wrong field names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], startDate)
      writer.writeString(RESPONSE_FIELDS[4], endDate)
      writer.writeBoolean(RESPONSE_FIELDS[5], isActive)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("startDate", "startDate", null, false, null),
          ResponseField.forString("endDate", "endDate", null, false, null),
          ResponseField.forBoolean("isActive", "isActive", null, false, null)
        )

      /**
       * Every field is declared non-null and forced with !!, so a single missing or null field
       * throws and the whole response fails to parse.
       */
      operator fun invoke(reader: ResponseReader): EventActiveEvent = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val _id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val startDate = readString(RESPONSE_FIELDS[3])!!
        val endDate = readString(RESPONSE_FIELDS[4])!!
        val isActive = readBoolean(RESPONSE_FIELDS[5])!!
        EventActiveEvent(
          __typename = __typename,
          _id = _id,
          name = name,
          startDate = startDate,
          endDate = endDate,
          isActive = isActive
        )
      }

      fun Mapper(): ResponseFieldMapper<EventActiveEvent> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's identifier.
     */
    const val OPERATION_ID: String = "20e0629680d06c4a81d4544b593997a2acad85a07d23c449204992833d234c4c"

    /**
     * Built once when the companion object is initialized; trimMargin removes the "|" margins
     * before the text is minified.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query EventActiveEvent {
          |  eventActiveEvent {
          |    __typename
          |    _id
          |    name
          |    startDate
          |    endDate
          |    isActive
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name it returns matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EventActiveEvent"
    }
  }
}
