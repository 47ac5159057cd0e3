// Stand-in for the outside video SDK (no registry serves it): the one GL thread that the video
// kit draws on. It holds an EGL context while anyone holds a token, and runs work on that thread.
package io.video.videokit.internal.gles

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.otaliastudios.opengl.core.EglCore
import com.otaliastudios.opengl.surface.EglOffscreenSurface
import io.video.videokit.internal.extensions.runSync as runSyncOn

object SurfaceThread {

    class Token internal constructor()

    private val tokens = mutableSetOf<Token>()
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    private var core: EglCore? = null
    private var current: EglOffscreenSurface? = null

    /** Starts the thread and its EGL context for the first holder, then runs [block] on it. */
    @Synchronized
    fun acquire(block: () -> Unit): Token {
        val token = Token()
        if (tokens.isEmpty()) {
            val started = HandlerThread("SurfaceThread").apply { start() }
            thread = started
            handler = Handler(started.looper)
        }
        tokens.add(token)
        runSync {
            if (core == null) {
                core = EglCore(null, EglCore.FLAG_RECORDABLE).also { created ->
                    current = EglOffscreenSurface(created, 1, 1).apply { makeCurrent() }
                }
            }
            block()
        }
        return token
    }

    /** Ends the thread and its EGL context once the last holder lets go. */
    @Synchronized
    fun release(token: Token) {
        if (!tokens.remove(token) || tokens.isNotEmpty()) return
        runSync {
            current?.release()
            core?.release()
            current = null
            core = null
        }
        thread?.quitSafely()
        thread = null
        handler = null
    }

    fun asHandler(): Handler = handler ?: Handler(Looper.getMainLooper())

    /** Runs [block] on the GL thread without waiting. */
    fun run(block: (EglCore) -> Unit) {
        asHandler().post { core?.let(block) }
    }

    /** Runs [block] on the GL thread and waits for its result. */
    fun <T> runSync(block: (EglCore?) -> T): T = asHandler().runSyncOn { block(core) }
}
