/*
 * Converts between JSON objects and CurrentUserSessionWrapper values through Moshi. Each of the
 * fourteen properties is handled by its own adapter, taken from the shared Moshi instance at
 * construction. Reading matches each key against a fixed name table, decodes the value, and clears
 * that property's bit in an int mask. The mask then goes to the class's defaults constructor,
 * looked up by reflection once and cached, so absent keys take their declared default values.
 * Writing emits every property under its JSON key in table order, and the name table, when-branch
 * indices, mask bits and constructor parameters must stay in the same order.
 */
package com.welrotra.model.user

import com.welrotra.libraries.logger.LoggersConfig
import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.AppConfiguration
import com.welrotra.model.LaunchControl
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.NearbyLeads
import com.welrotra.model.audience.Neighborhood
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentUserSessionWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentUserSessionWrapper>() {
  /**
   * The position in this table is what selectName returns, so position 0 ("profile") maps to
   * branch 0 and mask bit 0x1, and position 13 ("video_config") maps to branch 13 and bit 0x2000.
   * JSON keys differ from property names, for example "distributed_posts" fills
   * postDistributionContext.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile",
      "user_context", "buildings", "groups", "launchControls", "feature_config",
      "loggers_config", "user_profiles", "nearby_leads", "neighborhoods",
      "configuration", "neighborhood_bundle", "distributed_posts", "video_config")

  /**
   * The third argument is the property name Moshi reports in errors from this delegate. The
   * adapters below follow the same pattern, and only those typed with a nullable result have a
   * decoded null kept rather than rejected in fromJson.
   */
  private val currentUserSessionAdapter: JsonAdapter<CurrentUserSession> =
      moshi.adapter(CurrentUserSession::class.java, emptySet(), "profile")

  private val userContextAdapter: JsonAdapter<UserContext> = moshi.adapter(UserContext::class.java,
      emptySet(), "userContext")

  /**
   * The key class is the boxed Long because a parameterized type's arguments must be reference
   * types; the same holds for the other Long-keyed maps below.
   */
  private val mapOfLongBuildingAdapter: JsonAdapter<Map<Long, Building>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
      Building::class.java), emptySet(), "buildings")

  private val mapOfLongGroupAdapter: JsonAdapter<Map<Long, Group>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
      Group::class.java), emptySet(), "groups")

  private val mutableMapOfStringLaunchControlAdapter:
      JsonAdapter<MutableMap<String, LaunchControl>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, LaunchControl::class.java), emptySet(), "launchControls")

  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "featureConfig")

  private val nullableLoggersConfigAdapter: JsonAdapter<LoggersConfig?> =
      moshi.adapter(LoggersConfig::class.java, emptySet(), "loggersConfig")

  private val mapOfLongUserLiteModelAdapter: JsonAdapter<Map<Long, UserLiteModel>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
      UserLiteModel::class.java), emptySet(), "userProfiles")

  private val nullableNearbyLeadsAdapter: JsonAdapter<NearbyLeads?> =
      moshi.adapter(NearbyLeads::class.java, emptySet(), "nearbyLeads")

  private val nullableMapOfLongNeighborhoodAdapter: JsonAdapter<Map<Long, Neighborhood>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Long::class.javaObjectType,
      Neighborhood::class.java), emptySet(), "neighborhoods")

  private val nullableAppConfigurationAdapter: JsonAdapter<AppConfiguration?> =
      moshi.adapter(AppConfiguration::class.java, emptySet(), "configuration")

  private val nullableNeighborhoodBundleAdapter: JsonAdapter<NeighborhoodBundle?> =
      moshi.adapter(NeighborhoodBundle::class.java, emptySet(), "neighborhoodBundle")

  private val nullablePostDistributionContextAdapter: JsonAdapter<PostDistributionContext?> =
      moshi.adapter(PostDistributionContext::class.java, emptySet(), "postDistributionContext")

  private val mutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "videoConfig")

  @Volatile
  private var constructorRef: Constructor<CurrentUserSessionWrapper>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CurrentUserSessionWrapper").append(')') }

  /**
   * Reads exactly one JSON object, with keys in any order. A repeated key overwrites the earlier
   * value while its bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): CurrentUserSessionWrapper {
    var profile: CurrentUserSession? = null
    var userContext: UserContext? = null
    var buildings: Map<Long, Building>? = null
    var groups: Map<Long, Group>? = null
    var launchControls: MutableMap<String, LaunchControl>? = null
    var featureConfig: Map<String, Boolean>? = null
    var loggersConfig: LoggersConfig? = null
    var userProfiles: Map<Long, UserLiteModel>? = null
    var nearbyLeads: NearbyLeads? = null
    var neighborhoods: Map<Long, Neighborhood>? = null
    var configuration: AppConfiguration? = null
    var neighborhoodBundle: NeighborhoodBundle? = null
    var postDistributionContext: PostDistributionContext? = null
    var videoConfig: MutableMap<String, String>? = null
    // All 32 bits start set, meaning "use the default", and each key read clears its bit. For
    // example, an object with only "profile" and "groups" clears 0x1 and 0x8, leaving 0xFFFFFFF6
    // (-10), so the other twelve properties fall back to their defaults.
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
          profile = currentUserSessionAdapter.fromJson(reader)
          // An explicit JSON null for a non-nullable property fails here with both the property
          // and JSON names. A missing key is not an error at this point and is left to the
          // default.
          if (profile == null) {
            throw Util.unexpectedNull("profile", "profile", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          userContext = userContextAdapter.fromJson(reader)
          if (userContext == null) {
            throw Util.unexpectedNull("userContext", "user_context", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          buildings = mapOfLongBuildingAdapter.fromJson(reader)
          if (buildings == null) {
            throw Util.unexpectedNull("buildings", "buildings", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          groups = mapOfLongGroupAdapter.fromJson(reader)
          if (groups == null) {
            throw Util.unexpectedNull("groups", "groups", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          launchControls = mutableMapOfStringLaunchControlAdapter.fromJson(reader)
          if (launchControls == null) {
            throw Util.unexpectedNull("launchControls", "launchControls", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          featureConfig = mapOfStringBooleanAdapter.fromJson(reader)
          if (featureConfig == null) {
            throw Util.unexpectedNull("featureConfig", "feature_config", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // Nullable properties accept null without a check, and the bit is still cleared, so an
          // explicit null replaces the default with null rather than falling back to it.
          loggersConfig = nullableLoggersConfigAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          userProfiles = mapOfLongUserLiteModelAdapter.fromJson(reader)
          if (userProfiles == null) {
            throw Util.unexpectedNull("userProfiles", "user_profiles", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          nearbyLeads = nullableNearbyLeadsAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          neighborhoods = nullableMapOfLongNeighborhoodAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          configuration = nullableAppConfigurationAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          neighborhoodBundle = nullableNeighborhoodBundleAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          postDistributionContext = nullablePostDistributionContextAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          videoConfig = mutableMapOfStringStringAdapter.fromJson(reader)
          if (videoConfig == null) {
            throw Util.unexpectedNull("videoConfig", "video_config", reader)
          }
          mask0 = mask0 and 0x2000.inv()
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace once hasNext reports no more names in this object.
    reader.endObject()

    // The synthetic defaults constructor fills in every property whose bit is still set in mask0.
    val localConstructor: Constructor<CurrentUserSessionWrapper> = this.constructorRef
        ?: CurrentUserSessionWrapper::class.java.getDeclaredConstructor(CurrentUserSession::class.java,
        UserContext::class.java, Map::class.java, Map::class.java, MutableMap::class.java,
        Map::class.java, LoggersConfig::class.java, Map::class.java, NearbyLeads::class.java,
        Map::class.java, AppConfiguration::class.java, NeighborhoodBundle::class.java,
        PostDistributionContext::class.java, MutableMap::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the constructor's parameter order, with nulls passed for properties whose
    // bit is still set. The trailing null fills the marker parameter that only makes this
    // constructor's signature distinct. An exception thrown while the class initializes surfaces
    // wrapped in InvocationTargetException.
    return localConstructor.newInstance(
          profile,
          userContext,
          buildings,
          groups,
          launchControls,
          featureConfig,
          loggersConfig,
          userProfiles,
          nearbyLeads,
          neighborhoods,
          configuration,
          neighborhoodBundle,
          postDistributionContext,
          videoConfig,
          mask0,
          null
          )
  }

  /**
   * Writes all fourteen names in a fixed order, however the object was read. A read-then-write
   * round trip can therefore emit keys that were absent in the input, now holding their default
   * values.
   */
  override fun toJson(writer: JsonWriter, value: CurrentUserSessionWrapper?) {
    // Null is rejected rather than written as JSON null. Callers wanting nullable output wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("profile")
    currentUserSessionAdapter.toJson(writer, value.profile)
    writer.name("user_context")
    userContextAdapter.toJson(writer, value.userContext)
    writer.name("buildings")
    mapOfLongBuildingAdapter.toJson(writer, value.buildings)
    writer.name("groups")
    mapOfLongGroupAdapter.toJson(writer, value.groups)
    writer.name("launchControls")
    mutableMapOfStringLaunchControlAdapter.toJson(writer, value.launchControls)
    writer.name("feature_config")
    mapOfStringBooleanAdapter.toJson(writer, value.featureConfig)
    writer.name("loggers_config")
    nullableLoggersConfigAdapter.toJson(writer, value.loggersConfig)
    writer.name("user_profiles")
    mapOfLongUserLiteModelAdapter.toJson(writer, value.userProfiles)
    writer.name("nearby_leads")
    nullableNearbyLeadsAdapter.toJson(writer, value.nearbyLeads)
    writer.name("neighborhoods")
    nullableMapOfLongNeighborhoodAdapter.toJson(writer, value.neighborhoods)
    writer.name("configuration")
    nullableAppConfigurationAdapter.toJson(writer, value.configuration)
    writer.name("neighborhood_bundle")
    nullableNeighborhoodBundleAdapter.toJson(writer, value.neighborhoodBundle)
    writer.name("distributed_posts")
    nullablePostDistributionContextAdapter.toJson(writer, value.postDistributionContext)
    writer.name("video_config")
    mutableMapOfStringStringAdapter.toJson(writer, value.videoConfig)
    writer.endObject()
  }
}
