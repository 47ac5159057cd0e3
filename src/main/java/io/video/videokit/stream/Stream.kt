/*
 * Models a stream with timestamps, type, profile, state, an optional input and named playback
 * URLs, and converts it to and from Android Parcels and Gson JSON. The Parcel writer and the
 * CREATOR reader must keep the same field order, and playbackUrls travel as a count followed by
 * key/value pairs. StreamDeserializer builds a Stream from a JSON object. When the input URL is
 * missing, it takes the input from the object that VideoKit.objects().findObject returns for the
 * same id. It also folds a username/password pair into the input URL.
 */
package io.video.videokit.stream

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.video.videokit.VideoKit
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.json.elementToString
import io.video.videokit.internal.json.getObject
import io.video.videokit.internal.json.getString
import io.video.videokit.internal.json.toJsonObject
import io.video.videokit.internal.time.DateFormats
import io.video.videokit.objects.ObjectWithId
import java.lang.reflect.Type

@PublicApi
data class Stream constructor(
    override val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val type: String,
    val profile: String,
    val state: String,
    val inputUrl: String?,
    val inputType: String?,
    val playbackUrls: Map<String, String>,
): Parcelable, ObjectWithId {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(id)
            writeLong(createdAt)
            writeLong(updatedAt)
            writeString(type)
            writeString(profile)
            writeString(state)
            writeString(inputUrl)
            writeString(inputType)
            // The count goes first so that createFromParcel knows how many key/value string pairs
            // to read back.
            writeInt(playbackUrls.size)
            playbackUrls.onEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<Stream> {

        override fun createFromParcel(source: Parcel)
                = source.run {
            Stream(
                readString()!!,
                readLong(),
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                mutableMapOf<String, String>().apply {
                    // The range end readInt() is evaluated once, before any pair is read, so the
                    // loop reads exactly that many pairs. The loop variable itself is unused.
                    for (key in 0 until readInt()) {
                        put(readString()!!, readString()!!)
                    }
                },
            )
        }

        override fun newArray(size: Int)
                = arrayOfNulls<Stream?>(size)
    }

    internal object StreamDeserializer: JsonDeserializer<Stream> {

        private val logger = Logger("StreamSerializer")

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Stream {
            return try {
                // Non-object JSON, or a missing id, state, type or profile, makes a !! throw,
                // which the catch below logs and rethrows.
                val jsonObject = json.toJsonObject()!!
                // The verbose message includes up to 12 frames of the current stack trace after
                // the first two are dropped.
                logger.v {
                    "deserialize(): parsing... ${
                        Thread.currentThread().stackTrace.drop(2).take(12)
                            .joinToString("\n")
                    }"
                }
                val id = jsonObject.getString("id")!!
                val state = jsonObject.getString("state")!!
                var inputType = jsonObject.getObject("input")?.getString("type")
                var inputUrl = jsonObject.getObject("input")?.getString("url")
                // The states ready, live and paused all take the fallback lookup below.
                val isReadyOrLive = state == "ready" || state == "live" || state == "paused"
                if (inputUrl == null && isReadyOrLive) {
                    // If the lookup result is not a Stream, both input fields become null. Both
                    // fields are replaced, so an input type read from the JSON is discarded here.
                    val stream = VideoKit.objects().findObject(id, true) as? Stream?
                    inputUrl = stream?.inputUrl
                    inputType = stream?.inputType
                }
                if (inputUrl != null) {
                    val username = jsonObject.getObject("input")?.getString("username")
                    val password = jsonObject.getObject("input")?.getString("password")
                    // The pair is rejected when exactly one of username and password is present;
                    // both or neither passes.
                    if (
                        (username != null || password != null) &&
                        (username == null || password == null)
                    ) {
                        throw IllegalArgumentException(
                            "Unexpected username / password couple: $username-${password?.let { "***" }}."
                        )
                    }
                    // Credentials are added only when the URL contains neither value; if either
                    // already appears, the URL is kept as is. password is non-null here because
                    // the check above passed.
                    if (username != null && !inputUrl.contains(username) && !inputUrl.contains(password!!)) {
                        logger.i { "inputUrl does not contain username($username) and pwd(***)! Adding them..." }
                        // With username u and password p, .../live/key becomes
                        // .../live%3Fu%26p/key, since Uri.encode escapes ? and &. A URL without
                        // /live/ is unchanged.
                        inputUrl = inputUrl.replace("/live/", "/live${Uri.encode("?$username&$password")}/")
                        logger.i { "inputUrl changed." }
                    }
                    else {
                        logger.v { "inputUrl is already valid." }
                    }
                }
                val type = jsonObject.getString("type")!!
                val profile = jsonObject.getString("profile")!!
                // An absent createdAt or updatedAt field becomes 0 milliseconds instead of
                // failing.
                val createdAt = jsonObject.getString("createdAt")?.let(DateFormats.dateFormat::parse)?.time
                    ?: 0
                val updatedAt =
                    jsonObject.getString("updatedAt")?.let(DateFormats.dateFormat::parse)?.time
                        ?: 0
                // Each key of the playbackUrl object maps to its value as a string. A null from
                // elementToString throws, and an absent object gives an empty map.
                val playbackUrls = jsonObject.getObject("playbackUrl")?.let {
                    it.keySet().associate { type ->
                        type to it.get(type).elementToString()!!
                    }
                } ?: emptyMap()
                Stream(id, createdAt, updatedAt, type, profile, state, inputUrl, inputType, playbackUrls)
            }
            catch (e: Exception) {
                // The same exception is rethrown after logging, so Gson's caller still sees the
                // failure.
                logger.w(e) { "deserialize(): error while parsing: ${e.message}." }
                throw e
            }
        }
    }
}
