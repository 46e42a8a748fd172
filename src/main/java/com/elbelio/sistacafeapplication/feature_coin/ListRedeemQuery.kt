/*
 * Defines the GraphQL query "ListRedeem" for the Apollo client. It sends one sort argument and
 * turns the reply into typed Kotlin objects. Reading runs downward: responseFieldMapper passes the
 * reader to Data.invoke, which reads the listRedeems array and calls ListRedeem.invoke for each
 * element, and that calls Image.invoke for each image. Each of the three data classes keeps a
 * private RESPONSE_FIELDS array whose indexes are shared by its invoke reader and its marshaller
 * writer, so both must follow the field order of QUERY_DOCUMENT. All parse and composeRequestBody
 * overloads end in SimpleOperationResponseParser or OperationRequestBodyComposer, with
 * ScalarTypeAdapters.DEFAULT used when no adapters are passed.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.ProductImagePlacement
import com.elbelio.sistacafeapplication.type.ProductSortBy

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query whose only input is a required ProductSortBy. Being a data class, two queries with the
 * same sort are equal and hash alike. Data fills both the data and the wrapped-data type slots,
 * which is why wrapData can return its argument as is.
 */
data class ListRedeemQuery(val sort: ProductSortBy) : Query<ListRedeemQuery.Data, ListRedeemQuery.Data, Operation.Variables> {
    /**
     * Root of the reply. It holds just the listRedeems array, which is non-null and has non-null
     * elements.
     */
    data class Data(val listRedeems: List<ListRedeem>) : Operation.Data {
        companion object {
            /**
             * The argument map binds the field's sort argument to the operation variable named
             * "sort" rather than to a literal value. The fourth argument, false, marks the list as
             * non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "listRedeems", "listRedeems", mapOf("sort" to mapOf("kind" to "Variable", "variableName" to "sort")),
                    false, null
                )
            )
            /**
             * Reads the array and builds each element with ListRedeem.invoke. The !! on the list
             * and the map { it!! } make a null array or a null element throw NullPointerException
             * instead of yielding a partial list. An empty JSON array gives an empty list.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readList(
                        Data.RESPONSE_FIELDS!![0]
                    ) { listItemReader ->
                        listItemReader!!.readObject { reader ->
                            ListRedeem.Companion.invoke(
                                reader
                            )
                        }
                    }!!.map { it!! }
                )
            }

            /**
             * Gives Java callers a named factory that wraps invoke as a ResponseFieldMapper.
             * Kotlin code can call invoke directly.
             */
            @Suppress("unused")
            @JvmName("Mapper")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
                invoke(
                    reader
                )
            }
        }

        /**
         * Inverse of invoke. It writes the list under the same field and lets each element's own
         * marshaller write its object.
         */
        override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS!![0], listRedeems!!) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter!!.writeObject(
                        marshaller = value!!.marshaller()
                    )
                }
            }
        }
    }

    /**
     * One product in the reply. __typename defaults to "Product", and howToPlay is the only field
     * that may be null.
     */
    data class ListRedeem(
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
        /**
         * Writes the fields in the order of RESPONSE_FIELDS, indexes 0 to 11. Adding or reordering
         * a field means changing this method, invoke and the array together.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS!![0], this@ListRedeem.__typename
            )
            writer.writeInt(
                RESPONSE_FIELDS!![1], this@ListRedeem.id
            )
            writer.writeInt(
                RESPONSE_FIELDS!![2], this@ListRedeem.price
            )
            writer.writeString(
                RESPONSE_FIELDS!![3], this@ListRedeem.productName
            )
            // Each image is written through Image.marshaller, mirroring how invoke reads them with
            // Image.invoke.
            writer.writeList(RESPONSE_FIELDS!![4], this@ListRedeem.images) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter!!.writeObject(
                        marshaller = value!!.marshaller()
                    )
                }
            }
            writer.writeString(RESPONSE_FIELDS!![5], this@ListRedeem.description)
            // The enum is written as its rawValue string, the same form invoke reads back through
            // ProductCategory.safeValueOf.
            writer.writeString(RESPONSE_FIELDS!![6], this@ListRedeem.type.rawValue)
            // howToPlay is passed through even when null, matching its field entry, which is
            // flagged optional.
            writer.writeString(
                RESPONSE_FIELDS!![7], this@ListRedeem.howToPlay
            )
            writer.writeInt(
                RESPONSE_FIELDS!![8], this@ListRedeem.quantity
            )
            writer.writeString(RESPONSE_FIELDS!![9], this@ListRedeem.startDate)
            writer.writeString(RESPONSE_FIELDS!![10], this@ListRedeem.endDate)
            writer.writeBoolean(
                RESPONSE_FIELDS!![11], this@ListRedeem.isExchanged
            )
        }

        companion object {
            /**
             * Twelve entries in the same order as the query's selection set. The fourth argument
             * is the optional flag, and only howToPlay has it set to true.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forInt("price", "price", null, false, null),
                ResponseField.forString(
                    "productName",
                    "productName",
                    null,
                    false,
                    null
                ),
                ResponseField.forList("images", "images", null, false, null),
                ResponseField.forString(
                    "description",
                    "description",
                    null,
                    false,
                    null
                ),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forString(
                    "howToPlay",
                    "howToPlay",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt("quantity", "quantity", null, false, null),
                ResponseField.forString(
                    "startDate",
                    "startDate",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "endDate",
                    "endDate",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "isExchanged", "isExchanged",
                    null,
                    false,
                    null
                )
            )
            /**
             * Every non-optional field is read with !!, so a missing or null value throws
             * NullPointerException and no object is built. type is read as a string and mapped
             * with ProductCategory.safeValueOf. howToPlay is the one field that keeps a null as
             * is.
             */
            operator fun invoke(reader: ResponseReader): ListRedeem {
                return ListRedeem(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    price = reader.readInt(RESPONSE_FIELDS[2])!!,
                    productName = reader.readString(RESPONSE_FIELDS[3])!!,
                    images = reader.readList(
                        ListRedeem.RESPONSE_FIELDS!![4]
                    ) { listItemReader ->
                        listItemReader!!.readObject { reader ->
                            Image.Companion.invoke(
                                reader
                            )
                        }
                    }!!.map { it!! },
                    description = reader.readString(RESPONSE_FIELDS[5])!!,
                    type = ProductCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
                    howToPlay = reader.readString(RESPONSE_FIELDS[7]),
                    quantity = reader.readInt(RESPONSE_FIELDS[8])!!,
                    startDate = reader.readString(RESPONSE_FIELDS[9])!!,
                    endDate = reader.readString(RESPONSE_FIELDS[10])!!,
                    isExchanged = reader.readBoolean(RESPONSE_FIELDS[11])!!
                )
            }

            /**
             * Java-facing factory for this class's mapper. It only delegates to invoke.
             */
            @Suppress("unused")
            @JvmName("Mapper")
            fun Mapper(): ResponseFieldMapper<ListRedeem> = ResponseFieldMapper.invoke { reader ->
                invoke(
                    reader
                )
            }
        }
    }

    /**
     * One image of a product, read from the nested images array. __typename defaults to
     * "ProductImage".
     */
    data class Image(
        val __typename: String = "ProductImage",
        val id: Int,
        val placement: ProductImagePlacement,
        val image: String,
        val rank: Int
    ) {
        /**
         * Writes the five fields by the same indexes invoke reads. placement goes out as its
         * rawValue string.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(
                RESPONSE_FIELDS!![0], this@Image.__typename
            )
            writer.writeInt(RESPONSE_FIELDS!![1], this@Image.id)
            writer.writeString(
                RESPONSE_FIELDS!![2], this@Image.placement.rawValue
            )
            writer.writeString(RESPONSE_FIELDS!![3], this@Image.image)
            writer.writeInt(RESPONSE_FIELDS!![4], this@Image.rank)
        }

        companion object {
            /**
             * Five entries, none optional, in the order of the images selection in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forEnum(
                    "placement",
                    "placement",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("image", "image", null, false, null),
                ResponseField.forInt("rank", "rank", null, false, null)
            )
            /**
             * Any null field throws through !!. placement is mapped from its string form with
             * ProductImagePlacement.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): Image {
                return Image(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    placement = ProductImagePlacement.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                    image = reader.readString(RESPONSE_FIELDS[3])!!,
                    rank = reader.readInt(RESPONSE_FIELDS[4])!!
                )
            }

            /**
             * Java-facing factory for the image mapper, delegating to invoke.
             */
            @Suppress("unused")
            @JvmName("Mapper")
            fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper.invoke { reader ->
                invoke(
                    reader
                )
            }
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Maps "sort" to the enum object itself. The marshaller below instead sends its rawValue
        // string.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["sort"] = this@ListRedeemQuery.sort
        }

        // Writes the single input "sort" as a string, and the name must equal the $sort variable
        // declared in QUERY_DOCUMENT. For example, a sort whose rawValue is some string S goes
        // into the request's variables as "sort": S.
        override fun marshaller() = InputFieldMarshaller.invoke { writer ->
            writer.writeString(
                "sort",
                this@ListRedeemQuery.sort.rawValue
            )
        }
    }

    /**
     * Entry point the response parser uses to build Data from the "data" object of the reply.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(
            reader
        )
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Hands the source and this operation to SimpleOperationResponseParser, which reads the reply
     * through responseFieldMapper. Any IOException from reading the source propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(
            source,
            this,
            scalarTypeAdapters
        )
    }

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload does the work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    /**
     * Uses the default scalar adapters, since this query declares no custom scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(
            source,
            ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Byte-string form with default adapters. It goes through the Buffer overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(
            byteString,
            ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Always sends the full query text and never asks for a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Same request body as above, built with the default adapters.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose whether to send the operation id for persisted queries and whether to
     * include the query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Returns the fixed OPERATION_ID string for use when requests identify the query by id.
     */
    override fun operationId() = OPERATION_ID

    /**
     * The identity function, because the data type and the wrapped-data type are the same class.
     */
    override fun wrapData(data: Data?) = data

    companion object {
        /**
         * Whitespace is stripped once, when the companion is first used. The field names and their
         * order must stay in step with every RESPONSE_FIELDS array above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query ListRedeem(\$sort:ProductSortBy!) {\n  listRedeems(sort:\$sort) {\n    __typename\n    id\n    price\n    productName\n    images {\n      __typename\n      id\n      placement\n      image\n      rank\n    }\n    description\n    type\n    howToPlay\n    quantity\n    startDate\n    endDate\n    isExchanged\n  }\n}"
        )
        const val OPERATION_ID =
            "3a31a7c423f99d5bb167ced58f4cbc1f0ebcf72336f961a1130fa6f85652a612"
        /**
         * "ListRedeem" matches the operation name written in QUERY_DOCUMENT, not the listRedeems
         * field it selects.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "ListRedeem"
        }
    }
}
