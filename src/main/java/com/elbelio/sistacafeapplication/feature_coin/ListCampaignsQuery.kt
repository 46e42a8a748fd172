/*
 * Defines a GraphQL query named ListCampaigns that takes no variables and fetches a list of
 * campaign products, each with its own list of images. Response JSON reaches Data.invoke through
 * responseFieldMapper, and Data.invoke in turn builds each ListCampaign and Image from a
 * ResponseReader. The marshaller methods run the other way and write the same fields back out.
 * Each nested class keeps a private RESPONSE_FIELDS array, and its reader, its marshaller and the
 * selections in QUERY_DOCUMENT must all use that array's index order and field names.
 */
package com.elbelio.sistacafeapplication.feature_coin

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
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The raw data type and the wrapped data type are both Data, because wrapData hands its argument
 * back unchanged.
 */
class ListCampaignsQuery : Query<ListCampaignsQuery.Data, ListCampaignsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no arguments, so the request carries the shared empty variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser hands the reader for the top-level data object to this mapper,
   * which is where parsing of the typed result starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every other parse overload ends up here, and the parser reads the JSON using this query's
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, because this query reads only built-in scalar types.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags are false then true, so the body is not marked for automatic persisted queries and
   * it contains the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The __typename default applies only when the object is built by hand; invoke always passes the
   * value read from the response.
   */
  data class ListCampaign(
    val __typename: String = "Product",
    val id: Int,
    val price: Int,
    val productName: String,
    val images: List<Image>,
    val description: String,
    val type: ProductCategory,
    val howToPlay: String?,
    val quantity: Int,
    val startDate: String,
    val endDate: String,
    val isExchanged: Boolean
  ) {
    // The writes follow RESPONSE_FIELDS index order: slot 0 is __typename, slot 4 is images and
    // slot 11 is isExchanged.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeInt(RESPONSE_FIELDS[2], price)
      it.writeString(RESPONSE_FIELDS[3], productName)
      // Each image is written as a nested object by its own marshaller.
      it.writeList(RESPONSE_FIELDS[4], images) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeString(RESPONSE_FIELDS[5], description)
      // The enum goes out as its rawValue string, which is the same form invoke reads back.
      it.writeString(RESPONSE_FIELDS[6], type.rawValue)
      // howToPlay is the only nullable field here, and it matches the optional flag set to true in
      // RESPONSE_FIELDS.
      it.writeString(RESPONSE_FIELDS[7], howToPlay)
      it.writeInt(RESPONSE_FIELDS[8], quantity)
      it.writeString(RESPONSE_FIELDS[9], startDate)
      it.writeString(RESPONSE_FIELDS[10], endDate)
      it.writeBoolean(RESPONSE_FIELDS[11], isExchanged)
    }

    companion object {
      /**
       * In each entry the fourth argument marks the field as optional; every field except
       * howToPlay is marked required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("price", "price", null, false, null),
        ResponseField.forString("productName", "productName", null, false, null),
        ResponseField.forList("images", "images", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null),
        ResponseField.forString("howToPlay", "howToPlay", null, true, null),
        ResponseField.forInt("quantity", "quantity", null, false, null),
        ResponseField.forString("startDate", "startDate", null, false, null),
        ResponseField.forString("endDate", "endDate", null, false, null),
        ResponseField.forBoolean("isExchanged", "isExchanged", null, false, null)
      )

      /**
       * Each required field is read with !!, so a null or missing value throws a
       * NullPointerException. The images list uses !! as well and then applies it!! to every item,
       * so a null list or a null entry in it fails in the same way.
       */
      operator fun invoke(reader: ResponseReader): ListCampaign = ListCampaign(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readInt(RESPONSE_FIELDS[2])!!,
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
            listItemReader.readObject { Image.invoke(it) }
        }!!.map { it!! },
        reader.readString(RESPONSE_FIELDS[5])!!,
        ProductCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
        reader.readString(RESPONSE_FIELDS[7]),
        reader.readInt(RESPONSE_FIELDS[8])!!,
        reader.readString(RESPONSE_FIELDS[9])!!,
        reader.readString(RESPONSE_FIELDS[10])!!,
        reader.readBoolean(RESPONSE_FIELDS[11])!!
      )

      /**
       * This wraps invoke so it can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<ListCampaign> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Images reach the code only inside a ListCampaign's images list; this file has no query that
   * returns them directly.
   */
  data class Image(
    val __typename: String = "ProductImage",
    val id: Int,
    val placement: ProductImagePlacement,
    val image: String,
    val rank: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      // The placement enum is written as its rawValue string, like type in ListCampaign.
      it.writeString(RESPONSE_FIELDS[2], placement.rawValue)
      it.writeString(RESPONSE_FIELDS[3], image)
      it.writeInt(RESPONSE_FIELDS[4], rank)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("placement", "placement", null, false, null),
        ResponseField.forString("image", "image", null, false, null),
        ResponseField.forInt("rank", "rank", null, false, null)
      )

      /**
       * Reads the same five fields in the same index order that the marshaller writes them; all
       * are required.
       */
      operator fun invoke(reader: ResponseReader): Image = Image(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        ProductImagePlacement.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
        reader.readString(RESPONSE_FIELDS[3])!!,
        reader.readInt(RESPONSE_FIELDS[4])!!
      )

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Data(
    val listCampaigns: List<ListCampaign>
  ) : Operation.Data {
    /**
     * Writes the campaigns as a list of nested objects, each through its own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeList(RESPONSE_FIELDS[0], listCampaigns) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("listCampaigns", "listCampaigns", null, false, null)
      )

      /**
       * An empty listCampaigns array gives an empty list. A null array, or a null entry inside it,
       * throws at the !! checks.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject { ListCampaign.invoke(it) }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * operationId returns this constant, and the request body composer can send it alongside the
     * query.
     */
    const val OPERATION_ID: String =
        "c81bc7d6c095643e74e4921fbe9671bbfdb3285eb01d4dfe9c6a905627709cda"

    /**
     * trimMargin removes the leading bars, and minify then shortens the text. The selections must
     * match the RESPONSE_FIELDS arrays field for field, or the reader will find those fields
     * missing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ListCampaigns {
      |  listCampaigns {
      |    __typename
      |    id
      |    price
      |    productName
      |    images {
      |      __typename
      |      id
      |      placement
      |      image
      |      rank
      |    }
      |    description
      |    type
      |    howToPlay
      |    quantity
      |    startDate
      |    endDate
      |    isExchanged
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name must match the query name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ListCampaigns"
    }
  }
}
