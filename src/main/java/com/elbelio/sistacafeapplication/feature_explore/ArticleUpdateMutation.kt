/*
 * Builds and parses the GraphQL mutation that updates an article through Apollo, with the
 * article's status fixed to Published inside the query text. The caller sets the optional Input
 * fields, and the variables object turns the defined ones into the request's variable map and
 * marshaller. The composeRequestBody methods then pack the operation, and the query document
 * unless the caller turns it off, into a request body. A reply is parsed by
 * SimpleOperationResponseParser. It then goes through responseFieldMapper into Data, whose reader
 * builds the nested ArticleUpdate from the RESPONSE_FIELDS tables, which both readers and
 * marshallers index by position.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.ArticleContentInput
import com.elbelio.sistacafeapplication.type.ArticleType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each argument defaults to Input.absent(), so an argument that is not given is left out of the
 * request entirely. A defined Input holding null is still sent, as an explicit null.
 */
data class ArticleUpdateMutation(
  val id: Input<String> = Input.absent(),
  val title: Input<String> = Input.absent(),
  val contents: Input<List<ArticleContentInput>> = Input.absent(),
  val mainCategory_ids: Input<List<String>> = Input.absent(),
  val subCategory_ids: Input<List<String>> = Input.absent(),
  val product_ids: Input<List<String>> = Input.absent(),
  val custom_product_ids: Input<List<String>> = Input.absent(),
  val og_image: Input<String> = Input.absent()
) : Mutation<ArticleUpdateMutation.Data, ArticleUpdateMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Adds a key only for defined inputs. For example, with only title defined, the result is
    // {"title": value} and the other seven keys are missing, not null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (id.defined) {
        result["id"] = id.value
      }
      if (title.defined) {
        result["title"] = title.value
      }
      if (contents.defined) {
        result["contents"] = contents.value
      }
      if (mainCategory_ids.defined) {
        result["mainCategory_ids"] = mainCategory_ids.value
      }
      if (subCategory_ids.defined) {
        result["subCategory_ids"] = subCategory_ids.value
      }
      if (product_ids.defined) {
        result["product_ids"] = product_ids.value
      }
      if (custom_product_ids.defined) {
        result["custom_product_ids"] = custom_product_ids.value
      }
      if (og_image.defined) {
        result["og_image"] = og_image.value
      }
      return result
    }

    // Writes the same defined-only keys as valueMap. The two methods must stay in step: a field
    // added to one and not the other would be sent in one form of the variables but not the other.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (id.defined) {
        it.writeString("id", id.value)
      }
      if (title.defined) {
        it.writeString("title", title.value)
      }
      if (contents.defined) {
        // A defined contents whose value is null passes a null writer, so the list is written as
        // null. Otherwise each ArticleContentInput writes itself through its own marshaller.
        it.writeList("contents", contents.value?.let { value ->
          InputFieldWriter.ListWriter {
            for (item in value) {
              it.writeObject(item.marshaller())
            }
          }
        })
      }
      // The variable keeps the name mainCategory_ids. The query document maps it onto the server
      // input field main_category_ids, and subCategory_ids is mapped the same way.
      if (mainCategory_ids.defined) {
        it.writeList("mainCategory_ids", mainCategory_ids.value?.let { value ->
          InputFieldWriter.ListWriter {
            for (item in value) {
              it.writeString(item)
            }
          }
        })
      }
      if (subCategory_ids.defined) {
        it.writeList("subCategory_ids", subCategory_ids.value?.let { value ->
          InputFieldWriter.ListWriter {
            for (item in value) {
              it.writeString(item)
            }
          }
        })
      }
      if (product_ids.defined) {
        it.writeList("product_ids", product_ids.value?.let { value ->
          InputFieldWriter.ListWriter {
            for (item in value) {
              it.writeString(item)
            }
          }
        })
      }
      if (custom_product_ids.defined) {
        it.writeList("custom_product_ids", custom_product_ids.value?.let { value ->
          InputFieldWriter.ListWriter {
            for (item in value) {
              it.writeString(item)
            }
          }
        })
      }
      if (og_image.defined) {
        it.writeString("og_image", og_image.value)
      }
    }
  }

  /**
   * Returns the fixed hash constant from the companion object, not a value computed from the query
   * at run time.
   */
  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped data type are both Data, so wrapping returns the same object.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to Data's companion invoke, which reads the articleUpdate field from the reply.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString form copies the bytes into an okio Buffer and uses the BufferedSource path. The
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a body that holds the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to use persisted queries and whether to include the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Top-level reply data. articleUpdate is non-null, so a reply without it fails while it is being
   * read.
   */
  data class Data(
    val articleUpdate: ArticleUpdate
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], articleUpdate.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors the query document: each input key names the variable that feeds
       * it. The exception is status, which is the literal "Published" and cannot be set from
       * outside.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "articleUpdate",
          fieldName = "articleUpdate",
          arguments = mapOf(
            "input" to mapOf(
              "id" to mapOf(
                "kind" to "Variable",
                "variableName" to "id"
              ),
              "title" to mapOf(
                "kind" to "Variable",
                "variableName" to "title"
              ),
              "contents" to mapOf(
                "kind" to "Variable",
                "variableName" to "contents"
              ),
              "main_category_ids" to mapOf(
                "kind" to "Variable",
                "variableName" to "mainCategory_ids"
              ),
              "sub_category_ids" to mapOf(
                "kind" to "Variable",
                "variableName" to "subCategory_ids"
              ),
              "product_ids" to mapOf(
                "kind" to "Variable",
                "variableName" to "product_ids"
              ),
              "custom_product_ids" to mapOf(
                "kind" to "Variable",
                "variableName" to "custom_product_ids"
              ),
              "og_image" to mapOf(
                "kind" to "Variable",
                "variableName" to "og_image"
              ),
              "status" to "Published"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * The !! turns a missing articleUpdate object into a NullPointerException, which matches
       * optional = false in the field table.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val articleUpdate = readObject<ArticleUpdate>(RESPONSE_FIELDS[0]) { reader ->
          ArticleUpdate(reader)
        }!!

        Data(
          articleUpdate = articleUpdate
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Article fields selected by the mutation. __typename defaults to "ArticleArticle" when built by
   * hand, but the reader always passes the value from the reply.
   */
  data class ArticleUpdate(
    val __typename: String = "ArticleArticle",
    val _id: String,
    val title: String,
    val type: ArticleType,
    val custom_tags: List<String>?
  ) {
    /**
     * Writes each field at the same index the reader uses. The enum is written as its rawValue so
     * that it can be read back as a string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], _id)
      it.writeString(RESPONSE_FIELDS[2], title)
      it.writeString(RESPONSE_FIELDS[3], type.rawValue)
      // A null custom_tags list is passed through as null, and a non-null list writes each tag as
      // a string.
      it.writeList(RESPONSE_FIELDS[4], custom_tags) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
    }

    companion object {
      /**
       * The order of this array is a shared contract: indices 0 to 4 are used by both invoke and
       * marshaller. Reordering it without updating both would mix up fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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
          responseName = "title",
          fieldName = "title",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forEnum(
          responseName = "type",
          fieldName = "type",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "custom_tags",
          fieldName = "custom_tags",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): ArticleUpdate = reader.run {
        // These four fields are non-optional, so each !! throws if the reply leaves the field out
        // or sets it to null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val _id = readString(RESPONSE_FIELDS[1])!!
        val title = readString(RESPONSE_FIELDS[2])!!
        // The enum arrives as a plain string and is turned into an ArticleType through
        // safeValueOf.
        val type =
            readString(RESPONSE_FIELDS[3])!!.let {
          ArticleType.safeValueOf(it)
        }
        // The list itself may be absent, giving null. A non-null list with a null element throws,
        // because of the !! in map.
        val custom_tags = readList<String>(RESPONSE_FIELDS[4]) { it.readString()  }?.map { it!! }

        ArticleUpdate(
          __typename = __typename,
          _id = _id,
          title = title,
          type = type,
          custom_tags = custom_tags
        )
      }

      fun Mapper(): ResponseFieldMapper<ArticleUpdate> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Fixed hash identifying this operation, returned by operationId().
     */
    const val OPERATION_ID: String =
        "185485ecbe34d6107bd7beb7ec7add1c9dd761f213e1b8480097560ba25c2294"

    /**
     * In this raw string, ${'$'} gives the literal $ of each GraphQL variable, and trimMargin
     * removes the | margins before minify compacts the text. All eight variables are declared
     * without !, so the ones left out of the request are allowed.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation ArticleUpdate(${'$'}id: String, ${'$'}title: String, ${'$'}contents: [ArticleContentInput!], ${'$'}mainCategory_ids:[String!], ${'$'}subCategory_ids:[String!], ${'$'}product_ids: [String!], ${'$'}custom_product_ids: [String!], ${'$'}og_image:String) {
          |  articleUpdate(input: {id: ${'$'}id, title: ${'$'}title, contents: ${'$'}contents, main_category_ids: ${'$'}mainCategory_ids, sub_category_ids: ${'$'}subCategory_ids, product_ids: ${'$'}product_ids, custom_product_ids: ${'$'}custom_product_ids, og_image: ${'$'}og_image, status: Published}) {
          |    __typename
          |    _id
          |    title
          |    type
          |    custom_tags
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name returned here matches the operation name ArticleUpdate in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ArticleUpdate"
    }
  }
}
