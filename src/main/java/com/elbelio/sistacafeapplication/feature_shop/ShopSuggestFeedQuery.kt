/*
 * Describes one GraphQL query for a paged shop suggestion feed and converts between its JSON
 * response and typed Kotlin objects using the Apollo Android runtime. A ShopSuggestFeedQuery
 * instance holds five integer variables. Its variables object exposes them both as a map and
 * through an input marshaller when the request body is composed. On the way back, the parse
 * overloads hand the bytes to SimpleOperationResponseParser, which uses responseFieldMapper and
 * Data.invoke; each nested companion invoke then reads its fields by position in a private
 * RESPONSE_FIELDS array and builds the next level down. Each marshaller writes the same fields
 * back through those same positions, so the arrays, readers, writers and QUERY_DOCUMENT must stay
 * in step.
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
 * Each instance fixes one request, and data class equality covers only these five properties. For
 * example, ShopSuggestFeedQuery(1, 20, 300, 5, 7) sends page 1 and perPage 20 with categoryId 5
 * and campaignId 7 to shopSuggestFeed, and asks for brand and branch images at size 300.
 */
data class ShopSuggestFeedQuery(val page: Int, val perPage: Int, val imageSize: Int, val categoryId: Int, val campaignId: Int) : Query<ShopSuggestFeedQuery.Data, ShopSuggestFeedQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call, keyed by the names the query document declares as
        // variables. A renamed key here would no longer line up with its variable in the document.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["page"] = this@ShopSuggestFeedQuery.page
            this["perPage"] = this@ShopSuggestFeedQuery.perPage
            this["imageSize"] = this@ShopSuggestFeedQuery.imageSize
            this["categoryId"] = this@ShopSuggestFeedQuery.categoryId
            this["campaignId"] = this@ShopSuggestFeedQuery.campaignId
        }

        // Writes the same five values as ints under the same keys. The map above and this
        // marshaller must list the same names, since both describe one set of variables.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("page", this@ShopSuggestFeedQuery.page)
            writer.writeInt("perPage", this@ShopSuggestFeedQuery.perPage)
            writer.writeInt("imageSize", this@ShopSuggestFeedQuery.imageSize)
            writer.writeInt("categoryId", this@ShopSuggestFeedQuery.categoryId)
            writer.writeInt("campaignId", this@ShopSuggestFeedQuery.campaignId)
        }
    }

    /**
     * Root of the parsed response. shopSuggestFeed is non-null, so a response holding null for it
     * fails in invoke instead of producing Data.
     */
    data class Data(val shopSuggestFeed: ShopSuggestFeed) : Operation.Data {
        override fun marshaller() = ResponseFieldMarshaller {
            // Writes the feed back under its descriptor and delegates the nested fields to
            // ShopSuggestFeed.marshaller.
            it.writeObject(RESPONSE_FIELDS[0], this@Data.shopSuggestFeed.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the query document: four of the five variables go to
             * shopSuggestFeed. imageSize is absent here because the document uses it only on brand
             * and branch images.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("shopSuggestFeed", "shopSuggestFeed", mapOf(
                            "page" to mapOf("kind" to "Variable", "variableName" to "page"), "perPage" to mapOf(
                            "kind" to "Variable", "variableName" to "perPage"), "categoryId" to mapOf(
                            "kind" to "Variable", "variableName" to "categoryId"), "campaignId" to mapOf(
                            "kind" to "Variable", "variableName" to "campaignId")), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // The !! turns a null shopSuggestFeed into a NullPointerException, matching the
                // non-null flag (false) in the descriptor above.
                val shopSuggestFeed = reader.readObject<ShopSuggestFeed>(RESPONSE_FIELDS[0]) { objectReader ->
                    ShopSuggestFeed(objectReader)
                }!!
                return ShopSuggestFeedQuery.Data(shopSuggestFeed)
            }

            /**
             * Returns a new mapper on each call that parses a root reader into Data, as
             * responseFieldMapper does at the query level.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }


    /**
     * One page of results. items is nullable because its descriptor is marked optional, while
     * totalItems and totalPages are required.
     */
    data class ShopSuggestFeed(val __typename: String = "ShopFeeds", val items: List<ShopSuggestFeedQuery.Item>?, val totalItems: Int, val totalPages: Int) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@ShopSuggestFeed.__typename)
            // A null items value reaches writeList as null, and the safe call skips the forEach. A
            // non-null list writes each Item as a nested object in order.
            it.writeList(RESPONSE_FIELDS[1], this@ShopSuggestFeed.items) { values, listItemWriter ->
                values?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
            it.writeInt(RESPONSE_FIELDS[2], this@ShopSuggestFeed.totalItems)
            it.writeInt(RESPONSE_FIELDS[3], this@ShopSuggestFeed.totalPages)
        }

        companion object {
            /**
             * Indices 0 to 3 are shared by invoke and marshaller, so inserting a field means
             * shifting every later index in both places.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("items", "items", null, true, null), ResponseField.forInt("totalItems", "totalItems", null, false, null), ResponseField.forInt("totalPages", "totalPages", null, false, null))

            operator fun invoke(reader: ResponseReader): ShopSuggestFeed {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readList yields a list of nullable Items. The map with !! keeps a null list as
                // null but throws on any null element; for example, [item, null] fails instead of
                // dropping the gap.
                val items = reader.readList<Item>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Item> { itemReader -> Item(itemReader) }
                }?.map { it!! }
                // Both counts are required; a null count throws here through !!.
                val totalItems = reader.readInt(RESPONSE_FIELDS[2])!!
                val totalPages = reader.readInt(RESPONSE_FIELDS[3])!!
                return ShopSuggestFeedQuery.ShopSuggestFeed(__typename, items, totalItems, totalPages)
            }

            fun Mapper(): ResponseFieldMapper<ShopSuggestFeed> = ResponseFieldMapper.invoke { ShopSuggestFeed(it) }
        }
    }


    /**
     * A single feed entry with four required nested objects, the required id, title, view and
     * timestamp, and seven nullable strings that stay null when absent.
     */
    data class Item(val __typename: String = "ShopFeed", val id: Int, val brand: ShopSuggestFeedQuery.Brand, val branch: ShopSuggestFeedQuery.Branch, val category: ShopSuggestFeedQuery.Category, val campaign: ShopSuggestFeedQuery.Campaign, val title: String, val link: String?, val startDate: String?, val endDate: String?, val description: String?, val image: String?, val view: Int, val publishedAt: String?, val timestamp: String) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
            it.writeInt(RESPONSE_FIELDS[1], this@Item.id)
            // Each nested object supplies its own marshaller. Writing an Item therefore recurses
            // into Brand, Branch, Category and Campaign, and from Brand and Branch into their
            // curator lists.
            it.writeObject(RESPONSE_FIELDS[2], this@Item.brand.marshaller())
            it.writeObject(RESPONSE_FIELDS[3], this@Item.branch.marshaller())
            it.writeObject(RESPONSE_FIELDS[4], this@Item.category.marshaller())
            it.writeObject(RESPONSE_FIELDS[5], this@Item.campaign.marshaller())
            it.writeString(RESPONSE_FIELDS[6], this@Item.title)
            // writeString takes the nullable fields as they are, so a null link, date,
            // description, image or publishedAt is written as null.
            it.writeString(RESPONSE_FIELDS[7], this@Item.link)
            it.writeString(RESPONSE_FIELDS[8], this@Item.startDate)
            it.writeString(RESPONSE_FIELDS[9], this@Item.endDate)
            it.writeString(RESPONSE_FIELDS[10], this@Item.description)
            it.writeString(RESPONSE_FIELDS[11], this@Item.image)
            it.writeInt(RESPONSE_FIELDS[12], this@Item.view)
            it.writeString(RESPONSE_FIELDS[13], this@Item.publishedAt)
            it.writeString(RESPONSE_FIELDS[14], this@Item.timestamp)
        }

        companion object {
            /**
             * The item image argument is the fixed string 900, matching image(imageSize: 900) in
             * the document rather than the imageSize variable. The fifteen descriptors are
             * addressed by index 0 to 14 in both invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forObject("brand", "brand", null, false, null), ResponseField.forObject("branch", "branch", null, false, null), ResponseField.forObject("category", "category", null, false, null), ResponseField.forObject("campaign", "campaign", null, false, null), ResponseField.forString("title", "title", null, false, null), ResponseField.forString("link", "link", null, true, null), ResponseField.forString("startDate", "startDate", null, true, null), ResponseField.forString("endDate", "endDate", null, true, null), ResponseField.forString("description", "description", null, true, null), ResponseField.forString("image", "image", mapOf("imageSize" to "900"), true, null), ResponseField.forInt("view", "view", null, false, null), ResponseField.forString("publishedAt", "publishedAt", null, true, null), ResponseField.forString("timestamp", "timestamp", null, false, null))

            operator fun invoke(reader: ResponseReader): Item {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                // Each required nested object is parsed by its own companion invoke, and the !!
                // throws if the response holds null for it.
                val brand = reader.readObject<Brand>(RESPONSE_FIELDS[2]) { objectReader -> Brand(objectReader) }!!
                val branch = reader.readObject<Branch>(RESPONSE_FIELDS[3]) { objectReader -> Branch(objectReader) }!!
                val category = reader.readObject<Category>(RESPONSE_FIELDS[4]) { objectReader -> Category(objectReader) }!!
                val campaign = reader.readObject<Campaign>(RESPONSE_FIELDS[5]) { objectReader -> Campaign(objectReader) }!!
                val title = reader.readString(RESPONSE_FIELDS[6])!!
                // The nullable fields are read without !!, so absent values stay null in the Item.
                val link = reader.readString(RESPONSE_FIELDS[7])
                val startDate = reader.readString(RESPONSE_FIELDS[8])
                val endDate = reader.readString(RESPONSE_FIELDS[9])
                val description = reader.readString(RESPONSE_FIELDS[10])
                val image = reader.readString(RESPONSE_FIELDS[11])
                val view = reader.readInt(RESPONSE_FIELDS[12])!!
                val publishedAt = reader.readString(RESPONSE_FIELDS[13])
                val timestamp = reader.readString(RESPONSE_FIELDS[14])!!
                // The arguments follow the constructor order exactly. Since many are Strings,
                // swapping two would still compile but store the wrong value in a field.
                return ShopSuggestFeedQuery.Item(__typename, id, brand, branch, category, campaign, title, link, startDate, endDate, description, image, view, publishedAt, timestamp)
            }

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { Item(it) }
        }
    }


    /**
     * Campaign reference inside an item; its image is requested at the fixed size 233.
     */
    data class Campaign(val __typename: String = "ShopCampaign", val id: Int, val name: String, val image: String?) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@Campaign.__typename)
            it.writeInt(RESPONSE_FIELDS[1], this@Campaign.id)
            it.writeString(RESPONSE_FIELDS[2], this@Campaign.name)
            it.writeString(RESPONSE_FIELDS[3], this@Campaign.image)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("image", "image", mapOf("imageSize" to "233"), true, null))

            /**
             * Reads all four fields inline in descriptor order. Only image may be null; the other
             * fields throw through !! when null.
             */
            operator fun invoke(reader: ResponseReader): Campaign {
                return ShopSuggestFeedQuery.Campaign(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3]))
            }

            fun Mapper(): ResponseFieldMapper<Campaign> = ResponseFieldMapper.invoke { Campaign(it) }
        }
    }


    /**
     * Category reference inside an item; its image is requested at the fixed size 55.
     */
    data class Category(val __typename: String = "ShopCategoryFeed", val id: Int, val name: String, val image: String?) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@Category.__typename)
            it.writeInt(RESPONSE_FIELDS[1], this@Category.id)
            it.writeString(RESPONSE_FIELDS[2], this@Category.name)
            it.writeString(RESPONSE_FIELDS[3], this@Category.image)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("image", "image", mapOf("imageSize" to "55"), true, null))

            operator fun invoke(reader: ResponseReader): Category {
                return ShopSuggestFeedQuery.Category(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3]))
            }

            fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { Category(it) }
        }
    }


    /**
     * Branch reference with an image sized by the query's imageSize variable and an optional list
     * of Curator1 entries.
     */
    data class Branch(val __typename: String = "ShopBranch", val id: Int, val name: String, val image: String?, val curators: List<ShopSuggestFeedQuery.Curator1>?) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@Branch.__typename)
            it.writeInt(RESPONSE_FIELDS[1], this@Branch.id)
            it.writeString(RESPONSE_FIELDS[2], this@Branch.name)
            it.writeString(RESPONSE_FIELDS[3], this@Branch.image)
            // As with items, a null curators list writes null, and a non-null list writes each
            // Curator1 as a nested object.
            it.writeList(RESPONSE_FIELDS[4], this@Branch.curators) { values, listItemWriter ->
                values?.forEach { curator -> listItemWriter.writeObject(curator.marshaller()) }
            }
        }

        companion object {
            /**
             * The image argument is a variable reference, so its value comes from the query's
             * imageSize. A query built with imageSize 300 gets branch images at 300.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("image", "image", mapOf("imageSize" to mapOf("kind" to "Variable", "variableName" to "imageSize")), true, null), ResponseField.forList("curators", "curators", null, true, null))

            /**
             * Curators are read first into a local, and the scalar fields are read inside the
             * constructor call. A null element in the list throws through !!, while a null list
             * stays null.
             */
            operator fun invoke(reader: ResponseReader): Branch {
                val curators = reader.readList<Curator1>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<Curator1> { itemReader -> Curator1(itemReader) }
                }?.map { it!! }
                return ShopSuggestFeedQuery.Branch(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3]), curators)
            }

            fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { Branch(it) }
        }
    }


    /**
     * Curator entry listed under a Branch. It holds the same two fields as Curator but is a
     * separate type, so the two lists are not interchangeable.
     */
    data class Curator1(val __typename: String = "Curator", val id: Int) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@Curator1.__typename)
            it.writeInt(RESPONSE_FIELDS[1], this@Curator1.id)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null))

            operator fun invoke(reader: ResponseReader): Curator1 {
                return ShopSuggestFeedQuery.Curator1(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Curator1> = ResponseFieldMapper.invoke { Curator1(it) }
        }
    }


    /**
     * Brand reference built like Branch, with the same variable-sized image, but its curators are
     * Curator rather than Curator1.
     */
    data class Brand(val __typename: String = "ShopBrand", val id: Int, val name: String, val image: String?, val curators: List<ShopSuggestFeedQuery.Curator>?) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@Brand.__typename)
            it.writeInt(RESPONSE_FIELDS[1], this@Brand.id)
            it.writeString(RESPONSE_FIELDS[2], this@Brand.name)
            it.writeString(RESPONSE_FIELDS[3], this@Brand.image)
            it.writeList(RESPONSE_FIELDS[4], this@Brand.curators) { values, listItemWriter ->
                values?.forEach { curator -> listItemWriter.writeObject(curator.marshaller()) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("image", "image", mapOf("imageSize" to mapOf("kind" to "Variable", "variableName" to "imageSize")), true, null), ResponseField.forList("curators", "curators", null, true, null))

            /**
             * Parses the same way as Branch.invoke, building Curator objects for the list and
             * throwing on any null element.
             */
            operator fun invoke(reader: ResponseReader): Brand {
                val curators = reader.readList<Curator>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<Curator> { itemReader -> Curator(itemReader) }
                }?.map { it!! }
                return ShopSuggestFeedQuery.Brand(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3]), curators)
            }

            fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper.invoke { Brand(it) }
        }
    }


    /**
     * Curator entry listed under a Brand, with a required __typename and id.
     */
    data class Curator(val __typename: String = "Curator", val id: Int) {
        fun marshaller() = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], this@Curator.__typename)
            it.writeInt(RESPONSE_FIELDS[1], this@Curator.id)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null))

            operator fun invoke(reader: ResponseReader): Curator {
                return ShopSuggestFeedQuery.Curator(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke { Curator(it) }
        }
    }


    /**
     * Used when parsing a response: it hands the root reader to Data.invoke, which walks down
     * through every nested invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    override fun queryDocument() = QUERY_DOCUMENT
    override fun variables() = variables
    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON and maps it
     * through responseFieldMapper into a Response<Data>.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * Copies the bytes into an okio Buffer so the overload above can read them as a
     * BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT. For example,
     * parse(byteString) goes to parse(byteString, DEFAULT), then to a Buffer, then to
     * SimpleOperationResponseParser.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * Both short forms pass autoPersistQueries false and withQueryDocument true, so the body
     * carries the full query document along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody() = OperationRequestBodyComposer.compose(
            this, false, true, ScalarTypeAdapters.DEFAULT)
    /**
     * Lets the caller set the persisted-query and document-inclusion flags instead of the defaults
     * above.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun name() = OPERATION_NAME
    override fun operationId() = OPERATION_ID
    /**
     * Data is both the operation's data type and its wrapped type, so the parsed value is returned
     * unchanged, null included.
     */
    override fun wrapData(data: Data?) = data

    companion object {
        /**
         * Returned by operationId() as this operation's identifier and kept as an opaque string.
         */
        const val OPERATION_ID = "588577a7e514011315d0b80b18fb20b1f0854e39df5130bcc069f352b012ed49"
        /**
         * The raw string uses ${'$'} to produce a literal dollar sign for GraphQL variables.
         * trimMargin strips each line up to its leading bar, minify compacts the text, and the
         * result is what queryDocument() returns. Its field names and arguments must match the
         * descriptors above.
         */
        val QUERY_DOCUMENT =
                QueryDocumentMinifier.minify("""query ShopSuggestFeed(${'$'}page: Int!, ${'$'}perPage: Int!, ${'$'}imageSize: Int!, ${'$'}categoryId: Int!, ${'$'}campaignId: Int!) {
                    |  shopSuggestFeed(page: ${'$'}page, perPage: ${'$'}perPage, categoryId: ${'$'}categoryId, campaignId: ${'$'}campaignId) {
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
                    |      category {
                    |        __typename
                    |        id
                    |        name
                    |        image(imageSize: 55)
                    |      }
                    |      campaign {
                    |        __typename
                    |        id
                    |        name
                    |        image(imageSize: 233)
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
                    |}""".trimMargin())
        /**
         * Supplies the value returned by name(), matching the operation name ShopSuggestFeed
         * declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "ShopSuggestFeed"
        }
    }
}
