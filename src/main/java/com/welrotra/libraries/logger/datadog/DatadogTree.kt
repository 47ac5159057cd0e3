/*
 * Routes Timber-style log calls into Datadog loggers, one DatadogLogger per tag, kept in a
 * concurrent map shared through the companion. Each call maps its priority to a Level; levels
 * whose value is at least WARN's (OFF aside) are sent at once, while lower ones are sent only when
 * the logger is enabled and its config allows them, and are otherwise saved to the repository.
 * Turning a logger on or changing its config flushes the saved entries back through the same send
 * path, which adds attributes, scrubs the message and attributes, and picks the Datadog call. init
 * must run before anything reaches the repository, and before setDatabase.
 */
package com.welrotra.libraries.logger.datadog

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.DatadogConfig
import com.datadog.android.log.Logger
import com.welrotra.base.Clock
import com.welrotra.libraries.database.AppDatabase
import com.welrotra.libraries.database.logger.LogEntryEntity
import com.welrotra.libraries.logger.ExceptionCategory
import com.welrotra.libraries.logger.LogManager
import com.welrotra.libraries.logger.LoggersConfig
import com.welrotra.libraries.logger.LoggersConfig.Config
import com.welrotra.libraries.logger.LoggersConfig.Level
import com.welrotra.libraries.logger.LogsRepository
import com.welrotra.libraries.logger.isNoConnectivityType
import com.welrotra.libraries.logger.scrubber.KeywordMatchScrubber
import com.welrotra.libraries.logger.scrubber.Scrubber
import com.welrotra.network.exception.WelrotraNetworkException
import com.welrotra.timber.NDTimber
import java.util.concurrent.ConcurrentHashMap

class DatadogTree : NDTimber.Tree() {

  override fun log(
    priority: Int,
    tag: String?,
    message: String,
    t: Throwable?,
    metadata: Map<String, Any>?,
  ) {
    // NDTimber.METRIC is the custom metric priority; any other unknown priority becomes OFF, which
    // is neither sent nor cached.
    val level = when (priority) {
      Log.VERBOSE -> Level.VERBOSE
      Log.DEBUG -> Level.DEBUG
      Log.INFO -> Level.INFO
      Log.WARN -> Level.WARN
      Log.ERROR -> Level.ERROR
      // Custom priority used for metric logs
      NDTimber.METRIC -> Level.METRIC
      else -> Level.OFF
    }

    // A null tag falls back to the single default-named logger, so all untagged calls share one
    // DatadogLogger.
    val loggerName = tag ?: DEFAULT_LOGGER_NAME
    val logger = getLogger(loggerName)
    logger.log(level, loggerName, message, t, metadata = metadata.orEmpty())
  }

  /**
   * Wraps one Datadog Logger with the on/off flag and level config that decide whether a call is
   * sent now or cached; all instances share the companion's repository, clock and scrubber.
   */
  class DatadogLogger(
    val realLogger: Logger,
    val name: String,
  ) {
    // Cached logs are flushed when the logger becomes enabled
    var enabled: Boolean = false
      set(value) {
        // Flushes only on a false-to-true change; setting true again, or setting false, leaves the
        // cache alone.
        val needsCacheFlush = field != value && value
        field = value
        if (needsCacheFlush) {
          flushCache()
        }
      }

    var config: Config = Config()
      set(value) {
        // Any change flushes, even one to a stricter config; the flush resends entries through
        // log, which checks shouldLog again.
        val needsCacheFlush = field != value
        field = value
        if (needsCacheFlush) {
          flushCache()
        }
      }

    fun log(
      level: Level,
      tag: String,
      message: String,
      t: Throwable? = null,
      metadata: Map<String, Any> = emptyMap(),
    ) {
      // Example: INFO with enabled false is cached with the current time, while VERBOSE or OFF in
      // the same case is dropped.
      if (!shouldLog(level)) {
        if (level != Level.OFF && level != Level.VERBOSE) {
          cacheLog(level, message, tag, t, metadata)
        }
        return
      }

      log(
        realLogger,
        level,
        message,
        t,
        timestamp = clock.currentTimeMillis(),
        metadata = metadata,
      )
    }

    private fun flushCache() {
      // Each stored entry is replayed on the Datadog Logger for its own tag with its saved
      // timestamp, but the shouldLog check inside log is this instance's; the lambda returns that
      // Boolean.
      repository.flush { entry ->
        val logger = getLogger(entry.tag ?: DEFAULT_LOGGER_NAME)
        log(
          logger.realLogger,
          Level.fromValue(entry.level),
          entry.message,
          entry.throwable,
          entry.timestamp,
          entry.metadata,
        )
      }
    }

    private fun cacheLog(
      level: Level,
      message: String,
      tag: String,
      t: Throwable?,
      metadata: Map<String, Any>,
    ) {
      // repository is lateinit, so calling this before init throws
      // UninitializedPropertyAccessException.
      repository.save(
        LogEntryEntity(
          level = level.value,
          message = message,
          throwable = t,
          tag = tag,
          timestamp = clock.currentTimeMillis(),
          metadata = metadata,
        ),
      )
    }

    /**
     * Example: ERROR passes whatever enabled is; DEBUG passes only when enabled is true and the
     * config allows DEBUG.
     */
    private fun shouldLog(level: Level): Boolean {
      // Logs at and above the WARN level are always logged to Datadog
      if (level != Level.OFF && level.value >= Level.WARN.value) {
        return true
      }

      // For other logs, check if they should be logged based on the app configuration
      return enabled && config.shouldLog(level)
    }

    private fun createAttributes(
      metadata: Map<String, Any>,
      timestamp: Long,
      throwable: Throwable?,
    ): MutableMap<String, Any> {
      val attributes = mutableMapOf<String, Any>()
      // Metadata goes in first, so a metadata key that matches a fixed key below, such as
      // timestamp or session_id, is overwritten.
      attributes.putAll(metadata)
      // canonicalName is null for anonymous and local classes, so such throwables carry no
      // exception_type.
      throwable?.let { t ->
        t.javaClass.canonicalName?.let { clazz ->
          attributes[EXCEPTION_TYPE_KEY] = clazz
        }
        if (t is WelrotraNetworkException) {
          attributes[EXCEPTION_ERROR_CODE_KEY] = t.errorCode.name
        }
        // Every throwable gets a category, even when no type or error code could be added.
        attributes[EXCEPTION_CATEGORY_KEY] =
          if (t.isNoConnectivityType()) {
            ExceptionCategory.NO_CONNECTIVITY.name
          } else {
            ExceptionCategory.OTHER.name
          }
      }
      attributes["session_id"] = LogManager.sessionId
      attributes[TIMESTAMP_KEY] = timestamp
      return attributes
    }

    /**
     * Returns false without sending when the level is not allowed, and true once it has sent or
     * when the level falls into the ignored branch.
     */
    private fun log(
      logger: Logger,
      level: Level,
      message: String,
      t: Throwable?,
      timestamp: Long,
      metadata: Map<String, Any> = emptyMap(),
    ): Boolean {
      // The check is repeated here because flushCache calls this method directly with stored
      // entries.
      if (!shouldLog(level)) {
        return false
      }

      val attributes = createAttributes(metadata, timestamp, t)

      // Metric entries go out through logger.i, so is_metric is what tells them apart from plain
      // info logs.
      if (level == Level.METRIC) {
        attributes[IS_METRIC_KEY] = true
      }

      // Scrubbing runs only after all attributes, including the exception fields and session id,
      // have been added.
      val scrubbedAttributes = scrubber.scrubMap(attributes).toMutableMap()
      val scrubbedMessage = scrubber.scrubString(message)

      val noConnectivityType = t?.isNoConnectivityType() ?: false
      // A no-connectivity throwable overrides the level: an ERROR log of such an exception is sent
      // through logger.i, and the when below is skipped.
      if (noConnectivityType) {
        // we need to make sure the scrubbed message goes to Datadog
        logger.i(scrubbedMessage, t, scrubbedAttributes)
        return true
      }

      when (level) {
        Level.METRIC -> logger.i(scrubbedMessage, t, scrubbedAttributes)
        Level.ERROR -> logger.e(scrubbedMessage, t, scrubbedAttributes)
        Level.WARN -> logger.w(scrubbedMessage, t, scrubbedAttributes)
        Level.INFO -> logger.i(scrubbedMessage, t, scrubbedAttributes)
        Level.DEBUG -> logger.d(scrubbedMessage, t, scrubbedAttributes)
        Level.VERBOSE -> logger.v(scrubbedMessage, t, scrubbedAttributes)
        else -> {
          // Ignore other levels
        }
      }

      return true
    }
  }

  companion object Global {
    private const val DEFAULT_LOGGER_NAME = "com.welrotra.android"
    private const val APP_NAME = "client-android"
    private const val ENV_NAME_PRODUCTION = "mobile_production"
    private const val ENV_NAME_STAGING = "mobile_staging"

    private const val TIMESTAMP_KEY = "timestamp"
    private const val IS_METRIC_KEY = "is_metric"
    private const val EXCEPTION_ERROR_CODE_KEY = "exception_error_code"
    private const val EXCEPTION_TYPE_KEY = "exception_type"
    private const val EXCEPTION_CATEGORY_KEY = "exception_category"
    private const val API_CONFIG_NAME_KEY = "api_configuration"

    /**
     * Only a non-null value is pushed to existing loggers; setting null leaves the attribute
     * already added to them in place, and loggers created afterwards get none.
     */
    var apiConfigurationName: String? = null
      set(value) {
        if (value != null) {
          loggers.values.forEach { logger ->
            logger.realLogger.addAttribute(API_CONFIG_NAME_KEY, value)
          }
        }
        field = value
      }

    internal lateinit var repository: LogsRepository
    /**
     * Keyed by tag or by the default name; entries are added with putIfAbsent, so when two
     * creations race, the first stored one is kept.
     */
    internal val loggers = ConcurrentHashMap<String, DatadogLogger>()
    internal var loggerProvider: DatadogLoggerProvider = DatadogLoggerDefaultProvider()

    /**
     * Propagated to each existing logger before the field changes, which flushes their caches when
     * turned on; loggers created later copy this value in getLogger.
     */
    var enabled: Boolean = false
      set(value) {
        loggers.values.forEach { logger ->
          logger.enabled = value
        }
        field = value
      }

    internal var clock: Clock = Clock()
    private val scrubber: Scrubber = KeywordMatchScrubber()
    /**
     * Empty until init sets it, so loggers created before init carry an empty build_type tag.
     */
    internal var buildType: String = ""

    var loggersConfig: LoggersConfig = LoggersConfig()
      set(value) {
        // A logger with no matching entry falls back to a default Config, which flushes through
        // the config setter if its previous config differed.
        loggers.keys.forEach { loggerName ->
          val config = value.find(loggerName) ?: Config()
          loggers[loggerName]?.config = config
        }
        field = value
      }

    private fun getLogger(name: String): DatadogLogger {
      // Creation runs without a lock: two threads may each build a logger for the same name, and
      // putIfAbsent makes both return whichever was stored first.
      return loggers[name] ?: run {
        val config = loggersConfig.find(name) ?: Config()
        val realLogger = loggerProvider.provide(name, APP_NAME, 1f)
        realLogger.addTag("build_type", buildType)

        val datadogLogger = DatadogLogger(realLogger, name)
        // Setting config and enabled on the new logger can flush the repository, so init must
        // already have run when the config is non-default or logging is enabled.
        datadogLogger.config = config
        datadogLogger.enabled = enabled

        apiConfigurationName?.let {
          realLogger.addAttribute(API_CONFIG_NAME_KEY, it)
        }

        val addedLogger = loggers.putIfAbsent(name, datadogLogger)
        addedLogger ?: datadogLogger
      }
    }

    fun init(
      context: Context,
      appName: String,
      repository: LogsRepository,
      isProduction: Boolean,
      datadogKey: String,
      datadogApplicationId: String,
    ) {
      // appName becomes the build_type tag on loggers created after this call.
      this.buildType = appName
      val config = DatadogConfig.Builder(
        datadogKey,
        if (isProduction) {
          ENV_NAME_PRODUCTION
        } else {
          ENV_NAME_STAGING
        },
        datadogApplicationId,
      )
        .setServiceName(APP_NAME)
        .setLogsEnabled(true)
        .setTracesEnabled(true)
        .setRumEnabled(false)
        .setCrashReportsEnabled(false)
        .build()

      Datadog.initialize(context, config)

      // repository is assigned only after Datadog.initialize; setDatabase reads it, so setDatabase
      // must run after init.
      this.repository = repository
    }

    fun setDatabase(database: AppDatabase) {
      repository.dao = database.logEntryDao()
    }
  }
}
