package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.RedeemStatus
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetRedeemQuery(val product_id: Int) :
    Query<GetRedeemQuery.Data, GetRedeemQuery.Data, Operation.Variables> {

    override fun name(): OperationName {
        return OPERATION_NAME;
    }

    override fun operationId(): String {
        return OPERATION_ID;
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data and the wrapped type are the same here, so data is passed through unchanged, including
     * null.
     */
    override fun wrapData(data: Data?): Data? {
        return data;
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader);
            }
        }
    }

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // The bytes are copied into an okio Buffer, so every parse overload ends in the
        // BufferedSource path.
        return parse(Buffer().write(byteString), scalarTypeAdapters);
    }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(): ByteString {
        // No automatic persisted query is used and the full query document is sent, with the
        // default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps the variables in insertion order, and product_id is read on each
            // call, so the map always reflects the current value.
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map.put("product_id", product_id);
            return map;
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeInt("product_id", product_id);
                }
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables;
    }

    data class Data(val getRedeems: List<GetRedeem>) : Operation.Data {
        companion object {

            /**
             * The productId argument is bound to the variable named product_id, so this name must
             * match the key used in valueMap and the marshaller and the $product_id in
             * QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "getRedeems",
                    "getRedeems",
                    mapOf(Pair("productId", mapOf(Pair("kind", "Variable"), Pair("variableName", "product_id")))),
                    false,
                    null
                )
            );

            /**
             * Both the list and every item are read with !!, so a null getRedeems or a null
             * element throws NullPointerException instead of producing a partial Data.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                reader.readList<GetRedeem>(
                    RESPONSE_FIELDS[0]
                ) { listItemReader ->
                    listItemReader.readObject<GetRedeem> { objectReader -> GetRedeem(objectReader) }
                }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(objectReader: ResponseReader): Data {
                        return invoke(objectReader);
                    }
                }
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeList(
                        RESPONSE_FIELDS[0], getRedeems
                    ) {
                        // When the list is null, no items are written.
                        listItem, listItemWriter -> listItem?.forEach {
                        listItemWriter.writeObject(it.marshaller()) }
                    }
                }
            }
        }
    }

    /**
     * __typename defaults to "Redeem", so instances built in code still marshal a type name.
     */
    data class GetRedeem(
        val __typename: String = "Redeem",
        val id: Int,
        val redeemStatus: RedeemStatus,
        val address: String?,
        val trackingId: String?,
        val logistic: String?
    ) {
        companion object {
            /**
             * invoke and marshaller look these fields up by index, so the order here must stay the
             * same as the constructor order and the selection set in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forEnum("redeemStatus", "redeemStatus", null, false, null),
                ResponseField.forString("address", "address", null, true, null),
                ResponseField.forString("trackingId", "trackingId", null, true, null),
                ResponseField.forString("logistic", "logistic", null, true, null)
            )

            operator fun invoke(reader: ResponseReader) : GetRedeem = GetRedeem(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readInt(RESPONSE_FIELDS[1])!!,
                RedeemStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
                reader.readString(RESPONSE_FIELDS[3]),
                reader.readString(RESPONSE_FIELDS[4]),
                reader.readString(RESPONSE_FIELDS[5])
            )

            fun Mapper(): ResponseFieldMapper<GetRedeem> {
                return object : ResponseFieldMapper<GetRedeem> {
                    override fun map(objectReader: ResponseReader): GetRedeem {
                        return invoke(objectReader);
                    }
                }
            }

        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeInt(RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], redeemStatus.rawValue);
                    writer.writeString(RESPONSE_FIELDS[3], address);
                    writer.writeString(RESPONSE_FIELDS[4], trackingId);
                    writer.writeString(RESPONSE_FIELDS[5], logistic);
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "0572596c95a45e075222334c0c72f9594734c79c826b03fd932fc01e3049040b";

        /**
         * The minified text is the document returned by queryDocument() and sent with
         * composeRequestBody.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetRedeem(\$product_id:Int!) {\n" +
                    "  getRedeems(productId:\$product_id) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    redeemStatus\n" +
                    "    address\n" +
                    "    trackingId\n" +
                    "    logistic\n" +
                    "  }\n" +
                    "}"
        );

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetRedeem";
            }
        };
    }
}
