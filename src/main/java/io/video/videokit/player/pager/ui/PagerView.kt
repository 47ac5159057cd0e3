/*
 * Puts a PagerController into a FrameLayout so a pager can sit in the view tree, and forwards each
 * declared member and get/set accessor straight to that controller without keeping any playback
 * state of its own. The view's only logic of its own is lifecycle handling. At construction it
 * checks whether its context is a LifecycleOwner. If so, it registers an observer that releases
 * the controller when that owner reaches ON_DESTROY, but only when the view owns the controller.
 */
package io.video.videokit.player.pager.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import io.video.videokit.internal.PublicApi
import io.video.videokit.player.PlayerListener
import io.video.videokit.player.navigator.Navigator
import io.video.videokit.player.pager.Pager
import io.video.videokit.player.pager.PagerController
import io.video.videokit.player.pager.transition.TransitionControl
import io.video.videokit.player.pager.transition.TransitionType
import io.video.videokit.video.Video

import kotlin.jvm.JvmOverloads

/**
 * A pager view that can be added to the view tree.
 *
 * @property pager The [PagerController] to use for video playback.
 * @property ownsPager If `true`, then the view releases the pager when its lifecycle owner is
 *   destroyed.
 */
@PublicApi
open class PagerView private constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    private val pager: PagerController,
    private val ownsPager: Boolean
) : FrameLayout(context, attributeSet, defStyleAttr), Pager {

    /**
     * Creates its own PagerController from null and marks it as owned, so a view built this way is
     * also the one that releases it. The two-argument overload that JvmOverloads generates is the
     * one layout inflation calls.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attributeSet, defStyleAttr, PagerController(null), true)

    /**
     * Detaches the observer from any previous owner before storing and attaching to the new one,
     * so the observer sits on at most one lifecycle; passing null only detaches.
     */
    @Suppress("ReplaceGetOrSet")
    private fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Acts only on ON_DESTROY. A view holding a controller it does not own leaves the release to
     * that controller's owner.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            if (ownsPager) {
                pager.release()
            }
        }
    }

    /**
     * Must stay below lifecycleOwner and lifecycleObserver because Kotlin runs initializers in
     * declaration order; if it moved up, it would register a still-null observer. A context that
     * is not a LifecycleOwner yields null here, so no observer is added and this view never
     * releases its controller.
     */
    init {
        setLifecycleOwner(context as? LifecycleOwner)
    }

    // Pager implementation.

    open fun getAspectMode(): Int {
        return pager.aspectMode
    }

    open fun setAspectMode(value: Int) {
        pager.aspectMode = value
    }

    override val bufferedPosition: Long
        get() = pager.bufferedPosition

    override val duration: Long
        get() = pager.duration

    @Suppress("ReplaceGetOrSet")
    open fun getItemOverlay(): Int? {
        return pager.itemOverlay
    }

    open fun setItemOverlay(value: Int?) {
        pager.itemOverlay = value
    }

    open fun getLoop(): Boolean {
        return pager.loop
    }

    open fun setLoop(value: Boolean) {
        pager.loop = value
    }

    override var mute: Boolean
        get() = pager.mute
        set(value) {
            pager.mute = value
        }

    override val navigator: Navigator
        get() = pager.navigator

    open fun getPlaybackQuality(): Int {
        return pager.playbackQuality
    }

    open fun setPlaybackQuality(value: Int) {
        pager.playbackQuality = value
    }

    override val position: Long
        get() = pager.position

    override val state: Int
        get() = pager.state

    open fun getTransitionControl(): TransitionControl {
        return pager.transitionControl
    }

    open fun getTransitionType(): TransitionType {
        return pager.transitionType
    }

    override val video: Video?
        get() = pager.video

    override fun addListener(listener: PlayerListener) {
        pager.addListener(listener)
    }

    override fun removeListener(listener: PlayerListener) {
        pager.removeListener(listener)
    }

    override fun seek(to: Long) {
        pager.seek(to)
    }

    override fun seekBackward() {
        pager.seekBackward()
    }

    override fun seekForward() {
        pager.seekForward()
    }

    override fun toggle() {
        pager.toggle()
    }
}
