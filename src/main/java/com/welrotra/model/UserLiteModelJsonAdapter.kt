/*
 * Converts UserLiteModel to and from a JSON object whose keys are snake_case names. fromJson
 * matches each key by its index in options and decodes the value with one of the typed delegate
 * adapters. It records in mask0 which keys were seen, then builds the model through a reflectively
 * found constructor that takes that mask. toJson writes all fifteen keys in a fixed order. The
 * cached constructor in constructorRef is the only state kept between calls.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLiteModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserLiteModel>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * numbered branches in fromJson (0 is public_email, 14 is building_group_ids); reordering this
     * list would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("public_email", "first_name",
            "last_name", "invitation_join_count", "is_full_address_visible", "is_lead",
            "canonical_name", "neighborhood_name", "residence", "photo_url", "is_verified", "id",
            "neighborhood_id", "occupation", "building_group_ids")

    /**
     * One instance serves all seven string properties, from public_email through occupation.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "publicEmail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "invitationJoinCount")

    /**
     * Shared by the three boolean properties: is_full_address_visible, is_lead and is_verified.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isFullAddressVisible")

    private val residenceModelAdapter: JsonAdapter<ResidenceModel> = moshi.adapter(ResidenceModel::class.java,
            emptySet(), "residence")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Uses the boxed Long type so neighborhood_id can hold null, whereas id goes through the
     * primitive longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "neighborhoodId")

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "buildingGroupIds")

    /**
     * Filled on first use by fromJson. Volatile lets other threads see the stored reference;
     * threads that race here each look up the same constructor, so either result works.
     */
    @Volatile
    private var constructorRef: Constructor<UserLiteModel>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserLiteModel").append(')') }

    override fun fromJson(reader: JsonReader): UserLiteModel {
        reader.beginObject()
        var publicEmail_0: String? = null
        var firstName_1: String? = null
        var lastName_2: String? = null
        // For the non-null Int, Boolean and Long properties these values only fill primitive
        // slots; while a property's mask bit stays set, the constructor ignores the value passed
        // and applies its own default.
        var invitationJoinCount_3: Int? = 0
        var isFullAddressVisible_4: Boolean? = false
        var isLead_5: Boolean? = false
        var canonicalName_6: String? = null
        var neighborhoodName_7: String? = null
        var residence_8: ResidenceModel? = null
        var photoUrl_9: String? = null
        var isVerified_10: Boolean? = false
        var id_11: Long? = 0L
        var neighborhoodId_12: Long? = null
        var occupation_13: String? = null
        var buildingGroupIds_14: List<Long>? = null
        // Each bit cleared marks a property read from JSON; set bits take the constructor defaults
        var mask0 = -1
        // Keys may come in any order and any number of times; a repeated key overwrites the
        // earlier value and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    publicEmail_0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    firstName_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    lastName_2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A JSON null for a non-null property makes unexpectedNull throw, and the
                    // error names both the property and its JSON key.
                    invitationJoinCount_3 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("invitationJoinCount",
                                    "invitation_join_count", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    isFullAddressVisible_4 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFullAddressVisible",
                                    "is_full_address_visible", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    isLead_5 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isLead", "is_lead", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    canonicalName_6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    neighborhoodName_7 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    residence_8 = residenceModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("residence", "residence", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    photoUrl_9 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isVerified_10 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isVerified", "is_verified", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    id_11 = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    neighborhoodId_12 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    occupation_13 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    buildingGroupIds_14 = listOfLongAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("buildingGroupIds", "building_group_ids",
                                    reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Unknown keys are dropped: skipping the name and then the value leaves the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up at most once per adapter on the usual path and is then
        // reused from constructorRef.
        var constructorRef1: Constructor<UserLiteModel>? = constructorRef
        if (constructorRef1 == null) {
            // The signature lists the fifteen property types in declaration order, then an Int for
            // the mask, then the marker type. Int and Boolean use primitive types, and id uses
            // primitive Long while neighborhoodId uses boxed Long, so the lookup fails if any of
            // these nullabilities changes in the model.
            constructorRef1 = UserLiteModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java, ResidenceModel::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef1
        }
        // Example: input {"first_name":"A","id":7} clears bits 0x2 and 0x800, so mask0 becomes
        // ~0x802 = -2051. Every other property then gets its constructor default, and the trailing
        // null fills the marker parameter.
        return constructorRef1!!.newInstance(publicEmail_0, firstName_1, lastName_2,
                invitationJoinCount_3, isFullAddressVisible_4, isLead_5, canonicalName_6,
                neighborhoodName_7, residence_8, photoUrl_9, isVerified_10, id_11, neighborhoodId_12,
                occupation_13, buildingGroupIds_14, mask0, null)
    }

    /**
     * Unlike fromJson, this method has no default handling. Every property is written under its
     * JSON key in the same order as options, and a null model is rejected because this adapter is
     * not null-safe.
     */
    override fun toJson(writer: JsonWriter, value: UserLiteModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_email")
        nullableStringAdapter.toJson(writer, value.publicEmail)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("invitation_join_count")
        intAdapter.toJson(writer, value.invitationJoinCount)
        writer.name("is_full_address_visible")
        booleanAdapter.toJson(writer, value.isFullAddressVisible)
        writer.name("is_lead")
        booleanAdapter.toJson(writer, value.isLead)
        writer.name("canonical_name")
        nullableStringAdapter.toJson(writer, value.canonicalName)
        writer.name("neighborhood_name")
        nullableStringAdapter.toJson(writer, value.neighborhoodName)
        writer.name("residence")
        residenceModelAdapter.toJson(writer, value.residence)
        writer.name("photo_url")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("neighborhood_id")
        // A null neighborhoodId goes to the nullable adapter; whether the key then appears with a
        // null value depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.neighborhoodId)
        writer.name("occupation")
        nullableStringAdapter.toJson(writer, value.occupation)
        writer.name("building_group_ids")
        listOfLongAdapter.toJson(writer, value.buildingGroupIds)
        writer.endObject()
    }
}
