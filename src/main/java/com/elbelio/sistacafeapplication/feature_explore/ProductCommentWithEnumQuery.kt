/*
 * Builds and decodes one GraphQL query that fetches a page of comments for a product, using the
 * Apollo Android runtime. The constructor's values become request variables through the inner
 * `variables` object, and `composeRequestBody` sends them along with `QUERY_DOCUMENT`. Every
 * `parse` overload ends in `SimpleOperationResponseParser`, which hands a `ResponseReader` to
 * `Data.invoke`. That reader then descends through `ProductProductCommentWithEnum`, `Item`,
 * `Curator`, `Tag` and `Article`, each reading its own `RESPONSE_FIELDS` by index. Each nested
 * `marshaller()` writes the same fields back in the same index order, so each `RESPONSE_FIELDS`
 * array, its reader and its writer must stay aligned.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Input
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
import com.elbelio.sistacafeapplication.type.ProductCommentType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * `skip`, `limit`, `product_id` and `imageSize` are always sent. `rating` is an Apollo `Input`,
 * and the default `Input.absent()` leaves the variable out of the request entirely.
 * `Input.optional(null)` instead sends an explicit null.
 */
data class ProductCommentWithEnumQuery(
        val skip: Int,
        val limit: Int,
        val product_id: String,
        val imageSize: Int,
        val rating: Input<ProductCommentType> = Input.absent()
) : Query<ProductCommentWithEnumQuery.Data, ProductCommentWithEnumQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the plain variable map. With `rating` absent, the map holds four keys (skip, limit,
    // product_id, imageSize). With `rating` defined, it gains a fifth key holding the enum value
    // itself.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("skip", skip)
      put("limit", limit)
      put("product_id", product_id)
      put("imageSize", imageSize)
      if (rating.defined) {
        put("rating", rating.value)
      }
    }

    // Writes the same variables into the request JSON. Unlike `valueMap`, this converts the
    // `rating` enum to its `rawValue` string. A defined-but-null rating is written as a JSON null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", this@ProductCommentWithEnumQuery.skip)
      writer.writeInt("limit", this@ProductCommentWithEnumQuery.limit)
      writer.writeString("product_id", this@ProductCommentWithEnumQuery.product_id)
      writer.writeInt("imageSize", this@ProductCommentWithEnumQuery.imageSize)
      if (this@ProductCommentWithEnumQuery.rating.defined) {
        writer.writeString("rating", this@ProductCommentWithEnumQuery.rating.value?.rawValue)
      }
    }
  }

  /**
   * The id, document and name come from companion constants, so every instance of this query
   * shares them regardless of its variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Identity, because this query uses `Data` both as the parsed type and as the wrapped result
   * type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to `Data.invoke`, so the whole response tree is read starting from the root object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All other `parse` overloads funnel into this one. The `scalarTypeAdapters` passed here reach
   * every scalar read in the nested readers.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the `ByteString` into a fresh okio `Buffer` so it can be read as a `BufferedSource`.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both parameterless-style overloads pass `autoPersistQueries = false` and `withQueryDocument =
   * true`, so the body carries the full query text. Only the three-argument overload lets a caller
   * change these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
          autoPersistQueries: Boolean,
          withQueryDocument: Boolean,
          scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Wraps the single root field of the query result.
   */
  data class Data(val productProductCommentWithEnum: ProductProductCommentWithEnum) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes the root object under the same `ResponseField` that `invoke` reads, delegating the
      // inner fields to the pagination object's marshaller.
      it.writeObject(RESPONSE_FIELDS[0], productProductCommentWithEnum.marshaller())
    }

    companion object {
      /**
       * The argument map binds each input key to a query variable. The key `limits` is bound to
       * the variable `limit`, matching the input field name used in `QUERY_DOCUMENT`. `imageSize`
       * is absent here because it is an argument of the nested `images` field, not of this root
       * field.
       */
      private val RESPONSE_FIELDS = arrayOf(
              ResponseField.forObject("productProductCommentWithEnum", "productProductCommentWithEnum",
              mapOf<String, Any>(
          "input" to
          mapOf<String, Any>(
              "skip" to
              mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "skip"
              ),
              "limits" to
              mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "limit"
              ),
              "product_id" to
              mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "product_id"
              ),
              "rating" to
              mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "rating"
              )
          )
      ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }

      operator fun invoke(reader: ResponseReader): Data {
        // The root field is declared non-optional, so `!!` throws a NullPointerException if the
        // server returns null for it.
        val productProductCommentWithEnum = reader.readObject<ProductProductCommentWithEnum>(RESPONSE_FIELDS[0]) {
          objectReader -> ProductProductCommentWithEnum(objectReader)
        }!!

        return Data(
          productProductCommentWithEnum = productProductCommentWithEnum
        )
      }
    }
  }

  /**
   * One page of results. `totalStars` is a list of integers whose meaning comes from the server,
   * and both it and `items` may be null as a whole.
   */
  data class ProductProductCommentWithEnum(
    val __typename: String = "ProductCommentPagination",
    val items: List<Item>?,
    val totalItems: Int,
    val totalPages: Int,
    val totalStars: List<Int>?
  ) {
    /**
     * Writes fields in `RESPONSE_FIELDS` index order. A null `items` or `totalStars` list writes
     * nothing inside the callback because of the `?.forEach`.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeInt(RESPONSE_FIELDS[2], totalItems)
      it.writeInt(RESPONSE_FIELDS[3], totalPages)
      it.writeList(RESPONSE_FIELDS[4], totalStars) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeInt(it) }
      }
    }

    companion object {
      /**
       * The indices 0 to 4 are used positionally by both `invoke` and `marshaller`, so reordering
       * this array requires changing both.
       */
      private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null),
        ResponseField.forInt("totalItems", "totalItems", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null),
        ResponseField.forList("totalStars", "totalStars", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<ProductProductCommentWithEnum> = ResponseFieldMapper.invoke {
        ProductProductCommentWithEnum(it)
      }

      /**
       * A null list is kept as null, but any null element inside a list fails at `it!!`. For
       * example, a `totalStars` value of [3, null] throws, while a null `totalStars` becomes a
       * Kotlin null.
       */
      operator fun invoke(reader: ResponseReader): ProductProductCommentWithEnum =
        ProductProductCommentWithEnum(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          items = reader.readList<Item>(RESPONSE_FIELDS[1]) {
            // Each list element is read as a nested object through `Item.invoke`.
            it.readObject<Item> { objectReader -> Item(objectReader) }
          }?.map { it!! },
          totalItems = reader.readInt(RESPONSE_FIELDS[2])!!,
          totalPages = reader.readInt(RESPONSE_FIELDS[3])!!,
          totalStars = reader.readList<Int>(RESPONSE_FIELDS[4]) { it.readInt() }?.map { it!! }
        )
    }
  }

  /**
   * One comment. Fields declared non-optional in `RESPONSE_FIELDS` are non-null here, and optional
   * ones are nullable.
   */
  data class Item(
    val __typename: String = "ProductProductComment",
    val _id: String,
    val text: String,
    val images: List<String>?,
    val curator: Curator,
    val createdAt: String?,
    val rating: Int,
    val like_count: Int?,
    val isLike: Boolean,
    val tag: List<Tag>?,
    val article: Article?
  ) {
    /**
     * Eleven fields are written in index order 0 to 10. `article?.marshaller()` passes null when
     * there is no article, so the field is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], _id)
      it.writeString(RESPONSE_FIELDS[2], text)
      it.writeList(RESPONSE_FIELDS[3], images) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      it.writeObject(RESPONSE_FIELDS[4], curator.marshaller())
      it.writeString(RESPONSE_FIELDS[5], createdAt)
      it.writeInt(RESPONSE_FIELDS[6], rating)
      it.writeInt(RESPONSE_FIELDS[7], like_count)
      it.writeBoolean(RESPONSE_FIELDS[8], isLike)
      it.writeList(RESPONSE_FIELDS[9], tag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeObject(RESPONSE_FIELDS[10], article?.marshaller())
    }

    companion object {
      /**
       * `images` carries an `imageSize` argument bound to the query variable of the same name.
       * This is the only place that variable is used in the selection.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forList("images", "images", mapOf<String, Any>(
          "imageSize" to
                  mapOf<String, Any>(
                          "kind" to "Variable",
                          "variableName" to "imageSize"
                  )
        ), true, null),
        ResponseField.forObject("curator", "curator", null, false, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null),
        ResponseField.forInt("rating", "rating", null, false, null),
        ResponseField.forInt("like_count", "like_count", null, true, null),
        ResponseField.forBoolean("isLike", "isLike", null, false, null),
        ResponseField.forList("tag", "tag", null, true, null),
        ResponseField.forObject("article", "article", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
        Item(it)
      }

      /**
       * `!!` is applied exactly to the fields marked non-optional, so a null there throws.
       * `createdAt`, `like_count` and `article` pass null through. `images` and `tag` may be null
       * lists but must not contain null elements.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        text = reader.readString(RESPONSE_FIELDS[2])!!,
        images = reader.readList<String>(RESPONSE_FIELDS[3]) { it.readString() }?.map { it!! },
        curator = reader.readObject<Curator>(RESPONSE_FIELDS[4]) { objectReader -> Curator(objectReader) }!!,
        createdAt = reader.readString(RESPONSE_FIELDS[5]),
        rating = reader.readInt(RESPONSE_FIELDS[6])!!,
        like_count = reader.readInt(RESPONSE_FIELDS[7]),
        isLike = reader.readBoolean(RESPONSE_FIELDS[8])!!,
        tag = reader.readList<Tag>(RESPONSE_FIELDS[9]) {
          it.readObject<Tag> { objectReader -> Tag(objectReader) }
        }?.map { it!! },
        article = reader.readObject<Article>(RESPONSE_FIELDS[10]) { objectReader -> Article(objectReader) }
      )
    }
  }

  /**
   * The comment's author object. `id` and `name` are required, and `image` may be null.
   */
  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val image: String?,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], image)
      it.writeString(RESPONSE_FIELDS[3], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke {
        Curator(it)
      }

      /**
       * Reads the four fields by index, throwing on a null `__typename`, `id` or `name`.
       */
      operator fun invoke(reader: ResponseReader): Curator = Curator(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        image = reader.readString(RESPONSE_FIELDS[2]),
        name = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  /**
   * A tag attached to a comment. Only `name` may be null.
   */
  data class Tag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], _id)
      it.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke {
        Tag(it)
      }

      /**
       * Reads the three fields by index, throwing on a null `__typename` or `_id`.
       */
      operator fun invoke(reader: ResponseReader): Tag = Tag(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * An article linked from a comment. `title` is required, and `og_image` may be null.
   */
  data class Article(
    val __typename: String = "ArticleArticle",
    val _id: String,
    val title: String,
    val og_image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], _id)
      it.writeString(RESPONSE_FIELDS[2], title)
      it.writeString(RESPONSE_FIELDS[3], og_image)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("og_image", "og_image", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper.invoke {
        Article(it)
      }

      /**
       * Reads the four fields by index, throwing on a null `__typename`, `_id` or `title`.
       */
      operator fun invoke(reader: ResponseReader): Article = Article(
              __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        title = reader.readString(RESPONSE_FIELDS[2])!!,
        og_image = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    /**
     * Returned unchanged by `operationId()` for every instance, whatever its variables.
     */
    const val OPERATION_ID: String =
        "3644b4fd6f48b38e20c45bc5e9dbf2eac847c92efea803e4a95d360b947f455c"

    /**
     * Minified once when the companion object is initialized. `${'$'}` yields a literal dollar
     * sign inside the Kotlin string template. Field names and nesting here must match the
     * `RESPONSE_FIELDS` arrays, or reads will not find their data.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ProductCommentWithEnum(${'$'}skip:Int!, ${'$'}limit:Int!, ${'$'}product_id:String!, ${'$'}imageSize:Int!, ${'$'}rating: ProductCommentType) {\n" +
        "  productProductCommentWithEnum(input: {skip: ${'$'}skip, limits: ${'$'}limit, product_id: ${'$'}product_id, rating: ${'$'}rating}) {\n" +
        "    __typename\n" +
        "    items {\n" +
        "      __typename\n" +
        "      _id\n" +
        "      text\n" +
        "      images(imageSize:${'$'}imageSize)\n" +
        "      curator {\n" +
        "        __typename\n" +
        "        id\n" +
        "        image\n" +
        "        name\n" +
        "      }\n" +
        "      createdAt\n" +
        "      rating\n" +
        "      like_count\n" +
        "      isLike\n" +
        "      tag {\n" +
        "        __typename\n" +
        "        _id\n" +
        "        name\n" +
        "      }\n" +
        "      article {\n" +
        "        __typename\n" +
        "        _id\n" +
        "        title\n" +
        "        og_image\n" +
        "      }\n" +
        "    }\n" +
        "    totalItems\n" +
        "    totalPages\n" +
        "    totalStars\n" +
        "  }\n" +
        "}"
    )

    /**
     * Supplies the operation name string that `name()` returns and that also appears after `query`
     * in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductCommentWithEnum"
    }
  }
}
