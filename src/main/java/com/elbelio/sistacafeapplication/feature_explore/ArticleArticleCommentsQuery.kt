/*
 * Describes one GraphQL query that fetches a page of comments for one article, together with the
 * types its response is read into. The three constructor values become the query's variables, both
 * as a name-to-value map and as a marshaller that writes them for the request body, which
 * OperationRequestBodyComposer builds from this operation and QUERY_DOCUMENT. On the way back,
 * SimpleOperationResponseParser uses responseFieldMapper to build Data, which reads
 * ArticleArticleComments, then each Item, then its Curator, each through its companion invoke and
 * its own RESPONSE_FIELDS array. Each type's marshaller writes the same fields in the same index
 * order as its reader, so reading and writing stay symmetric.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * skip and limits are passed through unchecked, so any Int, including zero or a negative number,
 * reaches the server as given.
 */
data class ArticleArticleCommentsQuery(
  val skip: Int,
  val limits: Int,
  val article_id: String
) : Query<ArticleArticleCommentsQuery.Data, ArticleArticleCommentsQuery.Data,
    Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Built from the three constructor properties, so it adds nothing to the data class's equals or
   * toString; the backing field is marked transient for JVM serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A fresh map is built on every call; for skip = 20, limits = 10 it holds skip → 20, limits
      // → 10 and the article_id string, keyed by the same names the query document declares.
      val result = mutableMapOf<String, Any?>()
      result["skip"] = skip
      result["limits"] = limits
      result["article_id"] = article_id
      return result
    }

    // Writes the same three values with Int and String writers, matching the Int! and String!
    // types declared for them in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", skip)
      writer.writeInt("limits", limits)
      writer.writeString("article_id", article_id)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the parsed and the wrapped type here, so the parsed value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser reads the JSON response and builds Data through responseFieldMapper, using the
   * given adapters for scalar values.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a new okio Buffer so it can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This and the next overload fix autoPersistQueries to false and withQueryDocument to true, so
   * the full document text is sent with the variables.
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
   * Lets the caller choose whether to persist queries automatically and whether to include the
   * document text.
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

  /**
   * Data(responseReader) resolves to the companion invoke operator, not the constructor, since the
   * constructor takes an ArticleArticleComments.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  data class Data(
    val articleArticleComments: ArticleArticleComments
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], articleArticleComments.marshaller())
    }

    companion object {
      /**
       * The argument map refers to the variables by name, so these names must match the keys
       * written in valueMap and in the marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("articleArticleComments", "articleArticleComments", mapOf("input" to
          mapOf("skip" to mapOf("kind" to "Variable", "variableName" to "skip"), "limits" to mapOf(
          "kind" to "Variable", "variableName" to "limits"), "article_id" to mapOf("kind" to
          "Variable", "variableName" to "article_id"))), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null object here fails with a
        // NullPointerException instead of yielding Data.
        val articleArticleComments = reader.readObject<ArticleArticleComments>(RESPONSE_FIELDS[0]) {
          ArticleArticleComments(it)
        }!!
        return Data(
          articleArticleComments = articleArticleComments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * The default __typename is used only when this is constructed directly; invoke always passes
   * the value read from the response.
   */
  data class ArticleArticleComments(
    val __typename: String = "ArticleComments",
    val items: List<Item>?,
    val totalItems: Int,
    val totalPages: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The lambda writes nothing when items is null; otherwise each element goes through its own
      // marshaller as an object.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
      writer.writeInt(RESPONSE_FIELDS[2], totalItems)
      writer.writeInt(RESPONSE_FIELDS[3], totalPages)
    }

    companion object {
      /**
       * Index order matters: marshaller and invoke both address fields as 0 __typename, 1 items, 2
       * totalItems, 3 totalPages, and only items is flagged optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null),
          ResponseField.forInt("totalItems", "totalItems", null, false, null),
          ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ArticleArticleComments {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The list itself may be null, but map { it!! } makes any null element throw, so a
        // non-null list never holds nulls.
        val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Item> {
            Item(it)
          }
        }?.map { it!! }
        // Both counts are required, so a missing value throws rather than defaulting to zero.
        val totalItems  = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalPages  = reader.readInt(RESPONSE_FIELDS[3])!!
        return ArticleArticleComments(
          __typename = __typename,
          items = items,
          totalItems = totalItems,
          totalPages = totalPages
        )
      }

      fun Mapper(): ResponseFieldMapper<ArticleArticleComments> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Item(
    val __typename: String = "ArticleArticleComment",
    val _id: String,
    val text: String,
    val createdAt: String?,
    val curator: Curator
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], text)
      // createdAt is the only nullable field of an item and is written as null when absent.
      writer.writeString(RESPONSE_FIELDS[3], createdAt)
      writer.writeObject(RESPONSE_FIELDS[4], curator.marshaller())
    }

    companion object {
      /**
       * Indexes 0 to 4 are shared by marshaller and invoke; reordering this array without changing
       * both would mix up the fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("text", "text", null, false, null),
          ResponseField.forString("createdAt", "createdAt", null, true, null),
          ResponseField.forObject("curator", "curator", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        val text  = reader.readString(RESPONSE_FIELDS[2])!!
        val createdAt = reader.readString(RESPONSE_FIELDS[3])
        // Every item must carry a curator; a null one throws here.
        val curator = reader.readObject<Curator>(RESPONSE_FIELDS[4]) {
          Curator(it)
        }!!
        return Item(
          __typename = __typename,
          _id = _id,
          text = text,
          createdAt = createdAt,
          curator = curator
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val image: String?,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], image)
      writer.writeString(RESPONSE_FIELDS[3], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Only image may be null; __typename, id and name are forced non-null, so a comment whose
       * curator lacks a name fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Curator {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val image = reader.readString(RESPONSE_FIELDS[2])
        val name  = reader.readString(RESPONSE_FIELDS[3])!!
        return Curator(
          __typename = __typename,
          id = id,
          image = image,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is kept as a fixed constant and is not computed from
     * QUERY_DOCUMENT at runtime.
     */
    const val OPERATION_ID: String =
        "e406c6a904ec4807502fd468bbf70e55341ca65d0b6a7d19d9753af39397b89d"

    /**
     * trimMargin strips everything up to each leading bar, ${'$'} yields a literal dollar sign
     * instead of a Kotlin template, and the minifier then compacts the text; the selected fields
     * and their nesting must match the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query ArticleArticleComments(${'$'}skip:Int!, ${'$'}limits:Int!, ${'$'}article_id:String!) {
        |  articleArticleComments(input: {skip: ${'$'}skip, limits: ${'$'}limits, article_id: ${'$'}article_id}) {
        |    __typename
        |    items {
        |      __typename
        |      _id
        |      text
        |      createdAt
        |      curator {
        |        __typename
        |        id
        |        image
        |        name
        |      }
        |    }
        |    totalItems
        |    totalPages
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ArticleArticleComments"
    }
  }
}
