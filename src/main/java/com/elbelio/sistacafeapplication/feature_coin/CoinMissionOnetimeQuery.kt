/*
 * Fetches the one-time coin missions over GraphQL with Apollo: a fixed query asks for coinMissions
 * with category ONETIME and takes no variables. Parsing always ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper; that builds Data, which reads
 * the list and builds one CoinMission per element. Marshalling runs the other way: Data.marshaller
 * writes the list and hands each item to CoinMission.marshaller. In each class, the
 * RESPONSE_FIELDS array is shared by reading and writing, so field indexes must stay in step
 * across the array, invoke and marshaller.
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

class CoinMissionOnetimeQuery : Query<CoinMissionOnetimeQuery.Data, CoinMissionOnetimeQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The query's data type and wrapped type are both Data, so the parsed value is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Builds Data through its companion invoke, which reads the whole coinMissions list.
        return ResponseFieldMapper { Data(it) }
    }

    override fun variables(): Operation.Variables {
        // The category argument is fixed inside the query document, so the request carries no
        // variables.
        return Operation.EMPTY_VARIABLES
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every other parse overload funnels into this one, which reads the response and maps its
        // data through responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the default scalar adapters, because every field here is a built-in scalar.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The false turns off automatic persisted queries and the true puts the full query
        // document in the body, so the server gets the whole query text on each request.
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Lets the caller decide on persisted queries and on whether to include the document, unlike
     * the two fixed overloads above.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        )
    }

    /**
     *  Coin Missions
     */
    data class CoinMission(
            val __typename: String = "CoinMission",
            val id: Int,
            val image: String?,
            val webLink: String?,
            val appLink: String?,
            val coin: Int,
            val completed: Boolean
    ) {
        /**
         * Returns a marshaller implementation to be used to marshall this object instance.
         */
        fun marshaller(): ResponseFieldMarshaller {
            // Each write uses the same RESPONSE_FIELDS index as the matching read in invoke, e.g.
            // index 5 is coin in both places.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeString(RESPONSE_FIELDS[2], image)
                writer.writeString(RESPONSE_FIELDS[3], webLink)
                writer.writeString(RESPONSE_FIELDS[4], appLink)
                writer.writeInt(RESPONSE_FIELDS[5], coin)
                writer.writeBoolean(RESPONSE_FIELDS[6], completed)
            }
        }

        companion object {
            /**
             * Only image, webLink and appLink are marked nullable (true); invoke asserts non-null
             * with !! on the other four fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("id", "id", null, false, null),
                    ResponseField.forString("image", "image", null, true, null),
                    ResponseField.forString("webLink", "webLink", null, true, null),
                    ResponseField.forString("appLink", "appLink", null, true, null),
                    ResponseField.forInt("coin", "coin", null, false, null),
                    ResponseField.forBoolean("completed", "completed", null, false, null))

            /**
             * If __typename, id, coin or completed comes back null, the !! throws a
             * NullPointerException and no CoinMission is built.
             */
            operator fun invoke(reader: ResponseReader): CoinMission {
                return CoinMission(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        id = reader.readInt(RESPONSE_FIELDS[1])!!,
                        image = reader.readString(RESPONSE_FIELDS[2]),
                        webLink = reader.readString(RESPONSE_FIELDS[3]),
                        appLink = reader.readString(RESPONSE_FIELDS[4]),
                        coin = reader.readInt(RESPONSE_FIELDS[5])!!,
                        completed = reader.readBoolean(RESPONSE_FIELDS[6])!!
                )
            }

            /**
             * Wraps invoke so that callers expecting a ResponseFieldMapper can parse a single
             * CoinMission.
             */
            fun Mapper(): ResponseFieldMapper<CoinMission> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    data class Data(
            val coinMissions: List<CoinMission>
    ) : Operation.Data {
        /**
         * Returns a marshaller implementation to be used to marshall this object instance.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            // The list is non-null by type, so the null check inside the lambda only guards the
            // writer's callback signature.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], coinMissions) { value: List<CoinMission>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            // Each mission is written as a nested object with its own marshaller,
                            // keeping the field order of its RESPONSE_FIELDS.
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * The argument map category to ONETIME mirrors the argument in QUERY_DOCUMENT; the
             * field is marked non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("coinMissions", "coinMissions", mapOf("category" to "ONETIME"), false, null))

            operator fun invoke(reader: ResponseReader): Data {
                // Reads every list element as an object and builds it with CoinMission(reader);
                // the !! and map { it!! } throw if the list or any element is null, so a list like
                // [m1, null] fails instead of being filtered.
                return Data(
                        coinMissions = reader.readList<CoinMission>(RESPONSE_FIELDS[0]) { listItemReader ->
                            listItemReader.readObject<CoinMission> { objectReader: ResponseReader ->
                                CoinMission(objectReader)
                            }
                        }!!.map { it!! }
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper, the same construction that
             * responseFieldMapper uses in the outer class.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "881200b16a930cdd39407d8e06922b83cec5d7a9e57b0e7c411fcfc0843d4c31"

        /**
         * The query document with minimal whitespace
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      query CoinMissionOnetime {
        coinMissions(category: ONETIME) {
          __typename
          id
          image
          webLink
          appLink
          coin
          completed
        }
      }
      """.trimIndent()
        )

        /**
         * Operation name
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name declared in QUERY_DOCUMENT, CoinMissionOnetime.
            override fun name(): String {
                return "CoinMissionOnetime"
            }
        }
    }
}
