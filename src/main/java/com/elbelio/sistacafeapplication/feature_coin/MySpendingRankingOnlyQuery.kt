/*
 * Defines an Apollo GraphQL query that takes no variables and fetches a mySpendingRank object with
 * a rank, a spend amount and a curator that has a name and an optional image. The request body is
 * built from the minified QUERY_DOCUMENT. SimpleOperationResponseParser turns the response into
 * models through responseFieldMapper, which builds Data, then MySpendingRank, then Curator through
 * each companion's invoke. Each model's marshaller writes it back field by field. In every model,
 * invoke and marshaller index the same RESPONSE_FIELDS array, so the entries and their positions
 * must stay aligned.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The same Data class is used as both the raw and the wrapped result type, so wrapData can return
 * its argument unchanged.
 */
class MySpendingRankingOnlyQuery : Query<MySpendingRankingOnlyQuery.Data, MySpendingRankingOnlyQuery.Data, Operation.Variables> {
    override fun name(): OperationName {
        return MySpendingRankingOnlyQuery.OPERATION_NAME
    }

    override fun operationId(): String {
        return MySpendingRankingOnlyQuery.OPERATION_ID
    }

    override fun queryDocument(): String {
        return MySpendingRankingOnlyQuery.QUERY_DOCUMENT
    }

    override fun wrapData(data: MySpendingRankingOnlyQuery.Data?): MySpendingRankingOnlyQuery.Data? {
        return data
    }

    /**
     * Used by the response parser to turn the top-level reader into a Data instance.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<MySpendingRankingOnlyQuery.Data> {
        return ResponseFieldMapper { responseReader: ResponseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * Every other parse overload ends up here; SimpleOperationResponseParser reads the JSON and
     * builds Data through responseFieldMapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<MySpendingRankingOnlyQuery.Data> {
        return SimpleOperationResponseParser
            .parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<MySpendingRankingOnlyQuery.Data> {
        // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can parse them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<MySpendingRankingOnlyQuery.Data> {
        // Without explicit adapters this falls back to ScalarTypeAdapters.DEFAULT; the fields here
        // are only strings, ints and objects.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<MySpendingRankingOnlyQuery.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The flags are autoPersistQueries = false and withQueryDocument = true, in the same order
        // as the three-argument overload, so the full query text goes into the body.
        return OperationRequestBodyComposer
            .compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer
            .compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer
            .compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The query declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Represents an object of type SpendingRank
     *
     * @param __typename name of the object type
     */
    data class MySpendingRank(
        val __typename: String = "SpendingRank",
        val rank: Int,
        val spend: Int,
        val curator: Curator
    ) {
        /**
         * Fields are written in RESPONSE_FIELDS order, and curator is written through its own
         * marshaller, so the nested object is serialized recursively.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this.rank)
                writer.writeInt(RESPONSE_FIELDS[2], this.spend)
                writer.writeObject(RESPONSE_FIELDS[3], curator.marshaller())
            }
        }

        companion object {
            /**
             * Indexes 0 to 3 are used by both invoke and marshaller, so reordering entries means
             * changing both; the false flag marks each field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("rank", "rank", null, false, null),
                ResponseField.forInt("spend", "spend", null, false, null),
                ResponseField.forObject("curator", "curator", null, false, null)
            )

            /**
             * Each field is forced with !!, so a response missing __typename, rank, spend or
             * curator throws NullPointerException instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): MySpendingRank {
                return MySpendingRank(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    rank = reader.readInt(RESPONSE_FIELDS[1])!!,
                    spend = reader.readInt(RESPONSE_FIELDS[2])!!,
                    curator = reader.readObject<Curator>(RESPONSE_FIELDS[3]) {
                        // readObject supplies a reader scoped to the nested curator object, which
                        // Curator.invoke consumes.
                        Curator.invoke(it)
                    }!!
                )
            }

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper rather than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<MySpendingRank> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    /**
     * Represents an object of type Curator
     *
     * @param __typename name of the object type
     */
    data class Curator(
        val __typename: String = "Curator",
        val name: String,
        val image: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this.name)
                // image may be null, and it is passed to writeString as is.
                writer.writeString(RESPONSE_FIELDS[2], this.image)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("image", "image", null, true, null)
            )

            /**
             * __typename and name are forced with !!, while image is read without it, so a missing
             * image yields a Curator whose image is null.
             */
            operator fun invoke(reader: ResponseReader): Curator {
                return Curator(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!,
                    image = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<Curator> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    data class Data(
        val mySpendingRank: MySpendingRank
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], mySpendingRank.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("mySpendingRank", "mySpendingRank", null, false, null)
            )

            /**
             * Reached from responseFieldMapper; it starts the Data → MySpendingRank → Curator read
             * chain.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    mySpendingRank = reader.readObject<MySpendingRank>(RESPONSE_FIELDS[0]) {
                        MySpendingRank.invoke(it)
                    }!!
                )
            }

            /**
             * Same pattern as the nested Mapper functions: it only delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's identifier.
         */
        const val OPERATION_ID =
            "c53e7ae75c0a696b2970e2f1159f470f0b9ed8de7659eff529ed1e9d8f657f53"
        /**
         * trimMargin strips the leading whitespace and the '|' from each line, and minify then
         * compacts the text that queryDocument() returns and request bodies carry.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query MySpendingRankingOnly {
          |  mySpendingRank {
          |    __typename
          |    rank
          |    spend
          |    curator {
          |      __typename
          |      name
          |      image
          |    }
          |  }
          |}
          """.trimMargin()
        )
        /**
         * Returns the same name that QUERY_DOCUMENT declares after the query keyword.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "MySpendingRankingOnly"
        }
    }
}
