/*
 * Defines a GraphQL query that takes one Int argument and returns the shop branches with that id,
 * each with its brand, the brand's branches and curators, and those curators' brands and branches.
 * When sending, composeRequestBody passes this object to OperationRequestBodyComposer, which reads
 * queryDocument(), name() and variables(). When receiving, parse goes through
 * SimpleOperationResponseParser and responseFieldMapper() into Data.Mapper. From there each nested
 * class's invoke builds its children. Every nested class pairs a private RESPONSE_FIELDS array
 * with an invoke reader and a marshaller writer, and all three address fields by the same array
 * index.
 */
package com.elbelio.sistacafeapplication.feature_shop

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
import com.elbelio.sistacafeapplication.type.ShopCuratorRole
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only constructor property is branchId, so the data-class equals, hashCode and copy depend on
 * it alone. Both result type parameters are Data because wrapData returns its input unchanged.
 */
data class ShopBranchesQuery(
  val branchId: Int
) : Query<ShopBranchesQuery.Data, ShopBranchesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $branchId variable declared in QUERY_DOCUMENT. For example, branchId
    // = 7 gives {"branchId": 7}.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "branchId" to branchId)

    // Writes the same single value as valueMap, under the same name, for the request body's
    // variables section.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("branchId", branchId)
    }
  }

  /**
   * Returns the minified string built once in the companion, so each call does no new minifying.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Identity, because the operation's data type and the wrapped result type are the same Data
   * class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this. Each call makes a new Data.Mapper whose map runs Data.invoke
   * on the reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { ShopBranchesQuery.Data.Mapper().map(it) }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * The other three parse overloads all end here. SimpleOperationResponseParser reads the response
   * JSON from source and uses this query's responseFieldMapper for the data part.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that they can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT. The fields here use only Int, String, Double, an enum and
   * objects or lists, and no custom scalar.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The same default-adapter path, for ByteString input.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the request body with the full query document included and automatic persisted queries
   * off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The same fixed flags as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload whose flags the caller chooses. The other two pass autoPersistQueries =
   * false and withQueryDocument = true.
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
   * Root of the response. The field is non-null, so a response without a shopBranches list fails
   * in invoke rather than producing an empty Data.
   */
  data class Data(
    val shopBranches: List<ShopBranch>
  ) : Operation.Data {
    // Writes the list back through the writer; each element is written by ShopBranch.marshaller.
    // An empty list writes no items.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], shopBranches) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * The argument map binds the field's id argument to the variable named branchId, so its
       * value comes from variables() and not from a literal. The false marks the field as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("shopBranches", "shopBranches", mapOf(
            "id" to mapOf(
                "kind" to "Variable",
                "variableName" to "branchId")), false, null)
      )

      /**
       * Each call returns a new mapper; the parsing work is in invoke below.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { ShopBranchesQuery.Data.invoke(it) }

      /**
       * Both the list and every item are forced with !!, so a null list or a null element throws
       * NullPointerException. For example, a JSON array of three branch objects becomes a
       * List<ShopBranch> of size 3, each built by ShopBranch.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          shopBranches = reader.readList(RESPONSE_FIELDS[0], object :
            ResponseReader.ListReader<ShopBranch> {
            override fun read(listItemReader: ResponseReader.ListItemReader): ShopBranch =
                listItemReader.readObject { ShopBranch.invoke(it) }!!
          })!!.map { it!! }
      )
    }
  }

  /**
   * One shop branch
   */
  data class ShopBranch(
    val __typename: String = "ShopBranch",
    val id: Int,
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
    val altitude: Double?,
    val image: String?,
    val subscriptionExpiresAt: String,
    val shopBrand: ShopBrand?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, indices 0 to 8. The nullable coordinates, image
     * and brand are passed as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeDouble(RESPONSE_FIELDS[3], latitude)
      writer.writeDouble(RESPONSE_FIELDS[4], longitude)
      writer.writeDouble(RESPONSE_FIELDS[5], altitude)
      writer.writeString(RESPONSE_FIELDS[6], image)
      writer.writeString(RESPONSE_FIELDS[7], subscriptionExpiresAt)
      // When shopBrand is null, the safe call passes null instead of a nested marshaller, so the
      // field is written as null.
      writer.writeObject(RESPONSE_FIELDS[8], shopBrand?.marshaller())
    }

    companion object {
      /**
       * Array position is the index used by both invoke and marshaller, so reordering entries
       * requires updating both. The boolean is the optional flag: true only for the coordinates,
       * image and shopBrand, which are exactly the nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, true, null),
        ResponseField.forDouble("longitude", "longitude", null, true, null),
        ResponseField.forDouble("altitude", "altitude", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("subscriptionExpiresAt", "subscriptionExpiresAt", null, false, null),
        ResponseField.forObject("shopBrand", "shopBrand", null, true, null)
      )

      /**
       * Returns a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ShopBranch> = ResponseFieldMapper.invoke { ShopBranch.invoke(it) }

      /**
       * Non-optional fields are forced with !! and throw NullPointerException if the reader
       * returns null. Optional ones pass null through, and shopBrand is read as a nested object
       * only when present.
       */
      operator fun invoke(reader: ResponseReader):
          ShopBranch = ShopBranch(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          latitude = reader.readDouble(RESPONSE_FIELDS[3]),
          longitude = reader.readDouble(RESPONSE_FIELDS[4]),
          altitude = reader.readDouble(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          subscriptionExpiresAt = reader.readString(RESPONSE_FIELDS[7])!!,
          shopBrand = reader.readObject(RESPONSE_FIELDS[8]) { reader ->
            ShopBrand.invoke(reader)
          }
      )
    }
  }

  /**
   * One shop brand
   */
  data class ShopBrand(
    val __typename: String = "ShopBrand",
    val id: Int,
    val name: String,
    val image: String?,
    val shopBranches: List<ShopBranch1>?,
    val curators: List<Curator1>?
  ) {
    /**
     * Writes index 0 to 5 in order. The two nullable lists are passed through as-is, and each
     * present item is written with its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], image)
      // value?.forEach writes nothing for a null list, and an empty list yields no items.
      writer.writeList(RESPONSE_FIELDS[4], shopBranches) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
      // Curators here are Curator1, which carry only id and role, not the deeper Curator shape.
      writer.writeList(RESPONSE_FIELDS[5], curators) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * Both list fields are marked optional, matching the nullable shopBranches and curators
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forList("shopBranches", "shopBranches", null, true, null),
        ResponseField.forList("curators", "curators", null, true, null)
      )

      /**
       * Returns a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ShopBrand> = ResponseFieldMapper.invoke { ShopBrand.invoke(it) }

      /**
       * For the two lists, ?.map leaves a missing list as null. Inside a present list, !! still
       * makes any null element throw.
       */
      operator fun invoke(reader: ResponseReader):
          ShopBrand = ShopBrand(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          image = reader.readString(RESPONSE_FIELDS[3]),
          shopBranches = reader.readList(RESPONSE_FIELDS[4], object : ResponseReader.ListReader<ShopBranch1> {
            // Each element is read as a nested object and turned into ShopBranch1, the branch
            // shape that also carries curators.
            override fun read(listItemReader: ResponseReader.ListItemReader): ShopBranch1 =
                listItemReader.readObject { reader ->
              ShopBranch1.invoke(reader)
            }!!
          })?.map { it!! },
          curators = reader.readList(RESPONSE_FIELDS[5], object : ResponseReader.ListReader<Curator1> {
            // Each element becomes a Curator1 built from __typename, id and shopRole.
            override fun read(listItemReader: ResponseReader.ListItemReader): Curator1 =
                listItemReader.readObject { reader ->
              Curator1.invoke(reader)
            }!!
          })?.map { it!! }
      )
    }
  }

  /**
   * One shop branch
   */
  data class ShopBranch1(
    val __typename: String = "ShopBranch",
    val id: Int,
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
    val altitude: Double?,
    val image: String?,
    val subscriptionExpiresAt: String,
    val curators: List<Curator>?
  ) {
    /**
     * Writes the same eight branch fields as ShopBranch at the same indices. Index 8 is the
     * curators list instead of shopBrand.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeDouble(RESPONSE_FIELDS[3], latitude)
      writer.writeDouble(RESPONSE_FIELDS[4], longitude)
      writer.writeDouble(RESPONSE_FIELDS[5], altitude)
      writer.writeString(RESPONSE_FIELDS[6], image)
      writer.writeString(RESPONSE_FIELDS[7], subscriptionExpiresAt)
      // A null curators list writes no items, and each present Curator is written with its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[8], curators) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * Entry 8 is an optional list, matching the nullable curators property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, true, null),
        ResponseField.forDouble("longitude", "longitude", null, true, null),
        ResponseField.forDouble("altitude", "altitude", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("subscriptionExpiresAt", "subscriptionExpiresAt", null, false, null),
        ResponseField.forList("curators", "curators", null, true, null)
      )

      /**
       * Returns a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ShopBranch1> = ResponseFieldMapper.invoke { ShopBranch1.invoke(it) }

      /**
       * Scalars are read as in ShopBranch. Curators is a nullable list whose elements must each be
       * non-null.
       */
      operator fun invoke(reader: ResponseReader):
          ShopBranch1 = ShopBranch1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          latitude = reader.readDouble(RESPONSE_FIELDS[3]),
          longitude = reader.readDouble(RESPONSE_FIELDS[4]),
          altitude = reader.readDouble(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          subscriptionExpiresAt = reader.readString(RESPONSE_FIELDS[7])!!,
          curators = reader.readList(RESPONSE_FIELDS[8], object :
            ResponseReader.ListReader<Curator> {
            // Each curator object is read with Curator.invoke, which goes one level deeper into
            // brands and branches.
            override fun read(listItemReader: ResponseReader.ListItemReader): Curator =
                listItemReader.readObject { reader ->
              Curator.invoke(reader)
            }!!
          })?.map { it!! }
      )
    }
  }

  /**
   * Shop curator with its role
   */
  data class Curator(
    val __typename: String = "Curator",
    val id: Int,
    val shopRole: ShopCuratorRole,
    val shopBrands: List<ShopBrand1>,
    val shopBranches: List<ShopBranch2>
  ) {
    /**
     * Writes id and role, then both required lists, each item through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // The enum is written as its rawValue string, the same form that invoke reads back through
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], shopRole.rawValue)
      writer.writeList(RESPONSE_FIELDS[3], shopBrands) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
      writer.writeList(RESPONSE_FIELDS[4], shopBranches) { value, listItemWriter -> value?.forEach {
              listItemWriter.writeObject(it.marshaller()) } }
    }

    companion object {
      /**
       * shopRole is declared with forEnum. Both lists are non-optional, matching the non-null
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("shopRole", "shopRole", null, false, null),
        ResponseField.forList("shopBrands", "shopBrands", null, false, null),
        ResponseField.forList("shopBranches", "shopBranches", null, false, null)
      )

      /**
       * Returns a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Curator> = ResponseFieldMapper.invoke { Curator.invoke(it) }

      /**
       * shopRole is read as a string, forced non-null and passed to ShopCuratorRole.safeValueOf.
       * Both lists use !! on the list and on each item, so a missing list or a null element
       * throws.
       */
      operator fun invoke(reader: ResponseReader):
          Curator =
          Curator(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shopRole = ShopCuratorRole.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
          shopBrands = reader.readList(RESPONSE_FIELDS[3], object :
            ResponseReader.ListReader<ShopBrand1> {
            // Elements become ShopBrand1, the brand shape without nested lists.
            override fun read(listItemReader: ResponseReader.ListItemReader): ShopBrand1 =
                listItemReader.readObject { reader ->
              ShopBrand1.invoke(reader)
            }!!
          })!!.map { it!! },
          shopBranches = reader.readList(RESPONSE_FIELDS[4], object :
            ResponseReader.ListReader<ShopBranch2> {
            // Elements become ShopBranch2, the branch shape with scalar fields only, which ends
            // the nesting.
            override fun read(listItemReader: ResponseReader.ListItemReader): ShopBranch2 =
                listItemReader.readObject { reader ->
              ShopBranch2.invoke(reader)
            }!!
          })!!.map { it!! }
      )
    }
  }

  /**
   * One shop brand
   */
  data class ShopBrand1(
    val __typename: String = "ShopBrand",
    val id: Int,
    val name: String,
    val image: String?
  ) {
    /**
     * Writes the four brand scalars in RESPONSE_FIELDS order; image may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      /**
       * Only image is optional, matching the one nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      /**
       * Returns a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ShopBrand1> = ResponseFieldMapper.invoke { ShopBrand1.invoke(it) }

      /**
       * id, name and __typename are forced non-null; image passes through as read.
       */
      operator fun invoke(reader: ResponseReader):
          ShopBrand1 =
          ShopBrand1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          image = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  /**
   * One shop branch
   */
  data class ShopBranch2(
    val __typename: String = "ShopBranch",
    val id: Int,
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
    val altitude: Double?,
    val image: String?,
    val subscriptionExpiresAt: String
  ) {
    /**
     * Writes the eight branch scalars at the same indices as ShopBranch and ShopBranch1, with no
     * nested fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeDouble(RESPONSE_FIELDS[3], latitude)
      writer.writeDouble(RESPONSE_FIELDS[4], longitude)
      writer.writeDouble(RESPONSE_FIELDS[5], altitude)
      writer.writeString(RESPONSE_FIELDS[6], image)
      writer.writeString(RESPONSE_FIELDS[7], subscriptionExpiresAt)
    }

    companion object {
      /**
       * The same first eight entries as the other branch shapes, so the indices line up across all
       * three.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("latitude", "latitude", null, true, null),
        ResponseField.forDouble("longitude", "longitude", null, true, null),
        ResponseField.forDouble("altitude", "altitude", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("subscriptionExpiresAt", "subscriptionExpiresAt", null, false, null)
      )

      /**
       * Returns a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ShopBranch2> = ResponseFieldMapper.invoke { ShopBranch2.invoke(it) }

      /**
       * Non-null fields throw on a missing value through !!, and the coordinates and image may be
       * null.
       */
      operator fun invoke(reader: ResponseReader):
          ShopBranch2 =
          ShopBranch2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])!!,
          latitude = reader.readDouble(RESPONSE_FIELDS[3]),
          longitude = reader.readDouble(RESPONSE_FIELDS[4]),
          altitude = reader.readDouble(RESPONSE_FIELDS[5]),
          image = reader.readString(RESPONSE_FIELDS[6]),
          subscriptionExpiresAt = reader.readString(RESPONSE_FIELDS[7])!!
      )
    }
  }

  /**
   * Shop curator with its role
   */
  data class Curator1(
    val __typename: String = "Curator",
    val id: Int,
    val shopRole: ShopCuratorRole
  ) {
    /**
     * Writes id and the role as its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // rawValue is the string form that invoke turns back into the enum with safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], shopRole.rawValue)
    }

    companion object {
      /**
       * All three fields are non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forEnum("shopRole", "shopRole", null, false, null)
      )

      /**
       * Returns a mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Curator1> = ResponseFieldMapper.invoke { Curator1.invoke(it) }

      /**
       * Every field is forced non-null. The role string is converted with
       * ShopCuratorRole.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader):
          Curator1 = Curator1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          shopRole = ShopCuratorRole.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      )
    }
  }

  /**
   * Holds the per-operation constants shared by all instances of the query.
   */
  companion object {
    /**
     * A fixed string returned by operationId() and made available to the request-body composer. It
     * is constant and does not depend on branchId.
     */
    const val OPERATION_ID: String =
        "73c0116633f400ae3bd901dfd49cd6f711ac00e88903b42d44834686170212a3"

    /**
     * In the raw string, ${'$'} produces a literal $ for the variable, and trimMargin strips
     * everything up to each leading |. The minifier then compacts the text once at class load.
     * Each selection set corresponds to one class: ShopBranch, ShopBrand, ShopBranch1, Curator,
     * ShopBrand1 or ShopBranch2, and Curator1. Adding or removing a field here also requires
     * changing that class's properties, RESPONSE_FIELDS, invoke and marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query shopBranches(${'$'}branchId: Int!) {
          |  shopBranches(id: ${'$'}branchId) {
          |    __typename
          |    id
          |    name
          |    latitude
          |    longitude
          |    altitude
          |    image
          |    subscriptionExpiresAt
          |    shopBrand {
          |      __typename
          |      id
          |      name
          |      image
          |      shopBranches {
          |        __typename
          |        id
          |        name
          |        latitude
          |        longitude
          |        altitude
          |        image
          |        subscriptionExpiresAt
          |        curators {
          |          __typename
          |          id
          |          shopRole
          |          shopBrands {
          |            __typename
          |            id
          |            name
          |            image
          |          }
          |          shopBranches {
          |            __typename
          |            id
          |            name
          |            latitude
          |            longitude
          |            altitude
          |            image
          |            subscriptionExpiresAt
          |          }
          |        }
          |      }
          |      curators {
          |        __typename
          |        id
          |        shopRole
          |      }
          |    }
          |  }
          |}
        """.trimMargin())

    /**
     * The returned name matches the operation name written after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "shopBranches"
    }
  }
}
