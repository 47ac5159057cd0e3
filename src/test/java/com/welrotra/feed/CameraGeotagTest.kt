package com.welrotra.feed

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.geotagging.GeoTagPickerActivity
import com.welrotra.maps.ShadowMapboxMap
import com.welrotra.maps.ShadowMapboxMapView
import io.video.videokit.internal.VideoKitInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** A neighbour records a clip with the camera that the feed's toolbar opens, and posts it; or tags a place in a post. */
@Config(shadows = [ShadowMapboxMapView::class, ShadowMapboxMap::class])
class CameraGeotagTest : AppTest() {
    @After
    fun launchControlsOff() {
        backend.state.launchControls -= setOf("video_creation_redesign", GEOTAGGING)
    }

    /** Opens the feed's compose button's Post, and from its composer, the place picker. */
    private fun openPicker(): Pair<Activity, Activity> {
        // The composer offers "Add location" under the launch control feed_ux_create_geo_tags_override.
        backend.state.launchControls += GEOTAGGING
        val feed = signIn()
        // The class's earlier tests post to the same stand-in: their posts come first, above this one.
        assertTrue("the feed shows", await { scrollTo(feed, "Lost cat near the park") })
        click(feed, "floating_button_compose")
        assertTrue("the compose button offers a post", await { shows(feed, "Post") })
        (find(feed.window.decorView) { it is TextView && it.text.toString() == "Post" }!!.parent as View).tap()
        val composer = follow(feed)
        assertTrue("the composer asks for a category", await { shows(composer, "General") })
        clickText(composer, "General")
        assertTrue("the composer offers a location", await { runCatching { view(composer, "geo_tag_in_composer_text") }.isSuccess })
        // A place picked for an earlier post stays picked (the app keeps it); its remove button clears it.
        if (!shows(composer, "Add location")) click(composer, "geo_tag_in_composer_remove")
        assertTrue("the composer offers to add a location", await { shows(composer, "Add location") })
        click(composer, "geo_tag_in_composer_text")
        val picker = follow(composer)
        assertEquals(GeoTagPickerActivity::class.java, picker.javaClass)
        return composer to picker
    }

    /** The name on the picker's select button, once it has one. */
    private fun selected(picker: Activity): String? = runCatching {
        (view(picker, "location_selector_button_name") as TextView).text?.toString()?.takeIf { view(picker, "location_selector_button").isEnabled }
    }.getOrNull()

    @Test
    fun tagsAPlaceFoundInTheSearchOnANewPost() {
        val (composer, picker) = openPicker()
        // The map opens at the member's home, named after the place there.
        assertTrue("the map opens at home", await { selected(picker) == "3 Walnut Lane" })
        // A tap on the search field opens the search sheet.
        view(picker, "search_text").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        type(picker, "search_text", "zebra crossing")
        assertTrue("a search that finds nothing says so", await { shows(picker, "No places found") })
        type(picker, "search_text", "cedar")
        assertTrue("the search lists the place", await { shows(picker, "40 Cedar Row") })
        var row = viewWithText(picker, "40 Cedar Row")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.tap()
        assertTrue("the map moves to it", await { selected(picker) == "40 Cedar Row" })
        click(picker, "location_selector_button")
        assertTrue("the picker closes", picker.isFinishing)

        assertTrue("the composer shows the place", await { shows(composer, "40 Cedar Row") })
        type(composer, "compose_subject", "Hedgehog in the garden")
        type(composer, "compose_text_field", "A hedgehog sleeps under the hedge on Cedar Row.")
        click(composer, "composition_post_button")
        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        val post = backend.state.posts.values.last()
        assertEquals("Hedgehog in the garden", post.subject)
        assertEquals("home_9002", backend.graphQl.geoTags.postTags[post.id]?.place?.token)
        val feed = launch()
        assertTrue("the feed shows the post with its place", await { scrollTo(feed, "Hedgehog in the garden") && shows(feed, "40 Cedar Row") })
    }

    @Test
    fun tagsThePlaceUnderThePinAndNamesABarePointByItsCoordinates() {
        val (composer, picker) = openPicker()
        assertTrue("the map opens at home", await { selected(picker) == "3 Walnut Lane" })
        val map = ShadowMapboxMap.of(ShadowMapboxMap.made.last())
        // Far from any place, the point under the pin is named by its coordinates.
        map.drag(39.9, -89.5)
        assertTrue("a point with no place is named by its coordinates", await { selected(picker) == "39.90000, -89.50000" })
        val shop = backend.graphQl.geoTags.places(7001).first { it.name == "Ana's Plumbing" }
        map.drag(shop.lat, shop.lon)
        assertTrue("the place under the pin names it", await { selected(picker) == "Ana's Plumbing" })
        click(picker, "location_selector_button")
        assertTrue("the composer shows the place", await { shows(composer, "Ana's Plumbing") })
        // Opened again, the picker starts at the chosen place rather than at home.
        click(composer, "geo_tag_in_composer_text")
        val again = follow(composer)
        assertTrue("the picker opens at the chosen place", await { selected(again) == "Ana's Plumbing" })
        click(again, "close_map")
        assertTrue("the picker closes", again.isFinishing)

        type(composer, "compose_subject", "Leaking pipe fixed")
        type(composer, "compose_text_field", "Quick and friendly, recommended.")
        click(composer, "composition_post_button")
        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        val post = backend.state.posts.values.last()
        assertEquals("Leaking pipe fixed", post.subject)
        assertEquals(shop.token, backend.graphQl.geoTags.postTags[post.id]?.place?.token)
    }

    private fun openCamera(): Activity {
        // Android creates the manifest's content providers as the process starts; Robolectric doesn't.
        Robolectric.setupContentProvider(VideoKitInitializer::class.java, "com.welrotra.videokit")
        // The feed's toolbar offers the camera under the launch control video_creation_redesign.
        backend.state.launchControls += "video_creation_redesign"
        val feed = signIn()
        assertTrue("the feed shows", await { scrollTo(feed, "Lost cat near the park") })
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

    companion object {
        const val GEOTAGGING = "feed_ux_create_geo_tags_override"
    }
}
