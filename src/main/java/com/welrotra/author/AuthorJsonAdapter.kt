/*
 * Converts Author objects to and from JSON with Moshi, handing each field to a per-type adapter
 * fetched once at construction. fromJson reads keys in any order and clears one bit of a mask for
 * each known key it finds. It then passes the mask to Author's Kotlin default-argument
 * constructor, so absent keys take their declared defaults. That constructor is found by
 * reflection on first use and cached in a volatile field shared by later calls. toJson writes all
 * eight keys in a fixed order.
 */
package com.welrotra.author

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<com.welrotra.author.Author>() {
  /**
   * Key order fixes the index selectName returns, so branch i in fromJson must handle the i-th
   * name and clear bit i of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "url",
      "avatar_url", "badges", "from", "supporter_count")

  /**
   * Used for both id and url; a JSON null is stored as-is rather than rejected.
   */
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val linkTypeAdapter: com.squareup.moshi.JsonAdapter<LinkType> =
      moshi.adapter(LinkType::class.java, emptySet(), "type")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val badgesAdapter: com.squareup.moshi.JsonAdapter<Badges> =
      moshi.adapter(Badges::class.java, emptySet(), "badges")

  private val nullableLinkAdapter: com.squareup.moshi.JsonAdapter<Link?> =
      moshi.adapter(Link::class.java, emptySet(), "from")

  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "supporterCount")

  @Volatile
  private var constructorRef: Constructor<com.welrotra.author.Author>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')')
  }

  override fun fromJson(reader: JsonReader): com.welrotra.author.Author {
    var id: String? = null
    var type: LinkType? = null
    var name: String? = null
    var url: String? = null
    var avatarUrl: String? = null
    var badges: Badges? = null
    var from: Link? = null
    // Starts at 0 rather than null because reflection cannot pass null for the primitive int
    // parameter when the key is missing.
    var supporterCount: Int? = 0
    // All bits set means every parameter uses its default; reading only name clears bit 2, giving
    // 0xfffffffb, so only name overrides its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Index -1 means the key is not in options, so its name and value are both skipped and
          // unknown keys are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A present-but-null value for a non-nullable field throws, naming both the property and
          // the JSON key; a missing key instead keeps the default.
          type = linkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          avatarUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("avatarUrl", "avatar_url", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          badges = badgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges", "badges",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          from = nullableLinkAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          supporterCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("supporterCount",
              "supporter_count", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once so the null check and the call use the same value.
    val localConstructor: Constructor<com.welrotra.author.Author>? = constructorRef
    if (localConstructor == null) {
      // Eight property types, then the int mask and the marker type, matching the constructor
      // Kotlin generates for default arguments.
      val constructorToUse =
          Author::class.java.getDeclaredConstructor(String::class.java, LinkType::class.java,
          String::class.java, String::class.java, String::class.java, Badges::class.java,
          Link::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorToUse
      // The trailing null fills the marker parameter; any variable still null here has its mask
      // bit set, so the constructor substitutes that default.
      return constructorToUse.newInstance(id, type, name, url, avatarUrl, badges, from,
          supporterCount, mask0, null)
    } else {
      return localConstructor.newInstance(id, type, name, url, avatarUrl, badges, from,
          supporterCount, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: com.welrotra.author.Author?) {
    // Null Author values are rejected here; writing null needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("type")
    linkTypeAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("badges")
    badgesAdapter.toJson(writer, value.badges)
    writer.name("from")
    nullableLinkAdapter.toJson(writer, value.from)
    writer.name("supporter_count")
    intAdapter.toJson(writer, value.supporterCount)
    writer.endObject()
  }
}
