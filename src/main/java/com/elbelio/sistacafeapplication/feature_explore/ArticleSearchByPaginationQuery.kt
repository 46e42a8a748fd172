/*
 * Defines a paged, keyword-filtered article search as an Apollo GraphQL query, together with the
 * typed model its response is read into. The constructor's key, skip and limit become the
 * operation's variables. composeRequestBody serializes those variables with the query text, and
 * the parse overloads hand the reply to SimpleOperationResponseParser, which calls
 * responseFieldMapper and so Data.invoke. Each nested class keeps a private RESPONSE_FIELDS array,
 * and its invoke reads and its marshaller writes by index into that array. The selection in
 * QUERY_DOCUMENT therefore has to list the same fields those arrays describe. Data holds one page
 * object, the page holds the items, and each item holds its contents, categories, tags and
 * curator.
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
import com.elbelio.sistacafeapplication.type.ArticleContentType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * key is sent as the search keyword, and skip and limit as the pagination input. Being a data
 * class, two queries built with equal arguments are equal. The variables object below is created
 * once per instance and reads these vals, so it always reflects the constructor arguments.
 */
data class ArticleSearchByPaginationQuery (
    val key: String,
    val skip: Int,
    val limit: Int
) : Query<ArticleSearchByPaginationQuery.Data, ArticleSearchByPaginationQuery.Data, Operation.Variables> {


  /**
   * Returns the same constant for every instance, whatever the variables are.
   */
  override fun operationId(): String = OPERATION_ID


  override fun queryDocument(): String = QUERY_DOCUMENT


  override fun name(): OperationName = OPERATION_NAME


  /**
   * The data and wrapped-data type parameters are both Data, so nothing needs wrapping and the
   * value is returned as given, null included.
   */
  override fun wrapData(data: ArticleSearchByPaginationQuery.Data?): ArticleSearchByPaginationQuery.Data? =
      data


  override fun variables(): Operation.Variables = variables


  /**
   * The parser calls this mapper with a reader at the response root. It delegates to Data.invoke,
   * which reads the single top-level field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<ArticleSearchByPaginationQuery.Data> =
      ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }


  /**
   * Without explicit adapters this overload uses ScalarTypeAdapters.DEFAULT, and so does the
   * ByteString overload without adapters. Every parse overload ends in
   * SimpleOperationResponseParser.parse with this query as the operation.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<ArticleSearchByPaginationQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, ScalarTypeAdapters.DEFAULT)


  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ArticleSearchByPaginationQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)


  /**
   * The bytes are written into a fresh okio Buffer, which is then read as a BufferedSource by the
   * source-based overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<ArticleSearchByPaginationQuery.Data> =
      parse(Buffer().write(byteString), ScalarTypeAdapters.DEFAULT)


  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<ArticleSearchByPaginationQuery.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)


  /**
   * Both short forms send the full query text (withQueryDocument = true) and turn off automatic
   * persisted queries. Only the three-argument overload lets a caller change either flag.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)


  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)


  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {

    override fun valueMap(): Map<String, Any> = mapOf("key" to key, "skip" to skip, "limit" to limit)


    // Writes the same three variables into the request body: key as a string, and skip and limit
    // as ints.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller({ writer ->
      writer.writeString("key", key)
      writer.writeInt("skip", skip)
      writer.writeInt("limit", limit)
    })
  }

  /**
   * Root of the response. It has exactly one field, the page object returned for the search.
   */
  data class Data(
    val articleSearchByPagination: ArticleSearchByPagination
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeObject(RESPONSE_FIELDS[0], articleSearchByPagination.marshaller())
    })

    companion object {
      // The argument map binds server argument input.skip to variable skip and input.limits to
      // variable limit, so the server name and the variable name differ. It also binds
      // search.keyword to variable key. The false marks the field as non-nullable.
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("articleSearchByPagination",
          "articleSearchByPagination", mapOf("input" to mapOf("skip" to mapOf("kind" to "Variable",
          "variableName" to "skip"), "limits" to mapOf("kind" to "Variable", "variableName" to
          "limit")), "search" to mapOf("keyword" to mapOf("kind" to "Variable", "variableName" to
          "key"))), false, null))

      // The !! means a null articleSearchByPagination throws NullPointerException here instead of
      // producing a Data.
      operator fun invoke(reader: ResponseReader): Data = Data(
          articleSearchByPagination = reader.readObject<ArticleSearchByPagination>(RESPONSE_FIELDS[0]) {
            reader -> ArticleSearchByPagination.invoke(reader)
          }!!
      )
    }
  }

  /**
   * One page of results: the items on this page plus totalItems and totalPages as reported by the
   * server.
   */
  data class ArticleSearchByPagination(
    val __typename: String = "Articles",
    val items: List<Item>?,
    val totalItems: Int,
    val totalPages: Int
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS index order. When items is null, the list lambda
     * writes no elements.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { itemValue ->
          listItemWriter.writeObject(itemValue.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[2], totalItems)
      writer.writeInt(RESPONSE_FIELDS[3], totalPages)
    })

    companion object {
      // Index positions are shared with marshaller and invoke, so adding or reordering a field
      // means changing all three and the query text. Only items is marked nullable (the true
      // argument).
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forList("items", "items", null, true, null),
          ResponseField.forInt("totalItems", "totalItems", null, false, null),
          ResponseField.forInt("totalPages", "totalPages", null, false, null))

      // __typename, totalItems and totalPages are forced non-null with !!. Each list element is
      // read as an object through Item.invoke. A null items list stays null, but a null element
      // inside it throws at it!!. For example, an items array of one object and one null fails the
      // whole parse.
      operator fun invoke(reader: ResponseReader): ArticleSearchByPagination =
          ArticleSearchByPagination(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
          items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader -> reader.readObject<Item> { reader ->
          Item.invoke(reader)
        }
      }
      ?.map { it!! }, totalItems = reader.readInt(RESPONSE_FIELDS[2])!!,
          totalPages = reader.readInt(RESPONSE_FIELDS[3])!!)
    }
  }

  /**
   * One article in the page. The __typename default applies only when the class is built directly;
   * invoke always passes the value read from the response.
   */
  data class Item(
    val __typename: String = "ArticleArticle",
    val _id: String,
    val title: String,
    val isLike: Boolean,
    val contents: List<Content>?,
    val view_count: Int?,
    val reach_count: Int?,
    val like_count: Int?,
    val comment_count: Int?,
    val main_category: List<Main_category>?,
    val sub_category: List<Sub_category>?,
    val og_image: String?,
    val tag: List<Tag>?,
    val published_at: String?,
    val createdAt: String?,
    val curator: Curator
  ) {
    /**
     * Writes all sixteen fields in index order 0 to 15. Nullable counts and strings are passed to
     * the writer as null. Each nested list delegates to its element's marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeBoolean(RESPONSE_FIELDS[3], isLike)
      writer.writeList(RESPONSE_FIELDS[4], contents) { value, listItemWriter ->
        value?.forEach { itemValue ->
          listItemWriter.writeObject(itemValue.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[5], view_count)
      writer.writeInt(RESPONSE_FIELDS[6], reach_count)
      writer.writeInt(RESPONSE_FIELDS[7], like_count)
      writer.writeInt(RESPONSE_FIELDS[8], comment_count)
      writer.writeList(RESPONSE_FIELDS[9], main_category) { value, listItemWriter ->
        value?.forEach { itemValue ->
          listItemWriter.writeObject(itemValue.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[10], sub_category) { value, listItemWriter ->
        value?.forEach { itemValue ->
          listItemWriter.writeObject(itemValue.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[11], og_image)
      writer.writeList(RESPONSE_FIELDS[12], tag) { value, listItemWriter ->
        value?.forEach { itemValue ->
          listItemWriter.writeObject(itemValue.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[13], published_at)
      writer.writeString(RESPONSE_FIELDS[14], createdAt)
      writer.writeObject(RESPONSE_FIELDS[15], curator.marshaller())
    })

    companion object {
      // Only contents carries an argument, imageSize "400", which matches contents(imageSize: 400)
      // in the query text. __typename, _id, title, isLike and curator are non-nullable; every
      // other field is nullable.
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forBoolean("isLike", "isLike", null, false, null),
          ResponseField.forList("contents", "contents", mapOf("imageSize" to "400"), true, null),
          ResponseField.forInt("view_count", "view_count", null, true, null),
          ResponseField.forInt("reach_count", "reach_count", null, true, null),
          ResponseField.forInt("like_count", "like_count", null, true, null),
          ResponseField.forInt("comment_count", "comment_count", null, true, null),
          ResponseField.forList("main_category", "main_category", null, true, null),
          ResponseField.forList("sub_category", "sub_category", null, true, null),
          ResponseField.forString("og_image", "og_image", null, true, null),
          ResponseField.forList("tag", "tag", null, true, null),
          ResponseField.forString("published_at", "published_at", null, true, null),
          ResponseField.forString("createdAt", "createdAt", null, true, null),
          ResponseField.forObject("curator", "curator", null, false, null))

      // Required scalars use !!, so a missing _id, title or isLike throws. The four nested lists
      // follow the same pattern as items: a null list stays null, but a null element throws.
      // curator must be present, or the read fails with NullPointerException.
      operator fun invoke(reader: ResponseReader): Item = Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          _id = reader.readString(RESPONSE_FIELDS[1])!!, title = reader.readString(RESPONSE_FIELDS[2])!!,
          isLike = reader.readBoolean(RESPONSE_FIELDS[3])!!, contents =
              reader.readList<Content>(RESPONSE_FIELDS[4]) { reader -> reader.readObject<Content> { reader ->
                Content.invoke(reader)
              }
            }
            ?.map { it!! },
          view_count = reader.readInt(RESPONSE_FIELDS[5]),
          reach_count = reader.readInt(RESPONSE_FIELDS[6]),
          like_count = reader.readInt(RESPONSE_FIELDS[7]),
          comment_count = reader.readInt(RESPONSE_FIELDS[8]), main_category =
              reader.readList<Main_category>(RESPONSE_FIELDS[9]) { reader -> reader.readObject<Main_category> { reader ->
                Main_category.invoke(reader)
              }
            }
            ?.map { it!! }, sub_category =
              reader.readList<Sub_category>(RESPONSE_FIELDS[10]) { reader -> reader.readObject<Sub_category> { reader ->
                Sub_category.invoke(reader)
              }
            }
            ?.map { it!! },
          og_image = reader.readString(RESPONSE_FIELDS[11]), tag =
              reader.readList<Tag>(RESPONSE_FIELDS[12]) { reader -> reader.readObject<Tag> { reader ->
                Tag.invoke(reader)
              }
            }
            ?.map { it!! },
          published_at = reader.readString(RESPONSE_FIELDS[13]),
          createdAt = reader.readString(RESPONSE_FIELDS[14]),
          curator = reader.readObject<Curator>(RESPONSE_FIELDS[15]) { reader ->
            Curator.invoke(reader)
          }!!
      )
    }
  }

  /**
   * Author shown on an item. name is required and image may be null.
   */
  data class Curator(
    val __typename: String = "Curator",
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], image)
    })

    companion object {
      // name is declared non-nullable and image nullable, which matches the !! on name and the
      // plain read of image in invoke.
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("image", "image", null, true, null))

      operator fun invoke(reader: ResponseReader): Curator = Curator(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, name = reader.readString(RESPONSE_FIELDS[1])!!,
          image = reader.readString(RESPONSE_FIELDS[2]))
    }
  }

  /**
   * Tag attached to an item. _id is required and name may be null.
   */
  data class Tag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    })

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name", "name", null, true, null))

      operator fun invoke(reader: ResponseReader): Tag = Tag(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, _id = reader.readString(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2]))
    }
  }

  /**
   * Sub-category of an item. All three fields are required, so a null name_th makes invoke throw.
   */
  data class Sub_category(
    val __typename: String = "SubCategory",
    val _id: String,
    val name_th: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name_th)
    })

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name_th", "name_th", null, false, null))

      operator fun invoke(reader: ResponseReader): Sub_category = Sub_category(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, _id = reader.readString(RESPONSE_FIELDS[1])!!,
          name_th = reader.readString(RESPONSE_FIELDS[2])!!)
    }
  }

  /**
   * Main category of an item. _id and name_th are required; name_en and image may be null.
   */
  data class Main_category(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeString(RESPONSE_FIELDS[2], name_th)
      writer.writeString(RESPONSE_FIELDS[3], name_en)
      writer.writeString(RESPONSE_FIELDS[4], image)
    })

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name_th", "name_th", null, false, null),
          ResponseField.forString("name_en", "name_en", null, true, null),
          ResponseField.forString("image", "image", null, true, null))

      // Only the two optional fields skip the !!, so a null in any other field throws.
      operator fun invoke(reader: ResponseReader): Main_category = Main_category(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, _id = reader.readString(RESPONSE_FIELDS[1])!!,
          name_th = reader.readString(RESPONSE_FIELDS[2])!!, name_en =
              reader.readString(RESPONSE_FIELDS[3]), image = reader.readString(RESPONSE_FIELDS[4]))
    }
  }

  /**
   * One content block of an article. type is kept as the ArticleContentType enum rather than the
   * raw string.
   */
  data class Content(
    val __typename: String = "ArticleContent",
    val type: ArticleContentType,
    val data: String
  ) {
    /**
     * The enum is written back as its rawValue string, the reverse of the conversion done in
     * invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], data)
    })

    companion object {
      // type is declared with forEnum but read with readString in invoke, so the raw text reaches
      // safeValueOf.
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forString("data", "data", null, false, null))

      // A null type string throws at !! before ArticleContentType.safeValueOf is called.
      operator fun invoke(reader: ResponseReader): Content = Content(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, type =
          ArticleContentType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!), data =
          reader.readString(RESPONSE_FIELDS[2])!!)
    }
  }

  companion object {
    /**
     * A const val, so it is fixed at compile time and does not change if QUERY_DOCUMENT is edited.
     */
    const val OPERATION_ID: String =
        "78a384a9517d536cbf6b1a6b1fe7b0d046f05b15da4125b821582e0d516bece0"

    /**
     * Returns the same name as the operation declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ArticleSearchByPagination"
    }

    /**
     * ${'$'} inserts a literal dollar sign, so $key, $skip and $limit reach the server as GraphQL
     * variables instead of being taken as Kotlin string templates. Minification runs once, when
     * the companion object is initialized. The selection set lists exactly the fields in the
     * RESPONSE_FIELDS arrays above, and $limit is passed to the argument named limits.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query ArticleSearchByPagination(${'$'}key:String!, ${'$'}skip:Int!, ${'$'}limit:Int!) {\n" +
          "  articleSearchByPagination(input: {skip: ${'$'}skip, limits: ${'$'}limit}, search: {keyword: ${'$'}key}) {\n" +
          "    __typename\n" +
          "    items {\n" +
          "      __typename\n" +
          "      _id\n" +
          "      title\n" +
          "      isLike\n" +
          "      contents(imageSize: 400) {\n" +
          "        __typename\n" +
          "        type\n" +
          "        data\n" +
          "      }\n" +
          "      view_count\n" +
          "      reach_count\n" +
          "      like_count\n" +
          "      comment_count\n" +
          "      main_category {\n" +
          "        __typename\n" +
          "        _id\n" +
          "        name_th\n" +
          "        name_en\n" +
          "        image\n" +
          "      }\n" +
          "      sub_category {\n" +
          "        __typename\n" +
          "        _id\n" +
          "        name_th\n" +
          "      }\n" +
          "      og_image\n" +
          "      tag {\n" +
          "        __typename\n" +
          "        _id\n" +
          "        name\n" +
          "      }\n" +
          "      published_at\n" +
          "      createdAt\n" +
          "      curator {\n" +
          "        __typename\n" +
          "        name\n" +
          "        image\n" +
          "      }\n" +
          "    }\n" +
          "    totalItems\n" +
          "    totalPages\n" +
          "  }\n" +
          "}"
        )
  }
}
