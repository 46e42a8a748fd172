/*
 * Defines a GraphQL query for the Apollo client that fetches one curator's ranking entry by an
 * integer id. The id is exposed twice: as a variable map and through an input marshaller that
 * writes it into the request. The query text, operation id and name come from companion constants.
 * A response is parsed by the parser calling responseFieldMapper, which builds Data, which reads
 * RankingCuratorBySingleId, which reads Curator. Each reader and marshaller indexes its own
 * RESPONSE_FIELDS array in the same order, so these arrays, the invoke functions and the
 * marshallers must be kept in step.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.elbelio.sistacafeapplication.type.RankingIndicator
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RankingCuratorBySingleIdQuery(val id: Int) : Query<RankingCuratorBySingleIdQuery.Data, RankingCuratorBySingleIdQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "id" must match both $id in QUERY_DOCUMENT and the variableName used in Data's field
    // arguments.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
        put("id", id)
      }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // id is a non-null Int, so a value is always written, matching the Int! declaration in the
        // query.
        writer.writeInt("id", id)
      }}
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this mapper with the root reader to build Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The ByteString overloads below copy the bytes into an okio Buffer, and the adapter-less
   * overloads pass ScalarTypeAdapters.DEFAULT, so every parse call ends here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This variant and the next one fix autoPersistQueries to false and withQueryDocument to true,
   * so the full query text is always sent; only the three-argument variant lets the caller change
   * these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@RankingCuratorBySingleIdQuery,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this@RankingCuratorBySingleIdQuery,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@RankingCuratorBySingleIdQuery,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Data is both the raw and the wrapped type, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val rankingCuratorBySingleId: RankingCuratorBySingleId
  ) : Operation.Data {
    /**
     * Writes the single root object through the nested marshaller, which writes its own fields in
     * turn.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], rankingCuratorBySingleId.marshaller())
    }

    companion object {
      /**
       * The argument map nests curatorId inside an "input" object and marks it as a Variable named
       * "id", so the value is resolved from valueMap rather than being a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rankingCuratorBySingleId", "rankingCuratorBySingleId", mapOf<String,
            Any?>(
          "input" to mapOf<String, Any?>(
            "curatorId" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "id"
            )
          )
        ), false, null)
      )

      /**
       * The !! means a null root object raises NullPointerException, which matches the field's
       * non-null flag (false).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        rankingCuratorBySingleId = reader.readObject<RankingCuratorBySingleId>(RESPONSE_FIELDS[0])
        {
        RankingCuratorBySingleId.invoke(it)
      }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  /**
   * The default __typename applies only when the class is built directly; invoke always takes the
   * value from the response.
   */
  data class RankingCuratorBySingleId(
    val __typename: String = "RankingCuratorMyRank",
    val curator: Curator,
    val score: Double,
    val rank: Double,
    val diff: Double,
    val indicator: RankingIndicator
  ) {
    /**
     * Writes follow RESPONSE_FIELDS index order; indicator goes out as its rawValue string because
     * the field is an enum.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], curator.marshaller())
      it.writeDouble(RESPONSE_FIELDS[2], score)
      it.writeDouble(RESPONSE_FIELDS[3], rank)
      it.writeDouble(RESPONSE_FIELDS[4], diff)
      it.writeString(RESPONSE_FIELDS[5], indicator.rawValue)
    }

    companion object {
      /**
       * Indices 0 to 5 are shared by invoke and marshaller, so inserting or reordering a field
       * means updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("curator", "curator", null, false, null),
        ResponseField.forDouble("score", "score", null, false, null),
        ResponseField.forDouble("rank", "rank", null, false, null),
        ResponseField.forDouble("diff", "diff", null, false, null),
        ResponseField.forEnum("indicator", "indicator", null, false, null)
      )

      /**
       * Every !! here throws if the server sends null for that field; the enum text goes through
       * RankingIndicator.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): RankingCuratorBySingleId =
          RankingCuratorBySingleId(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        curator = reader.readObject<Curator>(RESPONSE_FIELDS[1]) {
          Curator.invoke(it)
        }!!,
        score = reader.readDouble(RESPONSE_FIELDS[2])!!,
        rank = reader.readDouble(RESPONSE_FIELDS[3])!!,
        diff = reader.readDouble(RESPONSE_FIELDS[4])!!,
        indicator = RankingIndicator.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
      )

      fun Mapper(): ResponseFieldMapper<RankingCuratorBySingleId> =
          ResponseFieldMapper { RankingCuratorBySingleId.invoke(it) }
    }
  }

  /**
   * image is the only nullable field in the response tree.
   */
  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      // A null image is written as null, not skipped.
      it.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * Only image is flagged optional (true), so invoke reads it without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Curator = Curator(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        image = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper { Curator.invoke(it) }
    }
  }

  companion object {
    /**
     * A fixed operation identifier, returned as-is by operationId().
     */
    const val OPERATION_ID: String =
        "d69bc6170519577e75003513c70b9b2312f3fb355362db4e40bf7292629e3755"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * trimMargin strips everything up to each | before minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query RankingCuratorBySingleId(${'$'}id:Int!) {
      |  rankingCuratorBySingleId(input: {curatorId: ${'$'}id}) {
      |    __typename
      |    curator {
      |      __typename
      |      id
      |      name
      |      image
      |    }
      |    score
      |    rank
      |    diff
      |    indicator
      |  }
      |}
      """.trimMargin())

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RankingCuratorBySingleId"
    }
  }
}
