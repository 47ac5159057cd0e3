/*
 * Re-encodes a video file into a smaller MP4 in the app cache directory and hands the result back
 * as an RxJava Single. Each subscription creates a fresh temp file and starts a transcode with
 * fixed audio and video settings. The transcoder's listener callbacks are relayed to the Single:
 * completion emits the file, and failure deletes it and emits the error. Disposing the
 * subscription cancels the running transcode through the Disposable attached to the emitter.
 */
package com.welrotra.media

import android.content.Context

import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger

import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import com.otaliastudios.transcoder.validator.DefaultValidator

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.io.File

/**
 * Utility class to handle video compression
 */
class VideoCompressionUtil {

    private val logger = NDTimber.getLogger()

    /**
     * The start time is read when compress is called, not at subscription, so a Single that is
     * subscribed later logs a longer duration.
     */
    fun compress(context: Context, source: File): Single<File> {
        val startTime = System.currentTimeMillis()
        return Single.create {
            // The name prefix is the current millis with an .mp4 suffix, and createTempFile adds
            // its own random part, so two calls in the same millisecond still get distinct files.
            val outputFile = File.createTempFile(System.currentTimeMillis().toString(), ".mp4", context.cacheDir)
            val listener = object : TranscoderListener {
                override fun onTranscodeProgress(progress: Double) {
                    logger.d("Transcode in progress: $progress")
                }

                override fun onTranscodeCompleted(successCode: Int) {
                    // Elapsed time is integer milliseconds divided by 1000, so 4,900 ms is logged
                    // as 4.
                    logger.i("Transcode completed in ${(System.currentTimeMillis() - startTime) / 1000}: $successCode")
                    it.onSuccess(outputFile)
                }

                override fun onTranscodeCanceled() {
                    logger.i("Transcode cancelled")
                    outputFile.delete()
                }

                override fun onTranscodeFailed(exception: Throwable) {
                    logger.e(exception, "Transcoding Error occurred")
                    outputFile.delete()
                    it.onError(exception)
                }
            }

            // This is 128,000 bits per second, passed to the audio strategy below.
            val headPhoneQualityAudioBitrate = 128_000L

            val audioStrategy = DefaultAudioStrategy.builder()
                .bitRate(headPhoneQualityAudioBitrate)
                .build()


            val transcoder = Transcoder.into(outputFile.absolutePath)
                .addDataSource(source.absolutePath)
                .setListener(listener)
                .setAudioTrackStrategy(audioStrategy)
                .setVideoTrackStrategy(DefaultVideoStrategy.atMost(1280, 1280)
                    .bitRate(2_000_000L)
                    .frameRate(24)
                    .build())
                .setValidator(DefaultValidator())
                .transcode()

            // Disposing the subscription cancels the running transcode
            it.setDisposable(object: Disposable {
                override fun dispose() {
                    transcoder.cancel(true)
                }

                override fun isDisposed(): Boolean {
                    return isDisposed
                }
            })
        }
    }

}
