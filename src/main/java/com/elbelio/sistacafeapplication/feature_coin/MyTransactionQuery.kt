/*
 * Defines a GraphQL query on the Apollo runtime API that fetches one page of coin transactions
 * through the myTransactions field, optionally filtered by transaction type. A query instance
 * provides the document, variables and operation id to OperationRequestBodyComposer to build the
 * request body. SimpleOperationResponseParser reads the reply through responseFieldMapper,
 * building Data, then MyTransactions, Item, Activity and Data1. Data1 resolves the activity union
 * into one of three As* classes through type-conditioned fragments. Each nested class pairs a
 * RESPONSE_FIELDS array with an invoke(reader) and a marshaller that both address fields by index,
 * so the array order, the reads and the writes must stay aligned.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.Input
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
import com.elbelio.sistacafeapplication.type.CheckInDay
import com.elbelio.sistacafeapplication.type.ProductCategory
import com.elbelio.sistacafeapplication.type.TransactionType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * page and perPage are always sent. transactionType defaults to Input.absent(), which leaves the
 * variable out entirely rather than sending null.
 */
data class MyTransactionQuery(
    val page:Int ,
    val perPage:Int,
    val transactionType:Input<TransactionType> = Input.absent()
):Query<MyTransactionQuery.Data,MyTransactionQuery.Data,Operation.Variables>{
    companion object{
        /**
         * Returned by operationId(). It identifies this document when composeRequestBody is called
         * with autoPersistQueries set to true.
         */
        const val OPERATION_ID="b4ad8e7e19d418885047a5a0b31354cc5614e92682cc8b30bb507b021f3e6741"
        /**
         * Minified once, when the companion is initialised. The selections here must match the
         * field names and nesting in the RESPONSE_FIELDS arrays below, or reads for those fields
         * come back empty. The document gives $page a default of 0, but page is a non-null Int, so
         * it is always sent and that default is never used.
         */
        val QUERY_DOCUMENT:String = QueryDocumentMinifier.minify("query MyTransaction(\$page:Int!=0, \$perPage:Int!, \$transactionType:TransactionType) {\n  myTransactions(page:\$page, perPage:\$perPage, type:\$transactionType) {\n    __typename\n    items {\n      __typename\n      id\n      coin\n      timestamp\n      type\n      activity {\n        __typename\n        data {\n          __typename\n          ... on Summary {\n            id\n          }\n          ... on Product {\n            productName\n            type\n          }\n          ... on ActivityCheckIn {\n            id\n            day\n            coin\n            checkedIn\n          }\n        }\n        id\n        name\n      }\n    }\n    totalItems\n    totalPages\n  }\n}")
        /**
         * Must equal the operation name declared in QUERY_DOCUMENT ("query MyTransaction").
         */
        val OPERATION_NAME=object :OperationName{
            override fun name(): String = "MyTransaction"
        }
    }
    /**
     * The anonymous object captures this query, so every value it reports comes from the
     * constructor properties. It is declared in the class body, not the constructor, so it takes
     * no part in the data class's equals, hashCode or copy.
     */
    @Transient
    private val variables = object :Operation.Variables() {
        // Builds a new map on each call. Input.optional(null) counts as defined, so it puts an
        // explicit null value under "transactionType", whereas Input.absent() adds no key at all.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                put("page", page)
                put("perPage", perPage)
                if (transactionType.defined) {
                    put("transactionType", transactionType.value)
                }
            }
        }
        // Writes the same three variables into the request body. The enum goes out as its rawValue
        // string, and a defined but null value writes null.
        override fun marshaller(): InputFieldMarshaller =InputFieldMarshaller.invoke { writer ->
            writer.writeInt("page", this@MyTransactionQuery.page)
            writer.writeInt("perPage", this@MyTransactionQuery.perPage)
            if (this@MyTransactionQuery.transactionType.defined) {
                writer.writeString("transactionType", this@MyTransactionQuery.transactionType.value?.rawValue)
            }
        }
    }

    /**
     * Reads the top-level "data" object by delegating to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =ResponseFieldMapper.invoke<Data> { Data(it) }
    override fun queryDocument(): String =QUERY_DOCUMENT
    override fun variables(): Operation.Variables =variables
    override fun name(): OperationName =OPERATION_NAME
    /**
     * The other parse overloads all end here. The ByteString variants wrap the bytes in an okio
     * Buffer, and the variants without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =SimpleOperationResponseParser.parse(source,this,scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =parse(Buffer().write(byteString),scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =parse(byteString,ScalarTypeAdapters.DEFAULT)
    /**
     * Both short overloads pass autoPersistQueries = false and withQueryDocument = true, so the
     * full QUERY_DOCUMENT text is sent with every request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =OperationRequestBodyComposer.compose(this@MyTransactionQuery,false,true,scalarTypeAdapters)
    override fun composeRequestBody(): ByteString =OperationRequestBodyComposer.compose(this@MyTransactionQuery,false,true,ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =OperationRequestBodyComposer.compose(this@MyTransactionQuery,autoPersistQueries,withQueryDocument,scalarTypeAdapters)
    override fun operationId(): String =OPERATION_ID
    /**
     * The query's data type and its wrapped type are both Data, so the value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? =data
    /**
     * One page of results. items may be null, but totalItems and totalPages are required.
     */
    data class MyTransactions(
        val __typename:String="CoinTransactions",
        val items:List<Item>?,
        val totalItems:Int,
        val totalPages:Int
    ){
        /**
         * Writes in the same order as RESPONSE_FIELDS. A null items list writes no elements, and
         * each element delegates to Item.marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeList(RESPONSE_FIELDS[1],items){ value,listItemWriter->
                value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
            writer.writeInt(RESPONSE_FIELDS[2],totalItems)
            writer.writeInt(RESPONSE_FIELDS[3],totalPages)
        }
        companion object{
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("items", "items", null, true, null),
                ResponseField.forInt("totalItems", "totalItems", null, false, null),
                ResponseField.forInt("totalPages", "totalPages", null, false, null)
            )
            /**
             * The non-null fields use !!, so a missing __typename, totalItems or totalPages throws
             * NullPointerException. A null list stays null, but each element is forced with !!.
             * For example, items [{…}, null] throws at the second entry instead of dropping it.
             */
            operator fun invoke(reader: ResponseReader):MyTransactions=MyTransactions(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    items = reader.readList<Item>(RESPONSE_FIELDS[1]){ listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject<Item> { Item(it) }
                    }?.map{
                        it!!
                    },
                    totalItems = reader.readInt(RESPONSE_FIELDS[2])!!,
                    totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
            )
            /**
             * Wraps invoke so this type can be read wherever a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<MyTransactions> = ResponseFieldMapper.invoke<MyTransactions>{
                MyTransactions(it)
            }

        }
    }

    /**
     * One transaction entry. Every field except activity is required.
     */
    data class Item(
        val __typename:String="CoinTransaction",
        val id:Int,
        val coin:Int,
        val timestamp:String,
        val type:TransactionType,
        val activity:Activity?
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeInt(RESPONSE_FIELDS[1],id)
            writer.writeInt(RESPONSE_FIELDS[2],coin)
            writer.writeString(RESPONSE_FIELDS[3],timestamp)
            // The enum is written as its rawValue string, the same form that invoke reads back.
            writer.writeString(RESPONSE_FIELDS[4],type.rawValue)
            writer.writeObject(RESPONSE_FIELDS[5],activity?.marshaller())
        }
        companion object{
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forInt("coin", "coin", null, false, null),
                ResponseField.forString("timestamp", "timestamp", null, false, null),
                ResponseField.forEnum("type", "type", null, false, null),
                ResponseField.forObject("activity", "activity", null, true, null)
            )
            /**
             * All fields except activity are forced with !!. The type is read as a string and
             * converted with TransactionType.safeValueOf. A null activity object stays null
             * instead of throwing.
             */
            operator fun invoke(reader: ResponseReader)=Item(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    coin = reader.readInt(RESPONSE_FIELDS[2])!!,
                    timestamp = reader.readString(RESPONSE_FIELDS[3])!!,
                    type = TransactionType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!),
                    activity = reader.readObject<Activity>(RESPONSE_FIELDS[5]){Activity(it)}
            )
            fun Mapper()=ResponseFieldMapper.invoke<Item>{
                invoke(it)
            }
        }
    }

    /**
     * The activity linked to a transaction. Only __typename is required; data, id and name may
     * each be absent.
     */
    data class Activity(
        val __typename:String="Activity",
        val data:Data1?,
        val id:Int?,
        val name:String?,
    ){
        /**
         * Nested data is written through Data1.marshaller when present.
         */
        fun marshaller()=ResponseFieldMarshaller{writer->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeObject(RESPONSE_FIELDS[1],data?.marshaller())
            writer.writeInt(RESPONSE_FIELDS[2],id)
            writer.writeString(RESPONSE_FIELDS[3],name)
        }
        companion object{
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("data", "data", null, true, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )
            /**
             * Only __typename is forced. id and name are read without !!, so missing values become
             * null.
             */
            operator fun invoke(reader: ResponseReader)=Activity(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    data = reader.readObject<Data1>(RESPONSE_FIELDS[1]){Data1(it)},
                    id = reader.readInt(RESPONSE_FIELDS[2]),
                    name = reader.readString(RESPONSE_FIELDS[3])
            )
            fun Mapper()=ResponseFieldMapper.invoke<Activity>{
                invoke(it)
            }
        }
    }
    /**
     * Holds the activity union. Each reply normally fills at most one asX property, chosen by its
     * __typename. For example, "Product" fills asProduct and leaves the other two null, and a type
     * not listed below leaves all three null.
     */
    data class Data1(
        val __typename:String="ActivityUnion",
        val asSummary: AsSummary?,
        val asProduct: AsProduct?,
        val asActivityCheckIn: AsActivityCheckIn?
    ){
        /**
         * Writes __typename, then hands each non-null fragment's marshaller to the same writer, so
         * that fragment's fields end up at this object's level.
         */
        fun marshaller()=ResponseFieldMarshaller{writer->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeFragment(asSummary?.marshaller())
            writer.writeFragment(asProduct?.marshaller())
            writer.writeFragment(asActivityCheckIn?.marshaller())
        }
        companion object{
            /**
             * The three fragment entries share the name "__typename". Only their type-condition
             * arrays tell them apart, so each condition must match the type in the corresponding
             * "... on" block of QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("Summary")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("Product")
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("ActivityCheckIn")
                        )
                    )
                )
            )
            /**
             * readFragment runs its block only when the object's __typename meets that entry's
             * type condition, which is why at most one branch builds an object for a given reply.
             */
            operator fun invoke(reader: ResponseReader):Data1=Data1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asSummary = reader.readFragment<AsSummary>(RESPONSE_FIELDS[1]){ AsSummary(it) },
                    asProduct = reader.readFragment<AsProduct>(RESPONSE_FIELDS[2]){ AsProduct(it) },
                    asActivityCheckIn = reader.readFragment<AsActivityCheckIn>(RESPONSE_FIELDS[3]){ AsActivityCheckIn(it) }
            )
            fun Mapper()=ResponseFieldMapper.invoke<Data1>{
                invoke(it)
            }
        }
    }

    /**
     * Fields selected by the "... on Summary" fragment. Only id is read.
     */
    data class AsSummary(
        val __typename:String="Summary",
        val id:Int
    ):DataActivityUnion{
        override fun marshaller()=ResponseFieldMarshaller{writer->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeInt(RESPONSE_FIELDS[1],id)
        }
        companion object{
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null)
            )
            /**
             * id is required here even though it is part of a fragment, so a Summary without an id
             * throws.
             */
            operator fun invoke(reader: ResponseReader):AsSummary=AsSummary(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
            )
            fun Mapper()=ResponseFieldMapper.invoke<AsSummary>{
                invoke(it)
            }
        }
    }
    /**
     * Fields selected by the "... on Product" fragment. Its type is a ProductCategory, not a
     * TransactionType.
     */
    data class AsProduct(
        val __typename:String="Product",
        val productName:String,
        val type:ProductCategory
    ):DataActivityUnion{
        override fun marshaller(): ResponseFieldMarshaller =ResponseFieldMarshaller{writer->
            writer.writeString(RESPONSE_FIELDS[0],__typename)
            writer.writeString(RESPONSE_FIELDS[1],productName)
            writer.writeString(RESPONSE_FIELDS[2],type.rawValue)
        }
        companion object{
            private val RESPONSE_FIELDS =arrayOf(
                ResponseField.forString("__typename","__typename",null,false,null),
                ResponseField.forString("productName","productName",null,false,null),
                ResponseField.forEnum("type","type",null,false,null),
            )
            /**
             * The category string is forced with !! before it is converted with
             * ProductCategory.safeValueOf.
             */
            operator fun invoke(reader:ResponseReader)=AsProduct(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    productName = reader.readString(RESPONSE_FIELDS[1])!!,
                    type = ProductCategory.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
            )
            fun Mapper()=ResponseFieldMapper.invoke<AsProduct>{
                invoke(it)
            }
        }
    }
    /**
     * Fields selected by the "... on ActivityCheckIn" fragment. Only checkedIn is nullable.
     */
    data class AsActivityCheckIn(
        val __typename:String="ActivityCheckIn",
        val id:Int,
        val day:CheckInDay,
        val coin:Int,
        val checkedIn:Boolean?
    ):DataActivityUnion{
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller{writer->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeInt(RESPONSE_FIELDS[1],id)
                writer.writeString(RESPONSE_FIELDS[2],day.rawValue)
                writer.writeInt(RESPONSE_FIELDS[3],coin)
                // writeBoolean receives the nullable value directly, so a missing checkedIn is
                // written back as null.
                writer.writeBoolean(RESPONSE_FIELDS[4],checkedIn)
            }
        }
        companion object{
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename","__typename",null,false,null),
                ResponseField.forInt("id","id",null,false,null),
                ResponseField.forEnum("day","day",null,false,null),
                ResponseField.forInt("coin","coin",null,false,null),
                ResponseField.forBoolean("checkedIn","checkedIn",null,true,null),
            )
            /**
             * day is converted with CheckInDay.safeValueOf after the !!, and checkedIn is read
             * without !!.
             */
            operator fun invoke(reader: ResponseReader)=AsActivityCheckIn(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    day = CheckInDay.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                    coin = reader.readInt(RESPONSE_FIELDS[3])!!,
                    checkedIn = reader.readBoolean(RESPONSE_FIELDS[4])
            )
            fun Mapper()=ResponseFieldMapper.invoke<AsActivityCheckIn>{
                invoke(it)
            }
        }
    }

    /**
     * Shared by the three fragment classes so that each exposes a marshaller. Data1 still refers
     * to them by their concrete types.
     */
    interface DataActivityUnion{
        fun marshaller():ResponseFieldMarshaller
    }

    /**
     * Root of the parsed reply. It is what responseFieldMapper returns and what wrapData passes
     * through unchanged.
     */
    data class Data(
        val myTransactions: MyTransactions
    ):Operation.Data{
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
            writer.writeObject(RESPONSE_FIELDS[0],myTransactions.marshaller())
        }
        companion object{
            /**
             * Each argument is a Variable reference that Apollo resolves against variables() when
             * keying this field. The "type" argument points to the variable "transactionType",
             * matching type:$transactionType in the document.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("myTransactions","myTransactions", mapOf("page" to mapOf("kind" to "Variable","variableName" to "page"),"perPage" to mapOf("kind" to "Variable","variableName" to "perPage"),"type" to mapOf("kind" to "Variable","variableName" to "transactionType")),false,null)
            )
            /**
             * myTransactions is required, so a reply whose data lacks it throws
             * NullPointerException here instead of returning an empty Data.
             */
            operator fun invoke(reader: ResponseReader): Data =Data(reader.readObject<MyTransactions>(RESPONSE_FIELDS[0]){MyTransactions(it)}!!)
            fun Mapper()=ResponseFieldMapper.invoke<Data>{
                invoke(it)
            }
        }
    }

}
