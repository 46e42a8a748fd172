/*
 * Defines one GraphQL query that fetches a single product by id and turns the JSON reply into a
 * tree of immutable data classes. The three constructor values become the query variables, which
 * composeRequestBody sends together with the minified QUERY_DOCUMENT. On the way back, the parse
 * overloads hand the reply to SimpleOperationResponseParser, which calls responseFieldMapper; that
 * builds Data, and Data builds ProductProduct and its nested objects through each companion's
 * invoke(reader). Each nested class keeps a private RESPONSE_FIELDS array, and its reader and its
 * marshaller both index that array by position, so the two must stay in step with each other and
 * with the selection in QUERY_DOCUMENT.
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
import com.elbelio.sistacafeapplication.type.TagType

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The three properties are the only inputs. Because they are data-class constructor properties,
 * equals and hashCode compare queries by id, imageSize and imageLogoSize. All three are non-null,
 * which matches the String!, Int! and Int! variable types declared in QUERY_DOCUMENT.
 */
data class ProductProductQuery(
  val id: String,
  val imageSize: Int,
  val imageLogoSize: Int
) : Query<ProductProductQuery.Data, ProductProductQuery.Data,
    Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys written here must match the variable names $id, $imageSize and $imageLogoSize in
    // QUERY_DOCUMENT. A key with any other name would leave the server variable unbound.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("id", this@ProductProductQuery.id)

      // imageSize feeds the images field of ProductProduct.
      writer.writeInt("imageSize", this@ProductProductQuery.imageSize)

      // imageLogoSize feeds logo_url of ProductBrand, even though that field's argument is itself
      // named imageSize.
      writer.writeInt("imageLogoSize", this@ProductProductQuery.imageLogoSize)

    }

    // Holds the same three values as the marshaller, keyed by variable name. The "variableName"
    // entries in the RESPONSE_FIELDS arguments refer to these keys, so renaming one here means
    // renaming it there as well.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any>().apply {
      put("id", this@ProductProductQuery.id)

      put("imageSize", this@ProductProductQuery.imageSize)

      put("imageLogoSize", this@ProductProductQuery.imageLogoSize)

    }
  }

  /**
   * The parser calls this mapper for the root object. It forwards the reader to the Data
   * companion's invoke operator, which then reads productProduct and everything below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object built at construction time, not a new one on each call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload ends here. Passing this operation lets the parser reach
   * responseFieldMapper and build Data from the "data" part of the reply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload above can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * ScalarTypeAdapters.DEFAULT is enough here because no field in any RESPONSE_FIELDS array is a
   * custom scalar. They are only strings, ints, doubles, an enum, objects and lists.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Chains through the ByteString overload, which then reaches the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always embeds the full query text and turns automatic persisted queries off. Only the scalar
   * adapters can be chosen by the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation =  this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same request body as the overload above, but with the default adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation =  this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged. A caller can therefore omit the document text and rely on
   * the identifier returned by operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation =  this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the constant OPERATION_ID. It is a fixed string, so editing QUERY_DOCUMENT does not
   * change it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Both the parsed type and the wrapped type are Data, so the value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Kotlin nullability follows the optional flags in RESPONSE_FIELDS. _id, productBrand,
   * description, how_to_use and ingredients are required and non-null, and every other field may
   * be null. __typename defaults to the schema type name, so instances built in code do not need
   * to supply it.
   */
  data class ProductProduct(
    val __typename: String = "ProductProduct",
    val _id: String,
    val productBrand: ProductBrand,
    val main_category: Main_category?,
    val tag: List<Tag>?,
    val sub_category_name: String?,
    val name_en: String?,
    val name_th: String?,
    val images: List<String>?,
    val rating: Double?,
    val comment_count: Int?,
    val max_price: Int?,
    val volume: String?,
    val unit: String?,
    val formulation: String?,
    val description: Description,
    val how_to_use: How_to_use,
    val ingredients: Ingredients,
    val link_official_brand: String?,
    val link_affiliate: String?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. Each nested object delegates to its own
     * marshaller, producing the same shape that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ProductProduct.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ProductProduct._id)
      writer.writeObject(RESPONSE_FIELDS[2], this@ProductProduct.productBrand.marshaller())
      // When main_category is null, the safe call passes a null marshaller, so the field is
      // written as null and not skipped.
      writer.writeObject(RESPONSE_FIELDS[3], this@ProductProduct.main_category?.marshaller())
      // When tag is null, forEach does not run, so the list is written as null. An empty list is
      // written as empty.
      writer.writeList(RESPONSE_FIELDS[4], this@ProductProduct.tag) { _items, listItemWriter ->
          _items?.forEach { _item ->
            listItemWriter.writeObject(_item.marshaller())
          }
        }
      writer.writeString(RESPONSE_FIELDS[5], this@ProductProduct.sub_category_name)
      writer.writeString(RESPONSE_FIELDS[6], this@ProductProduct.name_en)
      writer.writeString(RESPONSE_FIELDS[7], this@ProductProduct.name_th)
      // Each image is written as a plain string item. A null list is handled the same way as tag
      // above.
      writer.writeList(RESPONSE_FIELDS[8], this@ProductProduct.images) { _items, listItemWriter ->
          _items?.forEach { _item ->
            listItemWriter.writeString(_item)
          }
        }
      // rating is the only Double field. Both comment_count and max_price are written as Int.
      writer.writeDouble(RESPONSE_FIELDS[9], this@ProductProduct.rating)
      writer.writeInt(RESPONSE_FIELDS[10], this@ProductProduct.comment_count)
      writer.writeInt(RESPONSE_FIELDS[11], this@ProductProduct.max_price)
      writer.writeString(RESPONSE_FIELDS[12], this@ProductProduct.volume)
      writer.writeString(RESPONSE_FIELDS[13], this@ProductProduct.unit)
      writer.writeString(RESPONSE_FIELDS[14], this@ProductProduct.formulation)
      writer.writeObject(RESPONSE_FIELDS[15], this@ProductProduct.description.marshaller())
      writer.writeObject(RESPONSE_FIELDS[16], this@ProductProduct.how_to_use.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], this@ProductProduct.ingredients.marshaller())
      writer.writeString(RESPONSE_FIELDS[18], this@ProductProduct.link_official_brand)
      writer.writeString(RESPONSE_FIELDS[19], this@ProductProduct.link_affiliate)
    }

    companion object {
      /**
       * Positions in this array are how invoke and marshaller find each field. Adding or removing
       * an entry shifts every later index, so both functions must be updated along with
       * QUERY_DOCUMENT. The images entry carries the imageSize argument bound to the $imageSize
       * variable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "_id",
          fieldName = "_id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "productBrand",
          fieldName = "productBrand",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "main_category",
          fieldName = "main_category",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "tag",
          fieldName = "tag",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "sub_category_name",
          fieldName = "sub_category_name",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name_en",
          fieldName = "name_en",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name_th",
          fieldName = "name_th",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "images",
          fieldName = "images",
          arguments = mapOf(
            "imageSize" to mapOf(
              "kind" to "Variable", 
              "variableName" to "imageSize")),
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "rating",
          fieldName = "rating",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "comment_count",
          fieldName = "comment_count",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "max_price",
          fieldName = "max_price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "volume",
          fieldName = "volume",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "unit",
          fieldName = "unit",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "formulation",
          fieldName = "formulation",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "description",
          fieldName = "description",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "how_to_use",
          fieldName = "how_to_use",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "ingredients",
          fieldName = "ingredients",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "link_official_brand",
          fieldName = "link_official_brand",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "link_affiliate",
          fieldName = "link_affiliate",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than
       * the operator.
       */
      fun Mapper(): ResponseFieldMapper<ProductProduct> =
          ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      /**
       * Required fields are read with !!, so a null or missing __typename, _id, productBrand,
       * description, how_to_use or ingredients throws a NullPointerException. Optional fields
       * simply stay null. For tag and images, a null list stays null, but a list holding a null
       * item throws through map { it!! }. For example, tag: null gives null, while tag: [{...},
       * null] fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): ProductProduct =
          ProductProduct(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        productBrand = reader.readObject<ProductBrand>(RESPONSE_FIELDS[2]) { objectReader ->
              ProductBrand(objectReader)
            }!!,
        main_category = reader.readObject<Main_category>(RESPONSE_FIELDS[3]) { objectReader ->
              Main_category(objectReader)
            },
        tag = reader.readList<Tag>(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject<Tag> { objectReader ->
              Tag(objectReader)
            }
        }?.map { it!! },
        sub_category_name = reader.readString(RESPONSE_FIELDS[5]),
        name_en = reader.readString(RESPONSE_FIELDS[6]),
        name_th = reader.readString(RESPONSE_FIELDS[7]),
        images = reader.readList<String>(RESPONSE_FIELDS[8]) { listItemReader ->
          listItemReader.readString()
        }?.map { it!! },
        rating = reader.readDouble(RESPONSE_FIELDS[9]),
        comment_count = reader.readInt(RESPONSE_FIELDS[10]),
        max_price = reader.readInt(RESPONSE_FIELDS[11]),
        volume = reader.readString(RESPONSE_FIELDS[12]),
        unit = reader.readString(RESPONSE_FIELDS[13]),
        formulation = reader.readString(RESPONSE_FIELDS[14]),
        description = reader.readObject<Description>(RESPONSE_FIELDS[15]) { objectReader ->
              Description(objectReader)
            }!!,
        how_to_use = reader.readObject<How_to_use>(RESPONSE_FIELDS[16]) { objectReader ->
              How_to_use(objectReader)
            }!!,
        ingredients = reader.readObject<Ingredients>(RESPONSE_FIELDS[17]) { objectReader ->
              Ingredients(objectReader)
            }!!,
        link_official_brand = reader.readString(RESPONSE_FIELDS[18]),
        link_affiliate = reader.readString(RESPONSE_FIELDS[19])
          )
    }
  }

  /**
   * name_th is required but name_en is optional. Reading a category without name_th therefore
   * throws, while a missing name_en or image gives null.
   */
  data class Main_category(
    val __typename: String = "ProductMainCategory",
    val _id: String,
    val name_th: String,
    val name_en: String?,
    val image: String?
  ) {
    /**
     * Writes the five fields in the same order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Main_category.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Main_category._id)
      writer.writeString(RESPONSE_FIELDS[2], this@Main_category.name_th)
      writer.writeString(RESPONSE_FIELDS[3], this@Main_category.name_en)
      writer.writeString(RESPONSE_FIELDS[4], this@Main_category.image)
    }

    companion object {
      /**
       * Indices 0 to 4 are shared by invoke and marshaller below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "_id",
          fieldName = "_id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name_th",
          fieldName = "name_th",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name_en",
          fieldName = "name_en",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "image",
          fieldName = "image",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Same mapper wrapper as in ProductProduct.
       */
      fun Mapper(): ResponseFieldMapper<Main_category> = ResponseFieldMapper.invoke {
          reader ->
        invoke(reader)
      }

      /**
       * The !! checks cover exactly the three entries marked optional = false.
       */
      operator fun invoke(reader: ResponseReader): Main_category = Main_category(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name_th = reader.readString(RESPONSE_FIELDS[2])!!,
        name_en = reader.readString(RESPONSE_FIELDS[3]),
        image = reader.readString(RESPONSE_FIELDS[4])
      )
    }
  }

  /**
   * type holds the parsed enum and is null when the server sends no value.
   */
  data class Tag(
    val __typename: String = "ProductTag",
    val type: TagType?,
    val _id: String,
    val name: String?
  ) {
    /**
     * The marshaller writes the enum back as its rawValue string, the same form that invoke reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
      // A null type writes null, through the safe call on rawValue.
      writer.writeString(RESPONSE_FIELDS[1], this@Tag.type?.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], this@Tag._id)
      writer.writeString(RESPONSE_FIELDS[3], this@Tag.name)
    }

    companion object {
      /**
       * type is declared with forEach's sibling forEnum, yet invoke reads it with readString and
       * converts it itself.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forEnum(
          responseName = "type",
          fieldName = "type",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "_id",
          fieldName = "_id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Same mapper wrapper as the other nested types.
       */
      fun Mapper(): ResponseFieldMapper<Tag> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      /**
       * A null or absent type skips TagType.safeValueOf through let, so type becomes null without
       * calling it. Only _id and __typename are required.
       */
      operator fun invoke(reader: ResponseReader): Tag = Tag(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        type = reader.readString(RESPONSE_FIELDS[1])?.let { TagType.safeValueOf(it) },
        _id = reader.readString(RESPONSE_FIELDS[2])!!,
        name = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Description, How_to_use and Ingredients share this exact shape, but each keeps its own
   * RESPONSE_FIELDS array. text is required, so a null text throws while reading.
   */
  data class Description(
    val __typename: String = "ProductText",
    val text: String
  ) {
    /**
     * Writes the fields in the same order as the array below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Description.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Description.text)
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
        ResponseField.forString(
          responseName = "text",
          fieldName = "text",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Same mapper wrapper as the other nested types.
       */
      fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper.invoke {
          reader ->
        invoke(reader)
      }

      /**
       * Both reads use !!, so a null text throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Description = Description(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        text = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * Same shape as Description. It is read from the how_to_use field of ProductProduct.
   */
  data class How_to_use(
    val __typename: String = "ProductText",
    val text: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@How_to_use.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@How_to_use.text)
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
        ResponseField.forString(
          responseName = "text",
          fieldName = "text",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Same mapper wrapper as the other nested types.
       */
      fun Mapper(): ResponseFieldMapper<How_to_use> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      /**
       * Both reads use !!, so a null text throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): How_to_use = How_to_use(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        text = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * Same shape as Description. It is read from the ingredients field of ProductProduct.
   */
  data class Ingredients(
    val __typename: String = "ProductText",
    val text: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Ingredients.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Ingredients.text)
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
        ResponseField.forString(
          responseName = "text",
          fieldName = "text",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * Same mapper wrapper as the other nested types.
       */
      fun Mapper(): ResponseFieldMapper<Ingredients> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      /**
       * Both reads use !!, so a null text throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Ingredients = Ingredients(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        text = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  /**
   * name is required and logo_url is optional. The logo is sized separately from the product
   * images.
   */
  data class ProductBrand(
    val __typename: String = "ProductBrand",
    val _id: String,
    val name: String,
    val logo_url: String?
  ) {
    /**
     * Writes the fields in the same order as the array below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ProductBrand.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ProductBrand._id)
      writer.writeString(RESPONSE_FIELDS[2], this@ProductBrand.name)
      writer.writeString(RESPONSE_FIELDS[3], this@ProductBrand.logo_url)
    }

    companion object {
      /**
       * The logo_url argument is named imageSize, but it is bound to the $imageLogoSize variable.
       * With imageSize = 600 and imageLogoSize = 120, for example, images is requested with 600
       * and logo_url with 120.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "_id",
          fieldName = "_id",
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
          responseName = "logo_url",
          fieldName = "logo_url",
          arguments = mapOf(
            "imageSize" to mapOf(
              "kind" to "Variable", 
              "variableName" to "imageLogoSize")),
          optional = true,
          conditions = null
        )
      )

      /**
       * Same mapper wrapper as the other nested types.
       */
      fun Mapper(): ResponseFieldMapper<ProductBrand> = ResponseFieldMapper.invoke {
          reader ->
        invoke(reader)
      }

      /**
       * Only logo_url may be null. A missing _id or name throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): ProductBrand = ProductBrand(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        logo_url = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * Root of the reply. It holds exactly one product, and that product is required.
   */
  data class Data(
    val productProduct: ProductProduct
  ) : Operation.Data {
    /**
     * Delegates the whole tree to the marshaller of ProductProduct.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.productProduct.marshaller())
    }

    companion object {
      /**
       * The argument map nests the $id variable inside an input object as _id. This mirrors
       * productProduct(input: {_id: $id}) in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "productProduct",
          fieldName = "productProduct",
          arguments = mapOf(
            "input" to mapOf(
              "_id" to mapOf(
                "kind" to "Variable", 
                "variableName" to "id"))),
          optional = false,
          conditions = null
        )
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }

      /**
       * If the server returns a null productProduct, for example when nothing matches the id, the
       * !! throws instead of producing a Data with no product.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        productProduct = reader.readObject<ProductProduct>(RESPONSE_FIELDS[0]) { objectReader ->
              ProductProduct(objectReader)
            }!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "d0e1e708020814437a65e6e47806802e5357dacd43de951e2b705c4f2c64b326"

    /**
     * Inside the raw string, ${'$'} produces a literal $, because a bare $ would start a Kotlin
     * template. trimMargin removes everything up to each | and minify then compacts the text.
     * Every field selected here has a matching entry in the relevant RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query ProductProduct(${'$'}id:String!, ${'$'}imageSize:Int!, ${'$'}imageLogoSize:Int!) {
          |  productProduct(input: {_id: ${'$'}id}) {
          |    __typename
          |    _id
          |    productBrand {
          |      __typename
          |      _id
          |      name
          |      logo_url(imageSize:${'$'}imageLogoSize)
          |    }
          |    main_category {
          |      __typename
          |      _id
          |      name_th
          |      name_en
          |      image
          |    }
          |    tag {
          |      __typename
          |      type
          |      _id
          |      name
          |    }
          |    sub_category_name
          |    name_en
          |    name_th
          |    images(imageSize:${'$'}imageSize)
          |    rating
          |    comment_count
          |    max_price
          |    volume
          |    unit
          |    formulation
          |    description {
          |      __typename
          |      text
          |    }
          |    how_to_use {
          |      __typename
          |      text
          |    }
          |    ingredients {
          |      __typename
          |      text
          |    }
          |    link_official_brand
          |    link_affiliate
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name returned here matches the query name ProductProduct declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductProduct"
    }
  }
}
