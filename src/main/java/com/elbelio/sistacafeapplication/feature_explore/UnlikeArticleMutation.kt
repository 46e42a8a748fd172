/*
 * Sends a GraphQL mutation that unlikes one article by its id and reads back that article's type
 * name and id. The mutation holds the id and exposes it through a Variables object, which supplies
 * both the request input and a value map. composeRequestBody builds the request from the minified
 * QUERY_DOCUMENT. On the way back, parse hands the response to SimpleOperationResponseParser,
 * which builds Data through responseFieldMapper; Data in turn reads the nested UnlikeArticle.
 * Every parse overload ends in the BufferedSource one, using ScalarTypeAdapters.DEFAULT when no
 * adapters are given.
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
import java.util.LinkedHashMap

data class UnlikeArticleMutation(
    val id: String,
) : Mutation<UnlikeArticleMutation.Data, UnlikeArticleMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization, and not a constructor parameter, so it plays no part in the
   * data class's equals or copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the id as the string input "id", matching the $id:String! variable declared in
    // QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("id", id)
    }

    // A LinkedHashMap keeps insertion order, so the map lists its entries in the same order the
    // marshaller writes them.
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        put("id", id)
    }}

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }

  /**
   * The raw and wrapped data types are the same Data, so the data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The other three parse overloads all end here; the parser builds Data through this operation's
   * responseFieldMapper.
   */
  @Suppress("UNCHECKED_CAST")
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which serves as the BufferedSource for the overload
   * above.
   */
  @Suppress("UNCHECKED_CAST")
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Suppress("UNCHECKED_CAST")
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Suppress("UNCHECKED_CAST")
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  @Suppress("UNCHECKED_CAST")
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose whether to send the query text and whether to use automatic persisted
   * queries.
   */
  @Suppress("UNCHECKED_CAST")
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

  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val unlikeArticle: UnlikeArticle,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], unlikeArticle.marshaller())
      }

    companion object {
      /**
       * The argument map binds unlikeArticle's "id" argument to the operation variable "id"; false
       * marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("unlikeArticle", "unlikeArticle", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "id"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws if the response has no unlikeArticle object, since the field is required.
        val unlikeArticle = reader.readObject<UnlikeArticle>(RESPONSE_FIELDS[0]) { reader ->
            UnlikeArticle(reader)
          }!!

        return Data(
          unlikeArticle = unlikeArticle
        )
      }

      /**
       * Companion(responseReader) resolves to the invoke operator above.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Companion(responseReader)
        }
    }
  }

  data class UnlikeArticle(
    val __typename: String = "ArticleArticle",
    val _id: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Indices 0 and 1 follow the RESPONSE_FIELDS order; reordering that array without changing
        // these indices would write each value under the wrong field.
        writer.writeString(RESPONSE_FIELDS[1], _id)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("_id", "_id", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): UnlikeArticle {
        // Both fields are required, so a missing value throws here instead of yielding a null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val _id = reader.readString(RESPONSE_FIELDS[1])!!
        return UnlikeArticle(
          __typename = __typename,
          _id = _id
        )
      }

      fun Mapper(): ResponseFieldMapper<UnlikeArticle> = ResponseFieldMapper { responseReader ->
          Companion(responseReader)
        }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "38d8e44182b47168e626e7b00f98b927878700bb69dde80ddb2702b75c404ed9"

    /**
     * trimMargin strips the | prefixes before minifying, and ${'$'} produces a literal dollar sign
     * so Kotlin does not treat $id as string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation UnlikeArticle(${'$'}id:String!) {
          |  unlikeArticle(id:${'$'}id) {
          |    __typename
          |    _id
          |  }
          |}
          """.trimMargin()
          )

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnlikeArticle"
    }
  }
}
