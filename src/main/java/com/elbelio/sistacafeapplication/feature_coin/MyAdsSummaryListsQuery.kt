/*
 * Defines a GraphQL query with no variables for the myAdsSummaryLists field, along with the typed
 * model its response is read into and written back out from. A request is built by
 * composeRequestBody from QUERY_DOCUMENT. A response is turned back into objects through the parse
 * overloads, which call responseFieldMapper. That mapper builds Data, which reads each list item
 * through MyAdsSummaryList.invoke, which reads its nested Summary. The marshallers go the other
 * way, writing the same fields in the same order. Each model keeps its own RESPONSE_FIELDS array,
 * which is indexed by position, so readers, writers and the query text must stay in step.
 */
package com.elbelio.sistacafeapplication.feature_coin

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.elbelio.sistacafeapplication.type.ActivityAdsSummaryCategory
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the parsed type and the wrapped type, so no conversion step sits between
 * them.
 */
class MyAdsSummaryListsQuery : Query<MyAdsSummaryListsQuery.Data, MyAdsSummaryListsQuery.Data, Operation.Variables> {
    
    override fun operationId(): String = OPERATION_ID
    
    override fun queryDocument(): String = QUERY_DOCUMENT
    
    override fun name(): OperationName = OPERATION_NAME
    
    /**
     * The query takes no arguments, so the request always carries an empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    
    /**
     * Every parse overload ends here; the Apollo parser reads the JSON envelope and passes the
     * data object to responseFieldMapper, collecting any errors into the Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    
    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    
    /**
     * With persisted queries off and the document included, the full query text is always sent
     * rather than only OPERATION_ID.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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
     * Lets the caller choose to send only the identifier, the document, or both; the two overloads
     * above fix these flags.
     */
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
     * Identity, because the wrapped and parsed types are the same.
     */
    override fun wrapData(data: Data?): Data? = data
    
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }
    
    public data class Data(
      public val myAdsSummaryLists: List<MyAdsSummaryList>
    ) : Operation.Data {
        public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            public override fun marshal(writer: ResponseWriter) {
                // Each element is written as a nested object through its own marshaller; the safe
                // call only matters for a null list, which the non-null property never holds.
                writer.writeList(RESPONSE_FIELDS[0], myAdsSummaryLists) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }
        
        public companion object {
            /**
             * One entry with optional = false, so the server must always return the list.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forList(
                responseName = "myAdsSummaryLists",
                fieldName = "myAdsSummaryLists",
                arguments = null,
                optional = false,
                conditions = null
              )
            )
            
            public operator fun invoke(reader: ResponseReader): Data {
                // The double-bang on the list and on each element throws a NullPointerException if
                // the field or any item is null. For example, a payload of [{…}, null] fails the
                // whole parse instead of yielding a one-item list.
                val myAdsSummaryLists = reader.readList<MyAdsSummaryList>(RESPONSE_FIELDS[0]) {
                    it.readObject<MyAdsSummaryList> { reader -> MyAdsSummaryList.invoke(reader) }
                }!!.map { it!! }
                return Data(myAdsSummaryLists = myAdsSummaryLists)
            }
            
            /**
             * Same mapping as responseFieldMapper, exposed so the list type can be read from other
             * readers.
             */
            public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }
        }
    }
    
    /**
     * The __typename default applies only to objects built by hand; invoke always passes the value
     * the server sent.
     */
    public data class MyAdsSummaryList(
      public val __typename: String = "ActivityAdsSummary",
      public val id: Int,
      public val summary: Summary,
      public val coin: Int,
      public val isCompleted: Boolean,
      public val category: ActivityAdsSummaryCategory
    ) {
        public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            public override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                writer.writeObject(RESPONSE_FIELDS[2], summary.marshaller())
                writer.writeInt(RESPONSE_FIELDS[3], coin)
                writer.writeBoolean(RESPONSE_FIELDS[4], isCompleted)
                // Writes the enum as its raw string, the inverse of the safeValueOf call in
                // invoke.
                writer.writeString(RESPONSE_FIELDS[5], category.rawValue)
            }
        }
        
        public companion object {
            /**
             * The index of each entry is the one used by marshaller and invoke below. Adding a
             * field means appending it here, reading and writing it at the new index, and adding
             * it to QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forObject("summary", "summary", null, false, null),
              ResponseField.forInt("coin", "coin", null, false, null),
              ResponseField.forBoolean("isCompleted", "isCompleted", null, false, null),
              ResponseField.forEnum("category", "category", null, false, null)
            )
            
            public operator fun invoke(reader: ResponseReader): MyAdsSummaryList {
                // All six fields are non-optional, so each read is forced non-null, and a missing
                // value throws instead of producing a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                // The nested reader hands its own ResponseReader to Summary.invoke, scoped to the
                // summary object.
                val summary = reader.readObject<Summary>(RESPONSE_FIELDS[2]) {
                    Summary.invoke(it)
                }!!
                val coin = reader.readInt(RESPONSE_FIELDS[3])!!
                val isCompleted = reader.readBoolean(RESPONSE_FIELDS[4])!!
                // The category is read as a plain string and only becomes an
                // ActivityAdsSummaryCategory through safeValueOf when the object is built.
                val category = reader.readString(RESPONSE_FIELDS[5])!!
                return MyAdsSummaryList(
                  __typename = __typename,
                  id = id,
                  summary = summary,
                  coin = coin,
                  isCompleted = isCompleted,
                  category = ActivityAdsSummaryCategory.safeValueOf(category)
                )
            }
            
            public fun Mapper(): ResponseFieldMapper<MyAdsSummaryList> = object : ResponseFieldMapper<MyAdsSummaryList> {
                public override fun map(responseReader: ResponseReader): MyAdsSummaryList = MyAdsSummaryList.invoke(responseReader)
            }
        }
    }
    
    /**
     * title and image are the only nullable fields in the response model; the others must be
     * present.
     */
    public data class Summary(
      public val __typename: String = "Summary",
      public val id: Int,
      public val title: String?,
      public val image: String?,
      public val categoryId: Int
    ) {
        public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            public override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], id)
                // A null title or image is written as an explicit null, matching optional = true
                // in the field list.
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeString(RESPONSE_FIELDS[3], image)
                writer.writeInt(RESPONSE_FIELDS[4], categoryId)
            }
        }
        
        public companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, false, null),
              ResponseField.forString("title", "title", null, true, null),
              ResponseField.forString("image", "image", null, true, null),
              ResponseField.forInt("categoryId", "categoryId", null, false, null)
            )
            
            public operator fun invoke(reader: ResponseReader): Summary {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readInt(RESPONSE_FIELDS[1])!!
                // There is no double-bang here, so a missing title or image stays null instead of
                // failing the parse.
                val title = reader.readString(RESPONSE_FIELDS[2])
                val image = reader.readString(RESPONSE_FIELDS[3])
                // categoryId is a plain Int here, separate from the parent's enum category, and is
                // required.
                val categoryId = reader.readInt(RESPONSE_FIELDS[4])!!
                return Summary(
                  __typename = __typename,
                  id = id,
                  title = title,
                  image = image,
                  categoryId = categoryId
                )
            }
            
            public fun Mapper(): ResponseFieldMapper<Summary> = object : ResponseFieldMapper<Summary> {
                public override fun map(responseReader: ResponseReader): Summary = Summary.invoke(responseReader)
            }
        }
    }
    
    public companion object {
        /**
         * Opaque identifier returned by operationId(); it is what gets sent in place of the
         * document when composeRequestBody is asked for persisted queries.
         */
        public const val OPERATION_ID: String =
                "2e4182861d7b50ac84e684a15e9e68f73254de7f557d5b2ba11278172f73a215"
        
        /**
         * trimMargin strips the leading bars and indentation, then minify compacts the whitespace.
         * The selection set here must list the same fields as the RESPONSE_FIELDS arrays, or
         * required reads will find nothing and throw.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query MyAdsSummaryLists {
          |  myAdsSummaryLists {
          |    __typename
          |    id
          |    summary {
          |      __typename
          |      id
          |      title
          |      image
          |      categoryId
          |    }
          |    coin
          |    isCompleted
          |    category
          |  }
          |}
          """.trimMargin()
        )
        
        /**
         * The name matches the operation name declared in QUERY_DOCUMENT and is returned by
         * name().
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "MyAdsSummaryLists"
        }
    }
}
