/*
 * Defines a GraphQL query that takes no variables and fetches every campaign product, along with
 * its product, brand, main category, tags and campaign. On the read path, the parse overloads hand
 * the bytes to SimpleOperationResponseParser. The parser uses responseFieldMapper, which starts at
 * Data.invoke and descends through each nested class's invoke. On the write path, each marshaller
 * does the reverse, writing an object back field by field. Each nested class keeps a private
 * RESPONSE_FIELDS array that both its invoke and its marshaller index by position, so the array,
 * both methods and the query text must stay aligned.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.CampaignProductStatus
import com.elbelio.sistacafeapplication.type.CampaignProductType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Uses Data for both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
class ProductContestQuery : Query<ProductContestQuery.Data, ProductContestQuery.Data, Operation.Variables> {
  /**
   * Root of the read path: the parser calls this mapper once for the whole response, and
   * Data.invoke builds the rest of the tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * Returns the minified text built once in the companion, not the indented source shown there.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query declares no arguments, so the request carries the library's empty variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * All parse overloads end here. The source is read through this operation's field mapper, so an
   * error in any nested invoke surfaces from this call.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in a fresh Buffer so that byte input goes through the same source-based
   * parser as streamed input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Like the next overload, this supplies ScalarTypeAdapters.DEFAULT and otherwise behaves exactly
   * like the two-argument form.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text with persisted queries off; only the scalar adapters are up
   * to the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same fixed choices as the overload above, but with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged, unlike the two overloads above, which fix them to include
   * the query text without persisted queries.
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
   * Returns the fixed OPERATION_ID constant; it is not computed from the current query text.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity, because Data already is the wrapped type.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Top of the result tree: holds the single root list from the response.
   */
  data class Data(
    val productCampaignProducts: List<ProductCampaignProduct>
  ) : Operation.Data {
    /**
     * Writes the list under its one response field and delegates each element to that element's
     * own marshaller. The null check on the list only matters for the library's lambda type, since
     * this property is non-null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeList(RESPONSE_FIELDS[0], productCampaignProducts) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The root list is marked non-optional and takes no arguments, matching the non-null Kotlin
       * property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("productCampaignProducts", "productCampaignProducts", null,
          false, null)
      )

      /**
       * Reads the list and builds each element through ProductCampaignProduct.invoke. Both the
       * list and every element are forced non-null, so an absent list or a single null entry
       * throws a NullPointerException. For example, a response with two entries yields a
       * two-element list, but two entries with one null fail the whole read.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          productCampaignProducts = reader.readList<ProductCampaignProduct>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<ProductCampaignProduct> { reader ->
              ProductCampaignProduct.invoke(reader)
            }
          }!!.map { it!! }
        )
      }

      /**
       * Wraps invoke as a mapper for callers that need the library's mapper type instead of
       * calling invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Product's Campaign product
   *
   */
  data class ProductCampaignProduct(
    val __typename: String = "ProductCampaignProduct",
    val _id: String,
    val product_id: String,
    val campaign_id: String,
    val status: CampaignProductStatus,
    val type: CampaignProductType,
    val line_no: Int?,
    val createdAt: String?,
    val updatedAt: String?,
    val product: Product,
    val campaign: Campaign
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. The two enums go out as their rawValue strings,
     * mirroring invoke, which reads strings and converts them with safeValueOf. Nested product and
     * campaign objects use their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@ProductCampaignProduct.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@ProductCampaignProduct._id)
      it.writeString(RESPONSE_FIELDS[2], this@ProductCampaignProduct.product_id)
      it.writeString(RESPONSE_FIELDS[3], this@ProductCampaignProduct.campaign_id)
      it.writeString(RESPONSE_FIELDS[4], this@ProductCampaignProduct.status.rawValue)
      it.writeString(RESPONSE_FIELDS[5], this@ProductCampaignProduct.type.rawValue)
      it.writeInt(RESPONSE_FIELDS[6], this@ProductCampaignProduct.line_no)
      it.writeString(RESPONSE_FIELDS[7], this@ProductCampaignProduct.createdAt)
      it.writeString(RESPONSE_FIELDS[8], this@ProductCampaignProduct.updatedAt)
      it.writeObject(RESPONSE_FIELDS[9], this@ProductCampaignProduct.product.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], this@ProductCampaignProduct.campaign.marshaller())
    }

    companion object {
      /**
       * Index order here is what both marshaller and invoke rely on. Only line_no, createdAt and
       * updatedAt are flagged optional, matching the three nullable properties. status and type
       * are enum fields but are still read and written as strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("product_id", "product_id", null, false, null),
          ResponseField.forString("campaign_id", "campaign_id", null, false, null),
          ResponseField.forEnum("status", "status", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forInt("line_no", "line_no", null, true, null),
          ResponseField.forString("createdAt", "createdAt", null, true, null),
          ResponseField.forString("updatedAt", "updatedAt", null, true, null),
          ResponseField.forObject("product", "product", null, false, null),
          ResponseField.forObject("campaign", "campaign", null, false, null)
      )

      /**
       * Required fields are forced with !!, so a missing _id, status, product or campaign throws
       * instead of producing a partial object. line_no, createdAt and updatedAt pass null through
       * unchanged.
       */
      operator fun invoke(reader: ResponseReader): ProductCampaignProduct = ProductCampaignProduct(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        product_id = reader.readString(RESPONSE_FIELDS[2])!!,
        campaign_id = reader.readString(RESPONSE_FIELDS[3])!!,
        status = CampaignProductStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
        type = CampaignProductType.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!),
        line_no = reader.readInt(RESPONSE_FIELDS[6]),
        createdAt = reader.readString(RESPONSE_FIELDS[7]),
        updatedAt = reader.readString(RESPONSE_FIELDS[8]),
        product = reader.readObject<Product>(RESPONSE_FIELDS[9]) { reader ->
          Product.invoke(reader)
        }!!,
        campaign = reader.readObject<Campaign>(RESPONSE_FIELDS[10]) { reader ->
          Campaign.invoke(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<ProductCampaignProduct> = ResponseFieldMapper.invoke {
        invoke(it)
      }
    }
  }

  /**
   * Product
   *
   */
  data class Product(
    val __typename: String = "ProductProduct",
    val _id: String,
    val name_en: String?,
    val name_th: String?,
    val images: List<String>?,
    val rating: Double?,
    val comment_count: Int?,
    val productBrand: ProductBrand,
    val main_category: Main_category?,
    val tag: List<Tag>?
  ) {
    /**
     * Nullable parts are written as null rather than skipped: main_category becomes a null object
     * through the safe call, and a null images or tag list reaches writeList, where the forEach is
     * skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@Product._id)
      it.writeString(RESPONSE_FIELDS[2], this@Product.name_en)
      it.writeString(RESPONSE_FIELDS[3], this@Product.name_th)
      it.writeList(RESPONSE_FIELDS[4], this@Product.images) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      it.writeDouble(RESPONSE_FIELDS[5], this@Product.rating)
      it.writeInt(RESPONSE_FIELDS[6], this@Product.comment_count)
      it.writeObject(RESPONSE_FIELDS[7], this@Product.productBrand.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], this@Product.main_category?.marshaller())
      it.writeList(RESPONSE_FIELDS[9], this@Product.tag) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * images carries the argument imageSize mapped to the string "300", matching
       * images(imageSize: 300) in QUERY_DOCUMENT. If one is changed, the other must be changed
       * too. productBrand is the only non-optional object here, while main_category and tag may be
       * absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name_en", "name_en", null, true, null),
          ResponseField.forString("name_th", "name_th", null, true, null),
          ResponseField.forList("images", "images", mapOf<String, Any>("imageSize" to "300"),
          true, null),
          ResponseField.forDouble("rating", "rating", null, true, null),
          ResponseField.forInt("comment_count", "comment_count", null, true, null),
          ResponseField.forObject("productBrand", "productBrand", null, false, null),
          ResponseField.forObject("main_category", "main_category", null, true, null),
          ResponseField.forList("tag", "tag", null, true, null)
      )

      /**
       * The images and tag lists may themselves be null, but once present each element is forced
       * non-null. So a list like ["a", null] throws, while a missing list yields null.
       * productBrand is forced non-null, whereas main_category stays nullable.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name_en = reader.readString(RESPONSE_FIELDS[2]),
        name_th = reader.readString(RESPONSE_FIELDS[3]),
        images = reader.readList<String>(RESPONSE_FIELDS[4]) { reader ->
          reader.readString()
        }?.map { it!! },
        rating = reader.readDouble(RESPONSE_FIELDS[5]),
        comment_count = reader.readInt(RESPONSE_FIELDS[6]),
        productBrand = reader.readObject<ProductBrand>(RESPONSE_FIELDS[7]) { reader ->
          ProductBrand.invoke(reader)
        }!!,
        main_category = reader.readObject<Main_category>(RESPONSE_FIELDS[8]) { reader ->
          Main_category.invoke(reader)
        },
        tag = reader.readList<Tag>(RESPONSE_FIELDS[9]) { reader ->
          reader.readObject<Tag> { reader ->
            Tag.invoke(reader)
          }
        }?.map { it!! }
      )

      /**
       * Mapper form of invoke, for use where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Product brand
   *
   */
  data class ProductBrand(
    val __typename: String = "ProductBrand",
    val _id: String,
    val name: String,
    val logo_url: String?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order; logo_url may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@ProductBrand.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@ProductBrand._id)
      it.writeString(RESPONSE_FIELDS[2], this@ProductBrand.name)
      it.writeString(RESPONSE_FIELDS[3], this@ProductBrand.logo_url)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("logo_url", "logo_url", null, true, null)
      )

      /**
       * Only logo_url may be absent; a missing __typename, _id or name throws a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): ProductBrand = ProductBrand(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        logo_url = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<ProductBrand> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Unlike Product, where both names are nullable, here name_th is required and name_en is
   * optional. The default __typename is replaced by whatever the response supplies in invoke.
   */
  data class Main_category(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order, passing name_en and image through as possibly null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Main_category.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@Main_category._id)
      it.writeString(RESPONSE_FIELDS[2], this@Main_category.name_th)
      it.writeString(RESPONSE_FIELDS[3], this@Main_category.name_en)
      it.writeString(RESPONSE_FIELDS[4], this@Main_category.image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name_th", "name_th", null, false, null),
          ResponseField.forString("name_en", "name_en", null, true, null),
          ResponseField.forString("image", "image", null, true, null)
      )

      /**
       * name_th is forced non-null, so a category without a Thai name fails the read of the
       * enclosing Product.
       */
      operator fun invoke(reader: ResponseReader): Main_category = Main_category(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name_th = reader.readString(RESPONSE_FIELDS[2])!!,
        name_en = reader.readString(RESPONSE_FIELDS[3]),
        image = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Main_category> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Tag(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
    /**
     * Writes the tag back in RESPONSE_FIELDS order; name may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@Tag._id)
      it.writeString(RESPONSE_FIELDS[2], this@Tag.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * A tag needs only __typename and _id; a missing name stays null. A missing _id throws and
       * fails the whole tag list.
       */
      operator fun invoke(reader: ResponseReader): Tag = Tag(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Campaign detail
   *
   */
  data class Campaign(
    val __typename: String = "ProductCampaign",
    val _id: String,
    val name: String
  ) {
    /**
     * Writes all three fields, each of which invoke treats as required.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@Campaign.__typename)
      it.writeString(RESPONSE_FIELDS[1], this@Campaign._id)
      it.writeString(RESPONSE_FIELDS[2], this@Campaign.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Every campaign field is forced non-null, so a campaign missing its name fails the read of
       * its ProductCampaignProduct.
       */
      operator fun invoke(reader: ResponseReader): Campaign = Campaign(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Campaign> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the query text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "5a1e329c668a2ca7cd0c2dd2afaab97c6fb61e0b6a52f193d6eae5497f8913f5"

    /**
     * trimMargin strips everything up to and including each leading '|', and the result is then
     * minified once when the companion loads. Each selection set here must name the same fields as
     * the matching RESPONSE_FIELDS array, or invoke will look for fields the server was never
     * asked for.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query ProductContest {
        |  productCampaignProducts {
        |    __typename
        |    _id
        |    product_id
        |    campaign_id
        |    status
        |    type
        |    line_no
        |    createdAt
        |    updatedAt
        |    product {
        |      __typename
        |      _id
        |      name_en
        |      name_th
        |      images(imageSize: 300)
        |      rating
        |      comment_count
        |      productBrand {
        |        __typename
        |        _id
        |        name
        |        logo_url
        |      }
        |      main_category {
        |        __typename
        |        _id
        |        name_th
        |        name_en
        |        image
        |      }
        |      tag {
        |        __typename
        |        _id
        |        name
        |      }
        |    }
        |    campaign {
        |      __typename
        |      _id
        |      name
        |    }
        |  }
        |}
        """.trimMargin()
      )

    /**
     * Returns "ProductContest", the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductContest"
    }
  }
}
