/*
 * Defines a GraphQL query with no variables that fetches a list of spending ranks, each holding a
 * rank, a spend amount and a nested curator. Requests are built by OperationRequestBodyComposer
 * with the full query text and without automatic persisted queries. Responses go through
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data reads the list, each
 * SpendingRank reads its fields, and each Curator reads its own. The marshaller methods walk the
 * same tree in the other direction. In each class, the RESPONSE_FIELDS index used by invoke must
 * match the one used by marshaller.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class SpendingRanksQuery : Query<SpendingRanksQuery.Data, SpendingRanksQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Every parse overload ends up here: a ByteString is wrapped in an okio Buffer, and a missing
   * adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data>
      = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This and the no-argument form both fix autoPersistQueries to false and withQueryDocument to
   * true, so the whole document text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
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

  /**
   * This is the only overload where the caller chooses whether to send the document and whether to
   * use persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * This is the root of parsing: the parser hands the top-level reader to Data.invoke, which
   * descends into SpendingRank and Curator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * The query's data type and its wrapped type are both Data, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        it.writeString(RESPONSE_FIELDS[0], this@Curator.__typename)
        it.writeInt(RESPONSE_FIELDS[1], this@Curator.id)
        it.writeString(RESPONSE_FIELDS[2], this@Curator.name)
        it.writeString(RESPONSE_FIELDS[3], this@Curator.image)
    }

    companion object {
      /**
       * Only image is declared nullable (fourth argument true); __typename, id and name are
       * required.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false,
              null), ResponseField.forString("image", "image", null, true, null))

      operator fun invoke(reader: ResponseReader): Curator = reader.run {
          // Each required field is forced with !!, so a null or absent __typename, id or name
          // throws NullPointerException, while a null image is kept as null.
          Curator(__typename = readString(RESPONSE_FIELDS[0])!!, id = readInt(RESPONSE_FIELDS[1])!!, name = readString(RESPONSE_FIELDS[2])!!, image = readString(RESPONSE_FIELDS[3]))
      }

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke { reader ->
          Curator.invoke(reader)
      }
    }
  }

  data class SpendingRank(
    val __typename: String = "SpendingRank",
    val rank: Int,
    val spend: Int,
    val curator: Curator
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], this@SpendingRank.__typename)
      it.writeInt(RESPONSE_FIELDS[1], this@SpendingRank.rank)
      it.writeInt(RESPONSE_FIELDS[2], this@SpendingRank.spend)
      it.writeObject(RESPONSE_FIELDS[3], this@SpendingRank.curator.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false,
              null),
          ResponseField.forInt("rank", "rank", null, false, null), ResponseField.forInt("spend", "spend",
              null, false, null),
          ResponseField.forObject("curator", "curator", null, false, null))

      operator fun invoke(reader: ResponseReader): SpendingRank = reader.run {
        // The curator is read as a nested object through Curator.invoke and forced with !!, so a
        // rank without a curator fails the whole parse.
        SpendingRank(__typename = readString(RESPONSE_FIELDS[0])!!, rank = readInt(RESPONSE_FIELDS[1])!!, spend =
        		readInt(RESPONSE_FIELDS[2])!!, curator = readObject<Curator>(RESPONSE_FIELDS[3]) { reader ->
          Curator.invoke(reader)
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<SpendingRank> = ResponseFieldMapper.invoke { reader ->
          SpendingRank.invoke(reader)
      }
    }
  }

  data class Data(
    val spendingRanks: List<SpendingRank>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        // Each rank is written through its own marshaller, which in turn writes its curator with
        // writeObject, giving the same nesting the readers expect.
        it.writeList(RESPONSE_FIELDS[0], this@Data.spendingRanks) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
  }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("spendingRanks", "spendingRanks", null, false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // readList yields nullable elements, and map { it!! } turns them non-null. A response
          // such as [rank, null] therefore throws instead of dropping the null entry, and the
          // whole Data fails.
          Data(spendingRanks = readList<SpendingRank>(RESPONSE_FIELDS[0]) { listItemReader -> listItemReader.readObject<SpendingRank> { reader ->
              SpendingRank.invoke(reader)
          } }!!.map { it!! })
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
          Data.invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "b1ebe5265cc99feb618f77baa87ee90928583f82323747f6086a657022f6fd5b"

    /**
     * Being in the companion object, the text is minified once, when the class is first used. Any
     * field added to this selection also needs a matching RESPONSE_FIELDS entry, and reader and
     * marshaller steps, in the class concerned.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query SpendingRanks {\n" +
          "  spendingRanks {\n" +
          "    __typename\n" +
          "    rank\n" +
          "    spend\n" +
          "    curator {\n" +
          "      __typename\n" +
          "      id\n" +
          "      name\n" +
          "      image\n" +
          "    }\n" +
          "  }\n" +
          "}")

    val OPERATION_NAME: OperationName = object : OperationName {
        // name() on the query returns this object, so the operation is reported as SpendingRanks.
        override fun name(): String = "SpendingRanks"
    }
  }
}
