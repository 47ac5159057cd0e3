/*
 * Drives the composer flows end to end under Robolectric. Each test signs in, or for edits signs
 * in without the feed and creates a post directly through backend.state.createPost. It then opens
 * a composer from the feed's compose button, a URL or CompositionNavigatorImpl's edit intents. It
 * fills fields through type and click, then checks backend.state's posts, events and media.
 * Screens started by other screens are picked up with follow or start, and results passed back
 * between activities are delivered by hand through shadowOf(...).receiveResult. await polls until
 * true, and await(n) { false } runs its whole n milliseconds as a pause.
 */
package com.welrotra.composition

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import androidx.core.content.FileProvider
import com.google.android.material.textfield.TextInputLayout
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.welrotra.AppTest
import com.welrotra.analytic.Tracking
import com.welrotra.core.view.NetworkImageView
import com.welrotra.R
import com.welrotra.profile.neighbor.activity.ViewProfileActivity
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy

/** A neighbour writes, alerts and edits posts in the composer, and the stand-in holds them. */
class WritePostTest : AppTest() {
    @Test
    fun writesAPostThatTheFeedShows() {
        // Signed in, on the feed: its compose button offers "Post", which opens the composer.
        val feed = signIn()
        // The seeded post's title shows once the feed has loaded, so the compose button is pressed
        // on a ready feed.
        assertTrue("the feed shows", await { shows(feed, "Lost cat near the park") })
        val composer = composeFromFeed(feed, "Post")

        // The General category leads to the subject and message step.
        clickText(composer, "General")
        // view throws while the id is not yet in the layout, so runCatching turns it into a
        // boolean that await can poll.
        assertTrue("the message step opens", await { runCatching { view(composer, "compose_subject") }.isSuccess })
        assertTrue("it posts to the member's neighbourhood", await { shows(composer, "Alder Grove") })
        // Without a subject, then without a message, the composer says what is missing and posts nothing.
        val posts = backend.state.posts.size
        click(composer, "composition_post_button")
        // toast() reads only the latest toast's message view, so each check sees the newest toast.
        assertTrue("it asks for a subject", await { toast() == "Add a subject" })
        type(composer, "compose_subject", "Ladder to lend")
        click(composer, "composition_post_button")
        assertTrue("it asks for a message", await { toast() == "Add a message" })
        // The count taken before the two refused tries must be unchanged.
        assertEquals("nothing is posted", posts, backend.state.posts.size)
        type(composer, "compose_text_field", "I have a tall ladder, ask if you need it.")
        click(composer, "composition_post_button")

        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        // last() takes the newest post, which assumes posts keeps insertion order.
        val post = backend.state.posts.values.last()
        assertEquals("Ladder to lend", post.subject)
        assertEquals("I have a tall ladder, ask if you need it.", post.body)
        // The author must be the seeded member whom signIn signed in, looked up by SEEDED_EMAIL.
        assertEquals(backend.state.memberByLogin(BackendState.SEEDED_EMAIL)!!.id, post.authorId)
        // The app opened again from its launcher: the feed now holds the new post.
        val again = launch()
        assertTrue("the feed shows the new post", await { shows(again, "Ladder to lend") })
    }

    @Test
    fun writesAPostWithALinkWhosePreviewIsNotFound() {
        val feed = signIn()
        assertTrue("the feed shows", await { scrollTo(feed, "Lost cat near the park") })
        val composer = composeFromFeed(feed, "Post")
        clickText(composer, "General")
        // Both the subject field and the neighbourhood label must be present before typing starts.
        assertTrue(await { runCatching { view(composer, "compose_subject") }.isSuccess && shows(composer, "Alder Grove") })
        type(composer, "compose_subject", "Seed swap")
        // The stand-in has no preview of the link: the post goes out without one.
        type(composer, "compose_text_field", "Details at https://example.org/seed-swap")
        click(composer, "composition_post_button")

        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        // The body keeps the typed link text unchanged even though no preview was found.
        assertEquals("Details at https://example.org/seed-swap", backend.state.posts.values.last().body)
    }

    @Test
    fun writesAPostInTheMiniComposerThatAFeedLinkOpens() {
        val feed = signIn()
        assertTrue("the feed shows", await { scrollTo(feed, "Lost cat near the park") })
        // open starts the app from a URL; the open_composer query brings up the mini composer,
        // which has its own subject, body and post ids.
        val composer = open("https://neighbors.example/news_feed/?open_composer=1")
        assertTrue("the mini composer posts as the member", await { shows(composer, "Dana Reyes") && shows(composer, "Alder Grove") })
        type(composer, "subject", "Spare bikes")
        // The rule here is the post button's enabled state: with a subject alone it stays
        // disabled, so no click is tried.
        assertTrue("without a message it does not post", !view(composer, "post").isEnabled)
        type(composer, "body", "Two kids' bikes, free to a good home.")
        assertTrue("with one it does", view(composer, "post").isEnabled)
        click(composer, "post")

        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        assertEquals("Two kids' bikes, free to a good home.", backend.state.posts.values.last().body)
        // launch() brings the app up from its launcher, so the feed is read again.
        val again = launch()
        assertTrue("the feed shows the new post", await { shows(again, "Spare bikes") })
    }

    @Test
    fun addsAPhotoThatThePostShows() {
        val feed = signIn()
        // The wait is not asserted; a feed that never loads surfaces when the compose option is
        // awaited.
        await { shows(feed, "Lost cat near the park") }
        val composer = composeFromFeed(feed, "Post")
        clickText(composer, "General")
        await { runCatching { view(composer, "compose_subject") }.isSuccess }
        type(composer, "compose_subject", "Pears to share")
        type(composer, "compose_text_field", "A basket of pears by my gate.")
        // The library button asks for a photo; the gallery hands back one of its own, as a content address.
        click(composer, "photo_library")
        // The pick request is the next activity started for a result. Reading nextStartedActivity
        // then removes that same start from the general queue.
        val pick = shadowOf(composer).nextStartedActivityForResult
        shadowOf(composer).nextStartedActivity
        val app = RuntimeEnvironment.getApplication()
        // The photo is a real PNG file in the app's pictures folder, so FileProvider can hand out
        // a content URI for it.
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pears.png")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Delivering RESULT_OK with the content URI as its data answers the pick request as a
        // gallery would.
        shadowOf(composer).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", photo)))
        // media fills as soon as the upload reaches the backend.
        assertTrue("the photo is uploaded", await { backend.state.media.isNotEmpty() })
        await(3_000) { false } // the upload's answer reaches the composer, which holds the post until then
        click(composer, "composition_post_button")

        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        // The post's mediaIds must equal every media key, in order, so this upload must be the
        // only media in backend.state.
        assertEquals(backend.state.media.keys.toList(), backend.state.posts.values.last().mediaIds)
        val again = launch()
        assertTrue("the feed shows the new post", await { shows(again, "Pears to share") })
        clickText(again, "Pears to share")
        val detail = follow(again)
        // Any NetworkImageView on the detail screen counts as the photo being shown.
        assertTrue("the post shows its photo", await { find(detail.window.decorView) { it is NetworkImageView } != null })
    }

    @Test
    fun sendsAnUrgentAlert() {
        // Urgent alert opens straight onto the message step, with no category to pick.
        val composer = composeFromFeed(signIn(), "Urgent alert")
        assertTrue("the alert's message step opens", await { runCatching { view(composer, "compose_text_field") }.isSuccess })
        type(composer, "compose_text_field", "Water main burst on Walnut Lane, avoid the road.")
        click(composer, "composition_post_button")

        assertTrue("the composer closes once the alert is sent", await { composer.isFinishing })
        assertEquals("Water main burst on Walnut Lane, avoid the road.", backend.state.posts.values.last().body)
    }

    @Test
    fun announcesAnEventThatOpensOnceSent() {
        val feed = signIn()
        val form = composeFromFeed(feed, "Event")
        assertTrue("the form offers the neighbourhood", await { shows(form, "Alder Grove") })
        var row = viewWithText(form, "Alder Grove")
        // Parents are climbed until a view with a click listener is reached, and that view is
        // tapped to choose the neighbourhood.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.tap()
        // buttonRight moves the form one step at a time; on the last step its label reads Send.
        click(form, "buttonRight")
        type(form, "editTextEventTitle", "Plant swap")
        type(form, "autoCompleteTextViewEventLocation", "Alder Grove library")
        // Each field opens a dialog. The latest dialog is set, then confirmed with its positive
        // button, and idle lets the form take the value before the next field.
        for (field in listOf("textViewStartDate", "textViewStartTime")) {
            click(form, field)
            val dialog = ShadowDialog.getLatestDialog()
            // DatePickerDialog.updateDate takes a zero-based month.
            if (dialog is DatePickerDialog) dialog.updateDate(2027, 3, 10) else (dialog as TimePickerDialog).updateTime(11, 0)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
            idle()
        }
        click(form, "buttonRight")
        assertTrue("the last step sends the event", await { (view(form, "buttonRight") as TextView).text == "Send" })
        click(form, "buttonRight")
        assertTrue("the form closes once the event is made", await { form.isFinishing })
        // single fails unless exactly one event carries this title.
        val event = backend.state.events.values.single { it.title == "Plant swap" }
        // The feed gets the form's answer and opens the new event's page.
        shadowOf(feed).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        val page = follow(feed)
        assertTrue("the event's page shows it", await { shows(page, "Plant swap") && shows(page, "Alder Grove library") })
        // The host must be the signed-in member, by the id the tests use for that member.
        assertEquals(1001L, event.hostId)
    }

    @Test
    fun reportsASafetyConcernInPlainWords() {
        val composer = composeFromFeed(signIn(), "Post")
        clickText(composer, "Crime and safety")
        // Crime and safety opens a screen of kinds, and the kind chosen opens the report; each is
        // a new activity followed in turn.
        val kinds = follow(composer)
        clickText(kinds, "Something else")
        val report = follow(kinds)
        type(report, "compose_subject", "Car broken into")
        // Judging who belongs here is a term the report may not use: the step says so and stays.
        type(report, "compose_text_field", "A man who didn't belong here smashed a window on Birch Court.")
        val posts = backend.state.posts.size
        click(report, "buttonRight")
        // Refused words keep the step in place with a prompt, and the count check confirms nothing
        // went out.
        assertTrue("the step asks for other words", await { shows(report, "Please reword your post") })
        assertEquals("nothing is posted", posts, backend.state.posts.size)

        type(report, "compose_text_field", "Someone smashed a car window on Birch Court last night.")
        click(report, "buttonRight")
        // Accepted words move on; the button's label turning to Post marks the audience step.
        assertTrue("the audience step follows", await { (view(report, "buttonRight") as TextView).text.toString() == "Post" })
        click(report, "buttonRight")
        assertTrue("the report closes once it is posted", await { report.isFinishing })
        val post = backend.state.posts.values.last()
        assertEquals("Car broken into", post.subject)
        // This flow stores the topic as the category's name, while a category change in
        // movesOwnPostToAnotherCategory stores a numeric string.
        assertEquals("CRIME_AND_SAFETY", post.topic)
        // contains is used because the report's body may hold more than the typed text.
        assertTrue(post.body.contains("Someone smashed a car window on Birch Court last night."))
    }

    @Test
    fun reportsACrimeWithADescriptionOfThePerson() {
        val composer = composeFromFeed(signIn(), "Post")
        clickText(composer, "Crime and safety")
        val kinds = follow(composer)
        click(kinds, "crime")
        val report = follow(kinds)
        // A crime report opens on its tips; Got it dismisses them.
        assertTrue("the tips come first", await { shows(report, "in an emergency") })
        clickText(report, "Got it")
        assertTrue("the report's form follows", await { runCatching { view(report, "buttonRight") }.isSuccess })
        type(report, "compose_subject", "Bike stolen")
        type(report, "compose_text_field", "A bike was taken from the rack on Elm Street.")
        click(report, "buttonRight")
        // add_person must also have a click listener, since it is clicked right after.
        assertTrue("the descriptions step follows", await { shows(report, "Describe a person") && view(report, "add_person").hasOnClickListeners() })
        click(report, "add_person")
        val person = follow(report)
        type(person, "person_hair", "Short brown hair")
        type(person, "person_top", "Red hoodie")
        click(person, "add_physical_details")
        // A race given in words that judge is refused: the step says so and stays.
        type(person, "person_race", "sketchy")
        click(person, "buttonRight")
        val race = view(person, "person_race_layout") as TextInputLayout
        // The refusal shows as the TextInputLayout's error on the race field, not as a toast.
        assertTrue("the step asks for other words", await { race.error?.toString() == "Please describe the person without discriminatory words." })
        type(person, "person_race", "White")
        click(person, "buttonRight")
        assertTrue("the person step closes once checked", await { person.isFinishing })
        // The report gets the person step's result by hand. The intent used is the report's
        // pending for-result start if there is one, or else the person activity's own intent.
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult?.intent ?: person.intent,
            shadowOf(person).resultCode, shadowOf(person).resultIntent)
        assertTrue("the report lists the person", await { shows(report, "Hair: Short brown hair") })

        click(report, "buttonRight")
        assertTrue("the audience step follows", await { (view(report, "buttonRight") as TextView).text.toString() == "Post" })
        click(report, "buttonRight")
        assertTrue("the report closes once it is posted", await { report.isFinishing })
        val post = backend.state.posts.values.last()
        assertEquals("Bike stolen", post.subject)
        // Each person becomes a numbered block with one line per field, in hair, top, race order;
        // the assertion's message is the body itself.
        assertTrue(post.body, post.body.contains("Person 1:\nHair: Short brown hair\nTop: Red hoodie\nRace: White"))
    }

    @Test
    fun editsOwnPost() {
        signInWithoutFeed()
        val member = backend.state.memberByLogin(BackendState.SEEDED_EMAIL)!!
        // The post is created directly in backend.state, and the composer is opened by an edit
        // intent rather than through the feed.
        val post = backend.state.createPost(member, "Garage sale", "Saturday from nine.", null, null, emptyList())
        // The entity id is the backend id prefixed with post_.
        val composer = start(navigator().getIntentForEdit(RuntimeEnvironment.getApplication(), "post_${post.id}",
            post.subject, post.body, null, null, null))
        assertTrue("the post's text is there to edit", await { shows(composer, "Saturday from nine.") })
        type(composer, "compose_text_field", "Saturday from ten.")
        click(composer, "composition_post_button")

        assertTrue("the composer closes once the edit is saved", await { composer.isFinishing })
        // getValue reads the post by its id, so the edit must change that same post.
        assertEquals("Saturday from ten.", backend.state.posts.getValue(post.id).body)
    }

    @Test
    fun movesOwnPostToAnotherCategory() {
        signInWithoutFeed()
        val member = backend.state.memberByLogin(BackendState.SEEDED_EMAIL)!!
        val post = backend.state.createPost(member, "Keys found", "On the bench by the library.", null, null, emptyList())
        val picker = start(navigator().getIntentForEditCategory(RuntimeEnvironment.getApplication(), "post_${post.id}", 7))
        clickText(picker, "Lost and found")

        assertTrue("the picker closes once the category is changed", await { picker.isFinishing })
        // Lost and found is stored as the topic string "4".
        assertEquals("4", backend.state.posts.getValue(post.id).topic)
    }

    @Test
    fun mentionsNeighboursInACommentAndAMentionOpensTheirProfile() {
        val feed = signIn()
        assertTrue(await { scrollTo(feed, "Lost cat near the park") })
        clickText(feed, "Lost cat near the park")
        val detail = follow(feed)
        assertTrue(await { shows(detail, "I saw a grey cat by the playground") })
        // "@" and the start of a name offer the post's author and its commenters; a pick puts the name in.
        val field = view(detail, "editTextMessageBody") as EditText
        // Each pair is the typed text and the suggestion expected. The text is appended and the
        // cursor moved to its end, so the box reads the word being typed; idle lets the box
        // update.
        for ((typed, name) in listOf("Thanks @Om" to "Omar L.", "and @pri" to "Priya N.")) {
            field.text.append(typed)
            field.setSelection(field.length())
            idle()
            val list = view(detail, "mentionRecyclerview")
            assertTrue("the box offers $name", await { find(list) { it is TextView && it.text.toString() == name } != null })
            var row = find(list) { it is TextView && it.text.toString() == name }!!
            // The name's label is climbed to the first parent with a click listener, the row that
            // takes the pick.
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.tap()
            // A short pause lets the pick replace the typed @word before more text is appended.
            await(300) { false }
        }
        field.text.append("for looking!")
        click(detail, "frameLayoutSend")

        // The lambda re-reads the opened post's last comment on each call, so await sees the new
        // one.
        val comment = { backend.state.posts.getValue(2001).comments.last() }
        assertTrue("the comment is made", await { comment().body == "Thanks Omar L. and Priya N. for looking!" })
        // Each tag's entityId is cut after its last underscore, and the remaining ids must be the
        // two picks in order.
        assertEquals(listOf("1002", "1003"), comment().tags.map { it["entityId"].toString().substringAfterLast('_') })
        // Finds the comment body whose text begins with the first mention, searched afresh on each
        // call as the list rebinds.
        val body = { find(detail.window.decorView) { it.id == R.id.commentBody && (it as TextView).text.startsWith("Thanks Omar L.") } }
        assertTrue("the new comment shows", await { scrollTo(detail, "for looking!") && body() != null })
        val shown = body() as TextView
        // Mentions are ClickableSpans in the body's Spanned text, one for each pick.
        val spans = (shown.text as Spanned).getSpans(0, shown.text.length, ClickableSpan::class.java)
        assertEquals("each mention is a link", 2, spans.size)
        // The span that starts earliest is the first mention; calling its onClick directly opens
        // that member's profile.
        spans.minBy { (shown.text as Spanned).getSpanStart(it) }.onClick(shown)
        val profile = follow(detail)
        assertEquals(ViewProfileActivity::class.java, profile.javaClass)
        assertTrue("the first opens Omar's profile", await { shows(profile, "Omar Lind") })
    }

    /**
     * Null when no toast has shown or its view has no toast_message.
     */
    private fun toast() =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    /** Opens the feed's compose button and taps its [option]: the composer that the option opens. */
    private fun composeFromFeed(feed: Activity, option: String): Activity {
        click(feed, "floating_button_compose")
        assertTrue("the compose button offers \"$option\"", await { shows(feed, option) })
        val label = find(feed.window.decorView) { it is TextView && it.text.toString() == option }!!
        // The option's label is not itself the tap target; its parent is, so the parent is tapped.
        assertTrue("the option takes a tap", (label.parent as View).tap())
        return follow(feed)
    }

    /** Signs in from the emailed link, as signIn() does, without opening the feed it then starts. */
    private fun signInWithoutFeed() {
        val app = RuntimeEnvironment.getApplication()
        // ANDROID_ID is set to a fixed value before the sign-in link is opened.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e67")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(backend.signInLink(BackendState.SEEDED_EMAIL)))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity finds the activity declared for the browsable link, and setClassName
        // makes the intent explicit so start can launch it.
        intent.setClassName(app.packageName, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // Success only means the link started some activity; that activity is never brought up.
        assertTrue("the link signs in and opens the feed", awaitStarted(start(intent)) != null)
    }

    /**
     * The navigator needs a Tracking instance: a dynamic proxy answers every Tracking call with
     * null and records nothing.
     */
    private fun navigator() = CompositionNavigatorImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Tracking::class.java)) { _, _, _ -> null } as Tracking)
}
