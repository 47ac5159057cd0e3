package com.welrotra.timber

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Logging facade: loggers from [getLogger] tag each log with their class and hand it to every
 * planted [Tree].
 */
class NDTimber private constructor() {

  /**
   * A log sink. Subclasses implement [log]; the level methods fill in the tag and drop null
   * metadata values.
   */
  abstract class Tree {
    internal open val tag: String? = null

    @JvmOverloads
    fun v(message: String, attributes: Map<String, Any?>? = null) = prepareLog(Log.VERBOSE, null, message, attributes)

    @JvmOverloads
    fun v(throwable: Throwable?, message: String?, attributes: Map<String, Any?>? = null) = prepareLog(Log.VERBOSE, throwable, message, attributes)

    fun v(throwable: Throwable) = prepareLog(Log.VERBOSE, throwable, null, null)

    @JvmOverloads
    fun d(message: String, attributes: Map<String, Any?>? = null) = prepareLog(Log.DEBUG, null, message, attributes)

    @JvmOverloads
    fun d(throwable: Throwable?, message: String?, attributes: Map<String, Any?>? = null) = prepareLog(Log.DEBUG, throwable, message, attributes)

    fun d(throwable: Throwable) = prepareLog(Log.DEBUG, throwable, null, null)

    @JvmOverloads
    fun i(message: String, attributes: Map<String, Any?>? = null) = prepareLog(Log.INFO, null, message, attributes)

    @JvmOverloads
    fun i(throwable: Throwable?, message: String?, attributes: Map<String, Any?>? = null) = prepareLog(Log.INFO, throwable, message, attributes)

    fun i(throwable: Throwable) = prepareLog(Log.INFO, throwable, null, null)

    @JvmOverloads
    fun w(message: String, attributes: Map<String, Any?>? = null) = prepareLog(Log.WARN, null, message, attributes)

    @JvmOverloads
    fun w(throwable: Throwable?, message: String?, attributes: Map<String, Any?>? = null) = prepareLog(Log.WARN, throwable, message, attributes)

    fun w(throwable: Throwable) = prepareLog(Log.WARN, throwable, null, null)

    @JvmOverloads
    fun e(message: String, attributes: Map<String, Any?>? = null) = prepareLog(Log.ERROR, null, message, attributes)

    @JvmOverloads
    fun e(throwable: Throwable?, message: String?, attributes: Map<String, Any?>? = null) = prepareLog(Log.ERROR, throwable, message, attributes)

    fun e(throwable: Throwable) = prepareLog(Log.ERROR, throwable, null, null)

    /**
     * A metric log, sent with [METRIC] priority.
     */
    @JvmOverloads
    fun m(message: String, attributes: Map<String, Any?>? = null) = prepareLog(METRIC, null, message, attributes)

    private fun prepareLog(priority: Int, t: Throwable?, message: String?, metadata: Map<String, Any?>?) {
      val text = when {
        message.isNullOrEmpty() && t != null -> Log.getStackTraceString(t)
        message == null -> ""
        else -> message
      }
      @Suppress("UNCHECKED_CAST")
      val cleaned = metadata?.filterValues { it != null } as Map<String, Any>?
      log(priority, tag, text, t, cleaned)
    }

    abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?, metadata: Map<String, Any>?)
  }

  private class TaggedTree(override val tag: String?) : Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?, metadata: Map<String, Any>?) {
      trees.forEach { it.log(priority, tag, message, t, metadata) }
    }
  }

  companion object Forest {
    /** Priority of metric logs. */
    const val METRIC = 8

    private val trees = CopyOnWriteArrayList<Tree>()

    @JvmStatic
    fun plant(tree: Tree) {
      trees.add(tree)
    }

    @JvmStatic
    fun uproot(tree: Tree) {
      trees.remove(tree)
    }

    @JvmStatic
    fun uprootAll() {
      trees.clear()
    }

    /**
     * A logger whose logs carry the simple name of [clazz] as their tag.
     */
    @JvmStatic
    fun getLogger(clazz: Class<*>): Tree = TaggedTree(clazz.simpleName.ifEmpty { clazz.name })
  }
}
