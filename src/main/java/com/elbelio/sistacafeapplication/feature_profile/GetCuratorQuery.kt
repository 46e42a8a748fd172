/*
 * Defines an Apollo GraphQL query that fetches curator records for one integer id, and handles
 * both building the request body and parsing the reply. The query's only input is curator_id. A
 * private variables object exposes that id both as a value map and as a JSON writer for the
 * request. Replies go through SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data; Data reads the getcurator list and builds one Getcurator per item. In each nested
 * class, the RESPONSE_FIELDS order must match the positional indexes used by its reader and
 * marshaller, and must match the selection set in QUERY_DOCUMENT.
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
 * Only curator_id is a constructor property, so equals, hashCode and copy depend on it alone; the
 * variables object declared in the body is left out of them.
 */
data class GetCuratorQuery(
  val curator_id: Int
) : Query<GetCuratorQuery.Data, GetCuratorQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed hash constant unchanged; the constant is not derived from the query text at
   * runtime.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the parsed type and the wrapped type, so no conversion is needed and null passes
   * straight through.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      com.apollographql.apollo.api.Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer so that parsing reuses the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which is enough
   * because every field here is a plain String, Int or list.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the full query text and turn automatic persisted queries off; only
   * the three-argument overload lets the caller change those flags.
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

  /**
   * The mapper ignores any state and simply builds Data from the root reader, so a single instance
   * could serve every parse.
   */
  @Suppress("OVERRIDE_DEPRECATION")
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data(reader)
  }

  /**
   * One curator entry. __typename defaults to "Curator" and name is non-null, which matches the
   * two non-optional fields below.
   */
  data class Getcurator(
    val __typename: String = "Curator",
    val firstname: String?,
    val lastname: String?,
    val address: String?,
    val tel: String?,
    val image: String?,
    val name: String
  ) {
    /**
     * Writes the fields by index in the same order as RESPONSE_FIELDS, so adding a field means
     * updating the array, this writer and invoke together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.firstname)
      writer.writeString(RESPONSE_FIELDS[2], this.lastname)
      writer.writeString(RESPONSE_FIELDS[3], this.address)
      writer.writeString(RESPONSE_FIELDS[4], this.tel)
      writer.writeString(RESPONSE_FIELDS[5], this.image)
      writer.writeString(RESPONSE_FIELDS[6], this.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "firstname",
          fieldName = "firstname",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "lastname",
          fieldName = "lastname",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "address",
          fieldName = "address",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "tel",
          fieldName = "tel",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "image",
          fieldName = "image",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = false,
          conditions = null
        )
      )

      /**
       * The !! on __typename and name turns a missing or null value into a NullPointerException;
       * for example, an item {"name": null} fails here. The other five fields accept null.
       */
      operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Getcurator =
          Getcurator(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        firstname = reader.readString(RESPONSE_FIELDS[1]),
        lastname = reader.readString(RESPONSE_FIELDS[2]),
        address = reader.readString(RESPONSE_FIELDS[3]),
        tel = reader.readString(RESPONSE_FIELDS[4]),
        image = reader.readString(RESPONSE_FIELDS[5]),
        name = reader.readString(RESPONSE_FIELDS[6])!!
      )

      fun Mapper(): ResponseFieldMapper<Getcurator> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(
    val getcurator: List<Getcurator>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], getcurator) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * The curatorId argument names the variable curator_id, and variables().valueMap() stores
       * the id under that same key, so renaming only one of them separates the argument from its
       * value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList(
          responseName = "getcurator",
          fieldName = "getcurator",
          arguments = mapOf(
            "curatorId" to mapOf(
              "kind" to "Variable", 
              "variableName" to "curator_id"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(
        reader: com.apollographql.apollo.api.internal.ResponseReader,
      ): Data {
        // If the list itself is null, or any element is null, a NullPointerException is thrown.
        // For example, [{...}, null] fails on the second element, while an empty array gives Data
        // with an empty list.
        val getcurator = reader.readList<Getcurator>(RESPONSE_FIELDS[0]) { listItemReader ->
          listItemReader.readObject<Getcurator> { objectReader -> Getcurator(objectReader) }
        }!!.map { it!! }
        return Data(getcurator = getcurator)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "98b5144bf909eb6c0e755a2b9842e12242fd72d38da82d5426d1aa526c75c640"

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates. Minifying
     * only compacts whitespace, so the field order still matches Getcurator.RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetCurator(\$curator_id:Int!) {\n  getcurator(curatorId: \$curator_id) {\n    __typename\n    firstname\n    lastname\n    address\n    tel\n    image\n    name\n  }\n}"
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCurator"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on every call, so a caller that edits the result does not change
    // the query.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["curator_id"] = this@GetCuratorQuery.curator_id
    }

    // Writes the id as a JSON integer under the same key used in valueMap, matching the Int! type
    // declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("curator_id", this@GetCuratorQuery.curator_id)
    }
  }
}
