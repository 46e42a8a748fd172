/*
 * Defines an Apollo GraphQL query that takes no variables and fetches one terms-and-conditions
 * object with its type name, version number and HTML body. Parsing goes from the parse overloads
 * through SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data then
 * reads the nested object and hands it to CoinTermsAndCondition, which reads the three fields by
 * their position in its RESPONSE_FIELDS array. Each marshaller writes the same fields back in the
 * same order, so reading and writing depend on the same field tables.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The parsed data type and the wrapped data type are both Data, so wrapData does not need to
 * change anything.
 */
class CoinTermsAndConditionQuery : Query<CoinTermsAndConditionQuery.Data, CoinTermsAndConditionQuery.Data, Operation.Variables> {
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The parser reads the JSON response and calls this query's responseFieldMapper to turn it
     * into Data.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Wraps the bytes in an okio Buffer so that byte input and stream input are parsed by the same
     * code.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default scalar adapters, since this query has no custom scalar fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passing false and true sends the full query text and does not turn on automatic
        // persisted queries.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The default __typename only applies when an instance is built by hand; invoke always passes
     * the value read from the response.
     */
    data class CoinTermsAndCondition(
        val __typename:String = "TermsAndCondition",
        val version:Int,
        val html:String
    ) {

        /**
         * Writes the fields in the same index order that invoke reads them, which keeps a write
         * followed by a read symmetrical.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], version)
                writer.writeString(RESPONSE_FIELDS[2], html)
            }
        }
        companion object {
            /**
             * invoke and marshaller both use indexes 0 to 2, so reordering this array changes
             * both. Each field is declared non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("version","version", null, false, null),
                ResponseField.forString("html","html", null, false, null),
            )

            /**
             * Each !! throws NullPointerException if that field is missing or null in the
             * response, so the parse fails instead of returning partial data.
             */
            fun invoke(reader:ResponseReader):CoinTermsAndCondition{
                return CoinTermsAndCondition(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Lets this object be read wherever an Apollo mapper is expected, without going
             * through Data.
             */
            fun Mapper(): ResponseFieldMapper<CoinTermsAndCondition> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Root of the response, holding the single top-level field the query asks for.
     */
    data class Data(val coinTermsAndCondition: CoinTermsAndCondition) : Operation.Data{
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter -> writer.writeObject(RESPONSE_FIELDS[0], coinTermsAndCondition.marshaller()) }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                   "coinTermsAndCondition",
                   "coinTermsAndCondition",
                   null,
                   false,
                   null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            fun invoke(reader: ResponseReader):Data{
                // readObject gives the lambda a reader limited to the nested object; the closing
                // !! makes a null object fail the parse.
                return Data(coinTermsAndCondition = reader.readObject<CoinTermsAndCondition>(RESPONSE_FIELDS[0]
                ) { reader ->
                    CoinTermsAndCondition.invoke(reader)
                }!!)
            }
        }
    }


    companion object {
        /**
         * Fixed identifier that operationId() returns to the request composer.
         */
        const val OPERATION_ID = "e5f391f0a790d00aa15e8fe13bb5a9ac33b388993359d08bb66bf90c7f3f2da1"
        /**
         * Minified once, when the class loads, and sent by queryDocument() for every request.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query CoinTermsAndCondition {\n  coinTermsAndCondition {\n    __typename\n    version\n    html\n  }\n}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name written in QUERY_DOCUMENT.
            override fun name(): String {
                return "CoinTermsAndCondition"
            }
        }
    }
}
