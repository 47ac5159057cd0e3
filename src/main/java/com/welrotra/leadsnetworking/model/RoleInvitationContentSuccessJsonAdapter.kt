/*
 * Converts RoleInvitationContentSuccess objects to and from JSON objects with Moshi, mapping
 * eleven snake_case keys onto the Kotlin properties. Each property type gets its own delegate
 * adapter, built once from the given Moshi instance and shared by fromJson and toJson. Reading
 * records in a bit mask which keys appeared, then passes it to the class's default-arguments
 * constructor. Keys that are absent take the declared defaults, while keys present with null keep
 * the null. Writing always emits every key in the same fixed order.
 */
package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StandardIcon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleInvitationContentSuccessJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoleInvitationContentSuccess>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson: index 0 is invitation_id and index 10 is background_color.
   */
  private val options = JsonReader.Options.of("invitation_id", "title",
      "description", "profile_url", "badge_icon", "nearby_leads", "carousel_options", "opt_in_button",
      "opt_out_button", "on_page_load", "background_color")

  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "invitationId")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableStandardIconAdapter =
      moshi.adapter<StandardIcon?>(StandardIcon::class.java, emptySet(), "badgeIcon")

  private val nullableNearbyLeadsAdapter =
      moshi.adapter<NearbyLeads?>(NearbyLeads::class.java, emptySet(), "nearbyLeads")

  /**
   * This adapter is typed nullable, but fromJson turns an explicit null from it into an error.
   */
  private val listOfCarouselOptionAdapter =
      moshi.adapter<List<CarouselOption>?>(Types.newParameterizedType(List::class.java,
      CarouselOption::class.java), emptySet(), "carouselOptions")

  private val nullableCtaButtonAdapter =
      moshi.adapter<CtaButton?>(CtaButton::class.java, emptySet(), "optInButton")

  private val nullableOnClickActionAdapter =
      moshi.adapter<OnClickAction?>(OnClickAction::class.java, emptySet(), "onPageLoad")

  private val nullableColorModelAdapter =
      moshi.adapter<ColorModel?>(ColorModel::class.java, emptySet(), "badgeColor")

  @Volatile
  private var constructorRef: Constructor<RoleInvitationContentSuccess>? = null

  override fun fromJson(reader: JsonReader): RoleInvitationContentSuccess {
    // Bit i stands for options index i. The value -1 sets every bit, meaning every property is
    // defaulted, and each key that is read clears its bit. With only invitation_id and
    // carousel_options present, mask0 ends as -1 and ~1 and ~64 = -66.
    var mask0 = -1
    reader.beginObject()
    var invitationId: Long? = null
    var title: String? = null
    var description: String? = null
    var profileUrl: String? = null
    var badgeIcon: StandardIcon? = null
    var nearbyLeads: NearbyLeads? = null
    var carouselOptions: List<CarouselOption>? = null
    var optInButton: CtaButton? = null
    var optOutButton: CtaButton? = null
    var onPageLoad: OnClickAction? = null
    var badgeColor: ColorModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key is repeated in the object, it is read again and the last value wins.
          invitationId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          profileUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          badgeIcon = nullableStandardIconAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          nearbyLeads = nullableNearbyLeadsAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          // An explicit null here raises a JsonDataException that names both the property and the
          // JSON key. A missing key just leaves its bit set, so the constructor default applies.
          carouselOptions = listOfCarouselOptionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("carouselOptions", "carousel_options", reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          optInButton = nullableCtaButtonAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          optOutButton = nullableCtaButtonAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          onPageLoad = nullableOnClickActionAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          badgeColor = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
      }
    }
    reader.endObject()
    // Looks up the constructor that takes the eleven values plus an Int mask and a marker
    // parameter, which is the form Kotlin uses to apply default arguments. Its parameter order
    // must match the newInstance call below.
    val localConstructor = constructorRef ?:
        RoleInvitationContentSuccess::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, StandardIcon::class.java,
        NearbyLeads::class.java, List::class.java, CtaButton::class.java, CtaButton::class.java,
        OnClickAction::class.java, ColorModel::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The trailing null fills the marker slot. Wherever a mask bit is still set, the constructor
    // ignores the passed value and uses the declared default.
    return localConstructor.newInstance(invitationId,
        title,
        description,
        profileUrl,
        badgeIcon,
        nearbyLeads,
        carouselOptions,
        optInButton,
        optOutButton,
        onPageLoad,
        badgeColor,
        mask0,
        null)
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: RoleInvitationContentSuccess?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("invitation_id")
    nullableLongAdapter.toJson(writer, value.invitationId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("profile_url")
    nullableStringAdapter.toJson(writer, value.profileUrl)
    writer.name("badge_icon")
    nullableStandardIconAdapter.toJson(writer, value.badgeIcon)
    writer.name("nearby_leads")
    nullableNearbyLeadsAdapter.toJson(writer, value.nearbyLeads)
    writer.name("carousel_options")
    listOfCarouselOptionAdapter.toJson(writer, value.carouselOptions)
    writer.name("opt_in_button")
    nullableCtaButtonAdapter.toJson(writer, value.optInButton)
    writer.name("opt_out_button")
    nullableCtaButtonAdapter.toJson(writer, value.optOutButton)
    writer.name("on_page_load")
    nullableOnClickActionAdapter.toJson(writer, value.onPageLoad)
    // The badgeColor property is written under the background_color key, matching options index
    // 10.
    writer.name("background_color")
    nullableColorModelAdapter.toJson(writer, value.badgeColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RoleInvitationContentSuccess").append(')') }
}
