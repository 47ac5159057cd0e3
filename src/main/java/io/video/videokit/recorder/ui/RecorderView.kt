/*
 * Wraps a RecorderController in a FrameLayout so the recorder can be placed in a layout and used
 * as a Recorder. Every Recorder property and call is forwarded to the controller unchanged, and
 * the view keeps no recording state of its own. When the view's Context is a LifecycleOwner, an
 * observer is attached to that lifecycle and releases the controller on ON_DESTROY, but only if
 * this view created the controller.
 */
package io.video.videokit.recorder.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.video.videokit.camera.Camera
import io.video.videokit.internal.PublicApi
import io.video.videokit.recorder.Clip
import io.video.videokit.recorder.Record
import io.video.videokit.recorder.Recorder
import io.video.videokit.recorder.RecorderController
import io.video.videokit.recorder.RecorderListener
import io.video.videokit.upload.UploadRequest

/**
 * 비디오 촬영 뷰
 */
@PublicApi
open class RecorderView : FrameLayout, Recorder
{
    // True when this view created the controller and so must release it; the public constructor
    // always passes true.
    private val ownsRecorder: Boolean
    private val recorder: RecorderController
    // The setter moves the observer from the old lifecycle to the new one, so at most one
    // lifecycle can trigger the release; assigning null only detaches.
    private var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(lifecycleObserver)
            field = value
            field?.lifecycle?.addObserver(lifecycleObserver)
        }

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // A controller this view did not create is left for its creator to release.
            if (ownsRecorder) {
                recorder.release()
            }
        }
    }

    // Builds a new controller with a null argument and marks it as owned, so the view releases it
    // when its lifecycle is destroyed.
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, RecorderController(null), true)

    /**
     * 비디오 촬영 뷰를 초기화합니다.
     * @param context 현재 [Context].
     * @param attrs 뷰 특성을 선언한 XML 요소에 있는 특성 세트.
     * @param defStyleAttr attrs에 없는 특성을 추가로 기본값을 제공하는, 현재 테마의 속성을 가리킵니다.
     * */
    private constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        recorder: RecorderController,
        ownsRecorder: Boolean
    ) : super(context, attrs, defStyleAttr) {
        this.recorder = recorder
        this.ownsRecorder = ownsRecorder
        // Property initializers run before this body, so lifecycleObserver already exists when the
        // setter registers it; if the Context is not a LifecycleOwner, no observer is added and
        // this view never releases the controller.
        this.lifecycleOwner = context as? LifecycleOwner
    }

    override val camera: Camera
        get() = recorder.camera

    override val state: Int
        get() = recorder.state

    override val record: Record?
        get() = recorder.record

    override val clips: List<Clip>
        get() = recorder.clips

    override val duration: Long
        get() = recorder.duration

    // Not part of Recorder; it is exposed only on the view and read straight from the controller.
    val previewTime: Long
        get() = recorder.previewTime

    override var maxDuration: Long
        get() = recorder.maxDuration
        set(value) {
            recorder.maxDuration = value
        }

    override var upload: UploadRequest?
        get() = recorder.upload
        set(value) {
            recorder.upload = value
        }

    var saveToGallery: Boolean
        get() = recorder.saveToGallery
        set(value) { recorder.saveToGallery = value }

    override val targetState: Int
        get() = recorder.targetState

    override fun addListener(listener: RecorderListener) {
        recorder.addListener(listener)
    }

    override fun removeListener(listener: RecorderListener) {
        recorder.removeListener(listener)
    }

    override fun setPreviewPlayback(play: Boolean) {
        recorder.setPreviewPlayback(play)
    }

    override fun start(): Boolean {
        return recorder.start()
    }

    override fun toggle(): Boolean {
        return recorder.toggle()
    }

    override fun pause(): Boolean {
        return recorder.pause()
    }

    override fun enterPreview(): Boolean {
        return recorder.enterPreview()
    }

    override fun exitPreview(): Boolean {
        return recorder.exitPreview()
    }

    override fun confirm(): Boolean {
        return recorder.confirm()
    }

    override fun removeLastClip() {
        recorder.removeLastClip()
    }

    override fun abort() {
        recorder.abort()
    }

    override fun reset(): Boolean {
        return recorder.reset()
    }
}
