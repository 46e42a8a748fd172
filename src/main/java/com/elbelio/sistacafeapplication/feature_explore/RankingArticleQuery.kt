/*
 * Defines a GraphQL query with no variables that fetches one ranking of articles and turns the
 * JSON response into a tree of immutable data classes. Data holds one RankingArticle, which holds
 * a list of Article entries; each entry wraps an Article1 with its Curator and optional lists of
 * Content, Main_category and Tag. Parsing starts in parse(): SimpleOperationResponseParser calls
 * responseFieldMapper(), which then calls each class's companion invoke(reader) down the tree.
 * Each class reads its fields by position in its own RESPONSE_FIELDS array. The marshaller()
 * methods walk the same tree the other way, so reads, writes, array entries and the QUERY_DOCUMENT
 * selection must all stay in the same order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.ArticleContentType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw response type and the wrapped result, which is why wrapData just
 * passes it through. Operation.Variables is used because the query takes no arguments.
 */
class RankingArticleQuery : Query<RankingArticleQuery.Data, RankingArticleQuery.Data, Operation.Variables> {
  /**
   * Hands back the fixed companion constant unchanged; nothing is computed per call.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Identity mapping, so a response with no data part stays null here instead of failing.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Builds the root Data by calling Data's companion invoke with the top-level reader. This gives
   * the same result as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a new okio Buffer so that ByteString input takes the same
    // BufferedSource path as streamed input.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags; the two shorter overloads fix them to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * With no variables, the composed request carries no variable values.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The root of the response, with exactly one required rankingArticle object.
   */
  data class Data(val rankingArticle: RankingArticle): Operation.Data {
    override fun marshaller(): com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
      return object : com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        override fun marshal(writer: com.apollographql.apollo.api.internal.ResponseWriter) {
          // Nests RankingArticle's own marshaller under the single root field, so writing recurses
          // down the whole tree.
          writer.writeObject(RESPONSE_FIELDS[0], rankingArticle.marshaller())
        }
      }
    }
    companion object {
      /**
       * One descriptor with response name and field name both "rankingArticle", no arguments and
       * optional set to false. Index 0 is shared by invoke and the marshaller.
       */
      private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
        com.apollographql.apollo.api.ResponseField.forObject(
          "rankingArticle",
          "rankingArticle",
          null, false, null
        )
      )

      /**
       * The readObject lambda gets a reader scoped to the nested object. Because of the trailing
       * !!, a null or missing rankingArticle throws during parsing instead of producing a Data.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader):
              RankingArticleQuery.Data {
        return RankingArticleQuery.Data(
          rankingArticle = reader.readObject<RankingArticle>(RESPONSE_FIELDS[0]) {
            RankingArticle(it)
          }!!)
      }

      /**
       * Builds a new mapper on every call; it does the same work as the query's
       * responseFieldMapper().
       */
      fun Mapper(): com.apollographql.apollo.api.internal.ResponseFieldMapper<RankingArticleQuery.Data> {
        return ResponseFieldMapper.invoke { RankingArticleQuery.Data(it) }
      }
    }
  }

  /**
   * The __typename default applies only when code builds an instance directly; invoke always
   * passes the value read from the response.
   */
  data class RankingArticle(
    val __typename: String = "RankingCuratorFilterByDate",
    val _id: String,
    val reference: String,
    val week_no: Int,
    val start_date: String,
    val end_date: String,
    val remark: String?,
    val articles: List<Article>
  ) {
    /**
     * Writes the fields in the same index order as RESPONSE_FIELDS. A null remark is passed to
     * writeString as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], _id)
          writer.writeString(RESPONSE_FIELDS[2], reference)
          writer.writeInt(RESPONSE_FIELDS[3], week_no)
          writer.writeString(RESPONSE_FIELDS[4], start_date)
          writer.writeString(RESPONSE_FIELDS[5], end_date)
          writer.writeString(RESPONSE_FIELDS[6], remark)
          // Each Article is written as a nested object through its own marshaller. The values?.
          // guard is needed because the lambda's list parameter is nullable, even though articles
          // never is.
          writer.writeList(RESPONSE_FIELDS[7], articles) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }
      }
    }
    companion object {
      /**
       * Array position is the contract that invoke and the marshaller both index into. Inserting a
       * field means shifting every later index in both places. Only remark is marked optional
       * here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("reference", "reference", null, false, null),
        ResponseField.forInt("week_no", "week_no", null, false, null),
        ResponseField.forString("start_date", "start_date", null, false, null),
        ResponseField.forString("end_date", "end_date", null, false, null),
        ResponseField.forString("remark", "remark", null, true, null),
        ResponseField.forList("articles", "articles", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RankingArticle> = ResponseFieldMapper.invoke { RankingArticle(it) }

      operator fun invoke(
        reader: ResponseReader
      ): RankingArticle {
        // Each required field is read and then asserted with !!, so a single missing or null value
        // stops the whole parse with an exception.
        val returnType = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val reference = reader.readString(RESPONSE_FIELDS[2])!!
        // The week_no value is held in a local named year and is passed on as week_no.
        val year = reader.readInt(RESPONSE_FIELDS[3])!!
        val start_date = reader.readString(RESPONSE_FIELDS[4])!!
        val end_date = reader.readString(RESPONSE_FIELDS[5])!!
        val remark = reader.readString(RESPONSE_FIELDS[6])
        // readList gives one item reader per element, and readObject builds an Article from each.
        // The !! before map turns a null list into an exception, and map { it!! } does the same
        // for a null element. For example, [] yields an empty list, while [{...}, null] throws on
        // the second element.
        val articles = reader.readList<Article>(RESPONSE_FIELDS[7]) { itemReader ->
          itemReader.readObject<Article> { Article(it) }
        }!!.map { it!! }

        return RankingArticle(
          __typename = returnType,
          _id = id,
          reference = reference,
          week_no = year,
          start_date = start_date,
          end_date = end_date,
          remark = remark,
          articles = articles
        )
      }
    }
  }

  /**
   * One entry in the ranking, pairing its ranking_no with the article details it points to.
   */
  data class Article(
    val __typename: String = "RankingArticleExtended",
    val ranking_no: Int,
    val article: Article1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // ranking_no is written as a non-null Int, matching its non-optional descriptor.
          writer.writeInt(RESPONSE_FIELDS[1], ranking_no)
          writer.writeObject(RESPONSE_FIELDS[2], article.marshaller())
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("ranking_no", "ranking_no", null, false, null),
        ResponseField.forObject("article", "article", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Article> = ResponseFieldMapper.invoke { Article(it) }

      operator fun invoke(
        reader: ResponseReader
      ): Article {
        val returnType = reader.readString(RESPONSE_FIELDS[0])!!
        val ranking_no = reader.readInt(RESPONSE_FIELDS[1])!!
        // A nested required object; if the response's article is null, the parse fails here.
        val article = reader.readObject<Article1>(RESPONSE_FIELDS[2]) { Article1(it) }!!

        return Article(
          __typename = returnType,
          ranking_no = ranking_no,
          article = article
        )
      }
    }
  }

  /**
   * The article itself. Only _id, title and curator are required, and every other field may be
   * null.
   */
  data class Article1(
    val __typename: String = "ArticleArticle",
    val _id: String,
    val title: String,
    val curator: Curator,
    val contents: List<Content>?,
    val main_category: List<Main_category>?,
    val tag: List<Tag>?,
    val like_count: Int?,
    val comment_count: Int?,
    val createdAt: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], _id)
          writer.writeString(RESPONSE_FIELDS[2], title)
          // The curator is required, so its marshaller is always invoked; the nullable lists below
          // need the values?. guard instead.
          writer.writeObject(RESPONSE_FIELDS[3], curator.marshaller())
          // When contents is null, the lambda gets null and writes no items; the same holds for
          // main_category and tag below.
          writer.writeList(RESPONSE_FIELDS[4], contents) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
          writer.writeList(RESPONSE_FIELDS[5], main_category) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
          writer.writeList(RESPONSE_FIELDS[6], tag) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
          writer.writeInt(RESPONSE_FIELDS[7], like_count)
          writer.writeInt(RESPONSE_FIELDS[8], comment_count)
          writer.writeString(RESPONSE_FIELDS[9], createdAt)
        }
      }
    }
    companion object {
      /**
       * Indices 0 to 9 line up with the local reads in invoke and the writes in the marshaller.
       * Indices 4 to 9 are marked optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forObject("curator", "curator", null, false, null),
        ResponseField.forList("contents", "contents",
          mapOf("imageSize" to "300"), true, null),
        ResponseField.forList("main_category", "main_category", null, true, null),
        ResponseField.forList("tag", "tag", null, true, null),
        ResponseField.forInt("like_count", "like_count", null, true, null),
        ResponseField.forInt("comment_count", "comment_count", null, true, null),
        ResponseField.forString("createdAt", "createdAt", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Article1> = ResponseFieldMapper.invoke { Article1(it) }

      operator fun invoke(
        reader: ResponseReader
      ): Article1 {
        val returnType = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val curator = reader.readObject<Curator>(RESPONSE_FIELDS[3]) { Curator(it) }!!
        // For a nullable list, ?.map keeps a missing list as null instead of throwing. A null
        // element inside a present list still throws, so null gives null while [a, null] fails.
        val contents = reader.readList<Content>(RESPONSE_FIELDS[4]) { itemReader ->
          itemReader.readObject<Content> { Content(it) }
        }?.map { it!! }
        val main_category = reader.readList<Main_category>(RESPONSE_FIELDS[5]) { itemReader ->
          itemReader.readObject<Main_category> { Main_category(it) }
        }?.map { it!! }
        val tag = reader.readList<Tag>(RESPONSE_FIELDS[6]) { itemReader ->
          itemReader.readObject<Tag> { Tag(it) }
        }?.map { it!! }
        // These optional scalars are read without !!, so absent or null values simply stay null.
        val like_count = reader.readInt(RESPONSE_FIELDS[7])
        val comment_count = reader.readInt(RESPONSE_FIELDS[8])
        val createdAt = reader.readString(RESPONSE_FIELDS[9])

        return Article1(
          __typename = returnType,
          _id = id,
          title = title,
          curator = curator,
          contents = contents,
          main_category = main_category,
          tag = tag,
          like_count = like_count,
          comment_count = comment_count,
          createdAt = createdAt
        )
      }
    }
  }

  /**
   * The article's author. Unlike the other identifiers in this tree, id is an Int, so it is read
   * with readInt.
   */
  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], id)
          writer.writeString(RESPONSE_FIELDS[2], name)
          writer.writeString(RESPONSE_FIELDS[3], image)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke { Curator(it) }

      operator fun invoke(
        reader: ResponseReader
      ): Curator {
        val returnType = reader.readString(RESPONSE_FIELDS[0])!!
        // A required Int, so null here aborts the parse through !!.
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])

        return Curator(
          __typename = returnType,
          id = id,
          name = name,
          image = image
        )
      }
    }
  }

  /**
   * One block of article content: an enum kind plus a required data string.
   */
  data class Content(
    val __typename: String = "ArticleContent",
    val type: ArticleContentType,
    val data: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Writes the enum back as its rawValue string, so a re-serialized response carries the
          // same text that was read.
          writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
          writer.writeString(RESPONSE_FIELDS[2], data)
        }
      }
    }
    companion object {
      /**
       * Index 1 is declared with forEnum, yet invoke reads it with readString and converts it
       * separately.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke { Content(it) }

      operator fun invoke(
        reader: ResponseReader
      ): Content {
        val returnType = reader.readString(RESPONSE_FIELDS[0])!!
        // The raw string must be non-null, and converting it to the enum is left to
        // ArticleContentType.safeValueOf.
        val type = ArticleContentType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        val data = reader.readString(RESPONSE_FIELDS[2])!!

        return Content(
          __typename = returnType,
          type = type,
          data = data
        )
      }

    }
  }

  /**
   * A category attached to an article. Only _id and name_th are required, while name_en and image
   * may be null.
   */
  data class Main_category(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], _id)
          writer.writeString(RESPONSE_FIELDS[2], name_th)
          writer.writeString(RESPONSE_FIELDS[3], name_en)
          writer.writeString(RESPONSE_FIELDS[4], image)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_th", "name_th", null, false, null),
        ResponseField.forString("name_en", "name_en", null, true, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Main_category> = ResponseFieldMapper.invoke { Main_category(it) }

      operator fun invoke(
        reader: ResponseReader
      ): Main_category {
        // The order of reads follows RESPONSE_FIELDS indices 0 to 4 exactly.
        val returnType = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        val name_th = reader.readString(RESPONSE_FIELDS[2])!!
        val name_en = reader.readString(RESPONSE_FIELDS[3])
        val image = reader.readString(RESPONSE_FIELDS[4])

        return Main_category(
          __typename = returnType,
          _id = id,
          name_th = name_th,
          name_en = name_en,
          image = image
        )
      }
    }
  }

  /**
   * A tag attached to an article, with a required _id and an optional name.
   */
  data class Tag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], _id)
          writer.writeString(RESPONSE_FIELDS[2], name)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { Tag(it) }

      operator fun invoke(
        reader: ResponseReader
      ): Tag {
        val returnType = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        // name is the only optional field here, so it is the only read without !!.
        val name = reader.readString(RESPONSE_FIELDS[2])

        return Tag(
          __typename = returnType,
          _id = id,
          name = name
        )
      }

    }
  }

  companion object {
    /**
     * Minified once when the class loads. Its selection sets must list the same fields as each
     * class's RESPONSE_FIELDS. Every level asks for __typename because every invoke reads that
     * field with !!.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query RankingArticle {\n" +
              "  rankingArticle {\n" +
              "    __typename\n" +
              "    _id\n" +
              "    reference\n" +
              "    week_no\n" +
              "    start_date\n" +
              "    end_date\n" +
              "    remark\n" +
              "    articles {\n" +
              "      __typename\n" +
              "      ranking_no\n" +
              "      article {\n" +
              "        __typename\n" +
              "        _id\n" +
              "        title\n" +
              "        curator {\n" +
              "          __typename\n" +
              "          id\n" +
              "          name\n" +
              "          image\n" +
              "        }\n" +
              "        contents(imageSize: 300) {\n" +
              "          __typename\n" +
              "          type\n" +
              "          data\n" +
              "        }\n" +
              "        main_category {\n" +
              "          __typename\n" +
              "          _id\n" +
              "          name_th\n" +
              "          name_en\n" +
              "          image\n" +
              "        }\n" +
              "        tag {\n" +
              "          __typename\n" +
              "          _id\n" +
              "          name\n" +
              "        }\n" +
              "        like_count\n" +
              "        comment_count\n" +
              "        createdAt\n" +
              "      }\n" +
              "    }\n" +
              "  }\n" +
              "}")

    /**
     * Returned unchanged by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
     * the document does not update this value.
     */
    const val OPERATION_ID: String = "064f2ef320243b837bd5e8d457ba26059b59655a6fa62aaf70b79c23ed7695e5"

    /**
     * Gives "RankingArticle" as the operation name, matching the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "RankingArticle"
    }
  }
}
