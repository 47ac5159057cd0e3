/*
 * Converts AccountCreatedResponse to and from JSON with Moshi, mapping snake_case keys to its
 * eleven properties. Each property has its own delegate adapter, built once from the shared Moshi
 * instance. fromJson reads keys in any order into locals and records which keys appeared in a bit
 * mask. It then builds the object through the Kotlin default-argument constructor, so absent keys
 * take the class defaults; that constructor is looked up by reflection on first use and then
 * cached. toJson writes every property back under the same keys in a fixed order.
 */
package com.welrotra.nuxReskin.model

import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.AppConfiguration
import com.welrotra.model.ResidenceModel
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Building
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.Neighborhood
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.model.user.UserContext
import com.welrotra.nux.model.NuxPrivacyOptions
import com.welrotra.recommendations.model.Page
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

@Suppress("UNCHECKED_CAST")
class AccountCreatedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountCreatedResponse>() {

    /**
     * The position of each name here is the case number selectName returns in fromJson, so this
     * order must match the when branches; these are JSON keys, so neighborhood_geometry fills
     * neighborhoodBundle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profile",
        "user_context",
        "buildings",
        "neighborhoods",
        "groups",
        "configuration",
        "pages",
        "user_profiles",
        "privacy_options",
        "residence",
        "neighborhood_geometry"
    )

    /**
     * The last string passed to each moshi.adapter call is the Kotlin property name, which Moshi
     * uses in error messages; the annotation set is empty because no qualifiers apply.
     */
    private val nullableCurrentUserSessionAdapter: JsonAdapter<CurrentUserSession?> =
        moshi.adapter(CurrentUserSession::class.java, emptySet(), "profile")

    private val nullableUserContextAdapter: JsonAdapter<UserContext?> =
        moshi.adapter(UserContext::class.java, emptySet(), "userContext")

    /**
     * Map types are built with Types.newParameterizedType and boxed java.lang.Long keys, because
     * generic type arguments must be reference types.
     */
    private val mapOfLongBuildingAdapter: JsonAdapter<Map<Long, Building>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, java.lang.Long::class.java, Building::class.java),
            emptySet(),
            "buildings"
        )

    /**
     * Unlike the buildings, groups, pages and userProfiles maps, neighborhoods is nullable, so an
     * explicit JSON null is stored without error.
     */
    private val nullableMapOfLongNeighborhoodAdapter: JsonAdapter<Map<Long, Neighborhood>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                java.lang.Long::class.java,
                Neighborhood::class.java
            ),
            emptySet(),
            "neighborhoods"
        )

    private val mapOfLongGroupAdapter: JsonAdapter<Map<Long, Group>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, java.lang.Long::class.java, Group::class.java),
            emptySet(),
            "groups"
        )

    private val nullableAppConfigurationAdapter: JsonAdapter<AppConfiguration?> =
        moshi.adapter(AppConfiguration::class.java, emptySet(), "configuration")

    private val mapOfLongPageAdapter: JsonAdapter<Map<Long, Page>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, java.lang.Long::class.java, Page::class.java),
            emptySet(),
            "pages"
        )

    private val mapOfLongUserLiteModelAdapter: JsonAdapter<Map<Long, UserLiteModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                java.lang.Long::class.java,
                UserLiteModel::class.java
            ),
            emptySet(),
            "userProfiles"
        )

    private val nullableNuxPrivacyOptionsAdapter: JsonAdapter<NuxPrivacyOptions?> =
        moshi.adapter(NuxPrivacyOptions::class.java, emptySet(), "privacyOptions")

    private val nullableResidenceModelAdapter: JsonAdapter<ResidenceModel?> =
        moshi.adapter(ResidenceModel::class.java, emptySet(), "residence")

    /**
     * This adapter reads and writes the neighborhood_geometry key, not a key named after the
     * property.
     */
    private val nullableNeighborhoodBundleAdapter: JsonAdapter<NeighborhoodBundle?> =
        moshi.adapter(NeighborhoodBundle::class.java, emptySet(), "neighborhoodBundle")

    /**
     * The 44 passed to buildString is only the builder's initial capacity, not a limit.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AccountCreatedResponse").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<AccountCreatedResponse>? = null

    override fun fromJson(reader: JsonReader): AccountCreatedResponse {
        // An absent key leaves its local null; mask0, not this null, decides whether the
        // constructor substitutes the property's declared default.
        var profile: CurrentUserSession? = null
        var userContext: UserContext? = null
        var buildings: Map<Long, Building>? = null
        var neighborhoods: Map<Long, Neighborhood>? = null
        var groups: Map<Long, Group>? = null
        var configuration: AppConfiguration? = null
        var pages: Map<Long, Page>? = null
        var userProfiles: Map<Long, UserLiteModel>? = null
        var privacyOptions: NuxPrivacyOptions? = null
        var residence: ResidenceModel? = null
        var neighborhoodBundle: NeighborhoodBundle? = null
        // One bit per constructor parameter; a cleared bit means the value was read and no default is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options, or returns -1
            // without consuming the name when no entry matches.
            when (reader.selectName(options)) {
                0 -> {
                    profile = nullableCurrentUserSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userContext = nullableUserContextAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit JSON null here throws a JsonDataException naming the property,
                    // its JSON key and the reader path, because the property is non-null; an
                    // absent key falls back to the default instead.
                    buildings = mapOfLongBuildingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "buildings", "buildings", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    neighborhoods = nullableMapOfLongNeighborhoodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    groups = mapOfLongGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groups", "groups", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    configuration = nullableAppConfigurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    pages = mapOfLongPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pages", "pages", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    userProfiles = mapOfLongUserLiteModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userProfiles", "user_profiles", reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    privacyOptions = nullableNuxPrivacyOptionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    residence = nullableResidenceModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    neighborhoodBundle = nullableNeighborhoodBundleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    // selectName did not consume the unknown name, so it has to be skipped before
                    // its value to keep the reader on the next name-value pair; unknown keys are
                    // therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only profile and groups were present, bits 0x1 and 0x10 are cleared and
        // mask0 is -18 (0xFFFFFFEE), so the constructor takes those two values and uses defaults
        // for the other nine parameters.
        val _constructor = constructorRef
        return if (_constructor == null) {
            // The signature is the eleven property types, an int for the default mask and the
            // DefaultConstructorMarker class; the generic Map parameters appear as raw Map.
            AccountCreatedResponse::class.java.getDeclaredConstructor(
                CurrentUserSession::class.java,
                UserContext::class.java,
                Map::class.java,
                Map::class.java,
                Map::class.java,
                AppConfiguration::class.java,
                Map::class.java,
                Map::class.java,
                NuxPrivacyOptions::class.java,
                ResidenceModel::class.java,
                NeighborhoodBundle::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        } else {
            // newInstance passes mask0 for the int parameter and null for the marker parameter;
            // for each set bit, the constructor ignores the passed argument and uses the declared
            // default.
            _constructor
        }.newInstance(
            profile,
            userContext,
            buildings,
            neighborhoods,
            groups,
            configuration,
            pages,
            userProfiles,
            privacyOptions,
            residence,
            neighborhoodBundle,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountCreatedResponse?) {
        // A null value throws NullPointerException; callers that need to write a JSON null must
        // wrap this adapter with nullSafe().
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All eleven keys are written every time, in the order of options; a null property is
        // written as a JSON null, which the writer emits, or drops together with its name,
        // depending on its serializeNulls setting.
        writer.name("profile")
        // The !! cannot fail after requireNonNull; it only narrows the type so the later reads
        // compile.
        nullableCurrentUserSessionAdapter.toJson(writer, value!!.profile)
        writer.name("user_context")
        nullableUserContextAdapter.toJson(writer, value.userContext)
        writer.name("buildings")
        mapOfLongBuildingAdapter.toJson(writer, value.buildings)
        writer.name("neighborhoods")
        nullableMapOfLongNeighborhoodAdapter.toJson(writer, value.neighborhoods)
        writer.name("groups")
        mapOfLongGroupAdapter.toJson(writer, value.groups)
        writer.name("configuration")
        nullableAppConfigurationAdapter.toJson(writer, value.configuration)
        writer.name("pages")
        mapOfLongPageAdapter.toJson(writer, value.pages)
        writer.name("user_profiles")
        mapOfLongUserLiteModelAdapter.toJson(writer, value.userProfiles)
        writer.name("privacy_options")
        nullableNuxPrivacyOptionsAdapter.toJson(writer, value.privacyOptions)
        writer.name("residence")
        nullableResidenceModelAdapter.toJson(writer, value.residence)
        // The bundle is written under neighborhood_geometry, the same key fromJson reads it from.
        writer.name("neighborhood_geometry")
        nullableNeighborhoodBundleAdapter.toJson(writer, value.neighborhoodBundle)
        writer.endObject()
    }
}
