// Stand-in for the outside video SDK (no registry serves it): runs work on a handler's thread,
// at once when already on it.
package io.video.videokit.internal.extensions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CountDownLatch

/** Runs the block on the handler's thread without waiting for it. */
fun Handler.run(block: () -> Unit) {
    if (Looper.myLooper() == looper) block() else post(block)
}

/** Runs the block on the handler's thread and waits for its result. */
fun <T> Handler.runSync(block: () -> T): T {
    if (Looper.myLooper() == looper) return block()
    val done = CountDownLatch(1)
    var result: Result<T>? = null
    post {
        result = runCatching(block)
        done.countDown()
    }
    done.await()
    return result!!.getOrThrow()
}

/** The main thread's handler, where results go back to the UI. */
val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
