/*
 * Defines a GraphQL query with no arguments that asks the server for a list of schedule news items
 * and turns the JSON response into typed Kotlin objects through the Apollo runtime. All four parse
 * overloads end in SimpleOperationResponseParser, which uses responseFieldMapper to build Data.
 * Data's reader then builds one NotificationGetNewsFromSchedule for each list element. Request
 * bodies are composed from the operation id, the minified query text and the empty variables held
 * in the outer companion object. Each nested type keeps a RESPONSE_FIELDS array whose index order
 * is shared by its reader and its marshaller.
 */
package com.elbelio.sistacafeapplication.notification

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
import com.elbelio.sistacafeapplication.type.ContentTypes
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class FetchNotificationListQuery : Query<FetchNotificationListQuery.Data, FetchNotificationListQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw data type and the wrapped type are the same class, so the parsed value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query document declares no arguments, so the shared empty variables object is used.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { Data(it) }
  }

  /**
   * By default automatic persisted queries are off and the full query text is sent in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =

      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val notificationGetNewsFromSchedule: List<NotificationGetNewsFromSchedule>
  ) : Operation.Data {
    // Writes the list back in response shape, serializing each element through that element's own
    // marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], notificationGetNewsFromSchedule) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("notificationGetNewsFromSchedule", "notificationGetNewsFromSchedule", null, false, null)
      )

      /**
       * Each list element is built by NotificationGetNewsFromSchedule's reader. The two !! calls
       * throw if the list or any element comes back null, which fits the field being declared
       * non-null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          notificationGetNewsFromSchedule = readList<NotificationGetNewsFromSchedule>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<NotificationGetNewsFromSchedule> { reader ->
              NotificationGetNewsFromSchedule(reader)
            }
          }!!.map { it!! }
        )
      }

      /**
       * Builds the same mapper as the outer query's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class NotificationGetNewsFromSchedule(
    val __typename: String = "Schedule",
    val _id: String,
    val contentId: String,
    val contentType: ContentTypes,
    val createdAt: String?,
    val updatedAt: String?,
    val title: String,
    val body: String?
  ) {
    /**
     * The indices must line up with RESPONSE_FIELDS below. contentType is written as its rawValue
     * string, the same string form that the reader receives for that field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], contentId)
      writer.writeString(RESPONSE_FIELDS[3], contentType.rawValue)
      writer.writeString(RESPONSE_FIELDS[4], createdAt)
      writer.writeString(RESPONSE_FIELDS[5], updatedAt)
      writer.writeString(RESPONSE_FIELDS[6], title)
      writer.writeString(RESPONSE_FIELDS[7], body)
    }

    companion object {
      /**
       * The fourth argument marks whether a field may be null. Only createdAt, updatedAt and body
       * pass true, and these are the only nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("contentId", "contentId", null, false, null),
          ResponseField.forEnum("contentType", "contentType", null, false, null),
          ResponseField.forString("createdAt", "createdAt", null, true, null),
          ResponseField.forString("updatedAt", "updatedAt", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("body", "body", null, true, null)
      )

      /**
       * Every required field is unwrapped with !!, so a missing value throws instead of producing
       * a partial object. The contentType string is turned into an enum by
       * ContentTypes.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): NotificationGetNewsFromSchedule = reader.run {
        NotificationGetNewsFromSchedule(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          _id = readString(RESPONSE_FIELDS[1])!!,
          contentId = readString(RESPONSE_FIELDS[2])!!,
          contentType = readString(RESPONSE_FIELDS[3])!!.let { ContentTypes.safeValueOf(it) },
          createdAt = readString(RESPONSE_FIELDS[4]),
          updatedAt = readString(RESPONSE_FIELDS[5]),
          title = readString(RESPONSE_FIELDS[6])!!,
          body = readString(RESPONSE_FIELDS[7])
        )
      }

      /**
       * Wraps the reader above so that a single object can be mapped on its own.
       */
      fun Mapper(): ResponseFieldMapper<NotificationGetNewsFromSchedule> =
          ResponseFieldMapper.invoke { NotificationGetNewsFromSchedule(it) }
    }
  }

  companion object {
    /**
     * operationId() returns this value, and it is the id that goes into request bodies when
     * persisted queries are requested.
     */
    const val OPERATION_ID: String = "9d9bcfb1e0fbe1da5ebb25b63852648d4eb4e5ecbde166c92c4cf2fc462de780"

    /**
     * trimMargin first strips the leading '|' markers, and minify then compacts the text before it
     * is used in requests.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query FetchNotificationList {
          |  notificationGetNewsFromSchedule {
          |    __typename
          |    _id
          |    contentId
          |    contentType
          |    createdAt
          |    updatedAt
          |    title
          |    body
          |  }
          |}
          """.trimMargin())

    /**
     * name() reports this value, which matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchNotificationList"
    }
  }
}
