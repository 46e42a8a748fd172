/*
 * Wraps one GraphQL mutation for the Apollo client: it sends a single id variable, and it reads
 * the server's reply into a Data that holds one ProductLikeProductComment with its typename and
 * _id. The class supplies the minified query text, operation name and variables that
 * OperationRequestBodyComposer uses to build the request body. Every parse overload funnels into
 * SimpleOperationResponseParser, which is given this operation and so reaches Data through
 * responseFieldMapper. Data and ProductLikeProductComment read and write fields by position in
 * their RESPONSE_FIELDS arrays, so each array's order and the indexes used against it must stay in
 * step.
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

data class ProductLikeCommentMutation(
  val id: String
) : Mutation<ProductLikeCommentMutation.Data, ProductLikeCommentMutation.Data,
        Operation.Variables> {
  /**
   * The field is marked transient on the JVM and is built once per instance; it reads id from the
   * enclosing mutation rather than holding its own copy of the value.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Writes id as a string input named "id", which must match the $id:String! declared in
      // QUERY_DOCUMENT; renaming only one side breaks the request.
      it.writeString("id", id)
    }

    // Gives the same single id entry as a plain map, so both views of the variables carry exactly
    // one key.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("id", this@ProductLikeCommentMutation.id)
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer so it can go through the BufferedSource
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full query text with automatic persisted queries off; only the
   * overload below lets a caller pick those two flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data needs no wrapping, so it is returned unchanged, including when it is null.
   */
  override fun wrapData(data: Data?): Data? = data

  data class ProductLikeProductComment(
    val __typename: String = "ProductProductComment",
    val _id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], _id)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProductLikeProductComment {
        // Both properties are non-null, so a missing __typename or _id throws here through !!
        // rather than producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val _id = reader.readString(RESPONSE_FIELDS[1])!!

        return ProductLikeProductComment(
            __typename = __typename,
            _id = _id
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductLikeProductComment> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Data(
    val productLikeProductComment: ProductLikeProductComment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], productLikeProductComment.marshaller())
    }

    companion object {
      /**
       * The arguments map makes the field's id argument refer to the operation variable named
       * "id", not a literal value.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("productLikeProductComment", "productLikeProductComment", mapOf<String, Any?>(
              "id" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "id"
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject hands the lambda a nested reader for the object; if the object is absent, !!
        // throws.
        val productLikeProductComment =
            reader.readObject<ProductLikeProductComment>(RESPONSE_FIELDS[0]) {
              ProductLikeProductComment(it)
            }!!

        return Data(
            productLikeProductComment = productLikeProductComment
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned as-is by operationId(); it is a fixed constant and is not recomputed if
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "c4d782c7e58bd947ce3a515176d1878d831b7a84ec791d21e35a91ef059a3797"

    /**
     * Minified once when the companion initializes, so the text sent is the compact form, without
     * the newlines and indentation written here.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation ProductLikeComment(\$id:String!) {\n" +
        "  productLikeProductComment(id:\$id) {\n" +
        "    __typename\n" +
        "    _id\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductLikeComment"
    }
  }
}
