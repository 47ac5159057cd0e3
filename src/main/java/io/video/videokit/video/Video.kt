/*
 * Defines the video record that moves between Android components through a Parcel and to and from
 * JSON through a Gson adapter. Constructor defaults supply a random UUID id, the current session's
 * identity (null when there is no session) and the current time for both timestamps. writeToParcel
 * and VideoCreator.createFromParcel must keep the same field order, because the parcel holds no
 * field names. The JSON adapter maps the flat properties onto a nested wire shape: dimensions and
 * duration under "input", the three MP4 URLs under "mp4Url" keyed by resolution, and the location
 * split into "lat" and "lng".
 */
package io.video.videokit.video

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.video.videokit.VideoKit
import io.video.videokit.common.Location
import io.video.videokit.common.Metadata
import io.video.videokit.common.Tags
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.util.DateFormats
import io.video.videokit.internal.json.asJsonObjectOrNull
import io.video.videokit.internal.json.getDouble
import io.video.videokit.internal.json.getElement
import io.video.videokit.internal.json.getFloat
import io.video.videokit.internal.json.getInt
import io.video.videokit.internal.json.getJsonElement
import io.video.videokit.internal.json.getObject
import io.video.videokit.internal.json.getString
import io.video.videokit.objects.ObjectWithId
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID
import kotlin.random.Random

/**
 * A video object.
 *
 * @property id           The id of the video object.
 * @property identity     The identity that owns the video.
 * @property title        The title of the video.
 * @property tags         The tags of the [Video].
 * @property metadata     The metadata of the [Video].
 * @property width        The width (pixels), if known.
 * @property height       The height (pixels), if known.
 * @property duration     The duration (ms), if known.
 * @property lowMP4Url    The URL of the low resolution version, if available.
 * @property mediumMP4Url The URL of the medium resolution version, if available.
 * @property highMP4Url   The URL of the high(est) resolution version, if available.
 * @property thumbnailImageUrl The URL of the thumbnail.
 */
@PublicApi
public data class Video(
    override val id: String = UUID.randomUUID().toString(),
    val identity: String? = VideoKit.sessions().get()?.identity,
    val title: String? = null,
    val tags: Tags = Tags.EMPTY,
    val metadata: Metadata = Metadata.EMPTY,
    val createdAt: Long = System.currentTimeMillis(),
    val shotOn: Long = System.currentTimeMillis(),
    val width: Int = 0,
    val height: Int = 0,
    val duration: Long = 0,
    val lowMP4Url: String? = null,
    val mediumMP4Url: String? = null,
    val highMP4Url: String? = null,
    val thumbnailImageUrl: String? = null,
    val location: Location? = null
) : Parcelable, ObjectWithId {

    /**
     * Compares all fifteen constructor properties, the same set a data class would compare; a new
     * property must be added here and in hashCode so that equal videos still hash alike.
     */
    @Suppress("RedundantOverride")
    override fun equals(other: Any?): Boolean = this === other || other is Video
            && id == other.id
            && identity == other.identity
            && title == other.title
            && tags == other.tags
            && metadata == other.metadata
            && createdAt == other.createdAt
            && shotOn == other.shotOn
            && width == other.width
            && height == other.height
            && duration == other.duration
            && lowMP4Url == other.lowMP4Url
            && mediumMP4Url == other.mediumMP4Url
            && highMP4Url == other.highMP4Url
            && thumbnailImageUrl == other.thumbnailImageUrl
            && location == other.location

    @Suppress("RedundantOverride")
    override fun hashCode(): Int {
        // Folds the same fields in the same order as equals with the usual multiplier of 31; a
        // null nullable field adds 0.
        var result = id.hashCode()
        result = 31 * result + (identity?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + shotOn.hashCode()
        // Int values are added directly, since an Int's hash is the value itself.
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + duration.hashCode()
        result = 31 * result + (lowMP4Url?.hashCode() ?: 0)
        result = 31 * result + (mediumMP4Url?.hashCode() ?: 0)
        result = 31 * result + (highMP4Url?.hashCode() ?: 0)
        result = 31 * result + (thumbnailImageUrl?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Video(id=$id, identity=$identity, title=$title, tags=$tags, metadata=$metadata" +
            ", createdAt=$createdAt, shotOn=$shotOn, width=$width, height=$height, duration=$duration" +
            ", lowMP4Url=$lowMP4Url, mediumMP4Url=$mediumMP4Url, highMP4Url=$highMP4Url" +
            ", thumbnailImageUrl=$thumbnailImageUrl, location=$location)"

    /**
     * Returns 0 because the parcel carries only strings and numbers, no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields positionally; every change here needs the same change, in the same position,
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(identity)
        parcel.writeString(title)
        // Tags and Metadata write their own payload inline, so the reader calls their CREATORs
        // directly with no class name in between.
        tags.writeToParcel(parcel, 0)
        metadata.writeToParcel(parcel, 0)
        parcel.writeLong(createdAt)
        parcel.writeLong(shotOn)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(duration)
        parcel.writeString(lowMP4Url)
        parcel.writeString(mediumMP4Url)
        parcel.writeString(highMP4Url)
        parcel.writeString(thumbnailImageUrl)
        // A 1/0 flag goes before the location so the reader knows whether a Location payload
        // follows.
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    public companion object {
        @JvmField public val CREATOR: Parcelable.Creator<Video> = VideoCreator
    }

    private object VideoCreator : Parcelable.Creator<Video> {
        /**
         * Reads in exactly the order writeToParcel writes; the id uses !! because the writer
         * always writes a non-null id.
         */
        override fun createFromParcel(parcel: Parcel): Video =
            Video(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                Tags.CREATOR.createFromParcel(parcel),
                Metadata.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
            )

        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
    }

    internal object VideoJsonAdapter : JsonDeserializer<Video>, JsonSerializer<Video> {
        /**
         * Serves both directions, and the same logger tag is used by both.
         */
        private val logger = Logger("VideoDeserializer")

        override fun serialize(src: Video, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonObject().apply {
                addProperty("id", src.id)
                // A null title or identity is left out of the object rather than written as JSON
                // null.
                if (src.title != null) {
                    addProperty("title", src.title)
                }
                if (src.identity != null) {
                    addProperty("identity", src.identity)
                }
                // Tags and Metadata render themselves as JSON text; parsing that text back into a
                // tree nests them as JSON values instead of quoted strings.
                add("tags", JsonParser.parseString(src.tags.toJson()))
                add("metadata", JsonParser.parseString(src.metadata.toJson()))
                // Timestamps are written as formatted date strings, and deserialize parses them
                // back with the same DateFormats format.
                addProperty("createdAt", DateFormats.dateFormat().format(Date(src.createdAt)))
                addProperty("shotOn", DateFormats.dateFormat().format(Date(src.shotOn)))
                // Width and height are always written at top level, and are written again inside
                // "input" when positive; deserialize prefers the "input" copies.
                addProperty("width", src.width)
                addProperty("height", src.height)

                // Add input
                if (src.duration > 0 || src.width > 0 || src.height > 0) {
                    // Zero means unknown, so "input" is added only when at least one of the three
                    // values is positive, and it holds only the positive ones.
                    add("input", JsonObject().apply {
                        // Milliseconds become float seconds: a duration of 1500 is written as 1.5.
                        if (src.duration > 0L) addProperty("duration", src.duration.toFloat() / 1000.0f)
                        if (src.width > 0) addProperty("width", src.width)
                        if (src.height > 0) addProperty("height", src.height)
                    })
                }

                // Add mp4Url (if applicable)
                if (setOfNotNull(src.lowMP4Url, src.mediumMP4Url, src.highMP4Url).isNotEmpty()) {
                    // Added only when at least one URL exists; low, medium and high map to the
                    // keys "360p", "540p" and "720p".
                    add("mp4Url", JsonObject().apply {
                        src.lowMP4Url?.also { addProperty("360p", it) }
                        src.mediumMP4Url?.also { addProperty("540p", it) }
                        src.highMP4Url?.also { addProperty("720p", it) }
                    })
                }

                // Thumbnail
                if (src.thumbnailImageUrl != null) {
                    addProperty("thumbUrl", src.thumbnailImageUrl)
                }

                // Location
                if (src.location != null) {
                    // Both coordinates are written as top-level numbers; deserialize rebuilds a
                    // Location only when it finds both.
                    addProperty("lat", src.location.latitude)
                    addProperty("lng", src.location.longitude)
                }
            }
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Video {
            try {
                // A non-object input fails here with a NullPointerException, which the catch below
                // logs and rethrows.
                val videoJson = json.asJsonObjectOrNull()!!
                // Verbose messages are only handed to the collector
                if (logger.enabled && Log.VERBOSE >= Logger.collectorLevel && Logger.collector != null) {
                    Logger.collector?.collect(Log.VERBOSE, logger.tag, "deserialize(): parsing $videoJson...", null)
                }

                // The id is required; a missing id throws and aborts the whole parse.
                val id: String = videoJson.getString("id")!!
                val title: String? = videoJson.getString("title")
                val identity: String? = videoJson.getString("identity")
                // Tags and metadata are rebuilt from their JSON text and fall back to EMPTY when
                // absent.
                val tags: Tags = videoJson.getElement("tags")?.let { Tags(it.toString()) } ?: Tags.EMPTY
                val metadata: Metadata = videoJson.getJsonElement("metadata")?.let { Metadata(it.toString()) }
                    ?: Metadata.EMPTY
                // A missing date becomes 0L rather than the current time used by the constructor
                // default, and an unparseable date throws into the catch.
                val createdAt: Long = videoJson.getString("createdAt")?.let { DateFormats.dateFormat().parse(it).time } ?: 0L
                val shotOn: Long = videoJson.getString("shotOn")?.let { DateFormats.dateFormat().parse(it).time } ?: 0L
                // Each value is taken from "input" first, then from the top-level key, then
                // defaults to 0.
                val width: Int = videoJson.getObject("input")?.getInt("width") ?: videoJson.getInt("width") ?: 0
                val height: Int = videoJson.getObject("input")?.getInt("height") ?: videoJson.getInt("height") ?: 0
                // Only "input.duration" is read; float seconds are scaled back and truncated, so
                // 1.5 becomes 1500 ms and a missing value gives 0.
                val duration: Long = ((videoJson.getObject("input")?.getFloat("duration") ?: 0.0f) * 1000.0f).toLong()
                // Each URL comes from its resolution key and is null when either the key or the
                // "mp4Url" object is missing.
                val lowMP4Url: String? = videoJson.getObject("mp4Url")?.getString("360p")
                val mediumMP4Url: String? = videoJson.getObject("mp4Url")?.getString("540p")
                val highMP4Url: String? = videoJson.getObject("mp4Url")?.getString("720p")
                val thumbUrl: String? = videoJson.getString("thumbUrl")
                val lat: Double? = videoJson.getDouble("lat")
                val lng: Double? = videoJson.getDouble("lng")
                // A lone "lat" or lone "lng" gives no location.
                val location = if (lat != null && lng != null) Location(lat, lng) else null

                return Video(
                    id = id,
                    identity = identity,
                    title = title,
                    tags = tags,
                    metadata = metadata,
                    createdAt = createdAt,
                    shotOn = shotOn,
                    width = width,
                    height = height,
                    duration = duration,
                    lowMP4Url = lowMP4Url,
                    mediumMP4Url = mediumMP4Url,
                    highMP4Url = highMP4Url,
                    thumbnailImageUrl = thumbUrl,
                    location = location
                )
            } catch (e: Exception) {
                // The warning and its stack trace go to logcat and to the collector only when the
                // logger is enabled.
                if (logger.enabled) {
                    val message = "deserialize(): error while parsing: ${e.message}."
                    // With avoidChatty set, a random number is appended so repeated identical
                    // warnings differ in text.
                    Log.println(
                        Log.WARN,
                        logger.tag,
                        message + "\n" + Log.getStackTraceString(e) +
                            (if (logger.avoidChatty) " [chatty=${Random.nextDouble()}]" else "")
                    )
                    Logger.collector?.collect(Log.WARN, logger.tag, message, e)
                }
                // Rethrown so the caller sees the failure; no partly filled Video is ever
                // returned.
                throw e
            }
        }
    }
}
