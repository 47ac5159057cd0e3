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
    fun v(message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.VERBOSE, null, message, metadata)

    @JvmOverloads
    fun v(t: Throwable?, message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.VERBOSE, t, message, metadata)

    fun v(t: Throwable) = prepareLog(Log.VERBOSE, t, null, null)

    @JvmOverloads
    fun d(message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.DEBUG, null, message, metadata)

    @JvmOverloads
    fun d(t: Throwable?, message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.DEBUG, t, message, metadata)

    fun d(t: Throwable) = prepareLog(Log.DEBUG, t, null, null)

    @JvmOverloads
    fun i(message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.INFO, null, message, metadata)

    @JvmOverloads
    fun i(t: Throwable?, message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.INFO, t, message, metadata)

    fun i(t: Throwable) = prepareLog(Log.INFO, t, null, null)

    @JvmOverloads
    fun w(message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.WARN, null, message, metadata)

    @JvmOverloads
    fun w(t: Throwable?, message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.WARN, t, message, metadata)

    fun w(t: Throwable) = prepareLog(Log.WARN, t, null, null)

    @JvmOverloads
    fun e(message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.ERROR, null, message, metadata)

    @JvmOverloads
    fun e(t: Throwable?, message: String, metadata: Map<String, Any?>? = null) = prepareLog(Log.ERROR, t, message, metadata)

    fun e(t: Throwable) = prepareLog(Log.ERROR, t, null, null)

    /**
     * A metric log, sent with [METRIC] priority.
     */
    @JvmOverloads
    fun m(message: String, metadata: Map<String, Any?>? = null) = prepareLog(METRIC, null, message, metadata)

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
