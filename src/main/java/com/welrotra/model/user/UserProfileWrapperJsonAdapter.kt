/*
 * Converts UserProfileWrapper objects to and from JSON objects with six keys. Each key has a
 * delegate adapter obtained from the Moshi instance at construction, and fromJson and toJson route
 * every value through it. fromJson collects the values in locals, records in a bit mask which keys
 * appeared, and builds the result through a cached reflective constructor that applies the class's
 * defaults for the rest. toJson writes all six keys in a fixed order.
 */
package com.welrotra.model.user

import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Group
import com.welrotra.network.ApiConstants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileWrapper>() {
  /**
   * Each name's position is the index selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groups", "profile",
      "user_profiles", "mute_status", "report_status", "is_reported_for_move")

  private val mapOfLongGroupAdapter: JsonAdapter<Map<Long, Group>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
      Group::class.java), emptySet(), "groups")

  private val userProfileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
      emptySet(), "profile")

  private val mapOfLongUserLiteModelAdapter: JsonAdapter<Map<Long, UserLiteModel>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
      UserLiteModel::class.java), emptySet(), "userProfiles")

  private val profileMuteStatusAdapter: JsonAdapter<ApiConstants.ProfileMuteStatus> =
      moshi.adapter(ApiConstants.ProfileMuteStatus::class.java, emptySet(), "muteStatus")

  private val reportUserStatusAdapter: JsonAdapter<ApiConstants.ReportUserStatus> =
      moshi.adapter(ApiConstants.ReportUserStatus::class.java, emptySet(), "reportStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isReportedForMove")

  @Volatile
  private var constructorRef: Constructor<UserProfileWrapper>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserProfileWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): UserProfileWrapper {
    var groups: Map<Long, Group>? = null
    var profile: UserProfile? = null
    var userProfiles: Map<Long, UserLiteModel>? = null
    var muteStatus: ApiConstants.ProfileMuteStatus? = null
    var reportStatus: ApiConstants.ReportUserStatus? = null
    // Starts as false, not null, because the constructor's parameter is a primitive boolean; when
    // the key is absent its mask bit stays set and this value is ignored.
    var isReportedForMove: Boolean? = false
    // All bits start set and each key read clears one bit (1, 2, 4, 8, 16, 32 for indices 0 to 5).
    // Reading only "groups" and "profile" gives -1 and ~1 and ~2 = -4, so the other four
    // parameters keep their bits and take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws an error naming both the property and the key, whereas a
          // missing key falls back to the default; a repeated key just overwrites the earlier
          // value.
          groups = mapOfLongGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups", "groups", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          profile = userProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          userProfiles = mapOfLongUserLiteModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userProfiles", "user_profiles", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          muteStatus = profileMuteStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("muteStatus", "mute_status", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          reportStatus = reportUserStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportStatus", "report_status", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          isReportedForMove = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReportedForMove", "is_reported_for_move", reader)
          mask0 = mask0 and (32.inv())
        }
      }
    }
    reader.endObject()
    // Finds the constructor taking the six properties plus the int mask and the marker, the form
    // Kotlin uses to apply default arguments.
    val localConstructor: Constructor<UserProfileWrapper> = this.constructorRef ?:
        UserProfileWrapper::class.java.getDeclaredConstructor(Map::class.java, UserProfile::class.java,
        Map::class.java, ApiConstants.ProfileMuteStatus::class.java, ApiConstants.ReportUserStatus::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The trailing null fills the marker parameter; locals still null for absent keys are replaced
    // by defaults as mask0 directs.
    return localConstructor.newInstance(
        groups,
        profile,
        userProfiles,
        muteStatus,
        reportStatus,
        isReportedForMove,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UserProfileWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, including values that equal their defaults.
    writer.beginObject()
    writer.name("groups")
    mapOfLongGroupAdapter.toJson(writer, value.groups)
    writer.name("profile")
    userProfileAdapter.toJson(writer, value.profile)
    writer.name("user_profiles")
    mapOfLongUserLiteModelAdapter.toJson(writer, value.userProfiles)
    writer.name("mute_status")
    profileMuteStatusAdapter.toJson(writer, value.muteStatus)
    writer.name("report_status")
    reportUserStatusAdapter.toJson(writer, value.reportStatus)
    writer.name("is_reported_for_move")
    booleanAdapter.toJson(writer, value.isReportedForMove)
    writer.endObject()
  }
}
