/*
 * Maps regex patterns to logging levels and decides whether a named logger should log at a given
 * level. Moshi adapters are generated for both data classes. Level also converts to and from a
 * separate numeric scale.
 */
package com.welrotra.libraries.logger

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoggersConfig(val configs: Map<String, Config> = emptyMap()) {

  fun find(loggerName: String): Config? {
    return configs
      .entries
      .find { config ->
        val (matcher, _) = config
        // The pattern must match the whole logger name, ignoring case. The first matching entry in
        // the map's iteration order wins, and an invalid pattern throws.
        Regex(matcher, RegexOption.IGNORE_CASE).matches(loggerName)
      }
      ?.value
  }

  @JsonClass(generateAdapter = true)
  data class Config(
    @Json(name = "level") val level: Level = Level.INFO
  ) {

    fun shouldLog(givenLevel: Level): Boolean {
      return when {
        givenLevel == Level.OFF -> false
        // Example: a config at DEBUG given WARN returns true, because WARN is at least INFO and
        // DEBUG sorts before INFO.
        givenLevel.value >= Level.INFO.value && level <= Level.INFO -> true
        else -> level.value <= givenLevel.value && givenLevel != Level.OFF && level != Level.OFF
      }
    }
  }

  enum class Level(val value: Int) {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4),
    METRIC(5),
    OFF(6)
    ;

    // Dynamic logging config equivalent of the level.
    val dynamicLoggingConfigValue: Int
      get() {
        return when (this) {
          DEBUG -> 10
          INFO -> 20
          WARN -> 30
          ERROR -> 40
          METRIC -> 60
          else -> 0
        }
      }

    companion object {
      fun fromValue(value: Int): Level {
        return values().find { it.value == value } ?: OFF
      }

      // Maps a dynamic logging config value to a level.
      fun fromDynamicLoggingConfigValue(value: Int): Level {
        return when (value) {
          10 -> DEBUG
          20 -> INFO
          30 -> WARN
          40 -> ERROR
          // Both 40 and 50 map to ERROR, but ERROR converts back only to 40.
          50 -> ERROR
          60 -> METRIC
          else -> OFF
        }
      }
    }
  }
}
