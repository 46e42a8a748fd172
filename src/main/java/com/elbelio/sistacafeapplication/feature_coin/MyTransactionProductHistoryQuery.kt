/*
 * Builds and runs a paged GraphQL query for the user's redeem history, with page and perPage as
 * its only inputs. It supplies the variables, the query text and the operation name, and composes
 * a request body that carries the full query document. It parses the JSON response through a chain
 * of nested data classes: Data, then MyRedeemHistories, Item, Transaction, Activity, Data1,
 * AsProduct and finally Image. Each nested class pairs a RESPONSE_FIELDS array with an invoke
 * reader and a marshaller writer that use the same indexes in the same order. Required fields are
 * force-unwrapped, so a null in any of them makes parsing throw a NullPointerException.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The two constructor values are the query's only inputs. Because this is a data class, two
 * queries with equal page and perPage compare equal.
 */
data class MyTransactionProductHistoryQuery(
    val page: Int,
    val perPage: Int
) : Query<MyTransactionProductHistoryQuery.Data, MyTransactionProductHistoryQuery.Data, Operation.Variables> {
    /**
     * Marked transient, so Java serialization skips this field. The anonymous object captures this
     * query and reads page and perPage from it each time it is called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call with both values boxed. For example, page=2 and
        // perPage=10 give {page=2, perPage=10}.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("page", page)
            put("perPage", perPage)
        }

        // Writes the same two values as Int fields. The keys must match the $page and $perPage
        // variable names declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("page", this@MyTransactionProductHistoryQuery.page)
            writer.writeInt("perPage", this@MyTransactionProductHistoryQuery.perPage)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parse overloads use this mapper to turn the root of the response's data object into a
     * Data instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
    }

    /**
     * The raw data type and the wrapped type are both Data, so the input is returned unchanged.
     */
    @Suppress("UNCHECKED")
    override fun wrapData(data: Data?): Data? = data

    /**
     * Passes this operation to the parser, which reads the response through this operation's field
     * mapper and the given scalar adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, which is a BufferedSource, so byte input and stream input
     * go through the same parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * ScalarTypeAdapters.DEFAULT registers no custom scalars. That is enough here, because every
     * field in this query is read as a String, an Int or an enum given as a string.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always embeds the full query document and turns off automatic persisted queries, whatever
     * adapters are passed in.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Passes both flags through unchanged, so the caller decides whether the body includes the
     * query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Gives members of the activity data union a common marshaller. In this query only AsProduct
     * implements it.
     */
    interface DataActivityUnion {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * One product image. The placement enum travels as a raw string on the wire and is mapped to
     * ProductImagePlacement on read.
     */
    data class Image(
        val __typename: String = "ProductImage",
        val id: Int,
        val placement: ProductImagePlacement,
        val image: String,
        val rank: Int
    ) {
        companion object {
            /**
             * The order of this array is the index contract shared by invoke and marshaller. Every
             * entry is marked non-null through its false argument.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forEnum("placement", "placement", null, false, null),
                ResponseField.forString("image", "image", null, false, null),
                ResponseField.forInt("rank", "rank", null, false, null)
            )

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper instead of a direct call.
             */
            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Image {
                // The !! on each read throws if the server sends null for the field or leaves it
                // out.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                // The enum is read as a string and converted with safeValueOf. Because of this,
                // marshaller writes rawValue so a read after a write gives back the same constant.
                val placement = reader.readString(RESPONSE_FIELDS[2])!!.let {
                    ProductImagePlacement.safeValueOf(
                        it
                    )
                }
                val image = reader.readString(RESPONSE_FIELDS[3])!!
                val rank = reader.readInt(RESPONSE_FIELDS[4])!!
                return Image(
                    __typename = __typename,
                    id = id,
                    placement = placement,
                    image = image,
                    rank = rank
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], placement.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], image)
                writer.writeInt(RESPONSE_FIELDS[4], rank)
            }
        }
    }

    /**
     * Product-specific fields selected by the "... on Product" branch of the activity data union.
     * The price is an Int, and endDate is kept as an unparsed string.
     */
    data class AsProduct(
        val __typename: String = "Product",
        val id: Int,
        val price: Int,
        /**
         *  Nama product
         */
        val productName: String,
        val images: List<Image>,
        val type: ProductCategory,
        val endDate: String
    ) : DataActivityUnion {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forInt("price", "price", null, false, null),
                ResponseField.forString("productName", "productName", null, false, null),
                ResponseField.forList("images", "images", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString("endDate", "endDate", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<AsProduct> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): AsProduct {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val price = reader.readInt(RESPONSE_FIELDS[2])!!
                val productName = reader.readString(RESPONSE_FIELDS[3])!!
                // Each list element is read as an object through Image. The outer !! rejects a
                // null list, and map { it!! } rejects any null element. An empty JSON array gives
                // an empty list.
                val images = reader.readList<Image>(RESPONSE_FIELDS[4]) {
                    it.readObject<Image> { reader ->
                        Image.invoke(reader)
                    }
                }!!.map { it!! }
                // The category arrives as a string and is converted with
                // ProductCategory.safeValueOf, mirrored by type.rawValue in marshaller.
                val type = reader.readString(RESPONSE_FIELDS[5])!!.let {
                    ProductCategory.safeValueOf(it)
                }
                val endDate = reader.readString(RESPONSE_FIELDS[6])!!
                return AsProduct(
                    __typename = __typename,
                    id = id,
                    price = price,
                    productName = productName,
                    images = images,
                    type = type,
                    endDate = endDate
                )
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeInt(RESPONSE_FIELDS[2], price)
                writer.writeString(RESPONSE_FIELDS[3], productName)
                // Writes each image through its own marshaller, in list order. images is non-null
                // here, so the ?. never skips the loop.
                writer.writeList(RESPONSE_FIELDS[4], images) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }

                writer.writeString(RESPONSE_FIELDS[5], type.rawValue)
                writer.writeString(RESPONSE_FIELDS[6], endDate)
            }
        }
    }

    /**
     * Wraps the activity's data union. asProduct is set only when the object matches the Product
     * type condition; for any other concrete type only __typename is kept.
     */
    data class Data1(
        val __typename: String = "ActivityUnion",
        val asProduct: AsProduct?
    ) {
        companion object {
            /**
             * The second entry is a fragment field limited by a type condition on Product. It
             * reuses the "__typename" key because the fragment's fields sit in the same JSON
             * object as Data1's own fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Product")))
                )
            )

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Data1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads AsProduct from the same object as Data1. For a data object whose
                // __typename is "Product", Data1.__typename and asProduct.__typename both hold
                // "Product".
                val asProduct = reader.readFragment<AsProduct>(RESPONSE_FIELDS[1]) { reader ->
                    AsProduct.invoke(reader)
                }
                return Data1(
                    __typename = __typename,
                    asProduct = asProduct
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                val asProduct = this@Data1.asProduct
                // When asProduct is null, a null marshaller is passed, so no product fields are
                // written.
                writer.writeFragment(asProduct?.marshaller())
            }
        }
    }

    /**
     * data is declared nullable (true in its ResponseField), so an activity with no data object
     * still parses.
     */
    data class Activity(
        val __typename: String = "Activity",
        val data: Data1?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("data", "data", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Activity> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Activity {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // No !! here, because the field is nullable. A JSON null leaves data null instead
                // of throwing.
                val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
                    Data1.invoke(reader)
                }
                return Activity(
                    __typename = __typename,
                    data = data
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], data?.marshaller())
            }
        }
    }

    /**
     * One coin transaction. timestamp is required and kept as a raw string, while activity may be
     * null.
     */
    data class Transaction(
        val __typename: String = "CoinTransaction",
        /**
         *  Waktu Transaksi
         */
        val timestamp: String,
        /**
         *  Activity
         */
        val activity: Activity?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("timestamp", "timestamp", null, false, null),
                ResponseField.forObject("activity", "activity", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Transaction> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Transaction {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val timestamp = reader.readString(RESPONSE_FIELDS[1])!!
                val activity = reader.readObject<Activity>(RESPONSE_FIELDS[2]) { reader ->
                    Activity.invoke(reader)
                }
                return Transaction(
                    __typename = __typename,
                    timestamp = timestamp,
                    activity = activity
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], timestamp)
                writer.writeObject(RESPONSE_FIELDS[2], activity?.marshaller())
            }
        }
    }

    /**
     * One redeem entry. address and trackingId may be null, but redeemStatus and transaction are
     * required.
     */
    data class Item(
        val __typename: String = "Redeem",
        /**
         *  ID redeem
         */
        val id: Int,
        /**
         *  Address
         */
        val address: String?,
        /**
         *  Status redeem
         */
        val redeemStatus: RedeemStatus,
        /**
         *  Resi
         */
        val trackingId: String?,
        /**
         *  Transaksi
         */
        val transaction: Transaction
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forEnum("redeemStatus", "redeemStatus", null, false, null),
                ResponseField.forString("trackingId", "trackingId", null, true, null),
                ResponseField.forObject("transaction", "transaction", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Item {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                // Read without !! to match the nullable address field. trackingId is read the same
                // way.
                val address = reader.readString(RESPONSE_FIELDS[2])
                val redeemStatus = reader.readString(RESPONSE_FIELDS[3])!!.let {
                    RedeemStatus.safeValueOf(it)
                }
                val trackingId = reader.readString(RESPONSE_FIELDS[4])
                // transaction is required, so the !! fails the whole parse if it is null.
                val transaction = reader.readObject<Transaction>(RESPONSE_FIELDS[5]) { reader ->
                    Transaction.invoke(reader)
                }!!
                return Item(
                    __typename = __typename,
                    id = id,
                    address = address,
                    redeemStatus = redeemStatus,
                    trackingId = trackingId,
                    transaction = transaction
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                // Passing a null address is allowed here, matching the nullable field declared at
                // index 2.
                writer.writeString(RESPONSE_FIELDS[2], address)
                writer.writeString(RESPONSE_FIELDS[3], redeemStatus.rawValue)
                writer.writeString(RESPONSE_FIELDS[4], trackingId)
                writer.writeObject(RESPONSE_FIELDS[5], transaction.marshaller())
            }
        }
    }

    /**
     * One page of redeem history. items may be null as a whole, but any list that is present must
     * hold no nulls. totalItems and totalPages come from the server.
     */
    data class MyRedeemHistories(
        val __typename: String = "Redeems",
        val items: List<Item>?,
        val totalItems: Int,
        val totalPages: Int
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, true, null),
                ResponseField.forInt("totalItems", "totalItems", null, false, null),
                ResponseField.forInt("totalPages", "totalPages", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<MyRedeemHistories> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): MyRedeemHistories {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The ?. keeps a null list as null instead of throwing, while each present element
                // is still force-unwrapped.
                val items = reader.readList<Item>(RESPONSE_FIELDS[1]) {
                    it.readObject<Item> { reader ->
                        Item.invoke(reader)
                    }
                }?.map { it!! }
                // Both counts are taken as sent. The code does not check them against page,
                // perPage or the size of items.
                val totalItems = reader.readInt(RESPONSE_FIELDS[2])!!
                val totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
                return MyRedeemHistories(
                    __typename = __typename,
                    items = items,
                    totalItems = totalItems,
                    totalPages = totalPages
                )
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }

                writer.writeInt(RESPONSE_FIELDS[2], totalItems)
                writer.writeInt(RESPONSE_FIELDS[3], totalPages)
            }
        }
    }

    /**
     * Root of the response. It has a single required field, myRedeemHistories, whose arguments are
     * bound to the query variables.
     */
    data class Data(
        val myRedeemHistories: MyRedeemHistories
    ) : Operation.Data {
        companion object {
            /**
             * Each argument entry with kind "Variable" names the variable that supplies its value,
             * instead of a literal. With page=2 the page argument resolves to 2 through valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "myRedeemHistories",
                    "myRedeemHistories",
                    mapOf(
                        "page" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "page"
                        ),
                        "perPage" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "perPage"
                        )
                    ),
                    false,
                    null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                invoke(reader)
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The root field is required, so a null myRedeemHistories makes the !! throw.
                return Data(
                    reader.readObject<MyRedeemHistories>(RESPONSE_FIELDS[0]) { reader ->
                        MyRedeemHistories.invoke(reader)
                    }!!
                )
            }
        }

        /**
         * Mirrors invoke by writing the single root field through MyRedeemHistories' marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], myRedeemHistories.marshaller())
            }
        }
    }

    companion object {
        /**
         * The fixed identifier returned by operationId().
         */
        const val OPERATION_ID: String =
            "e033cc8d63ce4797fae1be1113a65dab084a82827bd1d2829402b9be5fa34b53"

        /**
         * Computed once, when the companion is initialized. trimMargin strips everything up to
         * each |, and ${'$'} yields a literal $ so Kotlin does not treat $page as string
         * interpolation. Each selection here must match the RESPONSE_FIELDS, properties, invoke
         * and marshaller of the matching nested class; adding a field means changing all four.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query MyTransactionProductHistory(${'$'}page:Int!, ${'$'}perPage:Int!) {
          |  myRedeemHistories(page:${'$'}page, perPage:${'$'}perPage) {
          |    __typename
          |    items {
          |      __typename
          |      id
          |      address
          |      redeemStatus
          |      trackingId
          |      transaction {
          |        __typename
          |        timestamp
          |        activity {
          |          __typename
          |          data {
          |            __typename
          |            ... on Product {
          |              id
          |              price
          |              productName
          |              images {
          |                __typename
          |                id
          |                placement
          |                image
          |                rank
          |              }
          |              type
          |              endDate
          |            }
          |          }
          |        }
          |      }
          |    }
          |    totalItems
          |    totalPages
          |  }
          |}
        """.trimMargin()
        )

        /**
         * Returns the same name as the one after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "MyTransactionProductHistory"
        }
    }
}
