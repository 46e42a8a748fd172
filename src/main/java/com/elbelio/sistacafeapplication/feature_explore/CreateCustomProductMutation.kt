package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.elbelio.sistacafeapplication.type.CreateCustomProductInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Mutation that creates several custom products in one request, optionally tied to an article; the
 * response lists the created products.
 */
data class CreateCustomProductMutation(
    val customProductList: List<CreateCustomProductInput>,
    val articleId: Input<String> = Input.absent()
) : Mutation<CreateCustomProductMutation.Data, CreateCustomProductMutation.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so both parse paths share the BufferedSource parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to the default scalar adapters when none are given.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The full query text is always sent and automatic persisted queries are off, so the
        // server never has to recognise OPERATION_ID.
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

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        const val OPERATION_ID = "bfb8108bbfe85901970cf811c84c6acc57e8c4522f55a433ed6a7dad63dec26c"
        /**
         * The lambda is invoked once when the companion initialises, so minification runs a single
         * time rather than on every request.
         */
        val QUERY_DOCUMENT={
            QueryDocumentMinifier.minify(
                "mutation CreateCustomProduct(\$customProductList:[CreateCustomProductInput!]!, \$articleId:String) {\n" +
                        "  productCreateCustomProductMany(input: {custom_products: \$customProductList, article_id: \$articleId}) {\n" +
                        "    __typename\n" +
                        "    _id\n" +
                        "    product_name\n" +
                        "    brand_name\n" +
                        "    rating\n" +
                        "  }\n" +
                        "}"
            )
        }()
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "CreateCustomProduct"
            }
        }
    }

    /**
     * Built from the constructor properties and marked transient, so it is left out of Java
     * serialization of this object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            valueMap["customProductList"] = customProductList
            // Input.defined is true whenever articleId was set, even to null, so an explicit null
            // still sends the key while Input.absent() leaves it out of the map entirely.
            if (articleId.defined) {
                valueMap["articleId"] = articleId.value
            }

            return valueMap
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeList("customProductList") { listItemWriter ->
                    for(item in customProductList){
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
                // Mirrors valueMap: an absent articleId writes nothing, while a defined null
                // writes an explicit null value.
                if (articleId.defined) {
                    writer.writeString("articleId", articleId.value)
                }
            }
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Data is both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class ProductCreateCustomProductMany(
        val __typename: String = "ProductCustomProduct",
        val _id: String,
        val product_name: String,
        val brand_name: String,
        val rating: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], _id)
                writer.writeString(RESPONSE_FIELDS[2], product_name)
                writer.writeString(RESPONSE_FIELDS[3], brand_name)
                writer.writeInt(RESPONSE_FIELDS[4], rating)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("_id", "_id", null, false, null),
                ResponseField.forString("product_name", "product_name", null, false, null),
                ResponseField.forString("brand_name", "brand_name", null, false, null),
                ResponseField.forInt("rating", "rating", null, true, null))

            fun Mapper(): ResponseFieldMapper<ProductCreateCustomProductMany> {
                return ResponseFieldMapper.invoke { responseReader -> invoke(responseReader) }
            }

            operator fun invoke(reader: ResponseReader): ProductCreateCustomProductMany {
                // The first four fields are declared non-null in RESPONSE_FIELDS, so a null from
                // the server fails here with NullPointerException; only rating may be null.
                val _typename = reader.readString(RESPONSE_FIELDS[0])!!
                val _id = reader.readString(RESPONSE_FIELDS[1])!!
                val product_name = reader.readString(RESPONSE_FIELDS[2])!!
                val brand_name = reader.readString(RESPONSE_FIELDS[3])!!
                val rating = reader.readInt(RESPONSE_FIELDS[4])

                return ProductCreateCustomProductMany(
                    _typename, _id, product_name, brand_name, rating
                )
            }
        }
    }

    data class Data(val productCreateCustomProductMany: List<ProductCreateCustomProductMany>): Operation.Data{
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke{ writer ->
                writer.writeList(RESPONSE_FIELDS[0], productCreateCustomProductMany) { list, listItemWriter ->
                    if (list != null) {
                        for(item in list){
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("productCreateCustomProductMany", "productCreateCustomProductMany", mapOf(
                    Pair("input", mapOf(
                        Pair("custom_products", mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "customProductList")
                        )),
                        Pair("article_id", mapOf(
                            Pair("kind", "Variable"),
                            Pair("variableName", "articleId")
                        )))
                    )), false, null))

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke{ responseReader -> invoke(responseReader) }
            }
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    productCreateCustomProductMany = reader.readList(RESPONSE_FIELDS[0]){
                        it.readObject { it ->
                            ProductCreateCustomProductMany(
                                reader = it
                            )
                        }
                    }!!.map { it!! }
                )
            }
        }

    }

}
