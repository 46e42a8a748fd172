/*
 * Defines a GraphQL mutation that archives one article by id, setting its status to Archived
 * through articleUpdate rather than removing it. The id is the only variable.
 * OperationRequestBodyComposer writes it into the request body together with the minified query
 * document. The reply is parsed by SimpleOperationResponseParser through responseFieldMapper into
 * Data, which reads a nested ArticleUpdate. Data and ArticleUpdate also have marshallers that
 * write the same fields back out, and both reading and writing index their RESPONSE_FIELDS arrays
 * by the same positions.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, two mutations with the same article_id compare equal, since article_id is
 * the only constructor property.
 */
data class DeleteArticleMutation(
  val article_id: String
) : Mutation<DeleteArticleMutation.Data, DeleteArticleMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The key must match the variable name declared in QUERY_DOCUMENT and referenced in Data's
      // RESPONSE_FIELDS arguments.
      result["article_id"] = article_id
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("article_id", article_id)
      }
    }
  }

  /**
   * Each call returns a new mapper that builds Data through the companion invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so that both byte-based overloads end in the
   * BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With no flags given, requests are sent with the full query text and without automatic
   * persisted queries.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is passed through unchanged because Data is also the wrapped type in the Mutation type
   * parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val articleUpdate: ArticleUpdate
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], articleUpdate.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors the query: id is a variable reference resolved from article_id,
       * and status is the fixed value Archived.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("articleUpdate", "articleUpdate", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "article_id"
              ),
              "status" to "Archived"
            )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-null, so a missing or null articleUpdate in the reply throws
        // here instead of producing Data.
        val articleUpdate = reader.readObject<ArticleUpdate>(RESPONSE_FIELDS[0]) { reader ->
          ArticleUpdate(reader)
        }!!

        return Data(
          articleUpdate = articleUpdate
        )
      }

      fun Mapper() = ResponseFieldMapper<Data> { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * The __typename default only applies when the class is built directly; parsing always takes the
   * value from the reply.
   */
  data class ArticleUpdate(
    val __typename: String = "ArticleArticle",
    val _id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null)
      )

      /**
       * Both fields are declared non-null, so the !! checks throw if the reply leaves out either
       * string.
       */
      operator fun invoke(reader: ResponseReader): ArticleUpdate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        return ArticleUpdate(
          __typename = __typename,
          _id = _id
        )
      }

      fun Mapper() = ResponseFieldMapper<ArticleUpdate> { responseReader -> invoke(responseReader) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and available for persisted-query requests when composeRequestBody
     * is called with autoPersistQueries true.
     */
    const val OPERATION_ID: String =
        "046fcc8a070df21656aec594e5ea07d13b76e88d8cce29457bd7d2b09d9957cd"

    /**
     * Minified once when the companion object loads; the ${'$'} escapes keep the literal dollar
     * sign of GraphQL variables out of Kotlin string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation DeleteArticle(${'$'}article_id:String!) {
          |  articleUpdate(input: {id: ${'$'}article_id, status: Archived}) {
          |    __typename
          |    _id
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "DeleteArticle"
    }
  }
}
