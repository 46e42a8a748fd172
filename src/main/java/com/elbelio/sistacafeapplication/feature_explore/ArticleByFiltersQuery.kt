/*
 * Builds one GraphQL query for published articles, filtered by curator and category ids and paged
 * by skip and limit, and turns the JSON reply into nested immutable data classes. The constructor
 * values feed the variables object, which exposes them as a map and writes them through an
 * InputFieldMarshaller when a request body is composed. QUERY_DOCUMENT names the same variables.
 * On the way back, each parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper; Data.invoke then reads down through ArticleByFilters, Item and Item's
 * nested types, each reading fields by position in its own RESPONSE_FIELDS array. Each nested type
 * also has a marshaller that writes those fields back in the same order.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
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
 * curatorId, main_category_id and sub_category_ids default to Input.absent(), so a caller who
 * omits them sends no such variable at all. skip and limit have no default and are always sent,
 * matching the Int! declarations in QUERY_DOCUMENT.
 */
public data class ArticleByFiltersQuery(
  public val curatorId: Input<Int> = Input.absent(),
  public val skip: Int,
  public val limit: Int,
  public val main_category_id: Input<List<String>> = Input.absent(),
  public val sub_category_ids: Input<List<String>> = Input.absent()
) : Query<ArticleByFiltersQuery.Data, ArticleByFiltersQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: ArticleByFiltersQuery(skip = 20, limit = 10) yields {"skip": 20, "limit": 10}.
    // Adding curatorId = Input.fromNullable(5) also puts "curatorId": 5, with the keys in the
    // order written below.
    public override fun valueMap(): Map<String, Any?> = buildMap {
      // Only defined is tested here, not the value. An Input that is defined but holds null still
      // puts the key with a null value, while Input.absent() leaves the key out.
      if (curatorId.defined) {
        put("curatorId", curatorId.value)
      }
      // skip and limit are plain Ints, so they are put without any check and can never be missing
      // from the map.
      put("skip", skip)
      put("limit", limit)
      if (main_category_id.defined) {
        put("main_category_id", main_category_id.value)
      }
      if (sub_category_ids.defined) {
        put("sub_category_ids", sub_category_ids.value)
      }
    }

    // Writes the same keys under the same conditions as valueMap. Both must stay in step with each
    // other and with the variable names declared in QUERY_DOCUMENT.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@ArticleByFiltersQuery.curatorId.defined) {
        // Input.value is nullable, so a defined-but-null curatorId is written as an explicit null
        // rather than being skipped.
        writer.writeInt("curatorId", this@ArticleByFiltersQuery.curatorId.value)
      }
      writer.writeInt("skip", this@ArticleByFiltersQuery.skip)
      writer.writeInt("limit", this@ArticleByFiltersQuery.limit)
      if (this@ArticleByFiltersQuery.main_category_id.defined) {
        // When the Input is defined with null, value?.let produces null and a null list is
        // written. Example: Input.fromNullable(listOf("a", "b")) writes a list of the two strings
        // in order.
        writer.writeList("main_category_id", this@ArticleByFiltersQuery.main_category_id.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
      // Same handling as main_category_id. The written key is the variable name sub_category_ids,
      // which the document then passes to the argument of the same name.
      if (this@ArticleByFiltersQuery.sub_category_ids.defined) {
        writer.writeList("sub_category_ids", this@ArticleByFiltersQuery.sub_category_ids.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeString(value)
            }
          }
        })
      }
    }
  }

  /**
   * The response parser calls this to build Data from a ResponseReader. It does the same work as
   * Data.Mapper().
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object created with this instance, so repeated calls share it.
   */
  public override fun variables(): Operation.Variables = variables

  /**
   * All parse overloads end here. The ByteString and default-adapter variants below delegate down
   * to this BufferedSource form.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer, then parses that buffer as a BufferedSource.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the full document text together with the variables.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@ArticleByFiltersQuery,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this@ArticleByFiltersQuery,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose whether to auto-persist and whether to include
   * the document text.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@ArticleByFiltersQuery,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Data serves as both the raw and the wrapped type parameter of this Query, so it is returned
   * unchanged.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun operationId(): String = OPERATION_ID

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of the reply, holding the single required articleByFilters object.
   */
  public data class Data(
    public val articleByFilters: ArticleByFilters
  ) : Operation.Data {
    /**
     * Delegates the nested object's fields to ArticleByFilters.marshaller under the one root
     * field.
     */
    public override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0],       articleByFilters.marshaller()      )
      }

    public companion object {
      /**
       * Describes the articleByFilters field together with its arguments. Entries with "kind"
       * "Variable" refer to variables by name, and those names must match the valueMap keys
       * exactly. Here the main_category_ids argument reads main_category_id and the limits
       * argument reads limit. status is the literal Published, matching the document. The false
       * marks the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
            "articleByFilters", "articleByFilters",
            mapOf(
              "filters" to mapOf(
                "curator_id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "curatorId"
                  ),
                "status" to "Published",
                "main_category_ids" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "main_category_id"
                  ),
                "sub_category_ids" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "sub_category_ids"
                  )
                ),
              "input" to mapOf(
                "skip" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "skip"
                  ),
                "limits" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "limit"
                  )
                )
              ), false, null)
          )

      /**
       * Gives the same result as calling invoke directly, packaged as a ResponseFieldMapper.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          Data.invoke(reader)
        }

      /**
       * The !! throws a NullPointerException if the reply holds null for articleByFilters. The
       * field's non-optional flag in RESPONSE_FIELDS agrees with that.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
            articleByFilters = reader.readObject<ArticleByFilters>(RESPONSE_FIELDS[0]) {
                reader ->
              ArticleByFilters.invoke(reader)
            }!!,
          )
    }
  }

  /**
   * One page of results: an optional list of items plus totalItems and totalPages as the reply
   * reports them. __typename defaults only for hand-built instances; invoke always reads it from
   * the reply.
   */
  public data class ArticleByFilters(
    public val __typename: String = "Articles",
    public val items: List<Item>?,
    public val totalItems: Int,
    public val totalPages: Int
  ) {
    /**
     * The indices 0 to 3 must stay matched with the RESPONSE_FIELDS order below and with invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename      )
        // When items is null, value?.forEach writes nothing into the list writer. Otherwise each
        // item writes its own fields through Item.marshaller.
        writer.writeList(RESPONSE_FIELDS[1], items, { value, listItemWriter -> value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        } }      )
        writer.writeInt(RESPONSE_FIELDS[2],       totalItems      )
        writer.writeInt(RESPONSE_FIELDS[3],       totalPages      )
      }

    public companion object {
      /**
       * Only items is flagged optional (true), matching the nullable items property; the other
       * three use !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null),
          ResponseField.forInt("totalItems", "totalItems", null, false, null),
          ResponseField.forInt("totalPages", "totalPages", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<ArticleByFilters> =
          ResponseFieldMapper.invoke { reader ->
          ArticleByFilters.invoke(reader)
        }

      /**
       * A null items list stays null. A null element inside the list fails at it!!, so [item,
       * null] throws instead of being filtered. A null totalItems or totalPages also throws.
       */
      public operator fun invoke(reader: ResponseReader): ArticleByFilters = ArticleByFilters(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<Item> { reader ->
                Item.invoke(reader)
              }
            }?.map { it!! },
            totalItems = reader.readInt(RESPONSE_FIELDS[2])!!,
            totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
          )
    }
  }

  /**
   * One article entry. _id, title, isLike and curator are required; the counts, the category and
   * tag lists, og_image and the two date strings may be null.
   */
  public data class Item(
    public val __typename: String = "ArticleArticle",
    public val _id: String,
    public val title: String,
    public val isLike: Boolean,
    public val contents: List<Content>?,
    public val view_count: Int?,
    public val reach_count: Int?,
    public val like_count: Int?,
    public val comment_count: Int?,
    public val main_category: List<Main_category>?,
    public val sub_category: List<Sub_category>?,
    public val og_image: String?,
    public val tag: List<Tag>?,
    public val published_at: String?,
    public val createdAt: String?,
    public val curator: Curator
  ) {
    /**
     * Writes all sixteen fields by index. Each index must line up with the same position in
     * RESPONSE_FIELDS and in invoke.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename      )
        writer.writeString(RESPONSE_FIELDS[1],       _id      )
        writer.writeString(RESPONSE_FIELDS[2],       title      )
        writer.writeBoolean(RESPONSE_FIELDS[3],       isLike      )
        // Each list is written element by element through that element's own marshaller, and a
        // null list writes no elements. The same pattern repeats for main_category, sub_category
        // and tag.
        writer.writeList(RESPONSE_FIELDS[4], contents, { value, listItemWriter -> value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        } }      )
        writer.writeInt(RESPONSE_FIELDS[5],       view_count      )
        writer.writeInt(RESPONSE_FIELDS[6],       reach_count      )
        writer.writeInt(RESPONSE_FIELDS[7],       like_count      )
        writer.writeInt(RESPONSE_FIELDS[8],       comment_count      )
        writer.writeList(RESPONSE_FIELDS[9], main_category, { value, listItemWriter -> value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        } }      )
        writer.writeList(RESPONSE_FIELDS[10], sub_category, { value, listItemWriter -> value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        } }      )
        writer.writeString(RESPONSE_FIELDS[11],       og_image      )
        writer.writeList(RESPONSE_FIELDS[12], tag, { value, listItemWriter -> value?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        } }      )
        writer.writeString(RESPONSE_FIELDS[13],       published_at      )
        writer.writeString(RESPONSE_FIELDS[14],       createdAt      )
        writer.writeObject(RESPONSE_FIELDS[15],       curator.marshaller())
      }

    public companion object {
      /**
       * The fourth argument of each entry is the optional flag, true exactly for the nullable
       * properties. The contents entry carries the imageSize argument, mirroring
       * contents(imageSize: 400) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forBoolean("isLike", "isLike", null, false, null),
          ResponseField.forList(
            "contents", "contents",
            mapOf(
              "imageSize" to "400"
              ), true, null),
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
          ResponseField.forObject("curator", "curator", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
          Item.invoke(reader)
        }

      /**
       * The required fields use !! and throw on null. Nullable scalars pass through as read. Each
       * list keeps null as null but rejects null elements via it!!. curator must be present or the
       * read throws.
       */
      public operator fun invoke(reader: ResponseReader): Item = Item(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            _id = reader.readString(RESPONSE_FIELDS[1])!!,
            title = reader.readString(RESPONSE_FIELDS[2])!!,
            isLike = reader.readBoolean(RESPONSE_FIELDS[3])!!,
            contents = reader.readList<Content>(RESPONSE_FIELDS[4]) { reader ->
              reader.readObject<Content> { reader ->
                Content.invoke(reader)
              }
            }?.map { it!! },
            view_count = reader.readInt(RESPONSE_FIELDS[5]),
            reach_count = reader.readInt(RESPONSE_FIELDS[6]),
            like_count = reader.readInt(RESPONSE_FIELDS[7]),
            comment_count = reader.readInt(RESPONSE_FIELDS[8]),
            main_category = reader.readList<Main_category>(RESPONSE_FIELDS[9]) { reader ->
              reader.readObject<Main_category> { reader ->
                Main_category.invoke(reader)
              }
            }?.map { it!! },
            sub_category = reader.readList<Sub_category>(RESPONSE_FIELDS[10]) { reader ->
              reader.readObject<Sub_category> { reader ->
                Sub_category.invoke(reader)
              }
            }?.map { it!! },
            og_image = reader.readString(RESPONSE_FIELDS[11]),
            tag = reader.readList<Tag>(RESPONSE_FIELDS[12]) { reader ->
              reader.readObject<Tag> { reader ->
                Tag.invoke(reader)
              }
            }?.map { it!! },
            published_at = reader.readString(RESPONSE_FIELDS[13]),
            createdAt = reader.readString(RESPONSE_FIELDS[14]),
            curator = reader.readObject<Curator>(RESPONSE_FIELDS[15]) { reader ->
              Curator.invoke(reader)
            }!!
          )
    }
  }

  /**
   * Curator of an article: name is required and image may be null.
   */
  public data class Curator(
    public val __typename: String = "Curator",
    public val name: String,
    public val image: String?
  ) {
    /**
     * Writes __typename, name and image in the order of RESPONSE_FIELDS.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename      )
        writer.writeString(RESPONSE_FIELDS[1],       name      )
        writer.writeString(RESPONSE_FIELDS[2],       image      )
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("image", "image", null, true, null)
          )

      public fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke { reader ->
          Curator.invoke(reader)
        }

      /**
       * name uses !!, so a null name in the reply throws; image is copied through as read.
       */
      public operator fun invoke(reader: ResponseReader): Curator = Curator(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!,
            image = reader.readString(RESPONSE_FIELDS[2])
          )
    }
  }

  /**
   * Tag attached to an article: _id is required and name is optional.
   */
  public data class Tag(
    public val __typename: String = "ProductTag",
    public val _id: String,
    public val name: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename      )
        writer.writeString(RESPONSE_FIELDS[1],       _id      )
        writer.writeString(RESPONSE_FIELDS[2],       name      )
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
          )

      public fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { reader ->
          Tag.invoke(reader)
        }

      /**
       * A null _id throws at !!, while a null name is kept.
       */
      public operator fun invoke(reader: ResponseReader): Tag = Tag(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            _id = reader.readString(RESPONSE_FIELDS[1])!!,
            name = reader.readString(RESPONSE_FIELDS[2])
          )
    }
  }

  /**
   * Sub category reference. All three fields are required, so each read uses !!.
   */
  public data class Sub_category(
    public val __typename: String = "SubCategory",
    public val _id: String,
    public val name_th: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename      )
        writer.writeString(RESPONSE_FIELDS[1],       _id      )
        writer.writeString(RESPONSE_FIELDS[2],       name_th      )
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name_th", "name_th", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Sub_category> =
          ResponseFieldMapper.invoke { reader ->
          Sub_category.invoke(reader)
        }

      /**
       * Any of the three fields coming back null throws a NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): Sub_category = Sub_category(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            _id = reader.readString(RESPONSE_FIELDS[1])!!,
            name_th = reader.readString(RESPONSE_FIELDS[2])!!
          )
    }
  }

  /**
   * Main category reference: _id and name_th are required, while name_en and image may be null.
   */
  public data class Main_category(
    public val __typename: String = "ProductMainCategory",
    public val _id: String,
    public val name_th: String,
    public val name_en: String?,
    public val image: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename      )
        writer.writeString(RESPONSE_FIELDS[1],       _id      )
        writer.writeString(RESPONSE_FIELDS[2],       name_th      )
        writer.writeString(RESPONSE_FIELDS[3],       name_en      )
        writer.writeString(RESPONSE_FIELDS[4],       image      )
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name_th", "name_th", null, false, null),
          ResponseField.forString("name_en", "name_en", null, true, null),
          ResponseField.forString("image", "image", null, true, null)
          )

      public fun Mapper(): ResponseFieldMapper<Main_category> =
          ResponseFieldMapper.invoke { reader ->
          Main_category.invoke(reader)
        }

      /**
       * Reads the five fields by index. The first three use !! and throw on null, and the last two
       * keep null.
       */
      public operator fun invoke(reader: ResponseReader): Main_category = Main_category(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            _id = reader.readString(RESPONSE_FIELDS[1])!!,
            name_th = reader.readString(RESPONSE_FIELDS[2])!!,
            name_en = reader.readString(RESPONSE_FIELDS[3]),
            image = reader.readString(RESPONSE_FIELDS[4])
          )
    }
  }

  /**
   * One block of article content: a required enum type and a required data string.
   */
  public data class Content(
    public val __typename: String = "ArticleContent",
    public val type: ArticleContentType,
    public val `data`: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename      )
        // The enum is written as its rawValue string, since the field is sent as text.
        writer.writeString(RESPONSE_FIELDS[1],       type.rawValue      )
        writer.writeString(RESPONSE_FIELDS[2],       `data`      )
      }

    public companion object {
      /**
       * type is declared with forEnum, yet both invoke and the marshaller move it as a string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forString("data", "data", null, false, null)
          )

      public fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke { reader ->
          Content.invoke(reader)
        }

      /**
       * The raw type string goes through ArticleContentType.safeValueOf. A null type or data
       * throws at !! before any conversion.
       */
      public operator fun invoke(reader: ResponseReader): Content = Content(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            type = ArticleContentType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
            `data` = reader.readString(RESPONSE_FIELDS[2])!!
          )
    }
  }

  public companion object {
    /**
     * Returned as-is by operationId().
     */
    public const val OPERATION_ID: String =
        "6c4c9352443aee13d45256129bc753b0c778f4d9ec05fbb12b6a76635ed7d366"

    /**
     * Inside the raw string, ${'$'} inserts a literal dollar sign, because a bare $ would start a
     * Kotlin template. trimMargin removes everything up to each leading "|", and minify then
     * compacts the text. Any selection added or removed here must be matched in the
     * RESPONSE_FIELDS arrays, the properties, invoke and the marshallers.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ArticleByFilters(${'$'}curatorId:Int, ${'$'}skip:Int!, ${'$'}limit:Int!, ${'$'}main_category_id: [String!], ${'$'}sub_category_ids: [String!]) {
          |  articleByFilters(filters: {curator_id: ${'$'}curatorId, status: Published, main_category_ids: ${'$'}main_category_id, sub_category_ids: ${'$'}sub_category_ids}, input: {skip: ${'$'}skip, limits: ${'$'}limit}) {
          |    __typename
          |    items {
          |      __typename
          |      _id
          |      title
          |      isLike
          |      contents(imageSize: 400) {
          |        __typename
          |        type
          |        data
          |      }
          |      view_count
          |      reach_count
          |      like_count
          |      comment_count
          |      main_category {
          |        __typename
          |        _id
          |        name_th
          |        name_en
          |        image
          |      }
          |      sub_category {
          |        __typename
          |        _id
          |        name_th
          |      }
          |      og_image
          |      tag {
          |        __typename
          |        _id
          |        name
          |      }
          |      published_at
          |      createdAt
          |      curator {
          |        __typename
          |        name
          |        image
          |      }
          |    }
          |    totalItems
          |    totalPages
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "ArticleByFilters"
    }
  }
}
