/*
 * Puts a PlayerController into a FrameLayout so a single-video player can sit in the view tree,
 * and forwards each declared member and accessor directly to that controller. Its only logic of
 * its own ties the controller to the lifecycle of the context. At construction it registers an
 * observer when the context is a LifecycleOwner, and on ON_DESTROY it releases the controller if
 * the view owns it.
 */
package io.video.videokit.player.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import io.video.videokit.internal.PublicApi
import io.video.videokit.player.Player
import io.video.videokit.player.PlayerController
import io.video.videokit.player.PlayerListener
import io.video.videokit.player.navigator.Navigator
import io.video.videokit.video.Video

import kotlin.jvm.JvmOverloads

/**
 * A player view that can be added to the view tree.
 *
 * @property player The [PlayerController] to use for video playback.
 * @property ownsPlayer If `true`, then the view releases the player when its lifecycle owner is
 *   destroyed.
 */
@PublicApi
open class PlayerView private constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    private val player: PlayerController,
    private val ownsPlayer: Boolean
) : FrameLayout(context, attributeSet, defStyleAttr), Player {

    /**
     * Creates its own PlayerController from null and marks it owned, so destroying the context's
     * lifecycle releases it. Layout inflation uses the generated two-argument overload.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attributeSet, defStyleAttr, PlayerController(null), true)

    /**
     * Removes the observer from the old owner before switching, keeping it on at most one
     * lifecycle; null only removes.
     */
    @Suppress("ReplaceGetOrSet")
    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Releases only on ON_DESTROY and only an owned controller.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            if (ownsPlayer) {
                player.release()
            }
        }
    }

    /**
     * Has to follow the lifecycleOwner and lifecycleObserver declarations because initializers run
     * in order, and an earlier position would add a null observer. A context that is not a
     * LifecycleOwner gives null, and the controller is then never released here.
     */
    init {
        setLifecycleOwner(context as? LifecycleOwner)
    }

    // Player implementation.

    open fun getAspectMode(): Int {
        return player.aspectMode
    }

    open fun setAspectMode(value: Int) {
        player.aspectMode = value
    }

    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override val duration: Long
        get() = player.duration

    open fun getLoop(): Boolean {
        return player.loop
    }

    open fun setLoop(value: Boolean) {
        player.loop = value
    }

    override var mute: Boolean
        get() = player.mute
        set(value) {
            player.mute = value
        }

    override val navigator: Navigator
        get() = player.navigator

    open fun getPlaybackQuality(): Int {
        return player.playbackQuality
    }

    open fun setPlaybackQuality(value: Int) {
        player.playbackQuality = value
    }

    override val position: Long
        get() = player.position

    override val state: Int
        get() = player.state

    override val video: Video?
        get() = player.video

    override fun addListener(listener: PlayerListener) {
        player.addListener(listener)
    }

    override fun removeListener(listener: PlayerListener) {
        player.removeListener(listener)
    }

    override fun seek(to: Long) {
        player.seek(to)
    }

    override fun seekBackward() {
        player.seekBackward()
    }

    override fun seekForward() {
        player.seekForward()
    }

    override fun toggle() {
        player.toggle()
    }
}
