/*
 * Sends a GraphQL mutation that adds a comment to an article, with its status fixed to Published,
 * and reads back the created comment and its curator. The three constructor values go into the
 * variables object, which OperationRequestBodyComposer writes into the request body next to the
 * minified query document. SimpleOperationResponseParser reads the reply through
 * responseFieldMapper. That mapper builds Data, which builds ArticleCreateArticleComment, which
 * builds Curator, each from its own nested reader. Each nested class keeps a RESPONSE_FIELDS
 * array, and its marshaller and invoke both depend on that array's index order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ArticleCreateArticleCommentMutation(
  val text: String,
  val article_id: String,
  val curator_id: Int
) : Mutation<ArticleCreateArticleCommentMutation.Data, ArticleCreateArticleCommentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // The keys must match the $text, $article_id and $curator_id declarations in QUERY_DOCUMENT,
      // because the server binds the values by name.
      return InputFieldMarshaller { writer ->
        writer.writeString("text", text)
        writer.writeString("article_id", article_id)
        writer.writeInt("curator_id", curator_id)
      }
    }

    // Uses the same keys as the marshaller. This map is also what the "Variable" entries in Data's
    // argument map resolve against.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "text" to text,
      "article_id" to article_id,
      "curator_id" to curator_id
    )
  }

  /**
   * The parser calls this with a reader already placed on the response's data object. Data(it)
   * resolves to Data.invoke in the companion.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it) }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every parse overload ends here. ByteString input is wrapped in a Buffer first, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * These overloads send the full query text and no persisted-query hash. The three-argument
   * version below lets the caller choose both.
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
   * Returns the data unchanged, since Data is already the type the operation reports.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * image is the only nullable field. A missing image stays null, while the other fields must be
   * present.
   */
  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * The marshaller and invoke both address fields by index, so reordering this array means
       * changing both. The fourth forString argument is the optional flag, and it is true only for
       * image.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("image", "image", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper {
          invoke(it) }

      /**
       * The !! on required fields throws NullPointerException when the server returns null for
       * them. For example, a reply with "name": null fails here instead of producing a Curator.
       */
      operator fun invoke(reader: ResponseReader): Curator = Curator(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          image = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * createdAt may be null. curator is required and is read as a nested object.
   */
  data class ArticleCreateArticleComment(
    val __typename: String = "ArticleArticleComment",
    val _id: String,
    val text: String,
    val createdAt: String?,
    val curator: Curator
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], _id)
      it.writeString(RESPONSE_FIELDS[2], text)
      it.writeString(RESPONSE_FIELDS[3], createdAt)
      // The nested Curator writes itself through its own marshaller and field list.
      it.writeObject(RESPONSE_FIELDS[4], curator.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("createdAt", "createdAt", null, true, null),
          ResponseField.forObject("curator", "curator", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ArticleCreateArticleComment> = ResponseFieldMapper {
          invoke(it) }

      /**
       * readObject passes a reader scoped to the curator object to the lambda. If curator is
       * absent or null, the final !! throws.
       */
      operator fun invoke(reader: ResponseReader): ArticleCreateArticleComment = ArticleCreateArticleComment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          _id = reader.readString(RESPONSE_FIELDS[1])!!,
          text = reader.readString(RESPONSE_FIELDS[2])!!,
          createdAt = reader.readString(RESPONSE_FIELDS[3]),
          curator = reader.readObject<Curator>(RESPONSE_FIELDS[4]) { curatorReader ->
            Curator(curatorReader)
          }!!
      )
    }
  }

  data class Data(
    val articleCreateArticleComment: ArticleCreateArticleComment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], articleCreateArticleComment.marshaller())
    }

    companion object {
      /**
       * This mirrors the input object in QUERY_DOCUMENT. Entries of kind "Variable" are filled at
       * runtime from the variable of the same name, while "status" is the literal Published, so
       * callers cannot set it.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("articleCreateArticleComment", "articleCreateArticleComment",
              mapOf<String, Any>(
              "input" to mapOf(
                  "text" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "text"
                  ),
                  "article_id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "article_id"
                  ),
                  "curator_id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "curator_id"
                  ),
                  "status" to "Published"
              )
          ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * The top-level field is required. A null articleCreateArticleComment, which GraphQL returns
       * when the mutation fails, makes the !! throw.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          articleCreateArticleComment = reader.readObject<ArticleCreateArticleComment>(RESPONSE_FIELDS[0]) { commentReader ->
            ArticleCreateArticleComment(commentReader)
          }!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed identifier for this operation.
     */
    const val OPERATION_ID: String =
        "1cb1230775ce44868308625fb1eea43c374e37da1304ecd25851f0baf0324389"

    /**
     * ${'$'} puts a literal dollar sign into the raw string without starting a Kotlin template.
     * trimMargin removes the "|" prefixes, and then minify removes extra whitespace before the
     * text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation ArticleCreateArticleComment(${'$'}text:String!, ${'$'}article_id:String!, ${'$'}curator_id:Int!) {
        |  articleCreateArticleComment(input: {text: ${'$'}text, article_id: ${'$'}article_id, curator_id: ${'$'}curator_id, status: Published}) {
        |    __typename
        |    _id
        |    text
        |    createdAt
        |    curator {
        |      __typename
        |      id
        |      name
        |      image
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, "ArticleCreateArticleComment".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ArticleCreateArticleComment"
    }
  }
}
