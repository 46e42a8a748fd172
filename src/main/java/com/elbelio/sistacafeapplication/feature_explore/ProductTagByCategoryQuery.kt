/*
 * Describes a GraphQL query that sends a list of string ids and reads back a list of tag objects,
 * each holding a type name, an id and an optional name. To build a request, composeRequestBody
 * passes this query to OperationRequestBodyComposer, which uses QUERY_DOCUMENT, OPERATION_NAME and
 * the variables object. The variables object's marshaller writes the ids under the variable name
 * "id". Responses go through parse into SimpleOperationResponseParser, which uses
 * responseFieldMapper: Data.invoke reads the list and ProductTagsByCategory.invoke reads each
 * element. Reading and marshalling share the RESPONSE_FIELDS arrays by index, so their order
 * matters.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ProductTagByCategoryQuery(
  val id: List<String>
) : Query<ProductTagByCategoryQuery.Data, ProductTagByCategoryQuery.Data, Operation.Variables> {
  /**
   * Declared in the body rather than the constructor, so the data class equals, hashCode and
   * toString ignore it; Transient also keeps it out of Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with the whole list under "id", matching the $id variable in
    // QUERY_DOCUMENT; an empty list is passed as is.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes each id as a string item in list order; an empty list produces an empty list value.
      return InputFieldMarshaller.invoke { writer ->
          writer.writeList("id") { listItemWriter ->
          for (it in this@ProductTagByCategoryQuery.id) {
            listItemWriter.writeString(it)
          }
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns data unchanged because both Data type parameters of Query are the same type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other parse overloads funnel here: ByteString input is copied into an okio Buffer, and
   * overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads always send the full document with automatic persisted queries off;
   * only the three-argument form lets the caller choose.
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

  data class Data(
    val productTagsByCategory: List<ProductTagsByCategory>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], productTagsByCategory) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The argument "ids" is bound to the operation variable "id", so a rename must stay in step
       * with QUERY_DOCUMENT and valueMap.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          responseName = "productTagsByCategory",
          fieldName = "productTagsByCategory",
          arguments = mapOf(
            "ids" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * The !! calls throw if the list or any element is null, which enforces the non-null element
       * type; a response with two tag objects yields two elements in the same order.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val productTagsByCategory = readList(RESPONSE_FIELDS[0]) {
          it.readObject<ProductTagsByCategory> { reader -> ProductTagsByCategory(reader) }
        }!!.map { it!! }
        Data(
          productTagsByCategory = productTagsByCategory
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data.invoke(it) }
    }
  }

  /**
   * The "ProductTag" default applies only to objects built in code; parsed objects take __typename
   * from the response.
   */
  data class ProductTagsByCategory(
    val __typename: String = "ProductTag",
    val _id: String,
    val name: String?
  ) {
    /**
     * Values are paired with keys by index into RESPONSE_FIELDS, so reordering that array would
     * write values under the wrong keys.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], _id)
        writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "_id",
          fieldName = "_id",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): ProductTagsByCategory = reader.run {
        // __typename and _id are required and throw when null, while name is optional and may stay
        // null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val _id = readString(RESPONSE_FIELDS[1])!!
        val name = readString(RESPONSE_FIELDS[2])
        ProductTagsByCategory(
          __typename = __typename,
          _id = _id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductTagsByCategory> = ResponseFieldMapper.invoke {
          ProductTagsByCategory.invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "f8619fea506bf646393b8905d3c8ecb9492cd0c36d21bd425c28e65eda918c00"

    /**
     * Minified once when the companion object is initialized; ${'$'} emits a literal dollar sign
     * so $id is not read as a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ProductTagByCategory(${'$'}id:[String!]!) {
      |  productTagsByCategory(ids:${'$'}id) {
      |    __typename
      |    _id
      |    name
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductTagByCategory"
    }
  }
}
