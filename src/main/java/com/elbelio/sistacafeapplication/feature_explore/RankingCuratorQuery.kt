/*
 * Defines a parameterless Apollo GraphQL query that fetches one curator ranking (id, year, month
 * and a list of ranked curators) and maps the JSON response into nested immutable data classes.
 * The request body is built from the minified QUERY_DOCUMENT, and the response goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke,
 * RankingCurator.invoke, Curator.invoke and Curator1.invoke in that nesting. Each nested class
 * keeps a private RESPONSE_FIELDS array whose indices are shared by its reader and its marshaller.
 * The marshallers reverse the mapping and write each object back through a ResponseWriter in the
 * same field order.
 */
package com.elbelio.sistacafeapplication.feature_explore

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
import com.elbelio.sistacafeapplication.type.RankingIndicator
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, and the variables type is the empty
 * Operation.Variables.
 */
class RankingCuratorQuery : Query<RankingCuratorQuery.Data, RankingCuratorQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The raw and wrapped types are the same, so the data is returned unchanged, and null stays
   * null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The query document declares no arguments, so no variables are serialised into the request.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The parser calls this root mapper for the top-level selection, and it hands the reader to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer so it can be read as a BufferedSource by
   * the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, since none of the selected fields is a custom scalar.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and true turns off automatic persisted queries and includes the full query text
   * in the body, in the argument order of the three-parameter overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val rankingCurator: RankingCurator
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], rankingCurator.marshaller())
    }

    companion object {
      /**
       * Index 0 is shared by the marshaller and invoke, and the object is declared non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("rankingCurator", "rankingCurator", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * The !! makes a missing or null rankingCurator throw NullPointerException instead of
       * producing a Data with no ranking.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        rankingCurator = reader.readObject<RankingCurator>(RESPONSE_FIELDS[0]) { p1 ->
          RankingCurator.invoke(p1)
        }!!
      )
    }
  }

  /**
   * The __typename default applies only when the class is constructed directly, because invoke
   * always passes the value read from the response.
   */
  data class RankingCurator(
    val __typename: String = "RankingCuratorRanking",
    val _id: String,
    val year: Int,
    val month: Int,
    val curators: List<Curator>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], _id)
      writer.writeInt(RESPONSE_FIELDS[2], year)
      writer.writeInt(RESPONSE_FIELDS[3], month)
      // The list lambda receives a nullable list, hence the safe call, and each Curator is written
      // as an object by its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], curators) { value, listItemWriter ->
        value?.forEach{ listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Entry order is the index contract used by both marshaller and invoke, so inserting a field
       * shifts every later index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("_id", "_id", null, false, null),
          ResponseField.forInt("year", "year", null, false, null),
          ResponseField.forInt("month", "month", null, false, null),
          ResponseField.forList("curators", "curators", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<RankingCurator> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Every field is required: for example, a null month throws at its !!, and the final map
       * with it!! rejects any null entry inside curators, while an empty list maps to an empty
       * list.
       */
      operator fun invoke(reader: ResponseReader): RankingCurator = RankingCurator(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        _id = reader.readString(RESPONSE_FIELDS[1])!!,
        year = reader.readInt(RESPONSE_FIELDS[2])!!,
        month = reader.readInt(RESPONSE_FIELDS[3])!!,
        curators = reader.readList<Curator>(RESPONSE_FIELDS[4]) { listItemReader ->
                listItemReader.readObject<Curator> { p1 ->
                    Curator.invoke(p1)
                }
            }!!.map { it!! }
      )
    }
  }

  /**
   * One ranked entry whose nested curator details may be absent while curator_id, score, rank,
   * diff and indicator are always present.
   */
  data class Curator(
    val __typename: String = "RankingCuratorExtended",
    val curator: Curator1?,
    val curator_id: Int,
    val score: Int,
    val rank: Int,
    val diff: Int,
    val indicator: RankingIndicator
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes an explicit null when the curator details are absent, which matches the nullable
      // declaration at index 1.
      writer.writeObject(RESPONSE_FIELDS[1], if(curator!=null) curator.marshaller() else null)
      writer.writeInt(RESPONSE_FIELDS[2], curator_id)
      writer.writeInt(RESPONSE_FIELDS[3], score)
      writer.writeInt(RESPONSE_FIELDS[4], rank)
      writer.writeInt(RESPONSE_FIELDS[5], diff)
      // The enum is written as its rawValue string, which is the form invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[6], indicator.rawValue)
    }

    companion object {
      /**
       * Index 1 is the only nullable field here, so invoke reads it without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("curator", "curator", null, true, null),
          ResponseField.forInt("curator_id", "curator_id", null, false, null),
          ResponseField.forInt("score", "score", null, false, null),
          ResponseField.forInt("rank", "rank", null, false, null),
          ResponseField.forInt("diff", "diff", null, false, null),
          ResponseField.forEnum("indicator", "indicator", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      operator fun invoke(reader: ResponseReader): Curator = Curator(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        curator = reader.readObject<Curator1>(RESPONSE_FIELDS[1]) { p1 ->
                Curator1.invoke(p1)
        },
        curator_id = reader.readInt(RESPONSE_FIELDS[2])!!,
        score = reader.readInt(RESPONSE_FIELDS[3])!!,
        rank = reader.readInt(RESPONSE_FIELDS[4])!!,
        diff = reader.readInt(RESPONSE_FIELDS[5])!!,
        indicator = RankingIndicator.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!)
      )
    }
  }

  data class Curator1(
    val __typename: String = "Curator",
    val id: Int,
    val image: String?,
    val name: String
  ) {
    /**
     * image may be null and is written as null in that case, unlike the other fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], image)
      writer.writeString(RESPONSE_FIELDS[3], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("image", "image", null, true, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Curator1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * image is the only optional field, and a null id, name or __typename throws
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Curator1 = Curator1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        image = reader.readString(RESPONSE_FIELDS[2]),
        name = reader.readString(RESPONSE_FIELDS[3])!!
      )
    }
  }

  companion object {
    /**
     * Sent as the operation id by operationId, independently of the query text.
     */
    const val OPERATION_ID: String =
        "98c8991c71c4e1ecf92d6dd658bf9022c0022e535f1797a632adf633cabb56dd"

    /**
     * Minified once when the companion is initialised, and each selection set must list the same
     * fields, in the same order, as the matching RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      query RankingCurator {
        rankingCurator {
          __typename
          _id
          year
          month
          curators {
            __typename
            curator {
              __typename
              id
              image
              name
            }
            curator_id
            score
            rank
            diff
            indicator
          }
        }
      }
      """
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same name as the one declared in the query document.
      override fun name(): String = "RankingCurator"
    }
  }
}
