/*
 * Turns a JSON object of seven validation results into ValidatedData and back, using one shared
 * ValidatedField adapter for every property. fromJson records in a bit mask which keys appeared.
 * It then calls the constructor that takes that mask, so the class's own defaults fill the absent
 * properties. That constructor is found by reflection on the first decode and cached for later
 * calls, and toJson writes all seven keys in a fixed order.
 */
package com.welrotra.nuxReskin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidatedDataJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedData>() {
  /**
   * The position of each name in this list is the value selectName returns, so the when branches
   * in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "address",
      "email_address", "gender", "invite_code", "password", "social_id")

  private val nullableValidatedFieldAdapter: JsonAdapter<ValidatedField?> =
      moshi.adapter(ValidatedField::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ValidatedData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ValidatedData").append(')') }

  override fun fromJson(reader: JsonReader): ValidatedData {
    var name: ValidatedField? = null
    var address: ValidatedField? = null
    var emailAddress: ValidatedField? = null
    var gender: ValidatedField? = null
    var inviteCode: ValidatedField? = null
    var password: ValidatedField? = null
    var socialId: ValidatedField? = null
    // Every bit starts set, meaning "use the default", and each key that is read clears its bit.
    // Reading only name and password gives -1 with bits 0x01 and 0x20 cleared, that is 0xFFFFFFDE,
    // so the other five properties get their defaults.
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
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default.
          name = nullableValidatedFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          address = nullableValidatedFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          emailAddress = nullableValidatedFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          gender = nullableValidatedFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          inviteCode = nullableValidatedFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          password = nullableValidatedFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          socialId = nullableValidatedFieldAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // The lookup runs only while constructorRef is null, so two threads decoding at the same
    // moment may each look it up before either one stores it.
    val localConstructor: Constructor<ValidatedData> = this.constructorRef ?:
        ValidatedData::class.java.getDeclaredConstructor(ValidatedField::class.java,
        ValidatedField::class.java, ValidatedField::class.java, ValidatedField::class.java,
        ValidatedField::class.java, ValidatedField::class.java, ValidatedField::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that this constructor's signature requires.
    return localConstructor.newInstance(name, address, emailAddress, gender, inviteCode, password,
        socialId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ValidatedData?) {
    // Callers that hold a nullable ValidatedData must wrap this adapter with nullSafe, or this
    // check throws.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableValidatedFieldAdapter.toJson(writer, value.name)
    writer.name("address")
    nullableValidatedFieldAdapter.toJson(writer, value.address)
    writer.name("email_address")
    nullableValidatedFieldAdapter.toJson(writer, value.emailAddress)
    writer.name("gender")
    nullableValidatedFieldAdapter.toJson(writer, value.gender)
    writer.name("invite_code")
    nullableValidatedFieldAdapter.toJson(writer, value.inviteCode)
    writer.name("password")
    nullableValidatedFieldAdapter.toJson(writer, value.password)
    writer.name("social_id")
    nullableValidatedFieldAdapter.toJson(writer, value.socialId)
    writer.endObject()
  }
}
