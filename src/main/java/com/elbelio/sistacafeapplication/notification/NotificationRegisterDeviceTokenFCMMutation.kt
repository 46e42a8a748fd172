/*
 * Describes one GraphQL mutation that registers a device token along with its notification
 * permission flag, device type and app version, and turns the server reply back into Kotlin
 * objects through the Apollo runtime. An instance hands its variables, a fixed document and a name
 * to the request composer. The variables come out two ways, as a value map and as a field
 * marshaller, and both leave out curatorId when it is absent. Parsed responses pass through the
 * Apollo parser into the response field mapper, which builds Data, which in turn reads the nested
 * NotificationRegisterDeviceTokenFCM. Each nested class reads and writes through one
 * RESPONSE_FIELDS array by index, so the order of its entries matters both ways.
 */
package com.elbelio.sistacafeapplication.notification

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.ByteString
import java.io.IOException

/**
 * curatorId defaults to Input.absent(), which leaves the variable out of the request so the
 * document's own default of null applies. An Input that is defined but holds null is still sent,
 * as an explicit null.
 */
data class NotificationRegisterDeviceTokenFCMMutation(
    val curatorId: Input<Int> = Input.absent(),
    val token: String,
    val isAllowNotification: Boolean,
    val deviceType: String,
    val appVersion: String
) : Mutation<NotificationRegisterDeviceTokenFCMMutation.Data, NotificationRegisterDeviceTokenFCMMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Builds a new insertion-ordered map on each call. For example, with curatorId absent
            // the map holds just four keys: token, isAllowNotification, deviceType and appVersion.
            override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
                if (curatorId.defined) {
                    put("curatorId", curatorId.value)
                }
                put("token", token)
                put("isAllowNotification", isAllowNotification)
                put("deviceType", deviceType)
                put("appVersion", appVersion)
            }

            // Writes the same fields as valueMap, with the same defined check, through the typed
            // writer. Any new variable must be added to both, or the two views of the variables
            // disagree.
            override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    if (curatorId.defined) {
                        writer.writeInt("curatorId", curatorId.value)
                    }
                    writer.writeString("token", token)
                    writer.writeBoolean("isAllowNotification", isAllowNotification)
                    writer.writeString("deviceType", deviceType)
                    writer.writeString("appVersion", appVersion)
                }
            }
        }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns data unchanged, so the operation's result type is Data itself.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this with the root reader to build Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
    }

    /**
     * All parse overloads lead here. ByteString input is first copied into an okio Buffer, and the
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: okio.BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both no-flag variants send the full query document with automatic persisted queries off.
     * Only the three-argument variant lets a caller change either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Root of the response, holding the single required mutation field.
     */
    data class Data(
        val notificationRegisterDeviceTokenFCM: NotificationRegisterDeviceTokenFCM
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], notificationRegisterDeviceTokenFCM.marshaller())
            }

        companion object {
            /**
             * Describes the field and its one argument, createDeviceTokenInput. Each entry of that
             * argument is a variable reference, marked kind Variable, that is resolved by name
             * from the operation variables. The false flag marks the field as non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("notificationRegisterDeviceTokenFCM",
                        "notificationRegisterDeviceTokenFCM", mapOf<String, Any>("createDeviceTokenInput" to
                        mapOf<String, Any>("curatorId" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                        "curatorId"), "token" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                        "token"), "isAllowNotification" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                        "isAllowNotification"), "deviceType" to mapOf<String, Any>("kind" to "Variable",
                        "variableName" to "deviceType"), "appVersion" to mapOf<String, Any>("kind" to
                        "Variable", "variableName" to "appVersion"))), false, null))

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

            /**
             * The !! throws a NullPointerException if the server returns null for the mutation
             * field, which matches the non-null flag above.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    notificationRegisterDeviceTokenFCM =
                            reader.readObject<NotificationRegisterDeviceTokenFCM>(RESPONSE_FIELDS[0])
                          { objectReader ->
                        NotificationRegisterDeviceTokenFCM(objectReader)
                    }!!
                )
        }
    }

    /**
     * __typename defaults to the concrete type name, so callers building one by hand need only _id
     * and token.
     */
    data class NotificationRegisterDeviceTokenFCM(
        val __typename: String = "NotificationDeviceToken",
        val _id: String,
        val token: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], _id)
            writer.writeString(RESPONSE_FIELDS[2], token)
        }

        companion object {
            /**
             * There are three fields, and only token is flagged nullable (true), which matches its
             * String? type.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
                    null), ResponseField.forString("_id", "_id", null, false, null),
                    ResponseField.forString("token", "token", null, true, null))

            fun Mapper(): ResponseFieldMapper<NotificationRegisterDeviceTokenFCM> = ResponseFieldMapper { invoke(it) }

            /**
             * Reads in the same index order as RESPONSE_FIELDS. __typename and _id are required,
             * so a missing value fails at the !!, while token may be null.
             */
            operator fun invoke(reader: ResponseReader): NotificationRegisterDeviceTokenFCM =
                NotificationRegisterDeviceTokenFCM(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    _id = reader.readString(RESPONSE_FIELDS[1])!!,
                    token = reader.readString(RESPONSE_FIELDS[2])
                )
        }
    }

    companion object {
        /**
         * Identifier of this operation.
         */
        const val OPERATION_ID =
                "fa2c46c6c03863474e3e7b20cc54ace346becff7f6e6bdd00139aa18a6b7772d"

        /**
         * Minified GraphQL document of this mutation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation NotificationRegisterDeviceTokenFCM(\$curatorId:Int = null, \$token:String!, \$isAllowNotification:Boolean!, \$deviceType:String!, \$appVersion:String!) {\n  notificationRegisterDeviceTokenFCM(createDeviceTokenInput: {curatorId: \$curatorId, token: \$token, isAllowNotification: \$isAllowNotification, deviceType: \$deviceType, appVersion: \$appVersion}) {\n    __typename\n    _id\n    token\n  }\n}"
        )

        /**
         * Name of this GraphQL operation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name inside QUERY_DOCUMENT.
            override fun name(): String = "NotificationRegisterDeviceTokenFCM"
        }
    }
}
