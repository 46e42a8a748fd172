/*
 * Sends a GraphQL mutation that creates a product comment and reads back the new comment's type
 * name and id. The constructor values become request variables through the anonymous Variables
 * object, which writes them into the JSON request body and also exposes them as a map. The
 * optional tag and image lists go out only when their Input is defined. composeRequestBody hands
 * this operation to OperationRequestBodyComposer, which pulls QUERY_DOCUMENT, the name and the
 * variables from it. On the way back, parse runs the response through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data and then its nested
 * ProductCreateProductComment.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the mutation's arguments; text, rating and product_id are non-null to match the String!
 * and Int! variable types in QUERY_DOCUMENT, while tag_ids and image default to Input.absent() so
 * they are left out of the request unless set.
 */
data class CreateProductCommentMutation(
  val text: String,
  val rating: Int,
  val product_id: String,
  val tag_ids: Input<List<String>> = Input.absent(),
  val image: Input<List<String>> = Input.absent()
) : Mutation<CreateProductCommentMutation.Data, CreateProductCommentMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the object reads this instance's constructor properties, so
   * its output always matches them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request's variables object. Example: text "Nice", rating 5,
    // product_id "p1", tag_ids absent and image holding listOf("a") write text, rating, product_id
    // and image ["a"], with no tag_ids key at all.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("text", text)
      writer.writeInt("rating", rating)
      writer.writeString("product_id", product_id)
      // A defined Input whose value is null passes null to writeList, so the key is sent as an
      // explicit null; an absent Input skips the key entirely.
      if (tag_ids.defined) {
        writer.writeList("tag_ids", tag_ids.value?.let { _value -> InputFieldWriter.ListWriter { _listItemWriter ->
            _value.forEach { _item -> _listItemWriter.writeString(_item) }
        }
        })
      }
      if (image.defined) {
        writer.writeList("image", image.value?.let { _value -> InputFieldWriter.ListWriter { _listItemWriter ->
            _value.forEach { _item -> _listItemWriter.writeString(_item) }
        }
        })
      }
    }

    // Mirrors marshaller with the same keys and presence rules, but returns the raw values instead
    // of writing them.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply { 
      put("text", text)
      put("rating", rating)
      put("product_id", product_id)
      if (tag_ids.defined) {
        put("tag_ids", tag_ids.value)
      }
      if (image.defined) {
        put("image", image.value)
      }
    }
  }

  /**
   * Called by the parser to turn a reader positioned at the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters; the response holds only String fields.
   */
  override fun parse(source: BufferedSource): com.apollographql.apollo.api.Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Turns automatic persisted queries off and always includes the full query text.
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

  /**
   * Passes the caller's flags through unchanged, whereas the two other overloads fix them.
   */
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so it is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val productCreateProductComment: ProductCreateProductComment
  ) : Operation.Data {
    /**
     * Writes the single nested object back out through that object's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], productCreateProductComment.marshaller())
    }

    companion object {
      /**
       * Describes the one response field and its argument tree: each Variable entry names the
       * request variable to substitute, the variable image feeds the input key images, and status
       * is the fixed value Published, so every comment is created with that status.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "productCreateProductComment",
          fieldName = "productCreateProductComment",
          arguments = mapOf(
            "input" to mapOf(
                  "text" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "text"
                    ),
                  "rating" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "rating"
                    ),
                  "product_id" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "product_id"
                    ),
                  "tag_ids" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "tag_ids"
                    ),
                  "images" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "image"
                    ),
                  "status" to "Published"
                )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * readObject gives null when the field is null or missing, and the !! then throws
       * NullPointerException, in line with optional = false.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val productCreateProductComment = readObject<ProductCreateProductComment>(RESPONSE_FIELDS[0]) { reader ->
          ProductCreateProductComment(reader)
        }!!
        Data(
          productCreateProductComment = productCreateProductComment
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * __typename only has a default for direct construction; when read from a response it takes
   * whatever the server sent.
   */
  data class ProductCreateProductComment(
    val __typename: String = "ProductProductComment",
    val _id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null)
      )

      /**
       * Reads the fields by their RESPONSE_FIELDS index; if either one is null, the !! throws.
       */
      operator fun invoke(reader: ResponseReader): ProductCreateProductComment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val _id = readString(RESPONSE_FIELDS[1])!!
        ProductCreateProductComment(
          __typename = __typename,
          _id = _id
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductCreateProductComment> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String =
        "78b460d2a675714d47083c8bc9a4667046568312ac8cb8b8ff50d28c4d4f9b88"

    /**
     * Whitespace-collapsed mutation text sent as the query document; its variable names must match
     * the keys written by marshaller and valueMap.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation CreateProductComment(\$text:String!, \$rating:Int!, \$product_id:String!, \$tag_ids:[String!], \$image:[String!]) {\n  productCreateProductComment(input: {text: \$text, rating: \$rating, product_id: \$product_id, tag_ids: \$tag_ids, images: \$image, status: Published}) {\n    __typename\n    _id\n  }\n}"
        )

    /**
     * Name returned by name(), equal to the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateProductComment"
    }
  }
}
