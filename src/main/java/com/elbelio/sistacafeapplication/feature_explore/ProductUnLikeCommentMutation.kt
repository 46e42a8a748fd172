/*
 * Runs a GraphQL mutation that sends one string id and reads back the affected comment's
 * __typename and _id. The mutation class builds the request body from its query document and
 * variables. It parses the response into Data, which reads its single object field through
 * ProductUnLikeProductComment. Every parse overload ends up in the BufferedSource form, using the
 * default scalar adapters unless adapters are passed in. Each marshaller writes its fields in the
 * same order as its RESPONSE_FIELDS array, so reading and writing use the same field definitions.
 */
package com.elbelio.sistacafeapplication.feature_explore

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

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@SuppressWarnings("RedundantVisibilityModifier","UNUSED_PARAMETER","DEPRECATION","UNUSED_ANONYMOUS_PARAMETER","LocalVariableName","PropertyName")
data class ProductUnLikeCommentMutation(
  val id: String
) : Mutation<ProductUnLikeCommentMutation.Data, ProductUnLikeCommentMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Sends the full query text and leaves automatic persisted queries off; the three-argument
   * overload lets callers choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation =this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ) = OperationRequestBodyComposer.compose(
      operation =this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * Data and wrapped data are the same type, so the parsed value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Copies the bytes into an okio Buffer so the source-based parser can read them.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Builds Data directly from the reader through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mapOf(
      "id" to id
    )

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // The key "id" must match the $id variable declared in QUERY_DOCUMENT, or the server will
        // not bind the argument.
        it.writeString("id", id)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  data class Data(
    val productUnLikeProductComment: ProductUnLikeProductComment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], productUnLikeProductComment.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader that the field's id argument comes from the variable
       * named id rather than a literal; false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("productUnLikeProductComment", "productUnLikeProductComment",
            mapOf<String, Any>(
            "id" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "id"
    )
    ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws if the field is missing or null, matching the non-null declaration above;
        // the nested object is built by ProductUnLikeProductComment.invoke.
        val productUnLikeProductComment = reader.readObject<ProductUnLikeProductComment>(RESPONSE_FIELDS[0])
        { reader ->
          ProductUnLikeProductComment(reader)
        }!!

        return Data(
          productUnLikeProductComment = productUnLikeProductComment
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ProductUnLikeProductComment(
    val __typename: String = "ProductProductComment",
    val _id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], _id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, null),
        ResponseField.forString("_id", "_id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProductUnLikeProductComment {
        // Both reads are non-null asserted, so a response lacking __typename or _id throws here
        // instead of producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!

        return ProductUnLikeProductComment(
          __typename = __typename,
          _id = _id
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductUnLikeProductComment> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  companion object {
    /**
     * Identifies this operation next to the query text and is what operationId returns.
     */
    const val OPERATION_ID: String =
        "5b87dc899b2e4e505aa9f2ea806da13ef4a66350581ea62f63e7cf9021f3ba99"

    /**
     * ${'$'} puts a literal dollar sign into the GraphQL text instead of starting a Kotlin
     * template, and trimMargin strips the pipe margins before minify compacts the document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """mutation ProductUnLikeComment(${'$'}id:String!) {
          |  productUnLikeProductComment(id:${'$'}id) {
          |    __typename
          |    _id
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name must match the one declared after "mutation" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductUnLikeComment"
    }
  }
}
