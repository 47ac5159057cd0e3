package com.welrotra.feed

import android.app.Activity
import com.welrotra.AppTest
import io.video.videokit.internal.VideoKitInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** A neighbour records a clip with the camera that the feed's toolbar opens, and posts it. */
class CameraGeotagTest : AppTest() {

    private fun openCamera(): Activity {
        // Android creates the manifest's content providers as the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(VideoKitInitializer::class.java, "com.welrotra.videokit")
        // The feed's toolbar offers the camera under the launch control video_creation_redesign.
        backend.state.launchControls += "video_creation_redesign"
        val feed = signIn()
        assertTrue("the feed shows", await { shows(feed, "Lost cat near the park") })
        click(feed, "menuCreateMediaAction")
        return follow(feed)
    }

    private fun record(camera: Activity, millis: Long) {
        click(camera, "record")
        await(millis) { false }
        click(camera, "record")
    }

    @Test
    fun recordsAClipThatThePostCarries() {
        val camera = openCamera()
        record(camera, 1_500)
        clickText(camera, "Preview")
        clickText(camera, "Post")
        val uploads = backend.state.media.size
        val composer = follow(camera)
        assertTrue("the composer uploads the clip", await { backend.state.media.size > uploads })
        val clip = backend.state.media.values.last()
        assertEquals("video/mp4", clip.contentType)
        assertEquals("an MP4 movie", "ftyp", String(clip.bytes, 4, 4))
        assertTrue("with its movie header", String(clip.bytes, Charsets.ISO_8859_1).contains("moov"))
        await(3_000) { false } // the upload's answer reaches the composer, which holds the post until then
        type(composer, "subject", "Blackbirds nesting")
        type(composer, "body", "A pair of blackbirds in the hedge by the gate.")
        click(composer, "post")

        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        val post = backend.state.posts.values.last()
        assertEquals("Blackbirds nesting", post.subject)
        assertEquals(listOf(clip.id), post.mediaIds)
        assertTrue("the feed shows the new post", await { shows(launch(), "Blackbirds nesting") })
    }

    @Test
    fun cancelDiscardsARecordedClipBeforeItLeaves() {
        val camera = openCamera()
        val uploads = backend.state.media.size
        record(camera, 600)
        assertTrue("the recorded clip can be previewed", shows(camera, "Preview"))
        // Cancel with a clip recorded drops the clip and stays on the camera; the next cancel leaves.
        click(camera, "cancel")
        assertTrue("the camera starts again", shows(camera, "Gallery") && !shows(camera, "Preview"))
        assertTrue("it stays open", !camera.isFinishing)
        click(camera, "cancel")
        assertTrue("the camera closes", camera.isFinishing)
        assertEquals("nothing is uploaded", uploads, backend.state.media.size)
    }
}
