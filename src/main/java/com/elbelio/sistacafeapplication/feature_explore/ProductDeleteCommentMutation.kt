/*
 * Sends a GraphQL mutation that takes a comment `_id` and a `product_id` and reads back the
 * updated comment's `__typename` and `_id`; the `Archived` status is fixed in the document rather
 * than passed in. The two constructor strings feed the `variables` object, which supplies both the
 * variable map and the marshaller that writes them into the request body built by
 * `composeRequestBody`. On the way back, `parse` hands the response bytes to
 * `SimpleOperationResponseParser`, which uses `responseFieldMapper` to build `Data`, and `Data` in
 * turn builds `ProductUpdateProductComment`. Each `RESPONSE_FIELDS` array is read by position, so
 * readers and marshallers must keep the same index order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Archives a product comment by setting its status to Archived.
 */
data class ProductDeleteCommentMutation(
  val _id: String, 
  val product_id: String
) : Mutation<ProductDeleteCommentMutation.Data, ProductDeleteCommentMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the `$_id` and `$product_id` variable names declared in
    // `QUERY_DOCUMENT`, or the server sees the variables as missing.
    override fun valueMap(): Map<String, Any> = mapOf(
      "_id" to _id,
      "product_id" to product_id
    )

    // Both values are written as strings, matching the `String!` types declared in the document.
    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer ->
      writer.writeString("_id", this@ProductDeleteCommentMutation._id)
      writer.writeString("product_id", this@ProductDeleteCommentMutation.product_id)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The data type and the wrapped type are the same `Data`, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a new `Buffer` so that every `parse` overload ends in the same
   * `BufferedSource` path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload always embeds the full query text and turns automatic persisted queries off; the
   * three-argument overload below lets the caller choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@ProductDeleteCommentMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@ProductDeleteCommentMutation,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper to turn the reader's top-level fields into `Data`.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
      Data.invoke(reader)
    }

  data class Data(
    val productUpdateProductComment: ProductUpdateProductComment
  ) : Operation.Data {
    /**
     * Writes the nested comment under the same field definition that `invoke` reads from.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], productUpdateProductComment.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors the document's `input` object: `_id` and `product_id` refer to
       * variables by name, while `status` is the literal `Archived`; `false` marks the field as
       * non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "productUpdateProductComment", "productUpdateProductComment", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "_id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "_id"
              ),
              "product_id" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "product_id"
              ),
              "status" to "Archived"
            )
          ), false, null)
          )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val productUpdateProductComment = readObject<ProductUpdateProductComment>(RESPONSE_FIELDS[0])
            { reader ->
          ProductUpdateProductComment.invoke(reader)
        }
        // `!!` throws if the server returns `null` or omits the field, instead of building `Data`
        // with a missing comment.
        Data(
          productUpdateProductComment = productUpdateProductComment!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class ProductUpdateProductComment(
    val __typename: String = "ProductProductComment", 
    val _id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): ProductUpdateProductComment = reader.run {
        // Fields are read in array order: index 0 is `__typename` and index 1 is `_id`, the same
        // order the marshaller writes them.
        val __typename = readString(RESPONSE_FIELDS[0])
        val _id = readString(RESPONSE_FIELDS[1])
        ProductUpdateProductComment(
          __typename = __typename!!,
          _id = _id!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductUpdateProductComment> =
          ResponseFieldMapper.invoke { responseReader ->
        ProductUpdateProductComment.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by `operationId()` as the identifier for this operation.
     */
    const val OPERATION_ID: String =
        "24350593c530c9b6cb7b96fe617ecf357ebb1c234a64ce5efe07d9870ba744fc"

    /**
     * In the raw string, `${'$'}` produces a literal dollar sign so that `$_id` is not read as a
     * Kotlin template. `minify` then compacts the text returned by `queryDocument()`.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation ProductDeleteComment(${'$'}_id:String!, ${'$'}product_id:String!) {
          |  productUpdateProductComment(input: {_id: ${'$'}_id, product_id: ${'$'}product_id, status: Archived}) {
          |    __typename
          |    _id
          |  }
          |}
          """.trimMargin())

    /**
     * This name must match the `ProductDeleteComment` name declared in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductDeleteComment"
    }
  }
}
