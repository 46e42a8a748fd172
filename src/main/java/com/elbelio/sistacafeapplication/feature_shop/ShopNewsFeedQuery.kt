/*
 * Builds and runs a GraphQL query for one shop news feed entry by its `id`, and maps the JSON
 * reply into typed Kotlin objects. The `variables` object serializes `imageSize` and `id`; the
 * `composeRequestBody` overloads send them together with `QUERY_DOCUMENT`. Each `parse` overload
 * ends in `SimpleOperationResponseParser`, which calls `responseFieldMapper` to build `Data`.
 * `Data` then reads `ShopNewsFeed`, which reads `Brand` and `Branch`. In every nested class, the
 * index order of `RESPONSE_FIELDS` has to match both its `marshaller()` writes and its `invoke`
 * reads.
 */
package com.elbelio.sistacafeapplication.feature_shop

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * `imageSize` defaults to `Input.absent()`, so the variable is left out of the request and the
 * document's declared default of 300 applies; `id` has no default and is always sent.
 */
data class ShopNewsFeedQuery(
  val imageSize: Input<Int?> = Input.absent(),
  val id: Int
) : Query<ShopNewsFeedQuery.Data, ShopNewsFeedQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization of the data class; its values are read live from the outer
   * `imageSize` and `id` on each call rather than copied.
   */
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    // Builds the variables map. `imageSize` is added only when defined, so `ShopNewsFeedQuery(id =
    // 5)` yields {id=5}, while `Input.fromNullable(600)` yields {imageSize=600, id=5}. A defined
    // null adds the key with a null value.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (this@ShopNewsFeedQuery.imageSize.defined) {
        result["imageSize"] = this@ShopNewsFeedQuery.imageSize.value
      }
      result["id"] = this@ShopNewsFeedQuery.id
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            // Uses the same defined-check as `valueMap`, so the written JSON variables and the map
            // always hold the same keys.
            if (this@ShopNewsFeedQuery.imageSize.defined) {
              writer.writeInt("imageSize", this@ShopNewsFeedQuery.imageSize.value)
            }
            writer.writeInt("id", this@ShopNewsFeedQuery.id)
          }
        }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * `Data` serves as both the operation data type and the wrapped type here, so it is passed
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this to turn the root response reader into `Data`, which starts the nested
   * reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * The only overload that does real parsing; the other three `parse` methods delegate here.
   * Malformed input surfaces as `IOException`.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an Okio `Buffer` so they can be read as a `BufferedSource`.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to the default scalar adapters, which is enough because this query uses only
   * built-in scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses automatic persisted queries.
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
   * Lets the caller choose persisted-query mode and whether the query text is included, for
   * example sending only the `OPERATION_ID` hash.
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

  data class Data(
    val shopNewsFeed: ShopNewsFeed
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], shopNewsFeed.marshaller())
      }

    companion object {
      /**
       * The `id` argument is declared as a reference to the operation variable named `id`, not as
       * a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("shopNewsFeed", "shopNewsFeed", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "id"
            )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is marked non-optional, so a null `shopNewsFeed` in the reply fails here with
        // a `NullPointerException` instead of producing a partial `Data`.
        val shopNewsFeed = readObject<ShopNewsFeed>(RESPONSE_FIELDS[0]) { reader ->
          ShopNewsFeed(reader)
        }!!
        Data(
          shopNewsFeed = shopNewsFeed
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * `__typename` defaults to "ShopFeed" for instances built by hand; parsed instances take the
   * value from the response.
   */
  data class ShopNewsFeed(
    val __typename: String = "ShopFeed",
    val id: Int,
    val brand: Brand,
    val branch: Branch,
    val title: String,
    val link: String?,
    val startDate: String?,
    val endDate: String?,
    val description: String?,
    val image: String?,
    val view: Int,
    val publishedAt: String?,
    val timestamp: String
  ) {
    /**
     * Writes every field, nulls included, in the same index order that `invoke` reads, and nests
     * the `brand` and `branch` marshallers as objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeObject(RESPONSE_FIELDS[2], brand.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], branch.marshaller())
        writer.writeString(RESPONSE_FIELDS[4], title)
        writer.writeString(RESPONSE_FIELDS[5], link)
        writer.writeString(RESPONSE_FIELDS[6], startDate)
        writer.writeString(RESPONSE_FIELDS[7], endDate)
        writer.writeString(RESPONSE_FIELDS[8], description)
        writer.writeString(RESPONSE_FIELDS[9], image)
        writer.writeInt(RESPONSE_FIELDS[10], view)
        writer.writeString(RESPONSE_FIELDS[11], publishedAt)
        writer.writeString(RESPONSE_FIELDS[12], timestamp)
      }

    companion object {
      /**
       * The fourth argument marks a field as optional. Only `link`, `startDate`, `endDate`,
       * `description`, `image` and `publishedAt` are true, matching the nullable properties. The
       * argument of `image` is the fixed value "1400", not a variable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forObject("brand", "brand", null, false, null),
        ResponseField.forObject("branch", "branch", null, false, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("link", "link", null, true, null),
        ResponseField.forString("startDate", "startDate", null, true, null),
        ResponseField.forString("endDate", "endDate", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("image", "image", mapOf<String, Any>(
            "imageSize" to "1400"
        ), true, null),
        ResponseField.forInt("view", "view", null, false, null),
        ResponseField.forString("publishedAt", "publishedAt", null, true, null),
        ResponseField.forString("timestamp", "timestamp", null, false, null)
      )

      /**
       * Every field whose descriptor is non-optional is asserted with `!!`, so a missing `title`,
       * `view` or `timestamp` throws, and nested objects are built through their own `invoke`.
       */
      operator fun invoke(reader: ResponseReader): ShopNewsFeed = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val brand = readObject<Brand>(RESPONSE_FIELDS[2]) { reader ->
          Brand(reader)
        }!!
        val branch = readObject<Branch>(RESPONSE_FIELDS[3]) { reader ->
          Branch(reader)
        }!!
        val title = readString(RESPONSE_FIELDS[4])!!
        val link = readString(RESPONSE_FIELDS[5])
        val startDate = readString(RESPONSE_FIELDS[6])
        val endDate = readString(RESPONSE_FIELDS[7])
        val description = readString(RESPONSE_FIELDS[8])
        val image = readString(RESPONSE_FIELDS[9])
        val view = readInt(RESPONSE_FIELDS[10])!!
        val publishedAt = readString(RESPONSE_FIELDS[11])
        val timestamp = readString(RESPONSE_FIELDS[12])!!
        ShopNewsFeed(
          __typename = __typename,
          id = id,
          brand = brand,
          branch = branch,
          title = title,
          link = link,
          startDate = startDate,
          endDate = endDate,
          description = description,
          image = image,
          view = view,
          publishedAt = publishedAt,
          timestamp = timestamp
        )
      }

      fun Mapper(): ResponseFieldMapper<ShopNewsFeed> = ResponseFieldMapper { ShopNewsFeed(it) }
    }
  }

  /**
   * The branch `image` takes its size from the `imageSize` variable, unlike the feed's own image.
   */
  data class Branch(
    val __typename: String = "ShopBranch",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], image)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", mapOf<String, Any>(
            "imageSize" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "imageSize"
            )
        ), true, null)
      )

      /**
       * `name` must be present, while `image` may be null.
       */
      operator fun invoke(reader: ResponseReader): Branch = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val image = readString(RESPONSE_FIELDS[3])
        Branch(
          __typename = __typename,
          id = id,
          name = name,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper { Branch(it) }
    }
  }

  /**
   * Same layout and rules as `Branch`, with `__typename` defaulting to "ShopBrand".
   */
  data class Brand(
    val __typename: String = "ShopBrand",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], image)
      }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", mapOf<String, Any>(
            "imageSize" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "imageSize"
            )
        ), true, null)
      )

      /**
       * Reads fields by index in the order declared in `RESPONSE_FIELDS`; `image` is the only one
       * left nullable.
       */
      operator fun invoke(reader: ResponseReader): Brand = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val image = readString(RESPONSE_FIELDS[3])
        Brand(
          __typename = __typename,
          id = id,
          name = name,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper { Brand(it) }
    }
  }

  companion object {
    /**
     * Returned by `operationId()` as the hash that identifies this exact document when sent
     * without the query text.
     */
    const val OPERATION_ID: String =
        "ee5c1accfdd5260ca7fda53a981dfd04a5543a952fdf9ea6b5cf2b5c3ee0ef25"

    /**
     * `trimMargin` strips the leading `|` margins, `${'$'}` puts a literal dollar sign into the
     * raw string, and `minify` compacts the result. Any change to the selection set must be
     * matched in the `RESPONSE_FIELDS` arrays and in `invoke`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ShopNewsFeed(${'$'}imageSize: Int = 300, ${'$'}id: Int!) {
          |  shopNewsFeed(id: ${'$'}id) {
          |    __typename
          |    id
          |    brand {
          |      __typename
          |      id
          |      name
          |      image(imageSize: ${'$'}imageSize)
          |    }
          |    branch {
          |      __typename
          |      id
          |      name
          |      image(imageSize: ${'$'}imageSize)
          |    }
          |    title
          |    link
          |    startDate
          |    endDate
          |    description
          |    image(imageSize: 1400)
          |    view
          |    publishedAt
          |    timestamp
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name the document declares after the `query` keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ShopNewsFeed"
    }
  }
}
