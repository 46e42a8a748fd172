/*
 * Defines a GraphQL query that fetches one page of feed entries for a shop brand and branch, and
 * turns the JSON reply into nested immutable Kotlin values through the Apollo runtime. A query
 * instance holds five integer inputs, exposes them as variables, and hands the minified document,
 * its id and its name to the client. Replies flow from parse into SimpleOperationResponseParser,
 * which drives responseFieldMapper: Data reads ShopProfileFeeds, which reads each Item, which
 * reads its Brand and Branch. Each nested type keeps a private RESPONSE_FIELDS array whose index
 * order must match both its invoke reader and its marshaller writer.
 */
package com.elbelio.sistacafeapplication.feature_shop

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
 * Equality and hashing come only from the five constructor inputs, because variables is declared
 * in the body. Two queries with the same brandId, branchId, page, perPage and imageSize are
 * therefore equal.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNUSED_VARIABLE")
data class ShopProfileFeedsQuery(
  val brandId: Int,
  val branchId: Int,
  val page: Int,
  val perPage: Int,
  val imageSize: Int
) : Query<ShopProfileFeedsQuery.Data, ShopProfileFeedsQuery.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor properties, and marked transient so that any
   * serialization honoring the flag skips it. Both views below list the same five names, and that
   * set must keep matching the $-variables declared in QUERY_DOCUMENT.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Supplies the values that resolve the Variable arguments in the RESPONSE_FIELDS arrays. For
    // example, brandId 3, branchId 7, page 2, perPage 20 and imageSize 300 give those five
    // entries. shopProfileFeeds is then keyed by the first four, and each brand and branch image
    // by imageSize 300.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("brandId", brandId)
      put("branchId", branchId)
      put("page", page)
      put("perPage", perPage)
      put("imageSize", imageSize)
    }

    // Writes the variables into the request body. All five are always written, so the defaults
    // declared in the document (20 for perPage, 300 for imageSize) never take effect through this
    // class.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      
      writer.writeInt("brandId", brandId)
      
      writer.writeInt("branchId", branchId)
      
      writer.writeInt("page", page)
      
      writer.writeInt("perPage", perPage)
      
      // imageSize is not an argument of shopProfileFeeds; it only reaches the brand and branch
      // image fields.
      writer.writeInt("imageSize", imageSize)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are the same here, so parsed data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parses a full reply. The parser reads the JSON, uses responseFieldMapper to build Data, and
   * returns it inside a Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer and delegates to the source overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next serve callers without custom scalars; both end in the first parse
   * with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the whole document and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same choices as the overload above, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The caller picks both flags here, while the two overloads above fix autoPersistQueries to
   * false and withQueryDocument to true.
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
   * Entry point the parser calls for the root object. It delegates to Data.invoke, the same path
   * Data.Mapper takes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * Root of the reply, holding exactly one non-null shopProfileFeeds object.
   */
  data class Data(
    val shopProfileFeeds: ShopProfileFeeds
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      
      writer.writeObject(RESPONSE_FIELDS[0], shopProfileFeeds.marshaller())
    }

    companion object {
      /**
       * The single field carries four arguments that refer to query variables by name rather than
       * by value. They are resolved from the variables when the field is read or written, so page
       * 1 and page 2 of the same branch give different field keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "shopProfileFeeds",
          fieldName = "shopProfileFeeds",
          arguments = mapOf<String, Any>(
            "brandId" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "brandId"
            ), 
            "branchId" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "branchId"
            ), 
            "page" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "page"
            ), 
            "perPage" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "perPage"
            )
          ),
          optional = false, 
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // Throws NullPointerException if the reply has shopProfileFeeds as null, in line with
        // optional = false on the field.
        val shopProfileFeeds = reader.readObject<ShopProfileFeeds>(RESPONSE_FIELDS[0]) { reader ->
          ShopProfileFeeds.invoke(reader)
        }!!
        return Data(
          shopProfileFeeds = shopProfileFeeds
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * One page of results plus counters. items may be null as a whole, but a non-null list holds no
   * null entries.
   */
  data class ShopProfileFeeds(
    val __typename: String = "ShopFeeds",
    val items: List<Item>?,
    val totalItems: Int,
    val totalPages: Int
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, so the indices used here and in invoke must stay
     * aligned with the array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      
      // A null items list is written as null; otherwise each Item is written as a nested object
      // through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach {
          // Elements are non-null by type, because invoke rejects null entries when it builds the
          // list.
          listItemWriter.writeObject(it.marshaller())
        }
      }
      
      writer.writeInt(RESPONSE_FIELDS[2], totalItems)
      
      writer.writeInt(RESPONSE_FIELDS[3], totalPages)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false, 
              conditions = null
          ),
        ResponseField.forList(
          responseName = "items",
          fieldName = "items",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "totalItems",
          fieldName = "totalItems",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "totalPages",
          fieldName = "totalPages",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): ShopProfileFeeds {
        // __typename is required, and invoke stores the server's value rather than the ShopFeeds
        // default.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list element is read as an Item object. The trailing map with !! turns a null
        // element into a NullPointerException, so a reply like [item, null] fails the whole parse.
        // A null items field simply yields null.
        val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item> {
            Item.invoke(it)
          }
        }?.map { it!! }
        // Both counters are required; a null from the server throws here.
        val totalItems = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
        return ShopProfileFeeds(
          __typename = __typename,
          items = items,
          totalItems = totalItems,
          totalPages = totalPages
        )
      }

      fun Mapper(): ResponseFieldMapper<ShopProfileFeeds> = ResponseFieldMapper { responseReader ->
        ShopProfileFeeds.invoke(responseReader)
      }
    }
  }

  /**
   * One feed entry. id, brand, branch, title, view and timestamp are required; the other strings
   * are optional and stay null when absent.
   */
  data class Item(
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
     * Writes indices 0 through 12 in array order; optional strings may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      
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
       * Index order matters, because invoke and marshaller address entries by position, so
       * inserting a field means shifting every later index in both. The image entry carries a
       * fixed imageSize argument, matching image(imageSize: 900) in the document, so feed images
       * ignore the imageSize variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false, 
              conditions = null
          ),
        ResponseField.forInt(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "brand",
          fieldName = "brand",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "branch",
          fieldName = "branch",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "title",
          fieldName = "title",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "link",
          fieldName = "link",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "startDate",
          fieldName = "startDate",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "endDate",
          fieldName = "endDate",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "description",
          fieldName = "description",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "image",
          fieldName = "image",
          arguments = mapOf<String, Any>(
            "imageSize" to "900"
          ),
          optional = true,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "view",
          fieldName = "view",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "publishedAt",
          fieldName = "publishedAt",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "timestamp",
          fieldName = "timestamp",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Reads in array order. Each !! marks a required field and throws NullPointerException on a
       * null value, while link, startDate, endDate, description, image and publishedAt pass null
       * through.
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        // Nested objects are built by their own invoke, using a reader scoped to that object.
        val brand = reader.readObject<Brand>(RESPONSE_FIELDS[2]) { reader ->
          Brand.invoke(reader)
        }!!
        val branch = reader.readObject<Branch>(RESPONSE_FIELDS[3]) { reader ->
          Branch.invoke(reader)
        }!!
        val title = reader.readString(RESPONSE_FIELDS[4])!!
        val link = reader.readString(RESPONSE_FIELDS[5])
        val startDate = reader.readString(RESPONSE_FIELDS[6])
        val endDate = reader.readString(RESPONSE_FIELDS[7])
        val description = reader.readString(RESPONSE_FIELDS[8])
        val image = reader.readString(RESPONSE_FIELDS[9])
        val view = reader.readInt(RESPONSE_FIELDS[10])!!
        val publishedAt = reader.readString(RESPONSE_FIELDS[11])
        val timestamp = reader.readString(RESPONSE_FIELDS[12])!!
        return Item(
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

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object; it parses
       * exactly as invoke does.
       */
      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { responseReader ->
        Item.invoke(responseReader)
      }
    }
  }

  /**
   * Brand summary. The __typename default only applies when code builds the value by hand, since
   * invoke always passes the value read from the reply.
   */
  data class Brand(
    val __typename: String = "ShopBrand",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    /**
     * Writes in the same index order that invoke reads; a null image is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      
      writer.writeInt(RESPONSE_FIELDS[1], id)
      
      writer.writeString(RESPONSE_FIELDS[2], name)
      
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * The image entry refers to the imageSize variable, so a query with imageSize 300 resolves
       * it to image(imageSize: 300).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false, 
              conditions = null
          ),
        ResponseField.forInt(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "image",
          fieldName = "image",
          arguments = mapOf<String, Any>(
            "imageSize" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "imageSize"
            )
          ),
          optional = true,
          conditions = null
        )
      )

      /**
       * id and name are required and throw on null; image may be null.
       */
      operator fun invoke(reader: ResponseReader): Brand {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        return Brand(
          __typename = __typename,
          id = id,
          name = name,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper { responseReader ->
        Brand.invoke(responseReader)
      }
    }
  }

  /**
   * Same shape and parsing rules as Brand, kept as a separate type with its own field array.
   */
  data class Branch(
    val __typename: String = "ShopBranch",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      
      writer.writeInt(RESPONSE_FIELDS[1], id)
      
      writer.writeString(RESPONSE_FIELDS[2], name)
      
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              responseName = "__typename",
              fieldName = "__typename",
              arguments = null,
              optional = false, 
              conditions = null
          ),
        ResponseField.forInt(
          responseName = "id",
          fieldName = "id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "image",
          fieldName = "image",
          arguments = mapOf<String, Any>(
            "imageSize" to mapOf<String, Any>(
              "kind" to "Variable", 
              "variableName" to "imageSize"
            )
          ),
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads id and name as required and image as optional, in the array's order.
       */
      operator fun invoke(reader: ResponseReader): Branch {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        return Branch(
          __typename = __typename,
          id = id,
          name = name,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper { responseReader ->
        Branch.invoke(responseReader)
      }
    }
  }

  /**
   * Constants shared by every instance, returned by operationId, queryDocument and name.
   */
  companion object {
    /**
     * Identifier returned by operationId(); it is a fixed string, not computed at run time.
     */
    const val OPERATION_ID: String =
        "680a9964ba59ba38fd867e0e457bffa0ad7f88aa50ab8c6cb1c31692c9b05855"

    /**
     * The GraphQL query document.
     * @see [com.apollographql.apollo.api.Operation.queryDocument]
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ShopProfileFeeds(\$brandId: Int!, \$branchId: Int!, \$page: Int!, \$perPage: Int! = 20, \$imageSize: Int! = 300) {\n  shopProfileFeeds(brandId: \$brandId, branchId: \$branchId, page: \$page, perPage: \$perPage) {\n    __typename\n    items {\n      __typename\n      id\n      brand {\n        __typename\n        id\n        name\n        image(imageSize: \$imageSize)\n      }\n      branch {\n        __typename\n        id\n        name\n        image(imageSize: \$imageSize)\n      }\n      title\n      link\n      startDate\n      endDate\n      description\n      image(imageSize: 900)\n      view\n      publishedAt\n      timestamp\n    }\n    totalItems\n    totalPages\n  }\n}"
    )

    /**
     * The GraphQL operation name.
     * @see [com.apollographql.apollo.api.Operation.name]
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name in QUERY_DOCUMENT, ShopProfileFeeds.
      override fun name(): String = "ShopProfileFeeds"
    }
  }
}
