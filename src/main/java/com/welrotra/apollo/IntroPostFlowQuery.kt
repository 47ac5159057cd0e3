/*
 * Defines one GraphQL query with no variables that asks for `me`, its user's neighborhood, name
 * and avatar, and an intro post flow of audiences and typed cards, and maps the JSON reply onto
 * immutable Kotlin data classes. The query class gives Apollo its document, name and id, and sends
 * every parse overload to SimpleOperationResponseParser, which starts at Data.Mapper. From there
 * each companion `invoke` reads its fields from a ResponseReader in the order of its private
 * RESPONSE_FIELDS array and builds children through their own `invoke`, so parsing walks the tree
 * from the top down. Each `marshaller` writes the same fields back out using the same array, so
 * reading and writing stay symmetric.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.welrotra.apollo.fragment.NearbyNeighborhoodAudienceFragment
import com.welrotra.apollo.fragment.NeighborhoodAudienceFragment
import com.welrotra.apollo.type.CardType
import com.welrotra.apollo.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Stateless apart from the companion constants, so one instance can be reused for any number of
 * requests. Its three type arguments are Data, Data and Operation.Variables, so the parsed data
 * and the wrapped data are the same type.
 */
class IntroPostFlowQuery() : Query<IntroPostFlowQuery.Data, IntroPostFlowQuery.Data, Operation.Variables> {

  /**
   * Returns the fixed OPERATION_ID rather than deriving one from the document, so editing
   * QUERY_DOCUMENT does not change what this returns.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }

  /**
   * Returns the minified text built once in the companion, not the indented source, so request
   * bodies carry the compact form.
   */
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * The query takes no arguments, so the shared empty variables object is returned and the request
   * carries nothing to serialize for variables.
   */
  override fun variables(): Operation.Variables {
    return Operation.EMPTY_VARIABLES
  }

  /**
   * Returns a fresh mapper each call; the mapper only forwards to Data.invoke, so it holds no
   * state between responses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return Data.Mapper()
  }

  /**
   * No wrapping is needed because the parsed and wrapped data types are both Data, so the value
   * passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // All four parse overloads end here: the JSON is read from the source, fields are resolved
    // through responseFieldMapper(), and custom scalars such as ids are converted with the given
    // adapters. IOException from reading the source propagates to the caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a new okio Buffer so the BufferedSource overload can do the real
    // parsing; nothing is parsed on this path itself.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // Uses the default scalar adapters. This suits callers that have not registered their own
    // adapter for the custom id type.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    // Uses the default scalar adapters and then takes the same route through an okio Buffer as the
    // ByteString overload above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Builds the body with automatic persisted queries off and the full document included, the
    // same choice as the no-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // The only overload that lets the caller choose. For example, passing true and false asks the
    // composer to send the operation id without the document text; the two flags go to
    // OperationRequestBodyComposer unchanged.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  /**
   * Root of the parsed tree. `me` is nullable, so a response such as {"me": null} parses to
   * Data(me = null) without error; callers must null-check before going deeper.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller():
        ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
          // A null `me` is written as a null object instead of being skipped, so the marshalled
          // output keeps the field.
          it.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      }
    }

    companion object {
      /**
       * The single entry is marked nullable (the fourth argument is true), which is why `invoke`
       * applies no `!!` to it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me",
          "me", null, true, null))

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Reads `me` and, when it is present, hands a nested reader to Me.invoke. The whole response
       * tree is built recursively from this one call.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(reader.readObject<Me>(RESPONSE_FIELDS[0]) { meReader -> Me(meReader) })
      }
    }
  }

  /**
   * Default `__typename` values only apply when a caller builds an instance by hand; `invoke`
   * always passes the value it read.
   */
  data class Neighborhood(
    val __typename: String = "Neighborhood",
    val id: String,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
        // writeCustom needs the CustomTypeField carrying the custom id type. It has to be kept in
        // step with the forCustomType entry at index 1.
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], shortName)
      }
    }

    companion object {
      /**
       * Index order here is the contract for both `marshaller` and `invoke`: 0 is `__typename`, 1
       * is `id`, 2 is `shortName`. Inserting a field means shifting every index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id",
          null, false, CustomType.NEXTDOORID, null), ResponseField.forString("shortName",
          "shortName", null, false, null))

      fun Mapper(): ResponseFieldMapper<Neighborhood> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * All three fields are declared non-null, so each read is forced with `!!`. A reply missing
       * `shortName` throws NullPointerException here, and that failure ends the parse of the whole
       * response.
       */
      operator fun invoke(reader: ResponseReader): Neighborhood {
        return reader.run {
          Neighborhood(
              readString(RESPONSE_FIELDS[0])!!,
              readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              readString(RESPONSE_FIELDS[2])!!
          )
        }
      }
    }
  }

  /**
   * Only `fullName` may be null; a reply like {"__typename":"PersonalName","fullName":null} yields
   * Name(fullName = null).
   */
  data class Name(
    val __typename: String = "PersonalName",
    val fullName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], fullName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("fullName",
          "fullName", null, true, null))

      fun Mapper(): ResponseFieldMapper<Name> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * `fullName` is read without `!!` to match its nullable entry at index 1. `__typename` is
       * still required.
       */
      operator fun invoke(reader: ResponseReader): Name {
        return reader.run {
          Name(
              readString(RESPONSE_FIELDS[0])!!,
              readString(RESPONSE_FIELDS[1])
          )
        }
      }
    }
  }

  /**
   * Holds just the image URL string; nothing here checks its format.
   */
  data class Image(
    val __typename: String = "Image",
    val url: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], url)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("url", "url",
          null, false, null))

      fun Mapper(): ResponseFieldMapper<Image> {
        return ResponseFieldMapper { invoke(it) }
      }

      operator fun invoke(reader: ResponseReader): Image {
        return reader.run {
          Image(
              readString(RESPONSE_FIELDS[0])!!,
              readString(RESPONSE_FIELDS[1])!!
          )
        }
      }
    }
  }

  /**
   * Nests an Image rather than a flat URL, matching the avatar { image { url } } shape of the
   * query.
   */
  data class Avatar(
    val __typename: String = "UserAvatar",
    val image: Image
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], image.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forObject("image",
          "image", null, false, null))

      fun Mapper(): ResponseFieldMapper<Avatar> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * `image` is required, so the nested read is forced. An avatar whose image is null throws
       * rather than producing an Avatar without one.
       */
      operator fun invoke(reader: ResponseReader): Avatar {
        return reader.run {
          Avatar(
              readString(RESPONSE_FIELDS[0])!!,
              readObject<Image>(RESPONSE_FIELDS[1]) { imageReader -> Image(imageReader) }!!
          )
        }
      }
    }
  }

  /**
   * `neighborhood` may be null, but `name` and `avatar` are required. A reply with a null name
   * therefore fails the whole response, not just this user.
   */
  data class User(
    val __typename: String = "UserProfile",
    val neighborhood: Neighborhood?,
    val name: Name,
    val avatar: Avatar
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null neighborhood is written as an explicit null object, keeping the output shape
        // equal to what was read.
        it.writeObject(RESPONSE_FIELDS[1], neighborhood?.marshaller())
        it.writeObject(RESPONSE_FIELDS[2], name.marshaller())
        it.writeObject(RESPONSE_FIELDS[3], avatar.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forObject("neighborhood",
          "neighborhood", null, true, null),
          ResponseField.forObject("name", "name", null, false, null),
          ResponseField.forObject("avatar", "avatar", null, false, null))

      fun Mapper(): ResponseFieldMapper<User> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Each child object gets its own nested reader and its own invoke. Only the neighborhood
       * read lacks `!!`, which matches the nullable flag at index 1.
       */
      operator fun invoke(reader: ResponseReader): User {
        return reader.run {
          User(
              readString(RESPONSE_FIELDS[0])!!,
              readObject<Neighborhood>(RESPONSE_FIELDS[1]) { neighborhoodReader ->
                Neighborhood(neighborhoodReader) },
              readObject<Name>(RESPONSE_FIELDS[2]) { nameReader -> Name(nameReader) }!!,
              readObject<Avatar>(RESPONSE_FIELDS[3]) { avatarReader -> Avatar(avatarReader) }!!
          )
        }
      }
    }
  }

  /**
   * Wraps one audience entry whose content comes only from the two fragments. Which fragment is
   * filled depends on the concrete type named by `__typename`.
   */
  data class AvailableAudience(
    val __typename: String = "AvailableAudience",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written into the same writer as `__typename`, not as a nested
        // object. This mirrors how `invoke` reads them from the same reader.
        fragments.marshaller().marshal(it)
      }
    }

    /**
     * Holds one slot per fragment, each nullable. For an entry of type NeighborhoodAudience,
     * normally only the first slot is filled and the other is null.
     */
    data class Fragments(
      val neighborhoodAudienceFragment: NeighborhoodAudienceFragment?,
      val nearbyNeighborhoodAudienceFragment: NearbyNeighborhoodAudienceFragment?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          // writeFragment is called for both slots even when one is null, so the order of writes
          // is fixed regardless of which audience type was read.
          it.writeFragment(neighborhoodAudienceFragment?.marshaller())
          it.writeFragment(nearbyNeighborhoodAudienceFragment?.marshaller())
        }
      }

      companion object {
        /**
         * Both entries use `__typename` as the key but carry different type conditions; the
         * condition lets the reader fill only the fragment whose type matches the object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
            "NeighborhoodAudience")))), ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("NearbyNeighborhoodAudience")))))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }

        /**
         * Reads both fragments from the same reader that already read `__typename`. Neither is
         * forced with `!!`, so an audience of a type matching neither condition yields
         * Fragments(null, null) instead of failing.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              reader.readFragment<NeighborhoodAudienceFragment>(RESPONSE_FIELDS[0]) {
                fragmentReader -> NeighborhoodAudienceFragment(fragmentReader) },
              reader.readFragment<NearbyNeighborhoodAudienceFragment>(RESPONSE_FIELDS[1]) {
                fragmentReader -> NearbyNeighborhoodAudienceFragment(fragmentReader) }
          )
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read or written by this class; the fragment fields are described by the
       * nested Fragments array.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("__typename",
          "__typename", null, false, null))

      fun Mapper(): ResponseFieldMapper<AvailableAudience> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Passes the same reader to Fragments rather than a nested one, because fragment fields sit
       * at the same JSON level as `__typename`.
       */
      operator fun invoke(reader: ResponseReader): AvailableAudience {
        return AvailableAudience(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments(reader)
        )
      }
    }
  }

  /**
   * Top level of the intro post flow: both lists and `id` and `instructions` are required, so a
   * flow that is present must be complete to parse.
   */
  data class IntroPostFlow(
    val __typename: String = "IntroPostFlow",
    val availableAudiences: List<AvailableAudience>,
    val cards: List<Card>,
    val id: String,
    val instructions: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The `values?.forEach` guard can never see null here because the property is non-null;
        // each audience is written as a nested object through its own marshaller.
        it.writeList(RESPONSE_FIELDS[1], availableAudiences) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        it.writeList(RESPONSE_FIELDS[2], cards) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
        it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[4], instructions)
      }
    }

    companion object {
      /**
       * Order is `__typename`, `availableAudiences`, `cards`, `id`, `instructions`. That differs
       * from the order of the constructor parameters only in naming, not in position, so indexes
       * and arguments line up one to one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forList(
          "availableAudiences", "availableAudiences", null, false, null),
          ResponseField.forList("cards", "cards", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID, null),
          ResponseField.forString("instructions", "instructions", null, false, null))

      fun Mapper(): ResponseFieldMapper<IntroPostFlow> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Lists are read item by item, each item through a nested reader. `!!` rejects a missing
       * list, and `map { it!! }` rejects any null element; for example, cards [card, null] throws
       * on the second entry while [] gives an empty list.
       */
      operator fun invoke(reader: ResponseReader): IntroPostFlow {
        return reader.run {
          IntroPostFlow(
              readString(RESPONSE_FIELDS[0])!!,
              readList<AvailableAudience>(RESPONSE_FIELDS[1]) { listItemReader ->
                listItemReader.readObject<AvailableAudience> { audienceReader ->
                  AvailableAudience(audienceReader) }
              }!!.map { it!! },
              readList<Card>(RESPONSE_FIELDS[2]) { listItemReader ->
                listItemReader.readObject<Card> { cardReader -> Card(cardReader) }
              }!!.map { it!! },
              readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
              readString(RESPONSE_FIELDS[4])!!
          )
        }
      }
    }
  }

  /**
   * Both children are nullable, so a `me` without a user or without an intro post flow still
   * parses. Callers must handle either being absent.
   */
  data class Me(
    val __typename: String = "Me",
    val user: User?,
    val introPostFlow: IntroPostFlow?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], user?.marshaller())
        it.writeObject(RESPONSE_FIELDS[2], introPostFlow?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forObject("user", "user",
          null, true, null),
          ResponseField.forObject("introPostFlow", "introPostFlow", null, true, null))

      fun Mapper(): ResponseFieldMapper<Me> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Neither child read is forced, matching the nullable flags at indexes 1 and 2. Only
       * `__typename` is required.
       */
      operator fun invoke(reader: ResponseReader): Me {
        return reader.run {
          Me(
              readString(RESPONSE_FIELDS[0])!!,
              readObject<User>(RESPONSE_FIELDS[1]) { userReader -> User(userReader) },
              readObject<IntroPostFlow>(RESPONSE_FIELDS[2]) { flowReader ->
                IntroPostFlow(flowReader) }
          )
        }
      }
    }
  }

  /**
   * Common card fields plus four variant slots. After parsing, at most the slot whose type matches
   * `__typename` is filled: a card with `__typename` "MediaCard" gets `asMediaCard` set and the
   * other three left null.
   */
  data class Card(
    val __typename: String = "IntroPostFlowCard",
    val introPostCardType: CardType,
    val introPostSubject: String,
    val asFreeformCard: AsFreeformCard?,
    val asMadLibCard: AsMadLibCard?,
    val asMediaCard: AsMediaCard?,
    val asIcebreakerCard: AsIcebreakerCard?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its raw string value, the reverse of the CardType.safeValueOf
        // call in `invoke`.
        it.writeString(RESPONSE_FIELDS[1], introPostCardType.rawValue)
        it.writeString(RESPONSE_FIELDS[2], introPostSubject)
        // Variant marshallers follow the common fields in a fixed order, and a null variant is
        // passed through as a null fragment.
        it.writeFragment(asFreeformCard?.marshaller())
        it.writeFragment(asMadLibCard?.marshaller())
        it.writeFragment(asMediaCard?.marshaller())
        it.writeFragment(asIcebreakerCard?.marshaller())
      }
    }

    companion object {
      /**
       * Indexes 3 to 6 all use the `__typename` key; only their type conditions tell the variants
       * apart. Their positions must match the four readFragment calls and the constructor's last
       * four parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forEnum(
          "introPostCardType", "introPostCardType", null, false, null),
          ResponseField.forString("introPostSubject", "introPostSubject", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("FreeformCard")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("MadLibCard")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("MediaCard")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("IcebreakerCard")))))

      fun Mapper(): ResponseFieldMapper<Card> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * `introPostCardType` is required and goes through CardType.safeValueOf, while the variant
       * reads are not forced. A card of a type matching none of the four conditions still parses,
       * with all variant slots null.
       */
      operator fun invoke(reader: ResponseReader): Card {
        return reader.run {
          Card(
              readString(RESPONSE_FIELDS[0])!!,
              CardType.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
              readString(RESPONSE_FIELDS[2])!!,
              readFragment<AsFreeformCard>(RESPONSE_FIELDS[3]) { fragmentReader ->
                AsFreeformCard(fragmentReader) },
              readFragment<AsMadLibCard>(RESPONSE_FIELDS[4]) { fragmentReader ->
                AsMadLibCard(fragmentReader) },
              readFragment<AsMediaCard>(RESPONSE_FIELDS[5]) { fragmentReader ->
                AsMediaCard(fragmentReader) },
              readFragment<AsIcebreakerCard>(RESPONSE_FIELDS[6]) { fragmentReader ->
                AsIcebreakerCard(fragmentReader) }
          )
        }
      }
    }
  }

  /**
   * Shared by the four card variants, so a caller holding any of them can marshal it without
   * knowing which one it is.
   */
  interface CardIntroPostFlowCard {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Repeats the common card fields because the variant is read from the same JSON object as its
   * Card. Adds an id, a placeholder and a minimum character count.
   */
  data class AsFreeformCard(
    val __typename: String = "FreeformCard",
    val introPostCardType: CardType,
    val introPostSubject: String,
    val id: String,
    val placeholder: String,
    val minCharCount: Int
  ) : CardIntroPostFlowCard {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], introPostCardType.rawValue)
        it.writeString(RESPONSE_FIELDS[2], introPostSubject)
        it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[4], placeholder)
        // Written as a plain Int. Nothing in this class checks the value for range or sign.
        it.writeInt(RESPONSE_FIELDS[5], minCharCount)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forEnum(
          "introPostCardType", "introPostCardType", null, false, null),
          ResponseField.forString("introPostSubject", "introPostSubject", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.NEXTDOORID,
          null), ResponseField.forString("placeholder", "placeholder", null, false, null),
          ResponseField.forInt("minCharCount", "minCharCount", null, false, null))

      fun Mapper(): ResponseFieldMapper<AsFreeformCard> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * Every field is required. A FreeformCard reply missing `minCharCount` throws
       * NullPointerException at `readInt(...)!!`, and that failure takes down the whole response.
       */
      operator fun invoke(reader: ResponseReader): AsFreeformCard {
        return reader.run {
          AsFreeformCard(
              readString(RESPONSE_FIELDS[0])!!,
              CardType.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
              readString(RESPONSE_FIELDS[2])!!,
              readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
              readString(RESPONSE_FIELDS[4])!!,
              readInt(RESPONSE_FIELDS[5])!!
          )
        }
      }
    }
  }

  /**
   * One dropdown inside a mad-lib option: a key plus its list of string choices.
   */
  data class DropdownChoice(
    val __typename: String = "DropdownChoice",
    val dropdownKey: String,
    val choices: List<String>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], dropdownKey)
        it.writeList(RESPONSE_FIELDS[2], choices) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeString(value) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forString("dropdownKey",
          "dropdownKey", null, false, null),
          ResponseField.forList("choices", "choices", null, false, null))

      fun Mapper(): ResponseFieldMapper<DropdownChoice> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * The choices list must be present, and each string in it must be non-null. For example,
       * ["a", null] throws at `it!!`, while [] is accepted.
       */
      operator fun invoke(reader: ResponseReader): DropdownChoice {
        return reader.run {
          DropdownChoice(
              readString(RESPONSE_FIELDS[0])!!,
              readString(RESPONSE_FIELDS[1])!!,
              readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
                listItemReader.readString() }!!.map { it!! }
          )
        }
      }
    }
  }

  /**
   * `dropdownChoice` is the only nullable list in the file. This lets an option carry no dropdowns
   * at all.
   */
  data class Option(
    val __typename: String = "MadLibOption",
    val id: String,
    val madLib: String,
    val dropdownChoice: List<DropdownChoice>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], madLib)
        it.writeList(RESPONSE_FIELDS[3], dropdownChoice) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id",
          null, false, CustomType.NEXTDOORID, null), ResponseField.forString("madLib", "madLib",
          null, false, null),
          ResponseField.forList("dropdownChoice", "dropdownChoice", null, true, null))

      fun Mapper(): ResponseFieldMapper<Option> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * The safe call `?.map` keeps a null `dropdownChoice` as null rather than throwing, but a
       * present list with a null element still throws at `it!!`.
       */
      operator fun invoke(reader: ResponseReader): Option {
        return reader.run {
          Option(
              readString(RESPONSE_FIELDS[0])!!,
              readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              readString(RESPONSE_FIELDS[2])!!,
              readList<DropdownChoice>(RESPONSE_FIELDS[3]) { listItemReader ->
                listItemReader.readObject<DropdownChoice> { choiceReader ->
                  DropdownChoice(choiceReader) }
              }?.map { it!! }
          )
        }
      }
    }
  }

  /**
   * The mad-lib variant: it carries a required list of Option entries.
   */
  data class AsMadLibCard(
    val __typename: String = "MadLibCard",
    val introPostCardType: CardType,
    val introPostSubject: String,
    val options: List<Option>
  ) : CardIntroPostFlowCard {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], introPostCardType.rawValue)
        it.writeString(RESPONSE_FIELDS[2], introPostSubject)
        it.writeList(RESPONSE_FIELDS[3], options) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forEnum(
          "introPostCardType", "introPostCardType", null, false, null),
          ResponseField.forString("introPostSubject", "introPostSubject", null, false, null),
          ResponseField.forList("options", "options", null, false, null))

      fun Mapper(): ResponseFieldMapper<AsMadLibCard> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * `options` must be present with no null entries, checked by the same `!!` and `map { it!!
       * }` pattern used for the other lists.
       */
      operator fun invoke(reader: ResponseReader): AsMadLibCard {
        return reader.run {
          AsMadLibCard(
              readString(RESPONSE_FIELDS[0])!!,
              CardType.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
              readString(RESPONSE_FIELDS[2])!!,
              readList<Option>(RESPONSE_FIELDS[3]) { listItemReader ->
                listItemReader.readObject<Option> { optionReader -> Option(optionReader) }
              }!!.map { it!! }
          )
        }
      }
    }
  }

  /**
   * Same shape as Option2 but a separate type bound to MediaCardOption. That keeps AsMediaCard and
   * AsIcebreakerCard options from being mixed up.
   */
  data class Option1(
    val __typename: String = "MediaCardOption",
    val id: String,
    val placeholder: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], placeholder)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id",
          null, false, CustomType.NEXTDOORID, null), ResponseField.forString("placeholder",
          "placeholder", null, false, null))

      fun Mapper(): ResponseFieldMapper<Option1> {
        return ResponseFieldMapper { invoke(it) }
      }

      operator fun invoke(reader: ResponseReader): Option1 {
        return reader.run {
          Option1(
              readString(RESPONSE_FIELDS[0])!!,
              readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              readString(RESPONSE_FIELDS[2])!!
          )
        }
      }
    }
  }

  /**
   * The media card variant: its options are Option1 values, each an id with placeholder text.
   */
  data class AsMediaCard(
    val __typename: String = "MediaCard",
    val introPostCardType: CardType,
    val introPostSubject: String,
    val options: List<Option1>
  ) : CardIntroPostFlowCard {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], introPostCardType.rawValue)
        it.writeString(RESPONSE_FIELDS[2], introPostSubject)
        it.writeList(RESPONSE_FIELDS[3], options) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forEnum(
          "introPostCardType", "introPostCardType", null, false, null),
          ResponseField.forString("introPostSubject", "introPostSubject", null, false, null),
          ResponseField.forList("options", "options", null, false, null))

      fun Mapper(): ResponseFieldMapper<AsMediaCard> {
        return ResponseFieldMapper { invoke(it) }
      }

      operator fun invoke(reader: ResponseReader): AsMediaCard {
        return reader.run {
          AsMediaCard(
              readString(RESPONSE_FIELDS[0])!!,
              CardType.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
              readString(RESPONSE_FIELDS[2])!!,
              readList<Option1>(RESPONSE_FIELDS[3]) { listItemReader ->
                listItemReader.readObject<Option1> { optionReader -> Option1(optionReader) }
              }!!.map { it!! }
          )
        }
      }
    }
  }

  /**
   * Same fields as Option1 but bound to IcebreakerOption, so changes to one option type do not
   * carry over to the other.
   */
  data class Option2(
    val __typename: String = "IcebreakerOption",
    val id: String,
    val placeholder: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[2], placeholder)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id",
          null, false, CustomType.NEXTDOORID, null), ResponseField.forString("placeholder",
          "placeholder", null, false, null))

      fun Mapper(): ResponseFieldMapper<Option2> {
        return ResponseFieldMapper { invoke(it) }
      }

      operator fun invoke(reader: ResponseReader): Option2 {
        return reader.run {
          Option2(
              readString(RESPONSE_FIELDS[0])!!,
              readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              readString(RESPONSE_FIELDS[2])!!
          )
        }
      }
    }
  }

  /**
   * The icebreaker variant mirrors AsMediaCard but holds Option2 entries. Its list rules are the
   * same: required, with no null items.
   */
  data class AsIcebreakerCard(
    val __typename: String = "IcebreakerCard",
    val introPostCardType: CardType,
    val introPostSubject: String,
    val options: List<Option2>
  ) : CardIntroPostFlowCard {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], introPostCardType.rawValue)
        it.writeString(RESPONSE_FIELDS[2], introPostSubject)
        it.writeList(RESPONSE_FIELDS[3], options) { values, listItemWriter ->
          values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename", "__typename", null, false, null), ResponseField.forEnum(
          "introPostCardType", "introPostCardType", null, false, null),
          ResponseField.forString("introPostSubject", "introPostSubject", null, false, null),
          ResponseField.forList("options", "options", null, false, null))

      fun Mapper(): ResponseFieldMapper<AsIcebreakerCard> {
        return ResponseFieldMapper { invoke(it) }
      }

      operator fun invoke(reader: ResponseReader): AsIcebreakerCard {
        return reader.run {
          AsIcebreakerCard(
              readString(RESPONSE_FIELDS[0])!!,
              CardType.safeValueOf(readString(RESPONSE_FIELDS[1])!!),
              readString(RESPONSE_FIELDS[2])!!,
              readList<Option2>(RESPONSE_FIELDS[3]) { listItemReader ->
                listItemReader.readObject<Option2> { optionReader -> Option2(optionReader) }
              }!!.map { it!! }
          )
        }
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). It is not computed from QUERY_DOCUMENT here, so
     * it stays the same when the document text is edited.
     */
    const val OPERATION_ID: String =
        "621600c42db5ead138270b72108e79b6654e8ba722a1e49d59c7a4b1b74d9de3"

    /**
     * trimMargin strips everything up to and including each leading "|", and the result is then
     * minified once at class load. Both fragment definitions must stay in the text because the
     * query spreads them; the field order matches the RESPONSE_FIELDS arrays the readers use.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query IntroPostFlow {
          |  me {
          |    __typename
          |    user {
          |      __typename
          |      neighborhood {
          |        __typename
          |        id
          |        shortName
          |      }
          |      name {
          |        __typename
          |        fullName
          |      }
          |      avatar {
          |        __typename
          |        image {
          |          __typename
          |          url
          |        }
          |      }
          |    }
          |    introPostFlow {
          |      __typename
          |      availableAudiences {
          |        __typename
          |        ...NeighborhoodAudienceFragment
          |        ...NearbyNeighborhoodAudienceFragment
          |      }
          |      cards {
          |        __typename
          |        introPostCardType
          |        introPostSubject
          |        ... on FreeformCard {
          |          id
          |          placeholder
          |          minCharCount
          |        }
          |        ... on MadLibCard {
          |          options {
          |            __typename
          |            id
          |            madLib
          |            dropdownChoice {
          |              __typename
          |              dropdownKey
          |              choices
          |            }
          |          }
          |        }
          |        ... on MediaCard {
          |          options {
          |            __typename
          |            id
          |            placeholder
          |          }
          |        }
          |        ... on IcebreakerCard {
          |          options {
          |            __typename
          |            id
          |            placeholder
          |          }
          |        }
          |      }
          |      id
          |      instructions
          |    }
          |  }
          |}
          |fragment NeighborhoodAudienceFragment on NeighborhoodAudience {
          |  __typename
          |  audienceDescription {
          |    __typename
          |    text
          |  }
          |  audienceName {
          |    __typename
          |    text
          |  }
          |  isDefault
          |  neighborhoodId
          |  neighborhood {
          |    __typename
          |    id
          |    legacyId
          |  }
          |}
          |fragment NearbyNeighborhoodAudienceFragment on NearbyNeighborhoodAudience {
          |  __typename
          |  audienceName {
          |    __typename
          |    text
          |  }
          |  isDefault
          |  groupId
          |  legacyGroupId
          |  nearbyAudiences {
          |    __typename
          |    isSelected
          |    neighborhoodId
          |    neighborhoodName {
          |      __typename
          |      text
          |    }
          |    neighborhood {
          |      __typename
          |      id
          |      legacyId
          |    }
          |  }
          |}
          """.trimMargin()
    )

    /**
     * Returns the same name that follows `query` in the document. Apollo uses this name to label
     * the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "IntroPostFlow"
      }
    }
  }
}
