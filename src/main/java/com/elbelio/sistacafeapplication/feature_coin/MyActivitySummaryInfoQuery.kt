/*
 * Defines one GraphQL query that requests the activity summary (coin, progress and total) for a
 * single category and turns the JSON reply into Kotlin objects. The outer query class supplies the
 * document text, operation id and name, and serializes its one category variable. It hands parsing
 * to Apollo's SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data
 * reads its single object field through MyActivitySummaryInfo, whose companion reads four scalar
 * fields in the order of its RESPONSE_FIELDS array. Each marshaller writes those same fields back
 * using the same array entries.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.ActivitySummaryCategory
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equals and hashCode cover only category, because variables is declared in the
 * body rather than the constructor.
 */
data class MyActivitySummaryInfoQuery(
    val category: ActivitySummaryCategory
) : Query<MyActivitySummaryInfoQuery.Data, MyActivitySummaryInfoQuery.Data, Operation.Variables> {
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
     * Built once for each instance and read through the captured category. valueMap holds the enum
     * object itself, while marshaller writes its rawValue string, so the request JSON carries the
     * enum's raw text.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["category"] = category
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // The key must match the $category variable declared in QUERY_DOCUMENT, or the server
            // receives no value for the required argument.
            return InputFieldMarshaller { writer ->
                writer.writeString("category", category.rawValue)
            }
        }
    }

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each call returns a new mapper that delegates to Data.invoke, the same path that
        // Data.Mapper() takes.
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    /**
     * Identity, because the query's data type and its wrapped type are both Data.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * All four parse overloads end here. The ByteString versions first copy the bytes into an okio
     * Buffer, and the one-argument versions pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the no-argument one always include the full query document and set
     * autoPersistQueries to false. Only the three-argument overload lets the caller change those
     * flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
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
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Data class that contains all the response fields of this query
     */
    data class Data(
        val myActivitySummaryInfo: MyActivitySummaryInfo
    ) : Operation.Data {
        /**
         * Writes the nested object under the same ResponseField entry that invoke reads, so
         * marshalled output can be read back by invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], myActivitySummaryInfo.marshaller())

            }
        }

        companion object {
            /**
             * The argument map binds the field's category argument to the operation variable named
             * category. The false flag marks the field as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "myActivitySummaryInfo", "myActivitySummaryInfo", mapOf(
                        "category" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "category"
                        )
                    ), false, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws NullPointerException when the reply has no value for
                // myActivitySummaryInfo. A reply that carries only errors for this field therefore
                // fails here instead of producing a Data.
                val myActivitySummaryInfo = reader.readObject<MyActivitySummaryInfo>(RESPONSE_FIELDS[0]) { reader ->
                    MyActivitySummaryInfo.invoke(
                        reader
                    )
                }!!
                return Data(
                    myActivitySummaryInfo = myActivitySummaryInfo
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data(
                        reader
                    )
                }
            }
        }
    }

    /**
     * Data class that contains all the response fields of the MyActivitySummaryInfo object
     */
    data class MyActivitySummaryInfo(
        val __typename: String = "MyActivitySummaryInfo",
        val coin: Int,
        val progress: Int,
        val total: Int
    ) {
        /**
         * Writes indexes 0 through 3 in order, mirroring the order in which invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)

                writer.writeInt(RESPONSE_FIELDS[1], coin)

                writer.writeInt(RESPONSE_FIELDS[2], progress)

                writer.writeInt(RESPONSE_FIELDS[3], total)
            }
        }

        companion object {
            /**
             * Both invoke and marshaller address these entries by index, so adding or reordering a
             * field means updating both to the same positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("coin", "coin", null, false, null),
                ResponseField.forInt("progress", "progress", null, false, null),
                ResponseField.forInt("total", "total", null, false, null)
            )

            /**
             * Every value is read with !!, so a missing or null scalar throws
             * NullPointerException. The __typename default applies only to direct construction;
             * here it is replaced by the value the server sent.
             */
            operator fun invoke(reader: ResponseReader): MyActivitySummaryInfo {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val coin = reader.readInt(RESPONSE_FIELDS[1])!!
                val progress = reader.readInt(RESPONSE_FIELDS[2])!!
                val total = reader.readInt(RESPONSE_FIELDS[3])!!
                return MyActivitySummaryInfo(
                    __typename = __typename,
                    coin = coin,
                    progress = progress,
                    total = total
                )
            }

            fun Mapper(): ResponseFieldMapper<MyActivitySummaryInfo> {
                return ResponseFieldMapper { reader ->
                    MyActivitySummaryInfo(
                        reader
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId(). The literal is used as-is and is not computed at
         * runtime.
         */
        const val OPERATION_ID: String =
            "e2a7b91aa8f1944e5d73d0ff02e14e9f72dfff61c0b2bb5ba72ce918dd57faa0"

        /**
         * Minified once, when the companion object initializes. ${'$'} produces a literal dollar
         * sign, since a bare $ would start a Kotlin string template. The ! makes the variable
         * required, which matches the non-null category property.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
    query MyActivitySummaryInfo(${'$'}category:ActivitySummaryCategory!) {
      myActivitySummaryInfo(category:${'$'}category) {
        __typename
        coin
        progress
        total
      }
    }
  """
        )

        /**
         * The returned name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "MyActivitySummaryInfo"
            }
        }
    }
}
