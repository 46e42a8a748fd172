/*
 * Defines one GraphQL query that fetches a single article by id, with its categories, tags,
 * products, custom products, curator and content blocks, and the typed model the response is read
 * into. The query object supplies the minified document, the operation name, a fixed operation id
 * and a variables map holding the id, and it hands request-body building and response parsing to
 * Apollo helpers. On the way back, parse passes the JSON to SimpleOperationResponseParser, which
 * calls Data.Mapper. Each nested class's invoke then reads its fields by index from its own
 * RESPONSE_FIELDS array and builds the next level down. Each marshaller walks the same arrays in
 * the same order to write a model back out, so the arrays, invoke, marshaller and the query text
 * must change together.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The article id is the only constructor value, so as a data class two queries with the same id
 * are equal. The variables object is declared in the body, which keeps it out of equals, hashCode
 * and copy.
 */
data class ArticleByIdQuery(
  val id: String
) : Query<ArticleByIdQuery.Data, ArticleByIdQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a fresh map on every call. Its single key "id" is the name that the "Variable"
      // argument in Data.RESPONSE_FIELDS refers to.
      override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          result["id"] = id
          return result
      }

      // Writes the same id under the same key as valueMap. The key must match the $id declared in
      // QUERY_DOCUMENT, or the required String! variable has no value.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("id", this@ArticleByIdQuery.id)
      }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the companion constant as is. It is not computed from QUERY_DOCUMENT, so editing the
   * query text leaves it unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type of this Query, so the parsed value passes through
   * untouched, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON from the source
   * and builds Data through responseFieldMapper, with scalarTypeAdapters available for scalar
   * conversion.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the ByteString form can reuse the BufferedSource
   * path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes both flags: autoPersistQueries is off and withQueryDocument is on, so the full query
   * text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Differs from the fixed overload only in that the caller picks both flags.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Creates a new mapper on each call. It reads the top level of the response through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Root of the response. It holds the single articleByFilters object, which is required, so a
   * null there fails the whole parse.
   */
  data class Data(
    val articleByFilters: ArticleByFilters
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              // Writes through index 0, the same entry invoke reads, so both directions share its
              // name and arguments.
              it.writeObject(Data.RESPONSE_FIELDS[0], articleByFilters.marshaller())
          }

      companion object {
          /**
           * The argument map mirrors the query text. filters._id is a "Variable" entry naming id
           * from the variables map, while skip and limits are the literal strings "0" and "1". The
           * false flag marks the field as non-optional.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("articleByFilters", "articleByFilters", mapOf(
                  "filters" to mapOf(
                    "_id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "id"
                    )
                  ),
                  "input" to mapOf(
                    "skip" to "0",
                    "limits" to "1"
                  )
              ), false, null)
          )

          /**
           * Builds the nested object through ArticleByFilters.invoke. The `!!` turns a null or
           * missing object into a NullPointerException that ends the parse.
           */
          operator fun invoke(reader: ResponseReader): Data {
              val articleByFilters = reader.readObject<ArticleByFilters>(RESPONSE_FIELDS[0]) {
                  ArticleByFilters(it)
              }!!

              return Data(
                  articleByFilters = articleByFilters
              )
          }

          /**
           * Each call returns a new ResponseFieldMapper that delegates to invoke. Every nested
           * class below repeats this pattern.
           */
          fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Wrapper around the filtered search result. items is nullable and may also be empty, so a
   * lookup by id must handle both cases before taking the first element.
   */
  data class ArticleByFilters(
    val __typename: String = "Articles",
    val items: List<Item>?
  ) {
      /**
       * Writes __typename, then items. A null list is passed to writeList as null, and the
       * lambda's forEach runs only when the list is present.
       */
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(ArticleByFilters.RESPONSE_FIELDS[0], __typename)
              it.writeList(ArticleByFilters.RESPONSE_FIELDS[1], items) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
          }

      companion object {
          /**
           * Index 0 is required and index 1 optional. invoke and marshaller address them only by
           * these positions.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("items", "items", null, true, null)
          )

          operator fun invoke(reader: ResponseReader): ArticleByFilters {
              // __typename is required, so `!!` fails on a null value.
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // A null items field stays null, but a null element makes `it!!` throw. For example,
              // items: [] gives an empty list, while items: [null] fails the parse.
              val items = reader.readList<Item>(RESPONSE_FIELDS[1]) {
                  it.readObject { Item(it) }
              }?.map { it!! }

              return ArticleByFilters(
                  __typename = __typename,
                  items = items
              )
          }

          fun Mapper(): ResponseFieldMapper<ArticleByFilters> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * One article. Fields typed without ? (_id, title, isLike, products, customProducts, curator)
   * are forced with `!!` when read, while the rest may be null. The __typename default matters
   * only when an Item is built by hand, because invoke always passes the value it read.
   */
  data class Item(
    val __typename: String = "ArticleArticle",
    val _id: String,
    val title: String,
    val isLike: Boolean,
    val like_count: Int?,
    val view_count: Int?,
    val comment_count: Int?,
    val published_at: String?,
    val createdAt: String?,
    val og_image: String?,
    val custom_tags: List<String>?,
    val main_category: List<Main_category>?,
    val sub_category: List<Sub_category>?,
    val tag: List<Tag>?,
    val products: List<Product>,
    val customProducts: List<CustomProduct>,
    val curator: Curator,
    val contents: List<Content>?
  ) {
      /**
       * Writes all 18 fields in index order 0 to 17. Each write uses the RESPONSE_FIELDS entry
       * whose name matches the property, so reordering the array means updating every index here.
       */
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Item.RESPONSE_FIELDS[0], __typename)
              it.writeString(Item.RESPONSE_FIELDS[1], _id)
              it.writeString(Item.RESPONSE_FIELDS[2], title)
              it.writeBoolean(Item.RESPONSE_FIELDS[3], isLike)
              it.writeInt(Item.RESPONSE_FIELDS[4], like_count)
              it.writeInt(Item.RESPONSE_FIELDS[5], view_count)
              it.writeInt(Item.RESPONSE_FIELDS[6], comment_count)
              it.writeString(Item.RESPONSE_FIELDS[7], published_at)
              it.writeString(Item.RESPONSE_FIELDS[8], createdAt)
              it.writeString(Item.RESPONSE_FIELDS[9], og_image)
              // custom_tags holds plain strings, so its elements go through writeString instead of
              // a nested marshaller.
              it.writeList(Item.RESPONSE_FIELDS[10], custom_tags) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeString(item) }
              }
              it.writeList(Item.RESPONSE_FIELDS[11], main_category) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
              it.writeList(Item.RESPONSE_FIELDS[12], sub_category) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
              it.writeList(Item.RESPONSE_FIELDS[13], tag) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
              it.writeList(Item.RESPONSE_FIELDS[14], products) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
              it.writeList(Item.RESPONSE_FIELDS[15], customProducts) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
              // curator is required and always has a marshaller. Compare Product, whose nested
              // objects are optional and may be written as null.
              it.writeObject(Item.RESPONSE_FIELDS[16], curator.marshaller())
              it.writeList(Item.RESPONSE_FIELDS[17], contents) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
              }
          }

      companion object {
          /**
           * 18 entries: positions 10 to 15 and 17 are lists, and 16 is the only object. The
           * contents entry carries imageSize "700" to match contents(imageSize: 700) in
           * QUERY_DOCUMENT, so the two must change together.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("title", "title", null, false, null),
              ResponseField.forBoolean("isLike", "isLike", null, false, null),
              ResponseField.forInt("like_count", "like_count", null, true, null),
              ResponseField.forInt("view_count", "view_count", null, true, null),
              ResponseField.forInt("comment_count", "comment_count", null, true, null),
              ResponseField.forString("published_at", "published_at", null, true, null),
              ResponseField.forString("createdAt", "createdAt", null, true, null),
              ResponseField.forString("og_image", "og_image", null, true, null),
              ResponseField.forList("custom_tags", "custom_tags", null, true, null),
              ResponseField.forList("main_category", "main_category", null, true, null),
              ResponseField.forList("sub_category", "sub_category", null, true, null),
              ResponseField.forList("tag", "tag", null, true, null),
              ResponseField.forList("products", "products", null, false, null),
              ResponseField.forList("customProducts", "customProducts", null, false, null),
              ResponseField.forObject("curator", "curator", null, false, null),
              ResponseField.forList("contents", "contents", mapOf(
                  "imageSize" to "700"
              ), true, null)
          )

          /**
           * Reads each field by its index and builds the Item in one step. Non-optional scalars
           * are forced with `!!`, while optional ints and strings pass through as null.
           */
          operator fun invoke(reader: ResponseReader): Item {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val title = reader.readString(RESPONSE_FIELDS[2])!!
              val isLike = reader.readBoolean(RESPONSE_FIELDS[3])!!
              // The three counts are optional Ints, so a JSON null yields null here rather than 0.
              val like_count = reader.readInt(RESPONSE_FIELDS[4])
              val view_count = reader.readInt(RESPONSE_FIELDS[5])
              val comment_count = reader.readInt(RESPONSE_FIELDS[6])
              val published_at = reader.readString(RESPONSE_FIELDS[7])
              val createdAt = reader.readString(RESPONSE_FIELDS[8])
              val og_image = reader.readString(RESPONSE_FIELDS[9])
              // For each optional list, a null list gives null but a null element throws. For
              // example, custom_tags: ["a", null] fails the whole parse, while custom_tags: null
              // gives null.
              val custom_tags = reader.readList<String>(RESPONSE_FIELDS[10]) {
                  it.readString()
              }?.map { it!! }

              val main_category_ = reader.readList<Main_category>(RESPONSE_FIELDS[11]) {
                  it.readObject { Main_category(it) }
              }?.map { it!! }

              val sub_category_ = reader.readList<Sub_category>(RESPONSE_FIELDS[12]) {
                  it.readObject { Sub_category(it) }
              }?.map { it!! }

              val tag_ = reader.readList<Tag>(RESPONSE_FIELDS[13]) {
                  it.readObject { Tag(it) }
              }?.map { it!! }

              // products and customProducts are required lists. The first `!!` throws when the
              // list itself is null, and the second throws on any null entry, while an empty list
              // is accepted.
              val products_ = reader.readList<Product>(RESPONSE_FIELDS[14]) {
                  it.readObject { Product(it) }
              }!!.map { it!! }

              val customProducts_ = reader.readList<CustomProduct>(RESPONSE_FIELDS[15]) {
                  it.readObject { CustomProduct(it) }
              }!!.map { it!! }

              // curator is required, so a null object throws here.
              val curator_ = reader.readObject<Curator>(RESPONSE_FIELDS[16]) {
                  Curator(it)
              }!!

              // contents stays null when the server sends null. Each element is built by
              // Content.invoke.
              val contents_ = reader.readList<Content>(RESPONSE_FIELDS[17]) {
                  it.readObject { Content(it) }
              }?.map { it!! }

              return Item(
                  __typename = __typename,
                  _id = _id,
                  title = title,
                  isLike = isLike,
                  like_count = like_count,
                  view_count = view_count,
                  comment_count = comment_count,
                  published_at = published_at,
                  createdAt = createdAt,
                  og_image = og_image,
                  custom_tags = custom_tags,
                  main_category = main_category_,
                  sub_category = sub_category_,
                  tag = tag_,
                  products = products_,
                  customProducts = customProducts_,
                  curator = curator_,
                  contents = contents_
              )
          }

          fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Category shape selected directly under an article, carrying name_en and image as well as the
   * id and Thai name. The smaller category shapes under products and custom products are separate
   * classes.
   */
  data class Main_category(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Main_category.RESPONSE_FIELDS[0], __typename)
              it.writeString(Main_category.RESPONSE_FIELDS[1], _id)
              it.writeString(Main_category.RESPONSE_FIELDS[2], name_th)
              it.writeString(Main_category.RESPONSE_FIELDS[3], name_en)
              it.writeString(Main_category.RESPONSE_FIELDS[4], image)
          }

      companion object {
          /**
           * name_th is required, while name_en and image are optional, matching the nullable types
           * in the constructor.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("name_th", "name_th", null, false, null),
              ResponseField.forString("name_en", "name_en", null, true, null),
              ResponseField.forString("image", "image", null, true, null)
          )

          /**
           * Forces the three required strings with `!!` and passes the two optional ones through.
           */
          operator fun invoke(reader: ResponseReader): Main_category {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val name_th = reader.readString(RESPONSE_FIELDS[2])!!
              val name_en = reader.readString(RESPONSE_FIELDS[3])
              val image = reader.readString(RESPONSE_FIELDS[4])

              return Main_category(
                  __typename = __typename,
                  _id = _id,
                  name_th = name_th,
                  name_en = name_en,
                  image = image
              )
          }

          fun Mapper(): ResponseFieldMapper<Main_category> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * All three fields are required, so a null name_th in any sub_category element fails the whole
   * article.
   */
  data class Sub_category(
    val __typename: String = "SubCategory",
    val _id: String,
    val name_th: String
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Sub_category.RESPONSE_FIELDS[0], __typename)
              it.writeString(Sub_category.RESPONSE_FIELDS[1], _id)
              it.writeString(Sub_category.RESPONSE_FIELDS[2], name_th)
          }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("name_th", "name_th", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): Sub_category {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val name_th = reader.readString(RESPONSE_FIELDS[2])!!

              return Sub_category(
                  __typename = __typename,
                  _id = _id,
                  name_th = name_th
              )
          }

          fun Mapper(): ResponseFieldMapper<Sub_category> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Only name is optional. A null name is read and written back as null.
   */
  data class Tag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Tag.RESPONSE_FIELDS[0], __typename)
              it.writeString(Tag.RESPONSE_FIELDS[1], _id)
              it.writeString(Tag.RESPONSE_FIELDS[2], name)
          }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("name", "name", null, true, null)
          )

          /**
           * _id is forced with `!!`, and name is left nullable.
           */
          operator fun invoke(reader: ResponseReader): Tag {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val name = reader.readString(RESPONSE_FIELDS[2])

              return Tag(
                  __typename = __typename,
                  _id = _id,
                  name = name
              )
          }

          fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Product shape inside an article. Apart from __typename and _id every field is optional,
   * including both nested categories, so a product missing names, rating or categories still
   * parses.
   */
  data class Product(
    val __typename: String = "ProductProduct",
    val _id: String,
    val name_en: String?,
    val name_th: String?,
    val comment_count: Int?,
    val rating: Double?,
    val brand_name: String?,
    val link_affiliate: String?,
    val link_article: String?,
    val link_official_brand: String?,
    val images: List<String>?,
    val main_category: Main_category1?,
    val sub_category: Sub_category1?
  ) {
      /**
       * Writes the 13 fields in index order. The two nested categories use safe calls, so an
       * absent category passes null to writeObject.
       */
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Product.RESPONSE_FIELDS[0], __typename)
              it.writeString(Product.RESPONSE_FIELDS[1], _id)
              it.writeString(Product.RESPONSE_FIELDS[2], name_en)
              it.writeString(Product.RESPONSE_FIELDS[3], name_th)
              it.writeInt(Product.RESPONSE_FIELDS[4], comment_count)
              it.writeDouble(Product.RESPONSE_FIELDS[5], rating)
              it.writeString(Product.RESPONSE_FIELDS[6], brand_name)
              it.writeString(Product.RESPONSE_FIELDS[7], link_affiliate)
              it.writeString(Product.RESPONSE_FIELDS[8], link_article)
              it.writeString(Product.RESPONSE_FIELDS[9], link_official_brand)
              it.writeList(Product.RESPONSE_FIELDS[10], images) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeString(item) }
              }
              it.writeObject(Product.RESPONSE_FIELDS[11], main_category?.marshaller())
              it.writeObject(Product.RESPONSE_FIELDS[12], sub_category?.marshaller())
          }

      companion object {
          /**
           * images carries imageSize "200", the same literal as images(imageSize: 200) in the
           * query. The two nested objects are marked optional with true, so invoke reads them
           * without `!!`.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("name_en", "name_en", null, true, null),
              ResponseField.forString("name_th", "name_th", null, true, null),
              ResponseField.forInt("comment_count", "comment_count", null, true, null),
              ResponseField.forDouble("rating", "rating", null, true, null),
              ResponseField.forString("brand_name", "brand_name", null, true, null),
              ResponseField.forString("link_affiliate", "link_affiliate", null, true, null),
              ResponseField.forString("link_article", "link_article", null, true, null),
              ResponseField.forString("link_official_brand", "link_official_brand", null, true, null),
              ResponseField.forList("images", "images", mapOf(
                  "imageSize" to "200"
              ), true, null),
              ResponseField.forObject("main_category", "main_category", null, true, null),
              ResponseField.forObject("sub_category", "sub_category", null, true, null)
          )

          /**
           * Only __typename and _id are forced with `!!`. Every other read may yield null.
           */
          operator fun invoke(reader: ResponseReader): Product {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val name_en = reader.readString(RESPONSE_FIELDS[2])
              val name_th = reader.readString(RESPONSE_FIELDS[3])
              val comment_count = reader.readInt(RESPONSE_FIELDS[4])
              val rating = reader.readDouble(RESPONSE_FIELDS[5])
              val brand_name = reader.readString(RESPONSE_FIELDS[6])
              val link_affiliate = reader.readString(RESPONSE_FIELDS[7])
              val link_article = reader.readString(RESPONSE_FIELDS[8])
              val link_official_brand = reader.readString(RESPONSE_FIELDS[9])
              // A null images field gives null, but a null string inside it throws.
              val images = reader.readList<String>(RESPONSE_FIELDS[10]) {
                  it.readString()
              }?.map { it!! }

              // There is no `!!` here: a missing or null object leaves the product with a null
              // category.
              val main_category_ =
                      reader.readObject<Main_category1>(RESPONSE_FIELDS[11]) {
                          Main_category1(it)
                      }

              val sub_category_ =
                      reader.readObject<Sub_category1>(RESPONSE_FIELDS[12]) {
                          Sub_category1(it)
                      }

              return Product(
                  __typename = __typename,
                  _id = _id,
                  name_en = name_en,
                  name_th = name_th,
                  comment_count = comment_count,
                  rating = rating,
                  brand_name = brand_name,
                  link_affiliate = link_affiliate,
                  link_article = link_article,
                  link_official_brand = link_official_brand,
                  images = images,
                  main_category = main_category_,
                  sub_category = sub_category_
              )
          }

          fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Reduced category shape used only by Product.main_category, with a required _id and name_th and
   * no English name or image.
   */
  data class Main_category1(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Main_category1.RESPONSE_FIELDS[0], __typename)
              it.writeString(Main_category1.RESPONSE_FIELDS[1], _id)
              it.writeString(Main_category1.RESPONSE_FIELDS[2], name_th)
          }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("name_th", "name_th", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): Main_category1 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val name_th = reader.readString(RESPONSE_FIELDS[2])!!

              return Main_category1(
                  __typename = __typename,
                  _id = _id,
                  name_th = name_th
              )
          }

          fun Mapper(): ResponseFieldMapper<Main_category1> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Has the same three required fields as Sub_category, but it is a separate type used only by
   * Product.sub_category, so changing one leaves the other as it is.
   */
  data class Sub_category1(
    val __typename: String = "SubCategory",
    val _id: String,
    val name_th: String
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Sub_category1.RESPONSE_FIELDS[0], __typename)
              it.writeString(Sub_category1.RESPONSE_FIELDS[1], _id)
              it.writeString(Sub_category1.RESPONSE_FIELDS[2], name_th)
          }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("name_th", "name_th", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): Sub_category1 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val name_th = reader.readString(RESPONSE_FIELDS[2])!!

              return Sub_category1(
                  __typename = __typename,
                  _id = _id,
                  name_th = name_th
              )
          }

          fun Mapper(): ResponseFieldMapper<Sub_category1> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Custom product attached to an article. Unlike Product, its names, product_id, brand_name and
   * mainCategory are all required, and only images may be null.
   */
  data class CustomProduct(
    val __typename: String = "ProductCustomProduct",
    val _id: String,
    val product_name: String,
    val product_id: String,
    val brand_name: String,
    val mainCategory: MainCategory,
    val images: List<String>?
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(CustomProduct.RESPONSE_FIELDS[0], __typename)
              it.writeString(CustomProduct.RESPONSE_FIELDS[1], _id)
              it.writeString(CustomProduct.RESPONSE_FIELDS[2], product_name)
              it.writeString(CustomProduct.RESPONSE_FIELDS[3], product_id)
              it.writeString(CustomProduct.RESPONSE_FIELDS[4], brand_name)
              // mainCategory is required, so its marshaller is called without a safe call.
              it.writeObject(CustomProduct.RESPONSE_FIELDS[5], mainCategory.marshaller())
              it.writeList(CustomProduct.RESPONSE_FIELDS[6], images) { list, listItemWriter ->
                  list?.forEach { item -> listItemWriter.writeString(item) }
              }
          }

      companion object {
          /**
           * images again carries imageSize "200", in step with the customProducts selection in the
           * query.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("product_name", "product_name", null, false, null),
              ResponseField.forString("product_id", "product_id", null, false, null),
              ResponseField.forString("brand_name", "brand_name", null, false, null),
              ResponseField.forObject("mainCategory", "mainCategory", null, false, null),
              ResponseField.forList("images", "images", mapOf(
                  "imageSize" to "200"
              ), true, null)
          )

          /**
           * Forces all five strings and the category with `!!`, so any of them arriving null fails
           * the whole article.
           */
          operator fun invoke(reader: ResponseReader): CustomProduct {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val product_name = reader.readString(RESPONSE_FIELDS[2])!!
              val product_id = reader.readString(RESPONSE_FIELDS[3])!!
              val brand_name = reader.readString(RESPONSE_FIELDS[4])!!
              val mainCategory = reader.readObject<MainCategory>(RESPONSE_FIELDS[5]) {
                  MainCategory(it)
              }!!

              val images = reader.readList<String>(RESPONSE_FIELDS[6]) {
                  it.readString()
              }?.map { it!! }

              return CustomProduct(
                  __typename = __typename,
                  _id = _id,
                  product_name = product_name,
                  product_id = product_id,
                  brand_name = brand_name,
                  mainCategory = mainCategory,
                  images = images
              )
          }

          fun Mapper(): ResponseFieldMapper<CustomProduct> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * Category shape used only by CustomProduct.mainCategory. Its fields match Main_category1
   * exactly, but it is a distinct type.
   */
  data class MainCategory(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(MainCategory.RESPONSE_FIELDS[0], __typename)
              it.writeString(MainCategory.RESPONSE_FIELDS[1], _id)
              it.writeString(MainCategory.RESPONSE_FIELDS[2], name_th)
          }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("_id", "_id", null, false, null),
              ResponseField.forString("name_th", "name_th", null, false, null)
          )

          /**
           * All three strings are required and forced with `!!`.
           */
          operator fun invoke(reader: ResponseReader): MainCategory {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val _id = reader.readString(RESPONSE_FIELDS[1])!!
              val name_th = reader.readString(RESPONSE_FIELDS[2])!!

              return MainCategory(
                  __typename = __typename,
                  _id = _id,
                  name_th = name_th
              )
          }

          fun Mapper(): ResponseFieldMapper<MainCategory> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * id is an Int, unlike the String _id of the other types, and image is the only optional field.
   */
  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val name: String,
    val image: String?
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Curator.RESPONSE_FIELDS[0], __typename)
              it.writeInt(Curator.RESPONSE_FIELDS[1], id)
              it.writeString(Curator.RESPONSE_FIELDS[2], name)
              it.writeString(Curator.RESPONSE_FIELDS[3], image)
          }

      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("name", "name", null, false, null),
              ResponseField.forString("image", "image", null, true, null)
          )

          operator fun invoke(reader: ResponseReader): Curator {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // readInt returns null for a JSON null, and `!!` turns that into a failure because
              // id is required.
              val id = reader.readInt(RESPONSE_FIELDS[1])!!
              val name = reader.readString(RESPONSE_FIELDS[2])!!
              val image = reader.readString(RESPONSE_FIELDS[3])

              return Curator(
                  __typename = __typename,
                  id = id,
                  name = name,
                  image = image
              )
          }

          fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  /**
   * One content block of an article: its kind as an ArticleContentType and its payload as a
   * string, both required.
   */
  data class Content(
    val __typename: String = "ArticleContent",
    val type: ArticleContentType,
    val data: String
  ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
              it.writeString(Content.RESPONSE_FIELDS[0], __typename)
              // The enum is written back as its rawValue string, the reverse of the safeValueOf
              // conversion in invoke.
              it.writeString(Content.RESPONSE_FIELDS[1], type.rawValue)
              it.writeString(Content.RESPONSE_FIELDS[2], data)
          }

      companion object {
          /**
           * type is declared as an enum field but read as a string, then converted in invoke.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("type", "type", null, false, null),
              ResponseField.forString("data", "data", null, false, null)
          )

          operator fun invoke(reader: ResponseReader): Content {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              // The raw string is forced with `!!` before conversion, so a null type fails. What
              // comes back for a value ArticleContentType does not list is up to its safeValueOf.
              val type =
                      ArticleContentType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
              val data = reader.readString(RESPONSE_FIELDS[2])!!

              return Content(
                  __typename = __typename,
                  type = type,
                  data = data
              )
          }

          fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper {
              invoke(it)
          }
      }
  }

  companion object {
      /**
       * Returned by operationId(). It is stored as a literal and is not derived from
       * QUERY_DOCUMENT anywhere in this code.
       */
      const val OPERATION_ID: String =
              "b6982be46f63b1c53d018a57055abb972dfa89f22ff9806cbdff847ae8a01d9f"

      /**
       * `${'$'}` emits a literal dollar sign, so $id reaches the server as a GraphQL variable
       * instead of becoming a Kotlin template. trimMargin strips each line up to its "|", and
       * minify compacts the whitespace. Every field and argument here must match the
       * RESPONSE_FIELDS arrays above.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ArticleById(${'$'}id:String!) {
        |  articleByFilters(filters: {_id: ${'$'}id}, input: {skip: 0, limits: 1}) {
        |    __typename
        |    items {
        |      __typename
        |      _id
        |      title
        |      isLike
        |      like_count
        |      view_count
        |      comment_count
        |      published_at
        |      createdAt
        |      og_image
        |      custom_tags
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
        |      tag {
        |        __typename
        |        _id
        |        name
        |      }
        |      products {
        |        __typename
        |        _id
        |        name_en
        |        name_th
        |        comment_count
        |        rating
        |        brand_name
        |        link_affiliate
        |        link_article
        |        link_official_brand
        |        images(imageSize: 200)
        |        main_category {
        |          __typename
        |          _id
        |          name_th
        |        }
        |        sub_category {
        |          __typename
        |          _id
        |          name_th
        |        }
        |      }
        |      customProducts {
        |        __typename
        |        _id
        |        product_name
        |        product_id
        |        brand_name
        |        mainCategory {
        |          __typename
        |          _id
        |          name_th
        |        }
        |        images(imageSize: 200)
        |      }
        |      curator {
        |        __typename
        |        id
        |        name
        |        image
        |      }
        |      contents(imageSize: 700) {
        |        __typename
        |        type
        |        data
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
      )

      /**
       * Returned by name(). It must match the operation name ArticleById declared in
       * QUERY_DOCUMENT.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "ArticleById"
      }
  }
}
