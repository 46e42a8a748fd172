/*
 * Runs a GraphQL query that sends one string variable and reads back a list of curator records,
 * built on the Apollo runtime. The query object supplies its minified document, a fixed operation
 * id and name, and its variables. OperationRequestBodyComposer builds the request bodies, and
 * SimpleOperationResponseParser parses responses by calling the field mapper, which builds Data
 * from a ResponseReader. Data reads each list element through SearchCuratorByName's reader. Both
 * classes can also write themselves back out through marshallers that index the same
 * RESPONSE_FIELDS arrays, so reading and writing depend on the same field order.
 */
package com.elbelio.sistacafeapplication.feature_profile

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

/**
 * The constructor's name is the only variable, so as a data class two queries with equal names
 * compare equal.
 */
data class SearchCuratorByNameQuery(val name: String) : Query<SearchCuratorByNameQuery.Data, SearchCuratorByNameQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The second type parameter is Data itself, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Both valueMap and marshaller expose the single key "name", which has to match the $name
    // variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["name"] = name
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("name", name)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    SearchCuratorByNameQuery.Data.invoke(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a fresh okio Buffer and parsed through the BufferedSource overload;
   * the overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload always embeds the full query document and never uses automatic persisted
   * queries; the three-argument overload lets callers choose both.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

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

  /**
   * Only image is nullable, which matches the optional flag set to true in RESPONSE_FIELDS[3].
   */
  data class SearchCuratorByName(
    val __typename: String = "Curator",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    // Fields are written in the same index order the reader uses, so reordering RESPONSE_FIELDS
    // changes both paths.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.Companion.forString("__typename", "__typename", null, false, null),
        ResponseField.Companion.forInt("id", "id", null, false, null),
        ResponseField.Companion.forString("name", "name", null, false, null),
        ResponseField.Companion.forString("image", "image", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SearchCuratorByName {
        // The !! on __typename, id and name throws NullPointerException if the response omits any
        // of them, while image may stay null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val image = reader.readString(RESPONSE_FIELDS[3])
        return SearchCuratorByName(__typename, id, name, image)
      }

      fun Mapper(): ResponseFieldMapper<SearchCuratorByName> = ResponseFieldMapper.invoke { reader ->
        SearchCuratorByNameQuery.SearchCuratorByName.Companion.invoke(reader)
      }
    }
  }

  data class Data(val searchCuratorByName: List<SearchCuratorByName>) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], searchCuratorByName) { value, listItemWriter ->
        value?.forEach { it ->
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      /**
       * The argument map tells reader and writer that the field's name argument comes from the
       * operation variable "name".
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.Companion.forList("searchCuratorByName", "searchCuratorByName",
            mapOf("name" to mapOf(
                "kind" to "Variable",
                "variableName" to "name")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The first !! throws if the list field is null and map { it!! } throws on any null
        // element, so an empty list passes but a null entry does not.
        val searchCuratorByName = reader.readList(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<SearchCuratorByName> { reader ->
            SearchCuratorByNameQuery.SearchCuratorByName.Companion.invoke(reader)
          }
        }!!.map { it!! }
        return Data(searchCuratorByName)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        SearchCuratorByNameQuery.Data.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * This is the value operationId() returns.
     */
    const val OPERATION_ID: String =
        "9f88f7d75690247e830620e15348c202e3311842284400047c5d812f660aca95"

    /**
     * The ${'$'} escapes put a literal dollar sign into the raw string, trimMargin strips the
     * leading | margins, and the minified result is computed once when the companion object is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query searchCuratorByName(${'$'}name:String!) {
          |  searchCuratorByName(name: ${'$'}name) {
          |    __typename
          |    id
          |    name
          |    image
          |  }
          |}
          """.trimMargin())

    /**
     * name() returns this, and it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "searchCuratorByName"
    }
  }
}
