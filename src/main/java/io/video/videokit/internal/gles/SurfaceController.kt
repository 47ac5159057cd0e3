/*
 * Routes frames from named SurfaceTexture inputs to named output surfaces with GL on a
 * SurfaceThread held through a token. The constructor acquires the thread and creates the GL quad
 * and texture program there, and release() frees everything and returns the token. Each input
 * calls renderFrame when it gets a frame. Only frames from inputOwner are drawn: they are rotated,
 * scaled per output mode and handed to each output's Renderer, which decides when to draw and with
 * what timestamp. Output and input setters are scheduled with thread.run, while acquireInput and
 * setCallback write fields directly on the caller's thread.
 */
package io.video.videokit.internal.gles

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.view.Surface
import com.otaliastudios.opengl.draw.GlRect
import com.otaliastudios.opengl.extensions.makeIdentity
import com.otaliastudios.opengl.extensions.rotateZ
import com.otaliastudios.opengl.extensions.scaleX
import com.otaliastudios.opengl.extensions.scaleY
import com.otaliastudios.opengl.extensions.translate
import com.otaliastudios.opengl.program.GlTextureProgram
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.surface.SurfaceInput
import io.video.videokit.internal.surface.SurfaceOutput

@PublicApi
class SurfaceController @JvmOverloads constructor(
    private val thread: SurfaceThread = SurfaceThread
) {

    /**
     * A Renderer draws a frame by invoking the render lambda with a presentation timestamp. If it
     * never invokes it, that output is not drawn for that frame.
     */
    @PublicApi
    interface Renderer {
        fun render(input: String, timestamp: Long, render: (Long) -> Unit)

        /** Default renderer: draws right away with the input timestamp. */
        companion object : Renderer {
            override fun render(input: String, timestamp: Long, render: (Long) -> Unit) {
                render.invoke(timestamp)
            }
        }
    }

    @PublicApi
    interface Callback {
        /**
         * Called after each swap on an output, with the timestamp the Renderer passed to its
         * lambda.
         */
        fun onRendered(input: String, output: String, time: Long)
    }

    private val logger = Logger("SurfaceController")
    private val inputs = mutableMapOf<String, SurfaceInput>()
    private val outputs = mutableMapOf<String, SurfaceOutput>()
    /**
     * Keyed by output name. renderFrame uses `!!` on this map, so setOutputSurface writes an entry
     * here together with the output, and clearOutput removes both.
     */
    private val renderers = mutableMapOf<String, Renderer>()
    private lateinit var drawable: GlRect
    private lateinit var program: GlTextureProgram
    /**
     * Null once release() has run, which makes release() and clearOutput() no-ops.
     */
    private var threadToken: SurfaceThread.Token? = null
    /**
     * Only frames whose input name matches this are drawn. While it is null, every frame is
     * dropped.
     */
    private var inputOwner: String? = null
    private var callback: Callback? = null
    /** Used to avoid rendering to outputs before the first frame. */
    private var hasRendered = false
    /**
     * Set to true every time a frame is being processed in [renderFrame].
     * [clearOutput] waits for it to become false before returning.
     */
    private var isRendering: Boolean = false

    init {
        // drawable and program are assigned inside the block passed to acquire, so these lateinit
        // fields are unset until that block runs.
        threadToken = thread.acquire {
            drawable = GlRect()
            program = GlTextureProgram()
        }
    }

    // ***********************
    // *** SYNC (PUBLIC) ***
    // ***********************

    fun getInputSurface(name: String): SurfaceTexture {
        // The check outside the thread skips a blocking hop when the input already exists.
        // getOrPut inside repeats the check, so an input created in between is not replaced.
        if (!inputs.contains(name)) {
            thread.runSync { glThread ->
                inputs.getOrPut(name) {
                    SurfaceInput(name, glThread, thread.asHandler(), { renderFrame(it) })
                }
            }
        }
        // After runSync returns, the entry exists, so getValue does not throw here.
        return inputs.getValue(name).surfaceTexture
    }

    fun release() {
        if (threadToken == null) return
        logger.i { "release(): called. thread=${Thread.currentThread()}" }
        thread.runSync {
            logger.v { "release(): executing runSync block. Clearing outputs..." }
            // Keys are copied first because clearOutput removes entries from outputs while this
            // loop runs.
            for (outputName in outputs.keys.toSet()) clearOutput(outputName)
            logger.v { "release(): executing runSync block. Clearing inputs..." }
            inputs.values.forEach { it.release() }
            inputs.clear()
            logger.v { "release(): executing runSync block. Clearing GL objects..." }
            // The GL objects are freed inside the block, before the thread token is given back.
            program.release()
            drawable.release()
            logger.v { "release(): completed runSync block." }
        }
        logger.v { "release(): about to call SurfaceThread.release()." }
        thread.release(threadToken!!)
        threadToken = null
        logger.i { "release(): released." }
    }

    // Switches the input that feeds the outputs. Frames from other inputs are dropped.
    fun acquireInput(name: String) {
        logger.i { "acquireInput(): owner changed, old=$inputOwner, new=$name" }
        // Keeps the frame only if the same owner is acquired again. For example, after "a"
        // rendered, acquireInput("b") clears it, so a later rerender blackens instead of
        // redrawing.
        hasRendered = (name == inputOwner) && hasRendered
        inputOwner = name
    }

    /**
     * Schedules clearing all outputs to black and forgets the last rendered frame.
     */
    fun blacken() {
        // Cleared on the caller's thread right away, so any rerender that runs afterwards blackens
        // instead of repeating the frame.
        hasRendered = false
        logger.i { "blacken(): scheduling..." }
        thread.run {
            logger.i { "blacken(): executing on ${outputs.size} outputs..." }
            outputs.values.forEach { blackenOutput(it) }
        }
    }

    private fun blackenOutput(output: SurfaceOutput) {
        logger.i { "blacken(${output.name}): performing..." }
        output.eglSurface.makeCurrent()
        GLES20.glViewport(0, 0, 1, 1)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // Posts the cleared buffer so the surface actually shows it.
        output.eglSurface.swapBuffers()
    }

    private fun rerenderOutput(output: SurfaceOutput) {
        val owner = inputOwner
        if (owner != null && hasRendered) {
            // Repeat last frame only
            val input = inputs.getValue(owner)
            logger.i { "rerender: from=${input.name} into=${output.name}" }
            // Reuses renderFrame with an identity filter so only this output is redrawn. With no
            // new frame queued, updateTexImage leaves the last texture in place.
            renderFrame(input) { it === output }
        } else {
            // Blacken the output
            logger.i { "rerender: blackening..." }
            blackenOutput(output)
        }
    }

    private fun renderFrame(input: SurfaceInput, filter: (SurfaceOutput) -> Boolean = { true }) {
        try {
            // Cleared again in finally, even when rendering throws. clearOutput waits for that.
            isRendering = true
            // The frame is latched before the readiness and owner checks, so frames that end up
            // dropped are still consumed from the SurfaceTexture.
            input.surfaceTexture.updateTexImage()
            // The matrix is overwritten for each frame, so the rotation below never builds up
            // across frames.
            input.surfaceTexture.getTransformMatrix(program.textureTransform)
            when {
                !input.isReady -> logger.v {
                    "render(): got frame from ${input.name}, but it's not ready. Dropping the frame."
                }
                (input.name != inputOwner) -> logger.v {
                    "render(): got frame from ${input.name}, but owner is $inputOwner." +
                            " Dropping the frame."
                }
                else -> {
                    // Rotate the texture around its center
                    program.textureTransform.translate(0.5F, 0.5F)
                    // The translate–rotate–translate sequence turns texture coordinates around
                    // their center, (0.5, 0.5), instead of the origin.
                    program.textureTransform.rotateZ(input.rotation.toFloat())
                    program.textureTransform.translate(-0.5F, -0.5F)
                    outputs.values.forEach { output ->
                        if (filter(output)) {
                            // If an output has no renderer, `!!` throws. The catch below then
                            // skips the remaining outputs.
                            renderToOutput(input, output, renderers[output.name]!!)
                        }
                    }
                    // Set even when the filter excluded every output.
                    hasRendered = true
                }
            }
        } catch (t: Throwable) {
            // Any error is logged, not rethrown, so it never reaches the input's frame callback.
            logger.w(t) { "Exception while rendering (${input.name}). Can happen during tear down." }
        } finally {
            isRendering = false
        }
    }

    private fun renderToOutput(input: SurfaceInput, output: SurfaceOutput, renderer: Renderer) {
        if (!output.isReady) {
            logger.v {
                "rendering from=${input.name}, into=${output.name}: output is NOT READY."
            }
            return
        }
        output.eglSurface.makeCurrent()
        GLES20.glViewport(0, 0, output.pixelWidth, output.height)

        // Scale the quad depending on the output scale mode, comparing output and input.
        // Other modes leave the model matrix as identity.
        drawable.modelMatrix.makeIdentity()
        // Both modes compare widths only. Mode 1: output 1000 and input 500 gives scaleX(0.5);
        // output 500 and input 1000 gives scaleY(0.5). Mode 2 inverts this: output 1000 and input
        // 500 gives scaleY(2), so the quad overflows the viewport vertically. With equal widths,
        // or any other mode, the matrix stays identity.
        when (output.scaleMode) {
            1 -> {
                if (output.width > input.width) {
                    val factor = input.width.toFloat() / output.width.toFloat()
                    drawable.modelMatrix.scaleX(factor)
                } else if (output.width < input.width) {
                    val factor = output.width.toFloat() / input.width.toFloat()
                    drawable.modelMatrix.scaleY(factor)
                }
            }
            2 -> {
                if (output.width > input.width) {
                    val factor = output.width.toFloat() / input.width.toFloat()
                    drawable.modelMatrix.scaleY(factor)
                } else if (output.width < input.width) {
                    val factor = input.width.toFloat() / output.width.toFloat()
                    drawable.modelMatrix.scaleX(factor)
                }
            }
        }
        // The renderer receives the input's latest SurfaceTexture timestamp. The lambda it calls
        // clears, stamps, draws, swaps and notifies the callback, all on the output made current
        // above.
        renderer.render(input.name, input.surfaceTexture.timestamp) { timestamp ->
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            // Set before swapBuffers so the timestamp applies to this buffer.
            output.eglSurface.setPresentationTime(timestamp)
            program.draw(drawable)
            output.eglSurface.swapBuffers()
            callback?.onRendered(input.name, output.name, timestamp)
        }
    }

    fun clearOutput(name: String) {
        if (threadToken == null) return
        logger.i { "clearOutput($name): called." }
        thread.runSync {
            logger.i { "clearOutput($name): executing..." }
            // The EGL surface is released before the entries are dropped, so later frames never
            // see this output.
            outputs[name]?.release()
            outputs.remove(name)
            renderers.remove(name)
            logger.i { "clearOutput($name): waiting for !isRendering..." }
            // Loops until renderFrame's finally has reset isRendering.
            while (isRendering) Unit
            logger.i { "clearOutput($name): !isRendering condition reached." }
        }
        logger.i { "clearOutput($name): returning." }
    }

    fun setOutputSurface(
        name: String,
        surface: Surface,
        renderer: Renderer = Renderer
    ) {
        logger.i { "setOutputSurface($name): scheduling..." }
        thread.run {
            logger.i { "setOutputSurface($name): executing..." }
            // An existing output is kept only when it wraps the same Surface instance, compared by
            // identity. Otherwise it is released and rebuilt.
            var output = outputs.getOrPut(name) { SurfaceOutput(name, it, surface) }
            if (output.surface !== surface) {
                output.release()
                output = SurfaceOutput(name, it, surface)
                outputs[name] = output
            }
            // The renderer is replaced even when the surface is unchanged.
            renderers[name] = renderer
            // Shows the last frame or black right away, without waiting for the next input frame.
            rerenderOutput(output)
        }
    }

    fun setOutputSize(name: String, width: Int, height: Int) {
        logger.i { "setOutputSize($name): scheduling, width=$width height=$height." }
        thread.run {
            logger.i { "setOutputSize($name): executing, width=$width height=$height." }
            // Needs an output under this name. Otherwise getValue throws on the thread.
            outputs.getValue(name).setWidth(width)
            outputs.getValue(name).setHeight(height)
            rerenderOutput(outputs.getValue(name))
        }
    }

    fun setOutputScale(name: String, scale: Int) {
        logger.i { "setOutputScale($name): scheduling, scale=$scale." }
        thread.run {
            logger.i { "setOutputScale($name): executing, scale=$scale." }
            // The scale value becomes the scaleMode tested in renderToOutput.
            outputs.getValue(name).setScale(scale)
            rerenderOutput(outputs.getValue(name))
        }
    }

    fun setInputSize(name: String, width: Int, height: Int, rotation: Int = 0) {
        logger.i { "setInputSize($name): scheduling, width=$width height=$height rotation=$rotation..." }
        thread.run {
            logger.i { "setInputSize($name): executing, width=$width height=$height rotation=$rotation..." }
            // Creates the input if needed, with the same frame callback as getInputSurface. Width
            // feeds the scale decisions, and rotation feeds the texture transform.
            val input = inputs.getOrPut(name) {
                SurfaceInput(name, it, thread.asHandler(), { input -> renderFrame(input) })
            }
            input.width = width
            input.height = height
            input.rotation = rotation
        }
    }

    fun setCallback(callback: Callback?) {
        // Written on the caller's thread and read on the rendering thread in renderToOutput.
        this.callback = callback
    }
}
