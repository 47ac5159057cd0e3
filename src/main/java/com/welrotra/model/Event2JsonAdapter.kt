/*
 * Converts Event2 objects to and from JSON with Moshi, mapping 29 JSON keys onto Event2's
 * properties. The constructor asks the given Moshi for one delegate adapter per value type.
 * fromJson reads keys in any order through options and records which keys were present in a
 * bitmask. It then builds the result through Event2's default-argument constructor, which it finds
 * by reflection and caches in constructorRef. toJson writes every property back under the same
 * keys, in a fixed order, using the same delegates.
 */
package com.welrotra.model

import com.welrotra.event.model.EventCategoryModel
import com.welrotra.network.ApiConstants
import com.welrotra.network.parsing.adapter.SecondsToMs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Delegates are built once, when the adapter is created, so a Moshi without an adapter for any of
 * these types fails here rather than in fromJson or toJson.
 */
@Suppress("RedundantNullableReturnType")
class Event2JsonAdapter(moshi: Moshi) : JsonAdapter<Event2>() {
  @Volatile
  private var constructorRef: Constructor<Event2>? = null

  /**
   * The position of each name here is the index selectName returns, so the order must match the
   * numbered branches in fromJson exactly; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id",
      "origination_neighborhood_id", "host", "description", "location", "location_centroid",
      "address_1", "address_city", "address_state", "event_photo", "phone_number",
      "response_counts", "rsvp", "rsvps", "rsvp_enabled", "start_time", "end_time", "photos",
      "author", "flaggable", "flagged", "public", "can_share", "scope_text", "category",
      "creation_time", "audience", "is_new")

  /**
   * Shared by every non-null String property, not only title; the last argument only names the
   * property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Requesting the boxed Long type gives an adapter that accepts JSON null, unlike longAdapter
   * used for the non-null id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "originationNeighborhoodId")

  private val nullableEvent2LocationAdapter: JsonAdapter<Event2Location?> =
      moshi.adapter(Event2Location::class.java, emptySet(), "locationCentroid")

  /**
   * Keys are read as ApiConstants.RSVPStatus values and counts as boxed Ints, since a map's type
   * arguments cannot be primitive.
   */
  private val mutableMapOfRSVPStatusIntAdapter: JsonAdapter<MutableMap<ApiConstants.RSVPStatus,
      Int>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
      ApiConstants.RSVPStatus::class.java, Int::class.javaObjectType), emptySet(), "responseCounts")

  private val nullableEvent2RSVPAdapter: JsonAdapter<Event2RSVP?> =
      moshi.adapter(Event2RSVP::class.java, emptySet(), "rsvp")

  private val mutableListOfEvent2RSVPAdapter: JsonAdapter<MutableList<Event2RSVP>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Event2RSVP::class.java),
      emptySet(), "rsvps")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRsvpEnabled")

  @field:SecondsToMs
  private val dateAtSecondsToMsAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "dateAtSecondsToMsAdapter"), "startTime")

  /**
   * Same qualified Date lookup as above, kept as a separate field because end_time may be null
   * while start_time and creation_time may not.
   */
  @field:SecondsToMs
  private val nullableDateAtSecondsToMsAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableDateAtSecondsToMsAdapter"), "endTime")

  private val mutableListOfEvent2PhotoAdapter: JsonAdapter<MutableList<Event2Photo>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Event2Photo::class.java),
      emptySet(), "eventPhotos")

  private val nullableUserLiteModelAdapter: JsonAdapter<UserLiteModel?> =
      moshi.adapter(UserLiteModel::class.java, emptySet(), "author")

  private val nullableEventCategoryModelAdapter: JsonAdapter<EventCategoryModel?> =
      moshi.adapter(EventCategoryModel::class.java, emptySet(), "category")

  private val nullableEvent2AudienceAdapter: JsonAdapter<Event2Audience?> =
      moshi.adapter(Event2Audience::class.java, emptySet(), "audience")

  /**
   * The capacity 28 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Event2").append(')') }

  /**
   * Each recognised key is decoded by its delegate into a local and clears one bit of mask0. After
   * endObject, every local plus the mask goes to Event2's default-argument constructor, which
   * applies Event2's own defaults for the keys that never appeared.
   */
  override fun fromJson(reader: JsonReader): Event2 {
    var title: String? = null
    // Primitive parameters get non-null placeholders (0L here, false for the Booleans) because
    // reflection cannot pass null to a long or boolean. While the matching mask bit stays set, the
    // constructor ignores the placeholder.
    var id: Long? = 0L
    var originationNeighborhoodId: Long? = null
    var host: String? = null
    var description: String? = null
    var location: String? = null
    var locationCentroid: Event2Location? = null
    var addressLineOne: String? = null
    var city: String? = null
    var state: String? = null
    var eventPhotoUri: String? = null
    var phoneNumber: String? = null
    var responseCounts: MutableMap<ApiConstants.RSVPStatus, Int>? = null
    var rsvp: Event2RSVP? = null
    var rsvps: MutableList<Event2RSVP>? = null
    var isRsvpEnabled: Boolean? = false
    var startTime: Date? = null
    var endTime: Date? = null
    var eventPhotos: MutableList<Event2Photo>? = null
    var author: UserLiteModel? = null
    var isFlaggable: Boolean? = false
    var flagged: Boolean? = false
    var isPublic: Boolean? = false
    var canShare: Boolean? = false
    var scopeText: String? = null
    var category: EventCategoryModel? = null
    var creationTime: Date? = null
    var audience: Event2Audience? = null
    var isNew: Boolean? = false
    // A cleared bit marks a property read from JSON; set bits take the constructor's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is decoded twice; the later value overwrites the earlier one, and
      // the bit is already clear.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their whole value, nested objects included, so
          // the next hasNext sees the following key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property aborts parsing with an exception naming both the
          // Kotlin property and the JSON key, here both "title".
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // Example: input with only title and id ends with mask0 = -1 and ~1 and ~2 = -4
          // (0xFFFFFFFC), so the other 27 properties take Event2's defaults.
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          // A JSON null is stored as null and still clears the bit, so an explicit null replaces
          // whatever default Event2 declares for this property.
          originationNeighborhoodId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
              "location", reader)
          mask0 = mask0 and 0x000020.inv()
        }
        6 -> {
          locationCentroid = nullableEvent2LocationAdapter.fromJson(reader)
          mask0 = mask0 and 0x000040.inv()
        }
        7 -> {
          addressLineOne = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "addressLineOne", "address_1", reader)
          mask0 = mask0 and 0x000080.inv()
        }
        8 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "address_city",
              reader)
          mask0 = mask0 and 0x000100.inv()
        }
        9 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
              "address_state", reader)
          mask0 = mask0 and 0x000200.inv()
        }
        10 -> {
          eventPhotoUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "eventPhotoUri", "event_photo", reader)
          mask0 = mask0 and 0x000400.inv()
        }
        11 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phone_number", reader)
          mask0 = mask0 and 0x000800.inv()
        }
        12 -> {
          responseCounts = mutableMapOfRSVPStatusIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("responseCounts", "response_counts", reader)
          mask0 = mask0 and 0x001000.inv()
        }
        13 -> {
          rsvp = nullableEvent2RSVPAdapter.fromJson(reader)
          mask0 = mask0 and 0x002000.inv()
        }
        14 -> {
          rsvps = mutableListOfEvent2RSVPAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rsvps", "rsvps", reader)
          mask0 = mask0 and 0x004000.inv()
        }
        15 -> {
          isRsvpEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isRsvpEnabled", "rsvp_enabled", reader)
          mask0 = mask0 and 0x008000.inv()
        }
        16 -> {
          // The decoded Date comes from the adapter registered for the SecondsToMs qualifier, not
          // from Moshi's plain Date handling.
          startTime = dateAtSecondsToMsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "startTime", "start_time", reader)
          mask0 = mask0 and 0x010000.inv()
        }
        17 -> {
          endTime = nullableDateAtSecondsToMsAdapter.fromJson(reader)
          mask0 = mask0 and 0x020000.inv()
        }
        18 -> {
          eventPhotos = mutableListOfEvent2PhotoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("eventPhotos", "photos", reader)
          mask0 = mask0 and 0x040000.inv()
        }
        19 -> {
          author = nullableUserLiteModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x080000.inv()
        }
        20 -> {
          isFlaggable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFlaggable",
              "flaggable", reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          flagged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagged",
              "flagged", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
              "public", reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          canShare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canShare",
              "can_share", reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          scopeText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopeText",
              "scope_text", reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          category = nullableEventCategoryModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          // creation_time reuses the non-null qualified Date adapter, so a JSON null here throws
          // just as for start_time.
          creationTime = dateAtSecondsToMsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "creationTime", "creation_time", reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          audience = nullableEvent2AudienceAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new",
              reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        else -> { }
      }
    }
    // Consumes the closing brace; the reader must be positioned at it, which the loop guarantees
    // once hasNext returns false.
    reader.endObject()
    // The parameter list must match Event2's constructor one for one: 29 property types, with
    // primitive long and boolean where properties are non-null and boxed Long where nullable, then
    // the int mask and Kotlin's default-constructor marker. Any change to Event2's properties
    // makes this lookup throw NoSuchMethodException.
    val localConstructor: Constructor<Event2> = this.constructorRef
        ?: Event2::class.java.getDeclaredConstructor(
            String::class.java, Long::class.java, Long::class.javaObjectType, String::class.java,
            String::class.java, String::class.java, Event2Location::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            MutableMap::class.java, Event2RSVP::class.java, MutableList::class.java,
            Boolean::class.javaPrimitiveType, Date::class.java, Date::class.java,
            MutableList::class.java, UserLiteModel::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, EventCategoryModel::class.java,
            Date::class.java, Event2Audience::class.java, Boolean::class.javaPrimitiveType,
            Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Arguments follow the same order as the reflected parameter list, with mask0 telling the
    // constructor which values to replace by defaults and null filling the marker slot.
    return localConstructor.newInstance(
        title,
        id,
        originationNeighborhoodId,
        host,
        description,
        location,
        locationCentroid,
        addressLineOne,
        city,
        state,
        eventPhotoUri,
        phoneNumber,
        responseCounts,
        rsvp,
        rsvps,
        isRsvpEnabled,
        startTime,
        endTime,
        eventPhotos,
        author,
        isFlaggable,
        flagged,
        isPublic,
        canShare,
        scopeText,
        category,
        creationTime,
        audience,
        isNew,
        mask0,
        null)
  }

  /**
   * Writes all 29 keys for every value, in the options order, with no check of which ones hold
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value: Event2?): Unit {
    if (value == null) {
      // A null Event2 is rejected rather than written as JSON null; callers wanting null output
      // wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name call must be followed by exactly one value write, or the JsonWriter rejects the
    // next name.
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("origination_neighborhood_id")
    // Nullable properties still have their name written; whether a null value and its name appear
    // in the output depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value.originationNeighborhoodId)
    writer.name("host")
    stringAdapter.toJson(writer, value.host)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("location_centroid")
    nullableEvent2LocationAdapter.toJson(writer, value.locationCentroid)
    writer.name("address_1")
    stringAdapter.toJson(writer, value.addressLineOne)
    writer.name("address_city")
    stringAdapter.toJson(writer, value.city)
    writer.name("address_state")
    stringAdapter.toJson(writer, value.state)
    writer.name("event_photo")
    stringAdapter.toJson(writer, value.eventPhotoUri)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("response_counts")
    mutableMapOfRSVPStatusIntAdapter.toJson(writer, value.responseCounts)
    writer.name("rsvp")
    nullableEvent2RSVPAdapter.toJson(writer, value.rsvp)
    writer.name("rsvps")
    mutableListOfEvent2RSVPAdapter.toJson(writer, value.rsvps)
    writer.name("rsvp_enabled")
    booleanAdapter.toJson(writer, value.isRsvpEnabled)
    writer.name("start_time")
    // Dates go through the same SecondsToMs-qualified adapters used for reading, so the written
    // form is whatever that adapter produces.
    dateAtSecondsToMsAdapter.toJson(writer, value.startTime)
    writer.name("end_time")
    nullableDateAtSecondsToMsAdapter.toJson(writer, value.endTime)
    writer.name("photos")
    mutableListOfEvent2PhotoAdapter.toJson(writer, value.eventPhotos)
    writer.name("author")
    nullableUserLiteModelAdapter.toJson(writer, value.author)
    writer.name("flaggable")
    booleanAdapter.toJson(writer, value.isFlaggable)
    writer.name("flagged")
    booleanAdapter.toJson(writer, value.flagged)
    writer.name("public")
    booleanAdapter.toJson(writer, value.isPublic)
    writer.name("can_share")
    booleanAdapter.toJson(writer, value.canShare)
    writer.name("scope_text")
    stringAdapter.toJson(writer, value.scopeText)
    writer.name("category")
    nullableEventCategoryModelAdapter.toJson(writer, value.category)
    writer.name("creation_time")
    dateAtSecondsToMsAdapter.toJson(writer, value.creationTime)
    writer.name("audience")
    nullableEvent2AudienceAdapter.toJson(writer, value.audience)
    writer.name("is_new")
    booleanAdapter.toJson(writer, value.isNew)
    // Closes the object opened above; every beginObject here has exactly one matching endObject.
    writer.endObject()
  }
}
