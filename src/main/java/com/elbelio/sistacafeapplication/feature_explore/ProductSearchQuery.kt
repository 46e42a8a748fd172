/*
 * Describes a GraphQL query that searches products by a keyword, and maps the JSON reply into
 * nested Kotlin data classes. The keyword goes through the variables object into the request body
 * built by composeRequestBody, together with the minified QUERY_DOCUMENT. On the way back, parse
 * hands this operation to SimpleOperationResponseParser. The parser reads the root through
 * Data.Mapper, which calls ProductSearch and then the brand, category and tag readers. Each nested
 * type has a companion RESPONSE_FIELDS array that its reader and its marshaller both index by
 * position, so the two must stay in the same order as each other.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Carries only the search keyword; as a data class, two queries with the same keyword compare
 * equal and share a hashCode.
 */
data class ProductSearchQuery(
  val keyword: String
) : Query<ProductSearchQuery.Data, ProductSearchQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, with the single entry "keyword"; that key matches the
    // $keyword variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["keyword"] = this@ProductSearchQuery.keyword
      return result
    }

    // Writes the keyword as a string input under the same name "keyword"; renaming it here without
    // changing the query document would leave $keyword unbound.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeString("keyword", this@ProductSearchQuery.keyword)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new Data mapper on each call; the response parser uses it to turn the root of the
   * reply into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data serves as both the raw and the wrapped data type, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Passes this operation to the parser so that it can reach responseFieldMapper; read failures on
   * the source surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next use ScalarTypeAdapters.DEFAULT, which is enough here because every
   * field is a plain String, Int or list of them.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and never requests automatic persisted queries; only the
   * scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
   * The only overload that lets the caller choose whether to send the query text and whether to
   * use persisted queries.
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
   * Tag
   */
  data class Tag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
    // Each write uses the same index as the matching RESPONSE_FIELDS entry; name may be written as
    // null.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Tag._id)
        writer.writeString(RESPONSE_FIELDS[2], this@Tag.name)
      }
    }

    companion object {
      /**
       * The fourth argument marks a field as optional: __typename and _id are required, and name
       * is optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Arguments are positional, so the "ProductTag" default for __typename never applies here. A
       * missing __typename or _id throws NullPointerException through !!, while a missing name
       * stays null.
       */
      operator fun invoke(reader: ResponseReader): Tag = Tag(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])
      )

      /**
       * Creates a new anonymous mapper on every call, which only delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Tag> = object: ResponseFieldMapper<Tag> {
        override fun map(responseReader: ResponseReader): Tag = invoke(responseReader)
      }
    }
  }

  /**
   * Sub_category
   */
  data class Sub_category(
    val __typename: String = "SubCategory",
    val _id: String,
    val name_th: String
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; none of them can be null here.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Sub_category.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Sub_category._id)
        writer.writeString(RESPONSE_FIELDS[2], this@Sub_category.name_th)
      }
    }

    companion object {
      /**
       * All three fields, including name_th, are declared non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_th", "name_th", null, false, null)
      )

      /**
       * Each read is forced with !!, so a reply without name_th fails just like one without _id.
       */
      operator fun invoke(reader: ResponseReader): Sub_category = Sub_category(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Sub_category> = object: ResponseFieldMapper<Sub_category> {
        override fun map(responseReader: ResponseReader): Sub_category = invoke(responseReader)
      }
    }
  }

  /**
   * Main_category
   */
  data class Main_category(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?
  ) {
    /**
     * Writes five fields; name_en and image may be null and are written as such.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Main_category.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Main_category._id)
        writer.writeString(RESPONSE_FIELDS[2], this@Main_category.name_th)
        writer.writeString(RESPONSE_FIELDS[3], this@Main_category.name_en)
        writer.writeString(RESPONSE_FIELDS[4], this@Main_category.image)
      }
    }

    companion object {
      /**
       * Three fields are required; name_en and image are optional, in line with the nullable
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_th", "name_th", null, false, null),
        ResponseField.forString("name_en", "name_en", null, true, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      /**
       * The order of the reads must follow the constructor parameters: for example, swapping
       * indices 3 and 4 would put the image value into name_en without any error.
       */
      operator fun invoke(reader: ResponseReader): Main_category = Main_category(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!,
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Main_category> = object: ResponseFieldMapper<Main_category> {
        override fun map(responseReader: ResponseReader): Main_category = invoke(responseReader)
      }
    }
  }

  /**
   * ProductBrand
   */
  data class ProductBrand(
    val __typename: String = "ProductBrand",
    val _id: String,
    val name: String
  ) {
    /**
     * Writes _id and name, both non-null, after __typename.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ProductBrand.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ProductBrand._id)
        writer.writeString(RESPONSE_FIELDS[2], this@ProductBrand.name)
      }
    }

    companion object {
      /**
       * Every field of the brand is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Any null among the three reads throws, and that aborts the reading of the enclosing
       * ProductSearch.
       */
      operator fun invoke(reader: ResponseReader): ProductBrand = ProductBrand(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<ProductBrand> = object: ResponseFieldMapper<ProductBrand> {
        override fun map(responseReader: ResponseReader): ProductBrand = invoke(responseReader)
      }
    }
  }

  /**
   * One search result, which holds a required brand and optional images, comment count, categories
   * and tags.
   */
  data class ProductSearch(
    val __typename: String = "ProductProduct",
    val _id: String,
    val name_en: String?,
    val productBrand: ProductBrand,
    val images: List<String>?,
    val comment_count: Int?,
    val main_category: Main_category?,
    val sub_category: Sub_category?,
    val tag: List<Tag>?
  ) {
    /**
     * Nested objects are written through their own marshallers, and a null main_category or
     * sub_category passes null to writeObject. For lists, the item writer is skipped when the list
     * is null, through value?.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ProductSearch.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@ProductSearch._id)
        writer.writeString(RESPONSE_FIELDS[2], this@ProductSearch.name_en)
        writer.writeObject(RESPONSE_FIELDS[3], this@ProductSearch.productBrand.marshaller())
        writer.writeList(RESPONSE_FIELDS[4], this@ProductSearch.images) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeInt(RESPONSE_FIELDS[5], this@ProductSearch.comment_count)
        writer.writeObject(RESPONSE_FIELDS[6], this@ProductSearch.main_category?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], this@ProductSearch.sub_category?.marshaller())
        writer.writeList(RESPONSE_FIELDS[8], this@ProductSearch.tag) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The images entry carries the argument map imageSize "200", which mirrors images(imageSize:
       * 200) in QUERY_DOCUMENT; the two need to agree.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null),
        ResponseField.forString("name_en", "name_en", null, true, null),
        ResponseField.forObject("productBrand", "productBrand", null, false, null),
        ResponseField.forList("images", "images", mapOf<String, Any>(
          "imageSize" to "200"
        ), true, null),
        ResponseField.forInt("comment_count", "comment_count", null, true, null),
        ResponseField.forObject("main_category", "main_category", null, true, null),
        ResponseField.forObject("sub_category", "sub_category", null, true, null),
        ResponseField.forList("tag", "tag", null, true, null)
      )

      /**
       * productBrand is forced with !!, so a result without a brand throws. The images and tag
       * lists may be absent and come back null, but each element is forced: a reply with images
       * ["x", null] throws NullPointerException instead of dropping the null.
       */
      operator fun invoke(reader: ResponseReader): ProductSearch = ProductSearch(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1])!!,
          reader.readString(RESPONSE_FIELDS[2]),
          reader.readObject<ProductBrand>(RESPONSE_FIELDS[3]) { reader ->
            ProductBrand(reader)
          }!!,
          reader.readList<String>(RESPONSE_FIELDS[4]) { reader ->
            reader.readString()
          }?.map { it!! },
          reader.readInt(RESPONSE_FIELDS[5]),
          reader.readObject<Main_category>(RESPONSE_FIELDS[6]) { reader ->
            Main_category(reader)
          },
          reader.readObject<Sub_category>(RESPONSE_FIELDS[7]) { reader ->
            Sub_category(reader)
          },
          reader.readList<Tag>(RESPONSE_FIELDS[8]) { reader ->
            reader.readObject<Tag> { reader ->
              Tag(reader)
            }
          }?.map { it!! }
      )

      /**
       * Exposes invoke through the ResponseFieldMapper interface for callers that expect a mapper
       * instead of a reader function.
       */
      fun Mapper(): ResponseFieldMapper<ProductSearch> = object: ResponseFieldMapper<ProductSearch> {
        override fun map(responseReader: ResponseReader): ProductSearch = invoke(responseReader)
      }
    }
  }

  data class Data(
    val productSearch: List<ProductSearch>
  ) : Operation.Data {
    /**
     * Writes each result through its own marshaller. Because productSearch is non-null, the
     * value?. guard never skips anything here.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeList(RESPONSE_FIELDS[0], this@Data.productSearch) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * The search argument nests keyword as a Variable reference named "keyword" rather than a
       * literal, so its value comes from the operation's variables, which means valueMap().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("productSearch", "productSearch", mapOf<String, Any>(
          "search" to mapOf<String, Any>(
            "keyword" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "keyword"
            )
          )
        ), false, null)
      )

      /**
       * The list is required (!!) and so is each element, so a reply with productSearch null or
       * with a null entry throws. An empty list gives an empty productSearch.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readList<ProductSearch>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<ProductSearch> { reader ->
              ProductSearch(reader)
            }
          }!!.map { it!! }
      )

      /**
       * The same mapper that responseFieldMapper() returns to the parser.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d1a39968a8aafabd7bf0cfd01aae55fcc71147dbc299ff24a23b100c0f3b0ab2"

    /**
     * Minified once, when the companion is first initialised. The \$ escapes keep Kotlin from
     * treating $keyword as a string template, and the field names here have to match those in the
     * RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ProductSearch(\$keyword:String!) {\n  productSearch(search: {keyword: \$keyword}) {\n    __typename\n    _id\n    name_en\n    productBrand {\n      __typename\n      _id\n      name\n    }\n    images(imageSize: 200)\n    comment_count\n    main_category {\n      __typename\n      _id\n      name_th\n      name_en\n      image\n    }\n    sub_category {\n      __typename\n      _id\n      name_th\n    }\n    tag {\n      __typename\n      _id\n      name\n    }\n  }\n}"
    )

    /**
     * Returned by name(); the string matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductSearch"
    }
  }
}
