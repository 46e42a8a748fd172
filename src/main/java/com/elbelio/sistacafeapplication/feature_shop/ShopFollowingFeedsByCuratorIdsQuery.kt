/*
 * Describes a single GraphQL query that fetches one page of shop feed items for a list of curator
 * ids, and turns the JSON reply into typed Kotlin objects for the Apollo client. The outer class
 * holds the four input values and exposes them to Apollo through a Variables object. Apollo
 * combines those variables with QUERY_DOCUMENT in composeRequestBody to build the request. A reply
 * goes through parse, then SimpleOperationResponseParser, then responseFieldMapper, then
 * Data.Mapper, which builds the nested models from the top down: ShopFollowingFeedsByCuratorIds,
 * Item, Brand or Branch, then Curator or Curator1. Each model's marshaller writes the same fields
 * back out in the same order, using its own RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the four constructor values take part in the data class's equals, hashCode and copy. The
 * private variables object reads them live through this@, so each copy carries its own inputs. The
 * generic arguments use Data both as the raw parsed type and as the type callers see, which is why
 * wrapData can return its input unchanged.
 */
data class ShopFollowingFeedsByCuratorIdsQuery(
        val curators: List<Int>,
        val page: Int,
        val perPage: Int,
        val imageSize: Int
) : Query<ShopFollowingFeedsByCuratorIdsQuery.Data, ShopFollowingFeedsByCuratorIdsQuery.Data, Operation.Variables> {
    
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call. For curators = [3, 7], page = 1, perPage = 20 and
        // imageSize = 300, the result is {curators=[3, 7], page=1, perPage=20, imageSize=300}. The
        // keys must match the $-names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["curators"] = curators
            this["page"] = page
            this["perPage"] = perPage
            this["imageSize"] = imageSize
        }
        
        // Writes the same four variables as valueMap, but in typed form for the request body. The
        // curator ids go out one at a time in list order, so [3, 7] is written as 3 and then 7. An
        // empty list is still written as an empty array, because the query declares curators as
        // non-null [Int!]!.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeList("curators") { listItemWriter ->
                this@ShopFollowingFeedsByCuratorIdsQuery.curators.forEach { value ->
                    listItemWriter.writeInt(value)
                }
            }
            writer.writeInt("page", this@ShopFollowingFeedsByCuratorIdsQuery.page)
            writer.writeInt("perPage", this@ShopFollowingFeedsByCuratorIdsQuery.perPage)
            // imageSize is not an argument of the top-level field. The query uses it only inside
            // the brand and branch image fields, but it must still be sent because the query
            // document declares it.
            writer.writeInt("imageSize", this@ShopFollowingFeedsByCuratorIdsQuery.imageSize)
        }
        
    }
    
    /**
     * Apollo calls this mapper once per response to build Data from the top-level reader. A new
     * Mapper instance is made on every call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    override fun variables(): Operation.Variables = variables
    
    override fun name(): OperationName = OPERATION_NAME
    
    /**
     * The parse overloads end up here. The ByteString versions copy the bytes into an okio Buffer
     * first, and the versions without adapters pass ScalarTypeAdapters.DEFAULT. So every path uses
     * SimpleOperationResponseParser with this operation and its field mapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)
    
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    
    override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)
    
    /**
     * This default sends the full query text and turns automatic persisted queries off. It is the
     * same as calling the three-argument overload with false, true and DEFAULT.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
    
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )
    
    /**
     * Lets the caller choose whether to send the query text and whether to mark the request for
     * persisted queries. All three overloads give the same operation to
     * OperationRequestBodyComposer.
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
     * Returns the fixed OPERATION_ID constant below. It does not depend on the variables.
     */
    override fun operationId(): String = OPERATION_ID
    
    /**
     * The raw type and the wrapped type are the same Data class, so no conversion is needed and a
     * null input stays null.
     */
    override fun wrapData(data: Data?): Data? = data
    
    /**
     * Curator reply for a brand. It holds only the type name and the id. Branch curators use
     * Curator1, which has the same shape.
     */
    data class Curator(
            val __typename: String = "Curator",
            val id: Int
    ) {
        /**
         * Writes the fields in the order of RESPONSE_FIELDS. The indexes here and in invoke must
         * point at the same entries.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.id)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null)
            )
            
            /**
             * Both fields are declared non-optional. A null from the reader makes the !! throw
             * NullPointerException, so the whole parse fails rather than building a Curator with
             * missing data.
             */
            operator fun invoke(reader: ResponseReader): Curator = Curator(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
            )
            
            /**
             * A lambda-based factory that wraps the reader-based invoke above.
             */
            fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke { Curator(it) }
        }
    }
    
    /**
     * Brand model inside each feed item. image and curators are nullable, matching the optional
     * flag true in their ResponseField entries. id and name are required.
     */
    data class Brand(
            val __typename: String = "ShopBrand",
            val id: Int,
            val name: String,
            val image: String?,
            val curators: List<Curator>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.id)
            writer.writeString(RESPONSE_FIELDS[2], this.name)
            writer.writeString(RESPONSE_FIELDS[3], this.image)
            // A null curators list goes to writeList as null, and the lambda skips it through
            // value?. A non-null list writes each Curator through that Curator's own marshaller.
            writer.writeList(RESPONSE_FIELDS[4], this.curators) { value, listItemWriter ->
                value?.forEach { curator ->
                    listItemWriter.writeObject(curator.marshaller())
                }
            }
        }
        
        companion object {
            /**
             * The image entry's argument map points at the query variable imageSize rather than
             * holding a value, so the image URL depends on the imageSize sent with the request.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("image", "image", mapOf("imageSize" to mapOf("kind" to "Variable", "variableName" to "imageSize")), true, null),
                    ResponseField.forList("curators", "curators", null, true, null)
            )
            
            /**
             * If the curators list itself is missing, the field stays null. If the list is
             * present, map { it!! } rejects any null element, so a reply such as [{...}, null]
             * throws instead of giving a shorter list.
             */
            operator fun invoke(reader: ResponseReader): Brand = Brand(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    name = reader.readString(RESPONSE_FIELDS[2])!!,
                    image = reader.readString(RESPONSE_FIELDS[3]),
                    curators = reader.readList<Curator>(RESPONSE_FIELDS[4]) { listItemReader ->
                        listItemReader.readObject<Curator> { objectReader -> Curator(objectReader) }
                    }?.map { it!! }
            )
            
            fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper.invoke { Brand(it) }
        }
    }
    
    /**
     * The same fields and the same reading rules as Curator. This class is used only under Branch,
     * so brand and branch curators have separate types.
     */
    data class Curator1(
            val __typename: String = "Curator",
            val id: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.id)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null)
            )
            
            operator fun invoke(reader: ResponseReader): Curator1 = Curator1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!
            )
            
            fun Mapper(): ResponseFieldMapper<Curator1> = ResponseFieldMapper.invoke { Curator1(it) }
        }
    }
    
    /**
     * Branch model inside each feed item. It follows the same rules as Brand: image follows the
     * imageSize variable, curators may be null, but no element of curators may be null.
     */
    data class Branch(
            val __typename: String = "ShopBranch",
            val id: Int,
            val name: String,
            val image: String?,
            val curators: List<Curator1>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.id)
            writer.writeString(RESPONSE_FIELDS[2], this.name)
            writer.writeString(RESPONSE_FIELDS[3], this.image)
            // Same null handling as Brand's curators: a null list is skipped, and every element is
            // written through Curator1.marshaller.
            writer.writeList(RESPONSE_FIELDS[4], this.curators) { value, listItemWriter ->
                value?.forEach { curator ->
                    listItemWriter.writeObject(curator.marshaller())
                }
            }
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString("image", "image", mapOf("imageSize" to mapOf("kind" to "Variable", "variableName" to "imageSize")), true, null),
                    ResponseField.forList("curators", "curators", null, true, null)
            )
            
            /**
             * Reads fields by index in the order of RESPONSE_FIELDS. Inserting a new field means
             * updating the array, this reader and the marshaller together.
             */
            operator fun invoke(reader: ResponseReader): Branch = Branch(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    name = reader.readString(RESPONSE_FIELDS[2])!!,
                    image = reader.readString(RESPONSE_FIELDS[3]),
                    curators = reader.readList<Curator1>(RESPONSE_FIELDS[4]) { listItemReader ->
                        listItemReader.readObject<Curator1> { objectReader -> Curator1(objectReader) }
                    }?.map { it!! }
            )
            
            fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { Branch(it) }
        }
    }
    
    /**
     * One feed entry. brand, branch, title, view and timestamp are required. The other scalar
     * fields may be absent and arrive as null.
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
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this.id)
            // Nested objects are written through their own marshallers, so every field of Brand
            // and Branch is written as well.
            writer.writeObject(RESPONSE_FIELDS[2], this.brand.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], this.branch.marshaller())
            writer.writeString(RESPONSE_FIELDS[4], this.title)
            writer.writeString(RESPONSE_FIELDS[5], this.link)
            writer.writeString(RESPONSE_FIELDS[6], this.startDate)
            writer.writeString(RESPONSE_FIELDS[7], this.endDate)
            writer.writeString(RESPONSE_FIELDS[8], this.description)
            writer.writeString(RESPONSE_FIELDS[9], this.image)
            writer.writeInt(RESPONSE_FIELDS[10], this.view)
            writer.writeString(RESPONSE_FIELDS[11], this.publishedAt)
            writer.writeString(RESPONSE_FIELDS[12], this.timestamp)
        }
        
        companion object {
            /**
             * The item image entry holds the literal argument 900, matching image(imageSize: 900)
             * in the query. Changing the imageSize variable does not affect this field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forObject("brand", "brand", null, false, null),
                    ResponseField.forObject("branch", "branch", null, false, null),
                    ResponseField.forString("title", "title", null, false, null),
                    ResponseField.forString("link", "link", null, true, null),
                    ResponseField.forString("startDate", "startDate", null, true, null),
                    ResponseField.forString("endDate", "endDate", null, true, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forString("image", "image", mapOf("imageSize" to "900"), true, null),
                    ResponseField.forInt("view", "view", null, false, null),
                    ResponseField.forString("publishedAt", "publishedAt", null, true, null),
                    ResponseField.forString("timestamp", "timestamp", null, false, null)
            )
            
            /**
             * Brand and Branch are read with their reader-based invoke. The !! after each object
             * read makes a missing brand or branch end the parse with an exception. The nullable
             * string fields are passed through as they come.
             */
            operator fun invoke(reader: ResponseReader): Item = Item(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readInt(RESPONSE_FIELDS[1])!!,
                    brand = reader.readObject<Brand>(RESPONSE_FIELDS[2]) { objectReader -> Brand(objectReader) }!!,
                    branch = reader.readObject<Branch>(RESPONSE_FIELDS[3]) { objectReader -> Branch(objectReader) }!!,
                    title = reader.readString(RESPONSE_FIELDS[4])!!,
                    link = reader.readString(RESPONSE_FIELDS[5]),
                    startDate = reader.readString(RESPONSE_FIELDS[6]),
                    endDate = reader.readString(RESPONSE_FIELDS[7]),
                    description = reader.readString(RESPONSE_FIELDS[8]),
                    image = reader.readString(RESPONSE_FIELDS[9]),
                    view = reader.readInt(RESPONSE_FIELDS[10])!!,
                    publishedAt = reader.readString(RESPONSE_FIELDS[11]),
                    timestamp = reader.readString(RESPONSE_FIELDS[12])!!
            )
            
            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { Item(it) }
        }
    }
    
    /**
     * Paged result wrapper. items may be null, but totalItems and totalPages must be present.
     */
    data class ShopFollowingFeedsByCuratorIds(
            val __typename: String = "ShopFeeds",
            val items: List<Item>?,
            val totalItems: Int,
            val totalPages: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // With items = null nothing is written inside the list. Otherwise each Item is written
            // in turn, along with its nested brand and branch.
            writer.writeList(RESPONSE_FIELDS[1], this.items) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeObject(item.marshaller())
                }
            }
            writer.writeInt(RESPONSE_FIELDS[2], this.totalItems)
            writer.writeInt(RESPONSE_FIELDS[3], this.totalPages)
        }
        
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("items", "items", null, true, null),
                    ResponseField.forInt("totalItems", "totalItems", null, false, null),
                    ResponseField.forInt("totalPages", "totalPages", null, false, null)
            )
            
            /**
             * A missing items list gives null, and a list that contains a null entry throws
             * through it!!. The two counts are read as required ints.
             */
            operator fun invoke(reader: ResponseReader): ShopFollowingFeedsByCuratorIds =
                    ShopFollowingFeedsByCuratorIds(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
                                listItemReader.readObject<Item> { objectReader -> Item(objectReader) }
                            }?.map { it!! },
                    totalItems = reader.readInt(RESPONSE_FIELDS[2])!!,
                    totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
            )
            
            fun Mapper(): ResponseFieldMapper<ShopFollowingFeedsByCuratorIds> =
                    ResponseFieldMapper.invoke { ShopFollowingFeedsByCuratorIds(it) }
        }
    }
    
    /**
     * Root of the reply. Its one field is not nullable, so a reply without
     * shopFollowingFeedsByCuratorIds cannot produce a Data.
     */
    data class Data(
            val shopFollowingFeedsByCuratorIds: ShopFollowingFeedsByCuratorIds
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this.shopFollowingFeedsByCuratorIds.marshaller())
        }
        
        companion object {
            /**
             * The argument map links curators, page and perPage to the variables of the same
             * names. imageSize is not an argument here, which matches the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("shopFollowingFeedsByCuratorIds", "shopFollowingFeedsByCuratorIds", mapOf(
                            "curators" to mapOf("kind" to "Variable", "variableName" to "curators"),
                            "page" to mapOf("kind" to "Variable", "variableName" to "page"),
                            "perPage" to mapOf("kind" to "Variable", "variableName" to "perPage")
                    ), false, null)
            )
            
            /**
             * Delegates to the reader-based invoke of ShopFollowingFeedsByCuratorIds. Any
             * exception thrown by a nested !! comes up through here to the parser.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    shopFollowingFeedsByCuratorIds = reader.readObject<ShopFollowingFeedsByCuratorIds>(RESPONSE_FIELDS[0]) { objectReader ->
                        ShopFollowingFeedsByCuratorIds(objectReader)
                    }!!
            )
            
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }
    
    companion object {
        /**
         * Fixed identifier returned by operationId(). Nothing in this class computes or checks it.
         */
        const val OPERATION_ID: String = "3679f999b30df8e7170c71d85bb715d945b6ee9b2213f064613e6dfae55bfd31"
        
        /**
         * Built once when the companion is first used. trimMargin removes everything up to and
         * including each leading |, and ${'$'} writes a literal $ because raw strings have no
         * escapes. The result is passed through QueryDocumentMinifier before it is sent. Field
         * names and argument lists here must match the RESPONSE_FIELDS arrays above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query ShopFollowingFeedsByCuratorIds(${'$'}curators: [Int!]!, ${'$'}page: Int!, ${'$'}perPage: Int!, ${'$'}imageSize: Int!) {
      |  shopFollowingFeedsByCuratorIds(curators: ${'$'}curators, page: ${'$'}page, perPage: ${'$'}perPage) {
      |    __typename
      |    items {
      |      __typename
      |      id
      |      brand {
      |        __typename
      |        id
      |        name
      |        image(imageSize: ${'$'}imageSize)
      |        curators {
      |          __typename
      |          id
      |        }
      |      }
      |      branch {
      |        __typename
      |        id
      |        name
      |        image(imageSize: ${'$'}imageSize)
      |        curators {
      |          __typename
      |          id
      |        }
      |      }
      |      title
      |      link
      |      startDate
      |      endDate
      |      description
      |      image(imageSize: 900)
      |      view
      |      publishedAt
      |      timestamp
      |    }
      |    totalItems
      |    totalPages
      |  }
      |}
      """.trimMargin()
        )
        
        /**
         * Shared single instance returned by name(). Its string matches the operation name in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ShopFollowingFeedsByCuratorIds"
            
        }
    }
}
