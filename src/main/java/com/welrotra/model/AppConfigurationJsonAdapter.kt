/*
 * Converts AppConfiguration to and from a JSON object with keys feature_config, features,
 * launch_controls and reactions, handing each value to a Moshi adapter for its type. fromJson
 * records which keys appeared in a bitmask and passes it to the Kotlin constructor that fills
 * defaults for the rest. That reflective constructor is looked up once and cached. toJson always
 * writes all four keys, nulls included.
 */
package com.welrotra.model

import com.welrotra.reactions.ReactionsConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class AppConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfiguration>() {

    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson: 0 feature_config, 1 features, 2 launch_controls, 3 reactions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feature_config", "features",
            "launch_controls", "reactions")

    /**
     * The map value type is the boxed Boolean, since generic type arguments cannot be primitive.
     */
    private val featureConfigAdapter: JsonAdapter<ConcurrentHashMap<String, Boolean>?> =
            moshi.adapter(Types.newParameterizedType(ConcurrentHashMap::class.java, String::class.java,
            Boolean::class.javaObjectType), emptySet(), "featureConfig")

    private val abTestsAdapter: JsonAdapter<ConcurrentHashMap<String, String>?> =
            moshi.adapter(Types.newParameterizedType(ConcurrentHashMap::class.java, String::class.java,
            String::class.java), emptySet(), "abTests")

    private val launchControlsAdapter:
            JsonAdapter<ConcurrentHashMap<String, LaunchControl>?> =
            moshi.adapter(Types.newParameterizedType(ConcurrentHashMap::class.java, String::class.java,
                    LaunchControl::class.java), emptySet(), "launchControls")

    private val reactionsConfigurationAdapter: JsonAdapter<ReactionsConfiguration?> =
            moshi.adapter(ReactionsConfiguration::class.java, emptySet(), "reactionsConfiguration")

    /**
     * Cached after the first fromJson. Volatile makes a reference written by one thread visible to
     * others, and two threads racing at first use each just look it up.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfiguration>? = null

    override fun toString(): String {
        // Capacity 38 is the exact length of the resulting text.
        val s = StringBuilder(38)
        s.append("GeneratedJsonAdapter(").append("AppConfiguration").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): AppConfiguration {
        var featureConfig: ConcurrentHashMap<String, Boolean>? = null
        var abTests: ConcurrentHashMap<String, String>? = null
        var launchControls: ConcurrentHashMap<String, LaunchControl>? = null
        var reactionsConfiguration: ReactionsConfiguration? = null

        // All bits start set, and bits 0 to 3 are cleared when the matching key is read; a set bit
        // tells the constructor to use that property's default. Example: JSON with only features
        // gives -1 and ~2 = -3, so the other three take defaults. A key present with value null
        // clears its bit, so that property becomes null instead of an empty map.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    featureConfig = featureConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    abTests = abTestsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    launchControls = launchControlsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    reactionsConfiguration = reactionsConfigurationAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()

        // Finds the constructor taking the four values, the int mask and a marker argument, which
        // Kotlin uses to apply default values for set bits.
        val localConstructor = this.constructorRef
                ?: AppConfiguration::class.java.getDeclaredConstructor(
                        ConcurrentHashMap::class.java,
                        ConcurrentHashMap::class.java,
                        ConcurrentHashMap::class.java,
                        ReactionsConfiguration::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(
            featureConfig,
            abTests,
            launchControls,
            reactionsConfiguration,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AppConfiguration?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("feature_config")
        featureConfigAdapter.toJson(writer, value.featureConfig)
        writer.name("features")
        abTestsAdapter.toJson(writer, value.abTests)
        writer.name("launch_controls")
        launchControlsAdapter.toJson(writer, value.launchControls)
        writer.name("reactions")
        reactionsConfigurationAdapter.toJson(writer, value.reactionsConfiguration)
        writer.endObject()
    }
}
