/*
 * Builds and runs an Apollo GraphQL query that fetches articles by a list of ids and turns the
 * JSON reply into typed Kotlin objects. The query object gives Apollo its variables, document, id
 * and name, and composeRequestBody serializes them into the request. Every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data in turn
 * builds each ArticleById, and each of those builds its Content list and Curator through companion
 * invoke operators. In each nested type, RESPONSE_FIELDS indexes are shared by the reader and the
 * marshaller, so both must change together.
 */
package com.elbelio.sistacafeapplication.notification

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
import com.elbelio.sistacafeapplication.type.ArticleContentType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * ids is sent as the $ids variable, declared [String!]! in QUERY_DOCUMENT; an empty list is sent
 * as an empty array rather than rejected here.
 */
data class GetReviewsByIdsQuery(
  val ids: List<String>
) : Query<GetReviewsByIdsQuery.Data, GetReviewsByIdsQuery.Data, Operation.Variables> {
  /**
   * Marks the backing JVM field transient so serialization skips it; the anonymous object reads
   * ids from the enclosing query each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "ids" must match the variable name in QUERY_DOCUMENT and the variableName in the
    // articleByIds field arguments.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["ids"] = ids
      return result
    }

    // Writes every id as a string item in the original order; this is what ends up in the request
    // body's variables.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeList("ids") { listItemWriter ->
          ids.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Main parser; the other three overloads funnel here, wrapping a ByteString in an okio Buffer
   * and filling in ScalarTypeAdapters.DEFAULT when no adapters are given.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource):
      Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both fixed overloads send the full query text and never ask for automatic persisted queries.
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
   * Only this overload lets the caller set both flags; with withQueryDocument false, the query
   * text is left out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The parser calls this mapper with a reader positioned on the data object, and Data's invoke
   * operator does the reading.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * The same Data type is used as raw and wrapped data, so it is handed back unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val articleByIds: List<ArticleById>
  ) : Operation.Data {
    /**
     * Writes articleByIds back through the same field definition used for reading, one nested
     * object per article in list order.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], articleByIds) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Index 0 is the only field; its "ids" argument refers to the query variable by name rather
       * than holding a value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList(
          responseName = "articleByIds",
          fieldName = "articleByIds",
          arguments = mapOf<String, Any?>(
            "ids" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "ids"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * The outer !! means a null or missing articleByIds throws a NullPointerException instead of
       * yielding an empty list.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val articleByIds = reader.readList<ArticleById>(RESPONSE_FIELDS[0]) { reader ->
          val result = reader.readObject<ArticleById> { reader ->
            ArticleById(reader)
          }
          result
        }!!
        return Data(
          articleByIds = articleByIds.map {
            // Shadowing narrows each nullable item, so a single null article makes the whole parse
            // fail.
            @Suppress("NAME_SHADOWING")
            val it = it!!
            it
          }
        )
      }
    }
  }

  /**
   * The default __typename is only used when building by hand; the reader always supplies the
   * server's value.
   */
  data class ArticleById(
    val __typename: String = "ArticleArticle",
    val _id: String,
    val contents: List<Content>?,
    val published_at: String?,
    val curator: Curator
  ) {
    /**
     * Each writeX call uses the same index as invoke below, e.g. index 2 is contents and index 4
     * is curator.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeList(RESPONSE_FIELDS[2], contents) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[3], published_at)
      writer.writeObject(RESPONSE_FIELDS[4], curator.marshaller())
    }

    companion object {
      /**
       * The contents argument imageSize "500" mirrors contents(imageSize: 500) in the document;
       * only contents and published_at are optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "_id",
          fieldName = "_id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "contents",
          fieldName = "contents",
          arguments = mapOf<String, Any?>(
            "imageSize" to "500"
          ),
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "published_at",
          fieldName = "published_at",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "curator",
          fieldName = "curator",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Required fields use !!, so a null __typename, _id or curator throws; contents may be null
       * as a whole, but a null entry inside it throws.
       */
      operator fun invoke(reader: ResponseReader): ArticleById = ArticleById(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        contents = reader.readList<Content>(RESPONSE_FIELDS[2]) { reader ->
          val result = reader.readObject<Content> { reader ->
            Content(reader)
          }
          result
        }?.map {
          it!!
        },
        published_at = reader.readString(RESPONSE_FIELDS[3]),
        curator = reader.readObject<Curator>(RESPONSE_FIELDS[4]) { reader ->
          Curator(reader)
        }!!
      )
    }
  }

  data class Content(
    val __typename: String = "ArticleContent",
    val type: ArticleContentType,
    val data: String
  ) {
    /**
     * The enum is written back as its rawValue, the same string form the reader passes to
     * safeValueOf.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], data)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forEnum(
          responseName = "type",
          fieldName = "type",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "data",
          fieldName = "data",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Content = Content(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        type = ArticleContentType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
        data = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  data class Curator(
    val __typename: String = "Curator",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Both fields are required, so a curator without a name fails the parse of its article.
       */
      operator fun invoke(reader: ResponseReader): Curator = Curator(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1386e88f8599c92c728faa09f0bc1c72ee16adcdd45fcc355809384644197d06"

    /**
     * trimMargin drops the leading "|" margins, ${'$'} yields a literal $, and the minified text
     * is what withQueryDocument sends.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetReviewsByIds(${'$'}ids:[String!]!) {
          |  articleByIds(ids:${'$'}ids) {
          |    __typename
          |    _id
          |    contents(imageSize: 500) {
          |      __typename
          |      type
          |      data
          |    }
          |    published_at
          |    curator {
          |      __typename
          |      name
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must match the operation name GetReviewsByIds declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetReviewsByIds"
    }
  }
}
