/*
 * Defines a variable-free Apollo GraphQL query that fetches the shop campaign list and turns
 * responses into typed Kotlin objects. Requests are built by OperationRequestBodyComposer from
 * this operation, and responses go through SimpleOperationResponseParser. That parser calls
 * responseFieldMapper, which reaches Data.invoke, and Data.invoke builds each list item with
 * ShopCampaign.invoke. The marshallers do the reverse, writing objects back out with the same
 * RESPONSE_FIELDS. All state lives in immutable companion constants, so instances carry nothing of
 * their own.
 */
package com.elbelio.sistacafeapplication.feature_shop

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, because wrapData hands the parsed value
 * back unchanged.
 */
class ShopCampaignsQuery : Query<ShopCampaignsQuery.Data, ShopCampaignsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * With this overload, the body always embeds the full query document and never uses automatic
     * persisted queries; the three-argument overload lets callers choose both.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    /**
     * The ByteString is copied into a new okio Buffer so it follows the same BufferedSource
     * parsing path as streamed input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    override fun wrapData(data: Data?): Data? = data

    /**
     * The document declares no arguments, so the shared empty variables object is enough.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Companion.Mapper()

    data class ShopCampaign(
        val __typename: String = "ShopCampaign",
        val id: Int,
        val name: String,
        val image: String?
    ) {
        // Each write uses the same RESPONSE_FIELDS index that invoke reads with, so serialized
        // output round-trips through the mapper; image may be written as null.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCampaign.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@ShopCampaign.id)
            writer.writeString(RESPONSE_FIELDS[2], this@ShopCampaign.name)
            writer.writeString(RESPONSE_FIELDS[3], this@ShopCampaign.image)
        }

        companion object {
            /**
             * Array order is significant because reads and writes address fields by index. Only
             * image is marked optional. Its imageSize argument of 500 mirrors image(imageSize:
             * 500) in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("name", "name", null, false, null),
                    ResponseField.forString(
                            "image", "image", mapOf(Pair("imageSize", "500")), true,
                            null
                    )
            )

            /**
             * Each !! throws NullPointerException when a required field is absent or null, so a
             * malformed item fails the whole parse; image alone may stay null.
             */
            operator fun invoke(reader: ResponseReader): ShopCampaign {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                val name = reader.readString(RESPONSE_FIELDS[2])!!
                val image = reader.readString(RESPONSE_FIELDS[3])
                return ShopCampaign(
                        __typename = __typename,
                        id = id,
                        name = name,
                        image = image
                )
            }

            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<ShopCampaign> = ResponseFieldMapper { reader ->
                ShopCampaign.invoke(reader)
            }
        }
    }

    data class Data(
            val shopCampaigns: List<ShopCampaign>
    ) : Operation.Data {
        /**
         * Each campaign is written as a nested object through its own marshaller, in list order.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.shopCampaigns) { value, listItemWriter ->
                value?.forEach { value_ ->
                    listItemWriter.writeObject(value_.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("shopCampaigns", "shopCampaigns", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // A missing list, or any null element, throws NullPointerException through the !!
                // calls. An empty list yields Data with an empty shopCampaigns.
                val shopCampaigns = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<ShopCampaign> { reader ->
                        ShopCampaign.invoke(reader)
                    }
                }!!.map { it!! }
                return Data(
                        shopCampaigns = shopCampaigns
                )
            }

            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data.invoke(reader)
            }
        }
    }

    companion object {
        /**
         * The document is minified once, when the companion is initialized, and queryDocument
         * returns that same string every time.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        query ShopCampaigns {
          shopCampaigns {
            __typename
            id
            name
            image(imageSize: 500)
          }
        }
        """
        )

        const val OPERATION_ID: String =
                "0785f7700aa02f5130aee4d3bb20b6c34e8858f173b28d81cd27c7a09a4ff38f"

        /**
         * Returns "ShopCampaigns", which matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ShopCampaigns"
        }
    }
}
