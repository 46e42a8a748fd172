/*
 * Defines an Apollo GraphQL query that asks whether the published article with a given id is
 * liked. The id passes through the variables object into the request body built by
 * composeRequestBody. Each parse overload hands the response to SimpleOperationResponseParser. The
 * parser calls responseFieldMapper, which builds Data, then ArticleByFilters, then each Item
 * through nested readers. Each nested class pairs a RESPONSE_FIELDS array with an invoke reader
 * and a marshaller writer, so the order of its fields must match in all three.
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
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ArticleIsLikeByArticleIdQuery(
  public val id: String
) : Query<ArticleIsLikeByArticleIdQuery.Data, ArticleIsLikeByArticleIdQuery.Data, Operation.Variables> {
  /**
   * Returns the companion's fixed OPERATION_ID string, which the library uses to identify this
   * operation without reading the query text.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the one variables instance built from id, so valueMap and marshaller always report the
   * constructor's id.
   */
  public override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper on the root object; Data.invoke then reads
   * articleByFilters and everything below it.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
      Data(responseReader)
  }

  /**
   * Data is both the raw and the wrapped result type, so it is passed through unchanged, null
   * included.
   */
  public override fun wrapData(data: Data?): Data? = data

  /**
   * Every other parse overload ends here; the ByteString forms wrap their bytes in a Buffer, and
   * the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full minified query text rather than a persisted-query request.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, for example {"id" to "abc"} when id is "abc".
    public override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = this@ArticleIsLikeByArticleIdQuery.id
      return result
    }

    // Writes id as the String variable that the query document declares as String!.
    public override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("id", this@ArticleIsLikeByArticleIdQuery.id)
      }
    }
  }

  public data class Data(
    public val articleByFilters: ArticleByFilters
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], articleByFilters.marshaller())
    }

    public companion object {
      /**
       * These arguments repeat the query document's arguments; the "_id" entry marked as a
       * Variable named id lets the library put the current id value in when it builds this field's
       * cache key.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("articleByFilters", "articleByFilters", mapOf<String, Any>(
            "filters" to mapOf<String, Any>(
            "_id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
          ),
            "status" to "Published"
          ),
            "input" to mapOf<String, Any>(
            "skip" to "0",
            "limits" to "1"
          )
          ), false, null)
      )

      /**
       * Throws NullPointerException through !! if articleByFilters is missing or null, because the
       * field is declared non-null.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val articleByFilters = reader.readObject<ArticleByFilters>(RESPONSE_FIELDS[0]) { reader ->
            ArticleByFilters(reader)
        }!!
        return Data(articleByFilters)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          ArticleIsLikeByArticleIdQuery.Data.invoke(reader)
      }
    }
  }

  public data class ArticleByFilters(
    public val __typename: String = "Articles",
    public val items: List<Item>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null items list is written as null, and each non-null list is written one Item object at
      // a time.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): ArticleByFilters {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null items field gives a null list, but a null element inside the list throws through
        // it!!.
        val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }?.map { it!! }
        return ArticleByFilters(__typename, items)
      }

      public fun Mapper(): ResponseFieldMapper<ArticleByFilters> =
          ResponseFieldMapper.invoke { reader ->
          ArticleByFilters(reader)
      }
    }
  }

  /**
   * Maps a response such as {"__typename":"ArticleArticle","isLike":true} to
   * Item("ArticleArticle", true).
   */
  public data class Item(
    public val __typename: String = "ArticleArticle",
    public val isLike: Boolean
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isLike)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isLike", "isLike", null, false, null)
      )

      /**
       * Both fields are read with !!, so a missing __typename or isLike throws instead of
       * producing a default.
       */
      public operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isLike = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return Item(__typename, isLike)
      }

      public fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
          ArticleIsLikeByArticleIdQuery.Item.invoke(reader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "16c99847dde965ff669a5758a496b9af05a10d529dc3e289d6a0cc812c438cbe"

    /**
     * The text is minified once, when the companion is first used; the query always asks for skip
     * 0 and limits 1.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query ArticleIsLikeByArticleId(${'$'}id:String!) {
        |  articleByFilters(filters: {_id: ${'$'}id, status: Published}, input: {skip: 0, limits: 1}) {
        |    __typename
        |    items {
        |      __typename
        |      isLike
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * The name matches the operation name inside QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "ArticleIsLikeByArticleId"
    }
  }
}
