/*
 * Defines an Apollo GraphQL mutation that sends a list of product comment inputs and an optional
 * article id, and reads back the typename and id of each created comment. On the request side, the
 * variables object turns the constructor values into a value map and an input marshaller.
 * OperationRequestBodyComposer then combines those with the operation id or the minified query
 * document. On the response side, every parse overload ends in SimpleOperationResponseParser,
 * which uses responseFieldMapper to build Data, and Data builds each list item through
 * ProductCreateProductCommentMany's reader. Each class keeps one RESPONSE_FIELDS array that both
 * its reader and its marshaller index, so the two stay in the same field order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Input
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
import com.elbelio.sistacafeapplication.type.CreateProductCommentInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * articleId defaults to absent, and an absent Input is left out of the variables entirely rather
 * than sent as null.
 */
data class CreateProductCommentManyMutation(val productList: List<CreateProductCommentInput>, val articleId: Input<String> = Input.absent()) :
   Mutation<CreateProductCommentManyMutation.Data, CreateProductCommentManyMutation.Data, Operation.Variables> {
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
   * The wrapped and unwrapped data types are both Data, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  data class Data(val productCreateProductCommentMany: List<ProductCreateProductCommentMany>) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      // A null list writes no items; each item is written as a nested object by its own
      // marshaller.
      return ResponseFieldMarshaller { writer -> writer.writeList(RESPONSE_FIELDS[0], productCreateProductCommentMany) { value, listItemWriter -> value?.forEach {
             listItemWriter.writeObject(it.marshaller()) } }
      }
    }

    companion object {
      /**
       * The arguments map ties the field's input to the variables productList and articleId by
       * name, matching the query document; false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("productCreateProductCommentMany",
          "productCreateProductCommentMany", mapOf<String, Any>("input" to mapOf<String, Any>("products" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "productList"), "article_id" to
          mapOf<String, Any>("kind" to "Variable", "variableName" to "articleId"))), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The first !! fails if the list itself is missing, and map { it!! } fails on any null
        // element, which agrees with the non-null schema field.
        return Data(reader.readList<ProductCreateProductCommentMany>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<ProductCreateProductCommentMany> { objectReader -> ProductCreateProductCommentMany(objectReader) }
        }!!.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
      }
    }
  }

  /**
   * The __typename default only applies when an instance is built by hand; the reader always
   * passes the server's value.
   */
  data class ProductCreateProductCommentMany(val __typename: String = "ProductProductComment", val _id: String) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], _id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
          null, false, null), ResponseField.forString("_id", "_id", null, false, null))

      operator fun invoke(reader: ResponseReader): ProductCreateProductCommentMany {
        // Both reads are forced non-null, and indexes 0 and 1 follow the order declared in
        // RESPONSE_FIELDS.
        return ProductCreateProductCommentMany(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
      }

      fun Mapper(): ResponseFieldMapper<ProductCreateProductCommentMany> {
        return ResponseFieldMapper { responseReader -> ProductCreateProductCommentMany(responseReader) }
      }
    }
  }

  override fun composeRequestBody(): ByteString {
    // false turns off automatic persisted queries and true includes the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wrapping the ByteString in an okio Buffer lets every overload end in the BufferedSource
    // version.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["productList"] = productList
      // For example, with articleId left at Input.absent() the map holds only productList, while a
      // defined Input holding null still adds the articleId key with a null value.
      if (articleId.defined) {
        result["articleId"] = articleId.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeList("productList") { listItemWriter ->
          productList.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
        if (articleId.defined) {
          // A defined articleId whose value is null is still passed to writeString.
          writer.writeString("articleId", articleId.value)
        }
      }
    }
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  companion object {
    /**
     * This value is returned by operationId() and is used by the composer when it builds request
     * bodies.
     */
    const val OPERATION_ID: String =
        "d1af6d7d1f5e17712200f0ca2c7c0c5f9edaeac6fc1177eb0a799731a60af067"

    /**
     * Minifying removes layout whitespace; the variable names here must match the variables keys
     * and the RESPONSE_FIELDS argument maps.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation CreateProductCommentMany(\$productList:[CreateProductCommentInput!]!, \$articleId:String) {\n" +
        "  productCreateProductCommentMany(input: {products: \$productList, article_id: \$articleId}) {\n" +
        "    __typename\n" +
        "    _id\n" +
        "  }\n" +
        "}"
    )

    /**
     * This name must equal the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "CreateProductCommentMany"
      }
    }}
}
