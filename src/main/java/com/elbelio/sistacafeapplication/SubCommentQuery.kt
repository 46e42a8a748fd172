/*
 * Describes a GraphQL query that fetches one page of replies under a parent comment, keyed by
 * parentCommentId and page, and turns the JSON response into typed Kotlin objects. The query
 * object supplies the query text, the variables and a mapper. SimpleOperationResponseParser feeds
 * a reader to that mapper, which builds Data, whose list items build SubComment, which in turn
 * builds Curator and SummaryCommentSticker. Each nested type keeps a RESPONSE_FIELDS array that
 * its reader and marshaller both index by position, so entries, read calls and write calls must
 * stay in the same order.
 */
package com.elbelio.sistacafeapplication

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
import com.elbelio.sistacafeapplication.type.CustomType
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode of this data class come from parentCommentId and page only, because
 * variables is declared in the body rather than in the constructor.
 */
@Suppress("DataClassPrivateConstructor", "RedundantVisibilityModifier")
data class SubCommentQuery(
  val parentCommentId: Int,
  val page: Int
) : Query<SubCommentQuery.Data, SubCommentQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // For example, SubCommentQuery(12, 2) yields the map {parentCommentId=12, page=2}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("parentCommentId", this@SubCommentQuery.parentCommentId)
      put("page", this@SubCommentQuery.page)
    }

    // Both values are written as ints to match the Int! declarations in the query text.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("parentCommentId", this@SubCommentQuery.parentCommentId)
        writer.writeInt("page", this@SubCommentQuery.page)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The query's data type and its wrapped type are both Data, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser calls this with the reader for the top-level data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader
      ->
    Data(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * The other three parse overloads end here: ByteString input is first copied into an okio
   * Buffer, and calls without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next one always send the full query text and never use persisted
   * queries; only the third lets the caller choose.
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
   * subComment is null when the server returns null for the field, which RESPONSE_FIELDS marks as
   * nullable.
   */
  public data class Data(
    public val subComment: List<SubComment>?
  ) : Operation.Data {
    // A null list is written as is; otherwise each item writes its own fields through its
    // marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], subComment) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    public companion object {
      /**
       * The argument map builds the filter object from the query variables by name, so renaming a
       * variable here without renaming it in QUERY_DOCUMENT breaks the request.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("subComment", "subComment", mapOf<String, Any>(
          "filter" to mapOf<String, Any>(
            "parentCommentId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "parentCommentId"),
            "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page")
          )
        ), true, null)
      )

      /**
       * A null list gives a null subComment, but the !! makes a null item inside a present list
       * throw NullPointerException.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        return Data(
          subComment = reader.readList<SubComment>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<SubComment> { reader ->
            SubComment(reader)
            }
            }?.map { it!! }
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The __typename default applies only to hand-built instances, because invoke always reads it
   * from the response.
   */
  public data class SubComment(
    public val __typename: String = "SummaryComment",
    public val id: Int,
    public val commentDesc: String?,
    public val curatorId: Int?,
    public val curator: Curator?,
    public val createdAt: Any?,
    public val summaryCommentSticker: SummaryCommentSticker?
  ) {
    /**
     * Writes follow the index order of RESPONSE_FIELDS, the same order invoke reads in.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], commentDesc)
      writer.writeInt(RESPONSE_FIELDS[3], curatorId)
      writer.writeObject(RESPONSE_FIELDS[4], curator?.marshaller())
      // The cast holds only while index 5 is the entry built with forCustomType; reordering the
      // array would raise ClassCastException here and in invoke.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, createdAt)
      writer.writeObject(RESPONSE_FIELDS[6], summaryCommentSticker?.marshaller())
    }

    public companion object {
      /**
       * The fourth argument is the nullable flag; it is false for __typename and id, which is why
       * invoke applies !! to exactly those two reads.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("commentDesc", "commentDesc", null, true, null),
        ResponseField.forInt("curatorId", "curatorId", null, true, null),
        ResponseField.forObject("curator", "curator", null, true, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.ISO8601DATETIME,
            null),
        ResponseField.forObject("summaryCommentSticker", "summaryCommentSticker", null, true, null)
      )

      /**
       * A response missing __typename or id throws NullPointerException, while curator and
       * summaryCommentSticker simply stay null when absent.
       */
      public operator fun invoke(reader: ResponseReader): SubComment {
        return SubComment(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          commentDesc = reader.readString(RESPONSE_FIELDS[2]),
          curatorId = reader.readInt(RESPONSE_FIELDS[3]),
          curator = reader.readObject<Curator>(RESPONSE_FIELDS[4]) { reader ->
            Curator(reader)
            },
          createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
          summaryCommentSticker = reader.readObject<SummaryCommentSticker>(RESPONSE_FIELDS[6]) { reader ->
            SummaryCommentSticker(reader)
            }
        )
      }

      public fun Mapper(): ResponseFieldMapper<SubComment> = ResponseFieldMapper { responseReader ->
        SubComment(responseReader)
      }
    }
  }

  /**
   * Only image may be null; name is required.
   */
  public data class Curator(
    public val __typename: String = "Curator",
    public val image: String?,
    public val name: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], image)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * A null name or __typename in the response throws NullPointerException through the !!
       * checks.
       */
      public operator fun invoke(reader: ResponseReader): Curator {
        return Curator(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          image = reader.readString(RESPONSE_FIELDS[1]),
          name = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      public fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper { responseReader ->
        Curator(responseReader)
      }
    }
  }

  /**
   * All three fields are non-null, so a sticker object without an id or image fails to parse.
   */
  public data class SummaryCommentSticker(
    public val __typename: String = "SummaryCommentSticker",
    public val id: Int,
    public val image: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], image)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("image", "image", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): SummaryCommentSticker {
        return SummaryCommentSticker(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          image = reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      public fun Mapper(): ResponseFieldMapper<SummaryCommentSticker> = ResponseFieldMapper { responseReader ->
        SummaryCommentSticker(responseReader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "627a19adab22c8ff6a8c645146e5529c9c28f3b8c8d2407326c6deee9158cfb9"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a Kotlin
     * template. trimMargin removes everything up to each |, then the result is minified. The
     * selected fields must match the RESPONSE_FIELDS of each nested type.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query SubComment(${'$'}parentCommentId:Int!, ${'$'}page:Int!) {
        |  subComment(filter: {parentCommentId: ${'$'}parentCommentId, page: ${'$'}page}) {
        |    __typename
        |    id
        |    commentDesc
        |    curatorId
        |    curator {
        |      __typename
        |      image
        |      name
        |    }
        |    createdAt
        |    summaryCommentSticker {
        |      __typename
        |      id
        |      image
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SubComment"
    }
  }
}
