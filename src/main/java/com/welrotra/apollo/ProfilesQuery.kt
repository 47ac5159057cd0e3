/*
 * Defines a parameterless GraphQL query that fetches a request id plus the current user's profiles
 * and owned businesses, and turns the JSON response into a tree of immutable Kotlin data classes.
 * Parsing runs from parse through SimpleOperationResponseParser, which uses the mapper from
 * responseFieldMapper to build Data. Each companion invoke reads its fields from a ResponseReader
 * in RESPONSE_FIELDS order and calls the child invokes for nested objects and lists. Each
 * marshaller walks the same tree the other way, writing every field to a ResponseWriter through
 * the same descriptors. Request bodies are composed from this instance, whose QUERY_DOCUMENT and
 * OPERATION_ID come from the companion.
 */
package com.welrotra.apollo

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
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Uses Data as both the raw and the wrapped result type and declares no variables, so one instance
 * serves every request.
 */
class ProfilesQuery : Query<ProfilesQuery.Data, ProfilesQuery.Data, Operation.Variables> {
    
  /**
   * Returns the fixed identifier held in the companion, which the request body composer can read
   * from this instance.
   */
  override fun operationId(): String = OPERATION_ID
  
  /**
   * Returns the document that the companion minifies once, so each request reuses the same
   * minified text.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * Identity mapping: the raw Data is already the result type, so a null input stays null.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * The query takes no arguments, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
  
  /**
   * Each call yields a new mapper that builds the root Data, which then builds Me and every nested
   * object below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
  
  /**
   * Core parse overload that the other three funnel into; it reads the JSON from source and maps
   * it through responseFieldMapper, with scalarTypeAdapters available for custom scalar fields
   * such as legacyUserId.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, then delegates to the
   * source overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Uses the default adapters, so custom scalar fields are read only as those defaults allow.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Passes false for auto-persist and true for including the document, matching the parameter
   * order of the three-argument overload, so the full query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Only overload that lets the caller choose auto-persisting and whether the document text is
   * included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  
  /**
   * Person name object; fullName is the only field allowed to be null, since its descriptor passes
   * true where __typename passes false.
   */
  data class Name(
    val __typename: String = "PersonalName",
    val fullName: String?
  ) {
    // Writes __typename then fullName; a null fullName is handed to the writer as is.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], fullName)
    }
    
    companion object {
      /**
       * Index order is a contract: marshaller and invoke both address entries as [0] and [1], so
       * reordering this array without updating both would pair values with the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )
      
      /**
       * A null __typename fails the !! with NullPointerException while a null fullName is kept;
       * the constructor's default __typename is replaced by whatever the response holds.
       */
      operator fun invoke(reader: ResponseReader): Name {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fullName = reader.readString(RESPONSE_FIELDS[1])
        
        return Name(
          __typename = __typename,
          fullName = fullName
          )
      }
      /**
       * Wraps invoke in the ResponseFieldMapper interface so the library can call it with a
       * reader.
       */
      fun Mapper(): ResponseFieldMapper<Name> = ResponseFieldMapper {
        reader ->
        Name(reader)
      }
      
    }
  }
  
  /**
   * Neighborhood with both fields required; it appears in Profile only as a nullable field.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortName)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null)
      )
      
      /**
       * Both reads end in !!, so a response missing either shortName or __typename throws
       * NullPointerException here.
       */
      operator fun invoke(reader: ResponseReader): Neighborhood {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortName = reader.readString(RESPONSE_FIELDS[1])!!
        
        return Neighborhood(
          __typename = __typename,
          shortName = shortName
          )
      }
      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper {
        reader ->
        Neighborhood(reader)
      }
      
    }
  }
  
  /**
   * Image reference; url is required and read as a plain string.
   */
  data class Image(
    val __typename: String = "Image",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )
      
      /**
       * Same pattern as Neighborhood: any null field throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Image {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        
        return Image(
          __typename = __typename,
          url = url
          )
      }
      fun Mapper(): ResponseFieldMapper<Image> = ResponseFieldMapper {
        reader ->
        Image(reader)
      }
      
    }
  }
  
  /**
   * Avatar wrapping one required Image, serialized as a nested object rather than a scalar.
   */
  data class Avatar(
    val __typename: String = "UserAvatar",
    val image: Image
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Delegates the nested image to its own marshaller, so Image's field order governs what is
      // written inside.
      writer.writeObject(RESPONSE_FIELDS[1], image.marshaller())
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("image", "image", null, false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Avatar {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject hands Image's invoke a reader scoped to the image object; the trailing !!
        // rejects a null image because that field is required.
        val image = reader.readObject<Image>(RESPONSE_FIELDS[1]) { reader ->
          Image(reader)
        }!!
        
        return Avatar(
          __typename = __typename,
          image = image
          )
      }
      fun Mapper(): ResponseFieldMapper<Avatar> = ResponseFieldMapper {
        reader ->
        Avatar(reader)
      }
      
    }
  }
  
  /**
   * One user profile; legacyUserId is a custom scalar kept as a String, and neighborhood is the
   * only nullable child.
   */
  data class Profile(
    val __typename: String = "UserProfile",
    val legacyUserId: String,
    val name: Name,
    val neighborhood: Neighborhood?,
    val avatar: Avatar,
    val isHoodUser: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType builds
      // at index 1; putting another kind of descriptor at index 1 would make this cast throw
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyUserId)
      writer.writeObject(RESPONSE_FIELDS[2], name.marshaller())
      // neighborhood may be null, so the safe call passes a null marshaller instead of
      // dereferencing it.
      writer.writeObject(RESPONSE_FIELDS[3], neighborhood?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], avatar.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[5], isHoodUser)
    }
    
    companion object {
      /**
       * Six descriptors in the order used by both marshaller and invoke; only neighborhood, at
       * index 3, is marked nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyUserId", "legacyUserId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forObject("name", "name", null, false, null),
        ResponseField.forObject("neighborhood", "neighborhood", null, true, null),
        ResponseField.forObject("avatar", "avatar", null, false, null),
        ResponseField.forBoolean("isHoodUser", "isHoodUser", null, false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Profile {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the custom scalar as String through the field's CustomTypeField and the adapters
        // given to parse; !! rejects null.
        val legacyUserId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readObject<Name>(RESPONSE_FIELDS[2]) { reader ->
          Name(reader)
        }!!
        // No !! here, so a null or absent neighborhood yields a Profile with neighborhood null.
        val neighborhood = reader.readObject<Neighborhood>(RESPONSE_FIELDS[3]) { reader ->
          Neighborhood(reader)
        }
        val avatar = reader.readObject<Avatar>(RESPONSE_FIELDS[4]) { reader ->
          Avatar(reader)
        }!!
        // readBoolean returns a nullable Boolean, and !! unwraps it so a null isHoodUser throws
        // instead of defaulting to false.
        val isHoodUser = reader.readBoolean(RESPONSE_FIELDS[5])!!
        
        return Profile(
          __typename = __typename,
          legacyUserId = legacyUserId,
          name = name,
          neighborhood = neighborhood,
          avatar = avatar,
          isHoodUser = isHoodUser
          )
      }
      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper {
        reader ->
        Profile(reader)
      }
      
    }
  }
  
  /**
   * Business address, read as one preformatted string.
   */
  data class Address(
    val __typename: String = "PhysicalAddress",
    val formatted: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], formatted)
    }
    
    companion object {
      /**
       * The argument map on formatted mirrors formatted(format: FULL_WITHOUT_COUNTRY) in
       * QUERY_DOCUMENT; keep the two in step when changing the format.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("formatted", "formatted", mapOf<String, Any>("format" to
            "FULL_WITHOUT_COUNTRY"), false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Address {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val formatted = reader.readString(RESPONSE_FIELDS[1])!!
        
        return Address(
          __typename = __typename,
          formatted = formatted
          )
      }
      fun Mapper(): ResponseFieldMapper<Address> = ResponseFieldMapper {
        reader ->
        Address(reader)
      }
      
    }
  }
  
  /**
   * Topic attached to a business; only its name and __typename are read.
   */
  data class Topic(
    val __typename: String = "PageTopic",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )
      
      /**
       * Both fields are required, so a null name inside the topics array throws during parsing.
       */
      operator fun invoke(reader: ResponseReader): Topic {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        
        return Topic(
          __typename = __typename,
          name = name
          )
      }
      fun Mapper(): ResponseFieldMapper<Topic> = ResponseFieldMapper {
        reader ->
        Topic(reader)
      }
      
    }
  }
  
  /**
   * Business photo with a required url, structured like Image but for the BusinessMedia type.
   */
  data class AvatarPhoto(
    val __typename: String = "BusinessMedia",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null)
      )
      
      operator fun invoke(reader: ResponseReader): AvatarPhoto {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val url = reader.readString(RESPONSE_FIELDS[1])!!
        
        return AvatarPhoto(
          __typename = __typename,
          url = url
          )
      }
      fun Mapper(): ResponseFieldMapper<AvatarPhoto> = ResponseFieldMapper {
        reader ->
        AvatarPhoto(reader)
      }
      
    }
  }
  
  /**
   * One business owned by the current user; address is the only nullable field, and topics is a
   * non-null list of non-null items.
   */
  data class OwnedBusiness(
    val __typename: String = "Business",
    val legacyBusinessId: String,
    val name: String,
    val individualPage: Boolean,
    val address: Address?,
    val topics: List<Topic>,
    val avatarPhoto: AvatarPhoto
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Same cast rule as in Profile: index 1 must stay a CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyBusinessId)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeBoolean(RESPONSE_FIELDS[3], individualPage)
      writer.writeObject(RESPONSE_FIELDS[4], address?.marshaller())
      // Writes each topic as a nested object through the list item writer; a null list writes no
      // items.
      writer.writeList(RESPONSE_FIELDS[5], topics, {
        list: List<Topic>?, listItemWriter: ResponseWriter.ListItemWriter ->
        if (list != null) {
          for (item in list) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      })
      writer.writeObject(RESPONSE_FIELDS[6], avatarPhoto.marshaller())
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyBusinessId", "legacyBusinessId", null, false,
            CustomType.LEGACYINTID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("individualPage", "individualPage", null, false, null),
        ResponseField.forObject("address", "address", null, true, null),
        ResponseField.forList("topics", "topics", null, false, null),
        ResponseField.forObject("avatarPhoto", "avatarPhoto", null, false, null)
      )
      
      /**
       * Reads fields strictly by index against RESPONSE_FIELDS, nullable address first checked
       * without !!, then the required list and photo.
       */
      operator fun invoke(reader: ResponseReader): OwnedBusiness {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val legacyBusinessId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val individualPage = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val address = reader.readObject<Address>(RESPONSE_FIELDS[4]) { reader ->
          Address(reader)
        }
        // readList gives one item reader per element, each read as an object into Topic. The !!
        // rejects a null list and map { it!! } rejects any null element, so [] yields an empty
        // list but a null anywhere throws.
        val topics = reader.readList<Topic>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Topic> { reader ->
            Topic(reader)
          }
        }!!.map { it!! }
        val avatarPhoto = reader.readObject<AvatarPhoto>(RESPONSE_FIELDS[6]) { reader ->
          AvatarPhoto(reader)
        }!!
        
        return OwnedBusiness(
          __typename = __typename,
          legacyBusinessId = legacyBusinessId,
          name = name,
          individualPage = individualPage,
          address = address,
          topics = topics,
          avatarPhoto = avatarPhoto
          )
      }
      fun Mapper(): ResponseFieldMapper<OwnedBusiness> = ResponseFieldMapper {
        reader ->
        OwnedBusiness(reader)
      }
      
    }
  }
  
  /**
   * Current-user node holding both lists; neither list may be null, but either may be empty.
   */
  data class Me(
    val __typename: String = "Me",
    val profiles: List<Profile>,
    val ownedBusinesses: List<OwnedBusiness>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each profile goes through its own marshaller, so the nested Name, Neighborhood and Avatar
      // are written recursively.
      writer.writeList(RESPONSE_FIELDS[1], profiles, {
        list: List<Profile>?, listItemWriter: ResponseWriter.ListItemWriter ->
        if (list != null) {
          for (item in list) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      })
      // Same list handling for businesses, recursing into Address, Topic and AvatarPhoto.
      writer.writeList(RESPONSE_FIELDS[2], ownedBusinesses, {
        list: List<OwnedBusiness>?, listItemWriter: ResponseWriter.ListItemWriter ->
        if (list != null) {
          for (item in list) {
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      })
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("profiles", "profiles", null, false, null),
        ResponseField.forList("ownedBusinesses", "ownedBusinesses", null, false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Me {
        
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null profiles array or null element throws; for example, two profile objects produce a
        // two-item list in response order.
        val profiles = reader.readList<Profile>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Profile> { reader ->
            Profile(reader)
          }
        }!!.map { it!! }
        // Same non-null rules as profiles; each element is built by OwnedBusiness's invoke.
        val ownedBusinesses = reader.readList<OwnedBusiness>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<OwnedBusiness> { reader ->
            OwnedBusiness(reader)
          }
        }!!.map { it!! }
        
        return Me(
          __typename = __typename,
          profiles = profiles,
          ownedBusinesses = ownedBusinesses
          )
      }
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper {
        reader ->
        Me(reader)
      }
      
    }
  }
  
  /**
   * Root of the response: requestId is required, while me may be null, in which case no profile or
   * business data is parsed.
   */
  data class Data(
    val requestId: String,
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], requestId)
      // A null me is passed through as a null marshaller, mirroring the nullable descriptor at
      // index 1.
      writer.writeObject(RESPONSE_FIELDS[1], me?.marshaller())
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("requestId", "requestId", null, false, null),
        ResponseField.forObject("me", "me", null, true, null)
      )
      
      /**
       * Entry reached through Mapper; every nested object is built from here, depth first.
       */
      operator fun invoke(reader: ResponseReader): Data {
        
        val requestId = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, so a response whose me is null still parses into Data with me null.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[1]) { reader ->
          Me(reader)
        }
        
        return Data(
          requestId = requestId,
          me = me
          )
      }
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        reader ->
        Data(reader)
      }
      
    }
  }
  
  companion object {
    /**
     * Fixed identifier returned by operationId.
     */
    const val OPERATION_ID: String =
        "1ea3412021cc4b11984af5b878e994a0ca79e3b338544f5c58fd06b3ea9f46a5"
    
    /**
     * Built once when the companion initializes; trimMargin strips the | margins before minify.
     * Each field selected here has a matching descriptor in the class tree, so adding or removing
     * a field means editing both places.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query Profiles {
          |  requestId
          |  me {
          |    __typename
          |    profiles {
          |      __typename
          |      legacyUserId
          |      name {
          |        __typename
          |        fullName
          |      }
          |      neighborhood {
          |        __typename
          |        shortName
          |      }
          |      avatar {
          |        __typename
          |        image {
          |          __typename
          |          url
          |        }
          |      }
          |      isHoodUser
          |    }
          |    ownedBusinesses {
          |      __typename
          |      legacyBusinessId
          |      name
          |      individualPage
          |      address {
          |        __typename
          |        formatted(format: FULL_WITHOUT_COUNTRY)
          |      }
          |      topics {
          |        __typename
          |        name
          |      }
          |      avatarPhoto {
          |        __typename
          |        url
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )
    
    /**
     * Returns "Profiles", matching the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Profiles"
    }
  }
}
