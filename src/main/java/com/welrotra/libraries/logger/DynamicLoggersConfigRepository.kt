/*
 * Keeps the loggers config in an in-memory reactive state that is seeded once from JSON in the
 * preference store at construction. An update writes the JSON back with a commit and then pushes
 * the new value into the state, which delivers it to subscribers of loadLoggersConfig. Consecutive
 * equal configs are filtered out before they reach subscribers.
 */
package com.welrotra.libraries.logger

import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.libraries.logger.adapter.LoggersConfigAdapter
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okio.Buffer

/**
 * Repository to load/update the loggers config that is used to dynamically change the level
 * for specified loggers. By default the config is empty.
 */
class DynamicLoggersConfigRepository(
  private val preferenceStore: PreferenceStore
) : LoggersConfigRepository {
  companion object {
    private val SHARED_PREF_KEY = "${DynamicLoggersConfigRepository::class.java.canonicalName}.loggersConfig"
  }

  private val initialJsonLoggersConfigString: String? = preferenceStore.getString(SHARED_PREF_KEY, null)

  /**
   * A missing or empty stored string yields a default, empty config instead of being parsed.
   */
  private val loggersConfigState = initialJsonLoggersConfigString.let { configJsonString ->
    if (configJsonString.isNullOrEmpty()) {
      RxState(LoggersConfig())
    } else {
      RxState(LoggersConfigAdapter.fromJson(
        JsonReader.of(Buffer().writeUtf8(configJsonString)),
        NoOpJsonAdapter())
      )
    }
  }

  override fun updateLoggersConfig(loggersConfig: LoggersConfig) {
    preferenceStore
      .putString(SHARED_PREF_KEY, LoggersConfigAdapter.toJson(loggersConfig))
      .commit()

    // The state is updated only after the store call returns, so subscribers never see a config
    // that was not yet written.
    loggersConfigState.onNext(loggersConfig)
  }

  override fun loadLoggersConfig(): Observable<LoggersConfig> {
    return loggersConfigState
      .asObservable()
      .subscribeOn(Schedulers.io())
      .mapPresent()
      .distinctUntilChanged()
  }

  private class NoOpJsonAdapter : JsonAdapter<LoggersConfig>() {
    override fun fromJson(reader: JsonReader): LoggersConfig? {
      return null
    }

    override fun toJson(writer: JsonWriter, configs: LoggersConfig?) {
    }
  }
}
