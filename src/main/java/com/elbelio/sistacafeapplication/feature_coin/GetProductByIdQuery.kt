/*
 * Defines a GraphQL query that fetches one product by integer id, along with its images, the
 * caller's redemption, and that redemption's coin transaction and curator. The query object
 * supplies the document text, the product_id variable and the request body. On the way back, parse
 * hands the server's JSON to SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data. Data then reads getProductById, which reads the nested Image, MyRedeem, Transaction
 * and Curator objects through each class's companion invoke. Each nested class keeps a
 * RESPONSE_FIELDS array whose indexes its reader and marshaller share, so that order, both methods
 * and the query document must stay aligned.
 */
package com.elbelio.sistacafeapplication.feature_coin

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
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.elbelio.sistacafeapplication.type.RedeemStatus
import com.elbelio.sistacafeapplication.type.TransactionType

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come from product_id alone, since variables is not a constructor property;
 * two queries for the same id compare equal.
 */
data class GetProductByIdQuery(
  val product_id: Int,
) : Query<GetProductByIdQuery.Data, GetProductByIdQuery.Data, Operation.Variables> {

  /**
   * Gives the parser a mapper that builds the root Data from a ResponseReader; all nested reading
   * starts from Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { Data(it) }
  }

  /**
   * Marked transient so JVM serialization of the query skips this anonymous object; it reads
   * product_id from the enclosing instance each time it is used.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Writes the single variable under the key product_id, which must match both the document's
    // $product_id declaration and the variableName in Data's field arguments.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeInt("product_id", product_id)
      }
    }

    // Gives the same variable as a map; for GetProductByIdQuery(42) this is {product_id=42}, and
    // the document then asks for getProductById(productId: 42).
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        put("product_id", product_id)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other parse overloads funnel into this one, which delegates the actual JSON reading to
   * SimpleOperationResponseParser with this query's mapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * With persisted queries off and withQueryDocument on, the body carries the full minified
   * document along with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, using the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to ask for persisted queries and whether to include the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the fixed constant rather than deriving it from QUERY_DOCUMENT at runtime.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data already serves as the result type, so wrapping returns it unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Product fields selected by the query; only howToPlay and myRedeem may be null, matching the
   * optional flags at indexes 7 and 12 of RESPONSE_FIELDS.
   */
  data class GetProductById(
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
    val isExchanged: Boolean,
    val myRedeem: MyRedeem?,
    val myTotalRedeem: Int,
  ) {
    /**
     * Writes each field back under the same index the reader uses; enums go out as their rawValue
     * strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], price)
      writer.writeString(RESPONSE_FIELDS[3], productName)
      // Each image is written as a nested object through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], images) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[5], description)
      writer.writeString(RESPONSE_FIELDS[6], type.rawValue)
      writer.writeString(RESPONSE_FIELDS[7], howToPlay)
      writer.writeInt(RESPONSE_FIELDS[8], quantity)
      writer.writeString(RESPONSE_FIELDS[9], startDate)
      writer.writeString(RESPONSE_FIELDS[10], endDate)
      writer.writeBoolean(RESPONSE_FIELDS[11], isExchanged)
      // A missing redemption writes a null object and no nested marshaller is called.
      writer.writeObject(RESPONSE_FIELDS[12], myRedeem?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[13], myTotalRedeem)
    }

    companion object {
      /**
       * Index order here is the contract for both invoke and marshaller, from 0 (__typename) to 13
       * (myTotalRedeem); the fourth argument of each ResponseField is its optional flag.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id",
          "id", null, false, null), ResponseField.forInt("price", "price", null, false, null),
          ResponseField.forString("productName", "productName", null, false, null),
          ResponseField.forList("images", "images", null, false, null),
          ResponseField.forString("description", "description", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forString("howToPlay", "howToPlay", null, true, null),
          ResponseField.forInt("quantity", "quantity", null, false, null),
          ResponseField.forString("startDate", "startDate", null, false, null),
          ResponseField.forString("endDate", "endDate", null, false, null),
          ResponseField.forBoolean("isExchanged", "isExchanged", null, false, null),
          ResponseField.forObject("myRedeem", "myRedeem", null, true, null),
          ResponseField.forInt("myTotalRedeem", "myTotalRedeem", null, false, null))

      /**
       * Reads fields in index order and throws NullPointerException at the first required field
       * that came back null.
       */
      operator fun invoke(reader: ResponseReader): GetProductById {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val price = reader.readInt(RESPONSE_FIELDS[2])!!
        val productName = reader.readString(RESPONSE_FIELDS[3])!!
        // Each list element is read as a nested object via Image.invoke; a null list or any null
        // element throws, so images is never null and holds no nulls.
        val images = reader.readList(RESPONSE_FIELDS[4]) {
            reader -> reader.readObject {
            Image(it)
        }
        }!!.map { it!! }
        val description = reader.readString(RESPONSE_FIELDS[5])!!
        // The enum arrives as a raw string and is converted by ProductCategory.safeValueOf only
        // when the object is built.
        val type = reader.readString(RESPONSE_FIELDS[6])!!
        val howToPlay = reader.readString(RESPONSE_FIELDS[7])
        val quantity = reader.readInt(RESPONSE_FIELDS[8])!!
        val startDate = reader.readString(RESPONSE_FIELDS[9])!!
        val endDate = reader.readString(RESPONSE_FIELDS[10])!!
        val isExchanged = reader.readBoolean(RESPONSE_FIELDS[11])!!
        // There is no !! here, so a null myRedeem is kept as null.
        val myRedeem = reader.readObject<MyRedeem>(RESPONSE_FIELDS[12]) {
          MyRedeem(it)
        }
        val myTotalRedeem = reader.readInt(RESPONSE_FIELDS[13])!!
        return GetProductById(
          __typename = __typename,
          id = id,
          price = price,
          productName = productName,
          images = images,
          description = description,
          type = ProductCategory.safeValueOf(type),
          howToPlay = howToPlay,
          quantity = quantity,
          startDate = startDate,
          endDate = endDate,
          isExchanged = isExchanged,
          myRedeem = myRedeem,
          myTotalRedeem = myTotalRedeem
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than
       * calling invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<GetProductById> = ResponseFieldMapper.invoke { reader ->
        GetProductById(reader)
      }
    }
  }

  /**
   * One product image; every field is required.
   */
  data class Image(
    val __typename: String = "ProductImage",
    val id: Int,
    val placement: ProductImagePlacement,
    val image: String,
    val rank: Int,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // placement is written as its raw enum string, mirroring the string read in invoke.
      writer.writeString(RESPONSE_FIELDS[2], placement.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], image)
      writer.writeInt(RESPONSE_FIELDS[4], rank)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id",
          "id", null, false, null), ResponseField.forEnum("placement", "placement", null, false, null),
          ResponseField.forString("image", "image", null, false, null),
          ResponseField.forInt("rank", "rank", null, false, null))

      /**
       * Unlike the product reader, id, image and rank are checked for null only when the Image is
       * built, so a null in any of them throws after all five fields are read.
       */
      operator fun invoke(reader: ResponseReader): Image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val placement = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        val rank = reader.readInt(RESPONSE_FIELDS[4])
        return Image(
          __typename = __typename,
          id = id!!,
          placement = ProductImagePlacement.safeValueOf(placement),
          image = image!!,
          rank = rank!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke { reader ->
        Image(reader)
      }
    }
  }

  /**
   * The caller's redemption of the product; address, trackingId and logistic are optional, while
   * transaction is required.
   */
  data class MyRedeem(
    val __typename: String = "Redeem",
    val id: Int,
    val redeemStatus: RedeemStatus,
    val address: String?,
    val trackingId: String?,
    val logistic: String?,
    val transaction: Transaction,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // redeemStatus goes out as its raw string, matching how invoke reads it before calling
      // RedeemStatus.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], redeemStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], address)
      writer.writeString(RESPONSE_FIELDS[4], trackingId)
      writer.writeString(RESPONSE_FIELDS[5], logistic)
      writer.writeObject(RESPONSE_FIELDS[6], transaction.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id",
          "id", null, false, null), ResponseField.forEnum("redeemStatus", "redeemStatus", null,
          false, null), ResponseField.forString("address", "address", null, true, null),
          ResponseField.forString("trackingId", "trackingId", null, true, null),
          ResponseField.forString("logistic", "logistic", null, true, null),
          ResponseField.forObject("transaction", "transaction", null, false, null))

      /**
       * A null id or transaction is read without error and throws only at the !! in the
       * constructor call.
       */
      operator fun invoke(reader: ResponseReader): MyRedeem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val redeemStatus = reader.readString(RESPONSE_FIELDS[2])!!
        val address = reader.readString(RESPONSE_FIELDS[3])
        val trackingId = reader.readString(RESPONSE_FIELDS[4])
        val logistic = reader.readString(RESPONSE_FIELDS[5])
        val transaction = reader.readObject<Transaction>(RESPONSE_FIELDS[6]) {
          Transaction(it)
        }
        return MyRedeem(
          __typename = __typename,
          id = id!!,
          redeemStatus = RedeemStatus.safeValueOf(redeemStatus),
          address = address,
          trackingId = trackingId,
          logistic = logistic,
          transaction = transaction!!
        )
      }

      fun Mapper(): ResponseFieldMapper<MyRedeem> = ResponseFieldMapper.invoke { reader ->
        MyRedeem(reader)
      }
    }
  }

  /**
   * Coin transaction tied to a redemption; every field is required, including the nested curator.
   */
  data class Transaction(
    val __typename: String = "CoinTransaction",
    val id: Int,
    val coin: Int,
    val timestamp: String,
    val type: TransactionType,
    val curator: Curator,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], coin)
      writer.writeString(RESPONSE_FIELDS[3], timestamp)
      writer.writeString(RESPONSE_FIELDS[4], type.rawValue)
      writer.writeObject(RESPONSE_FIELDS[5], curator.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id",
          "id", null, false, null), ResponseField.forInt("coin", "coin", null, false, null),
          ResponseField.forString("timestamp", "timestamp", null, false, null),
          ResponseField.forEnum("type", "type", null, false, null),
          ResponseField.forObject("curator", "curator", null, false, null))

      /**
       * Reads in index order; type is mapped through TransactionType.safeValueOf and curator
       * through Curator.invoke, and any null required value throws at construction.
       */
      operator fun invoke(reader: ResponseReader): Transaction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val coin = reader.readInt(RESPONSE_FIELDS[2])
        val timestamp = reader.readString(RESPONSE_FIELDS[3])
        val type = reader.readString(RESPONSE_FIELDS[4])!!
        val curator = reader.readObject<Curator>(RESPONSE_FIELDS[5]) {
          Curator(it)
        }
        return Transaction(
          __typename = __typename,
          id = id!!,
          coin = coin!!,
          timestamp = timestamp!!,
          type = TransactionType.safeValueOf(type),
          curator = curator!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Transaction> = ResponseFieldMapper.invoke { reader ->
        Transaction(reader)
      }
    }
  }

  /**
   * Curator attached to a transaction; both fields are required.
   */
  data class Curator(
    val __typename: String = "Curator",
    val name: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name",
          "name", null, false, null))

      /**
       * A null name is read without error and throws at construction.
       */
      operator fun invoke(reader: ResponseReader): Curator {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Curator(
          __typename = __typename,
          name = name!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke { reader ->
        Curator(reader)
      }
    }
  }

  /**
   * Root of the response; getProductById is non-null, so a response whose data lacks the product
   * cannot become Data.
   */
  data class Data(
    val getProductById: GetProductById,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getProductById.marshaller())
    }

    companion object {
      /**
       * The argument map declares that productId takes its value from the operation variable
       * product_id rather than from a literal.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("getProductById", "getProductById",
          mapOf<String, Any>(
            "productId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "product_id"
            )
          ), false, null))

      /**
       * A null or missing getProductById throws NullPointerException here, which makes the whole
       * parse fail.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val getProductById = reader.readObject<GetProductById>(RESPONSE_FIELDS[0]) {
          GetProductById(it)
        }
        return Data(
          getProductById = getProductById!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(); nothing in this code recomputes it when
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "48c0e67a3c5c708d2a60055a2e9cbb256bd993891d22f2aae6c4bc178b3f899a"

    /**
     * trimMargin strips everything up to each leading bar, and minify compacts the whitespace.
     * Inside the raw string, ${'$'} yields a literal dollar sign, since a bare $ would start a
     * Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetProductById(${'$'}product_id:Int!) {
          |  getProductById(productId:${'$'}product_id) {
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
          |    myRedeem {
          |      __typename
          |      id
          |      redeemStatus
          |      address
          |      trackingId
          |      logistic
          |      transaction {
          |        __typename
          |        id
          |        coin
          |        timestamp
          |        type
          |        curator {
          |          __typename
          |          name
          |        }
          |      }
          |    }
          |    myTotalRedeem
          |  }
          |}
        """.trimMargin()
        )

    /**
     * Name returned by name(); it matches the operation name declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetProductById"
    }
  }
}
