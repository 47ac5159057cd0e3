/*
 * Covers screens reached from the feed beyond its posts: the notifications inbox and its badge,
 * the poll composer, filing a post under a topic, the kindness reminder shown before posting, and
 * the daily digest. A @Before step adds the kindness reminder flag to backend.state before each
 * test signs in. Tests seed posts and comments straight into backend.state, drive the app with
 * AppTest helpers, and check results both on screen and in the backend's feedExtras state: badge
 * counts, read notifications, post topics and read digests. Web pages never load here, so the
 * tests call the pages' JavaScript interfaces and hand activity results back with receiveResult
 * themselves.
 */
package com.welrotra.feedextras

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrotra.AppTest
import com.welrotra.R
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.digest.ui.DigestActivity
import com.welrotra.polls.activity.CreatePollActivity
import com.welrotra.web.javascriptinterfaces.TagTopicInterface
import localbackend.BackendState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneOffset

/** The feed's other screens: the notifications inbox, reached from the feed's bottom bar, and the daily digest it links to. */
class FeedExtrasTest : AppTest() {

    /** The kindness reminder is on: the app reads its configuration as it starts. */
    @Before
    fun kindnessReminderOn() {
        backend.state.featureFlags += "kindness_reminder_suggest_reply"
    }

    @Test
    fun theInboxListsNeighboursRepliesAndOpensThePost() {
        val state = backend.state
        // The seeded member found by email; the new post is theirs, so the two comments on it
        // notify them.
        val dana = state.memberByLogin(BackendState.SEEDED_EMAIL)!!
        val post = state.createPost(dana, "Snow shovel to lend", "Ask if you need it.", null, null, emptyList())
        // Kept for its id, which names its notification in the last check.
        val omars = state.addComment(post, state.members.getValue(1002), "Could I borrow it on Friday?", null)
        state.addComment(post, state.members.getValue(1003), "I could use it after Omar.", null)

        val feed = signIn()
        await { shows(feed, "Lost cat near the park") }
        // The feed's Notifications tab counts what is new, the two replies among it.
        val unseen = backend.graphQl.feedExtras.notificationFeed(dana)["badgeCount"] as Int
        assertTrue("the stand-in counts the replies", unseen >= 2)
        val feedNav = view(feed, "bottom_nav") as BottomNavigationView
        assertTrue("the tab's badge shows the count", await {
            // The badge must be visible and show the same number the backend counts.
            feedNav.getBadge(R.id.bottom_nav_activity)?.let { it.isVisible && it.number == unseen } == true
        })
        click(feed, "bottom_nav_activity")
        val inbox = follow(feed)
        assertTrue("the inbox lists both replies", await {
            // Both replies must show; the second is matched on its opening words only.
            shows(inbox, "Omar L. commented on your post \"Snow shovel to lend\"") && shows(inbox, "Priya N. commented")
        })
        // Once the inbox is seen, the stand-in counts nothing new and the tab shows no badge.
        val nav = view(inbox, "bottom_nav") as BottomNavigationView
        assertTrue("the badge clears", await {
            // Both must hold at once: the backend counts zero and the badge is hidden or missing.
            backend.graphQl.feedExtras.notificationFeed(dana)["badgeCount"] == 0 &&
                nav.getBadge(R.id.bottom_nav_activity)?.isVisible != true
        })

        (viewWithText(inbox, "Omar L. commented").parent as View).tap()
        val detail = follow(inbox)
        assertEquals(DetailFeedActivity::class.java, detail.javaClass)
        assertTrue("the post opens with the reply", await { shows(detail, "Could I borrow it on Friday?") })
        // Only the first reply's notification was opened, so the read set holds just its id,
        // "notification_comment_" plus the comment id.
        assertEquals(setOf("notification_comment_${omars.id}"), backend.graphQl.feedExtras.readNotifications[dana.id])
    }

    @Test
    fun asksTheNeighboursAPollFromTheComposeButton() {
        val feed = signIn()
        assertTrue(await { scrollTo(feed, "Lost cat near the park") })
        click(feed, "floating_button_compose")
        // The compose button opens a chooser whose Poll entry's parent takes the click.
        assertTrue("the compose button offers a poll", await { shows(feed, "Poll") })
        (find(feed.window.decorView) { it is TextView && it.text.toString() == "Poll" }!!.parent as View).tap()
        val form = follow(feed)
        assertEquals(CreatePollActivity::class.java, form.javaClass)
        assertTrue("the form offers the neighbourhood", await { shows(form, "Alder Grove") })
        var row = viewWithText(form, "Alder Grove")
        // Climbs to the first ancestor with a click listener, since the label itself takes none.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.tap()
        click(form, "buttonRight")
        // runCatching turns a failed lookup, while the question field is not there yet, into a
        // retry.
        assertTrue("the question step follows", await { runCatching { view(form, "pollQuestion") }.isSuccess })
        // A poll without a question stays on its step.
        click(form, "buttonRight")
        // The toast's text view is matched by type and text, whatever its id.
        assertTrue("the form asks for one", await {
            ShadowToast.getLatestToast()?.view?.let { toast -> find(toast) { it is TextView && it.text.toString() == "Add a question" } } != null
        })
        type(form, "pollQuestion", "Which day suits the street party?")
        type(form, "pollDescription", "We need the road closed for an afternoon.")
        click(form, "buttonRight")
        // The choices step is known by its field hinted "Option 2".
        assertTrue("the choices step follows", await { runCatching { viewWithHint(form, "Option 2") }.isSuccess })
        (viewWithHint(form, "Option 1") as TextView).text = "Saturday"
        (viewWithHint(form, "Option 2") as TextView).text = "Sunday"
        click(form, "buttonRight")
        assertTrue("the form closes once the poll is made", await { form.isFinishing })
        // The poll is taken as the last post in backend.state.posts.
        val post = backend.state.posts.values.last()
        assertEquals("Which day suits the street party?", post.subject)
        // The two typed choices are stored in order.
        assertEquals(listOf("Saturday", "Sunday"), post.poll!!.options)
        // The feed gets the form's answer, refreshes and shows the poll's card with its choices.
        shadowOf(feed).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // The feed reloads after receiving the form's result.
        assertTrue("the feed shows the new poll", await { scrollTo(feed, "Which day suits the street party?") })
        assertTrue("with its choices", shows(feed, "Saturday") && shows(feed, "Sunday"))
    }

    @Test
    fun filesAnOwnPostUnderATopicAndTakesItOffAgain() {
        // The backend's map from post id to topic id, read again after each pick.
        val topics = backend.graphQl.feedExtras.postTopics
        val post = backend.state.createPost(backend.state.members.getValue(1001), "Found a tabby kitten", "Grey stripes, by the bakery.", "GENERAL", null, emptyList())
        signIn()
        // Opened again from the launcher, the feed holds the new post (the feed of an earlier test may be kept).
        val feed = launch()
        // The topic page is a web page (the stand-in serves none, Robolectric's web view loads nothing): the member's
        // choice reaches the app through the page's script interface. A topic that is gone closes the page unfiled.
        pickTopic(feed, "Found a tabby kitten", "99")
        // Topic 99 does not exist, so the page closes and the post stays unfiled.
        assertEquals(null, topics[post.id])
        // Topic 21 is the one shown as Pets on the post's page below.
        pickTopic(feed, "Found a tabby kitten", "21")
        assertTrue("the stand-in files the post under Pets", await { topics[post.id] == 21L })

        clickText(feed, "Found a tabby kitten")
        val detail = follow(feed)
        // The scope line names the topic once the post is filed.
        assertTrue("the post's scope line names its topic", await { shows(detail, "Posted in Pets") })
        val line = viewWithText(detail, "Posted in Pets") as TextView
        (line.text as Spanned).getSpans(0, line.text.length, ClickableSpan::class.java).single().onClick(line)
        // The clickable span on the scope line opens the topic's own page.
        val topic = follow(detail)
        assertTrue("the topic's page opens under its name", await { shows(topic, "Pets") })

        // Back on the feed, without a reload, the post's menu now takes the topic off.
        choose(feed, "Found a tabby kitten", "Remove topic")
        // Remove topic asks again in a second sheet whose row has the same name.
        tap(awaitSheetRow(feed, "Remove topic") ?: throw AssertionError("the sheet asks to confirm"))
        // The post's id leaves the topics map altogether.
        assertTrue("the stand-in takes the topic off", await { post.id !in topics })
        // The page left open behind the feed updates too and drops the scope line.
        assertTrue("the post's page no longer names it", await { !shows(detail, "Posted in Pets") })
    }

    @Test
    fun aKindnessReminderHoldsAHurtfulPostUntilTheMemberPostsItAnyway() {
        val feed = signIn()
        assertTrue(await { scrollTo(feed, "Lost cat near the park") })
        click(feed, "floating_button_compose")
        assertTrue(await { shows(feed, "Post") })
        (find(feed.window.decorView) { it is TextView && it.text.toString() == "Post" }!!.parent as View).tap()
        val composer = follow(feed)
        clickText(composer, "General")
        assertTrue(await { runCatching { view(composer, "compose_subject") }.isSuccess && shows(composer, "Alder Grove") })
        type(composer, "compose_subject", "Parking on Elm Street")
        type(composer, "compose_text_field", "Whoever parks across my driveway is an idiot.")
        // The number of posts before sending, to show the first send adds none.
        val posts = backend.state.posts.size
        click(composer, "composition_post_button")
        // Closed without a button, the reminder leaves the post to edit: nothing is posted.
        val first = awaitReminder(composer, null)
        // cancel closes the sheet without any of its buttons.
        first.dialog!!.cancel()
        idle()
        // The predicate never holds, so this only lets a second pass.
        await(1_000) { false }
        assertTrue("the composer stays open", !composer.isFinishing)
        assertEquals(posts, backend.state.posts.size)
        // Sent again, the reminder shows again; its Post anyway posts the words as they are.
        click(composer, "composition_post_button")
        // The first sheet is passed in so the await skips it, even if it is still attached.
        val second = awaitReminder(composer, first)
        // The Post anyway text view is tapped through this class's tap, which climbs to its
        // clickable parent.
        tap(find(second.requireView()) { it is TextView && it.text.toString() == "Post anyway" }!!)
        assertTrue("the composer closes once the post is made", await { composer.isFinishing })
        // The body is stored word for word, as typed.
        assertEquals("Whoever parks across my driveway is an idiot.", backend.state.posts.values.last().body)
    }

    /** The reminder sheet (other than [shown]) once it shows its title and text. */
    private fun awaitReminder(activity: Activity, shown: BaseMvRxBottomSheet?): BaseMvRxBottomSheet {
        // Looks for the last attached BaseMvRxBottomSheet that has a view and is not shown, and
        // accepts it only once both its title and subtitle read the reminder's text.
        var sheet: BaseMvRxBottomSheet? = null
        assertTrue("the reminder shows", await {
            sheet = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BaseMvRxBottomSheet>()
                .lastOrNull { it !== shown && it.view != null }
            sheet?.let { s -> find(s.requireView()) { it.id == R.id.reminder_title && (it as TextView).text.toString() == "Keep it kind" } != null &&
                find(s.requireView()) { it.id == R.id.reminder_subtitle && (it as TextView).text.startsWith("Some of your words") } != null } == true
        })
        return sheet!!
    }

    /**
     * Opens the post's Add topic page, which holds a WebView.
     */
    private fun pickTopic(feed: Activity, post: String, topicId: String) {
        choose(feed, post, "Add topic")
        val page = follow(feed)
        val web = find(page.window.decorView) { it is WebView } as WebView
        (shadowOf(web).getJavascriptInterface("AndroidTagWithInterestInterface") as TagTopicInterface).tagWithInterest(topicId)
        assertTrue("the topic page closes", await { page.isFinishing })
        // receiveResult hands the page's result code and intent to the feed, which acts on the
        // chosen topic.
        shadowOf(feed).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    /** Opens the menu of the feed's post titled [post] and picks [option] from its sheet. */
    private fun choose(feed: Activity, post: String, option: String) {
        // The post may be off screen, so the feed is scrolled to it before its card is searched.
        assertTrue(await { scrollTo(feed, post) })
        // The card is the container_layout holding a text view that starts with the post's title.
        val card = find(feed.window.decorView) { card -> card.id == R.id.container_layout &&
            find(card) { it is TextView && it.text.toString().startsWith(post) } != null }!!
        assertTrue(find(card) { it.id == R.id.moderationOptions }!!.tap())
        idle()
        // A missing row fails the test here with the option's name in the message.
        tap(awaitSheetRow(feed, option) ?: throw AssertionError("the menu offers $option"))
    }

    /** The newest showing sheet's row that reads [text] once it is drawn, its list scrolled row by row (a dismissed sheet may linger, a new one slides in). */
    private fun awaitSheetRow(activity: Activity, text: String): View? {
        var found: View? = null
        // Unlike the plain last sheet, only sheets whose dialog is showing count, so a dismissed
        // one left attached is passed over.
        await {
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .filter { it.dialog?.isShowing == true }
                .mapNotNull { it.dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.options_layout) }.lastOrNull()
                ?.let { list ->
                    for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                        // Once a row has been found the rest of the indexes are skipped.
                        if (found != null) continue
                        list.scrollToPosition(i)
                        idle()
                        // A row must end with text and pass seen before it counts.
                        found = find(list) { it is TextView && it.id == R.id.title && it.text?.toString()?.endsWith(text) == true && seen(it) != null }
                    }
                }
            // An empty or missing list leaves found null, so the await tries again.
            found != null
        }
        return found
    }

    private fun tap(view: View) {
        var target: View? = view
        // Walks from view up to the first clickable view; if there is none, the !! below fails the
        // test.
        while (target != null && !target.isClickable) target = target.parent as? View
        assertTrue(target!!.tap())
        idle()
    }

    /**
     * Finds the first text view whose hint is exactly hint and fails with the screen's name when
     * none shows.
     */
    private fun viewWithHint(activity: Activity, hint: String): View =
        find(activity.window.decorView) { it is TextView && it.hint?.toString() == hint }
            ?: throw AssertionError("${activity.javaClass.simpleName} shows no field \"$hint\"")

    @Test
    fun theDigestNotificationOpensTheDaysNeighbourPosts() {
        val state = backend.state
        state.createPost(state.members.getValue(1004), "Free firewood", "Stacked by the curb on Elm Street.", "GENERAL", null, emptyList())
        state.createPost(state.members.getValue(1002), "Ladder on loan", "Who has my long ladder?", "LOST_AND_FOUND", null, emptyList())
        // Today's date in UTC, as yyyy-MM-dd, the form the backend keeps read digests under.
        val today = LocalDate.now(ZoneOffset.UTC).toString()

        val feed = signIn()
        await { shows(feed, "Lost cat near the park") }
        click(feed, "bottom_nav_activity")
        val inbox = follow(feed)
        // The count takes in the posts that the class's other tests make today.
        assertTrue("the inbox tells of the digest", await { shows(inbox, "Your daily digest: ") && shows(inbox, "new posts in Alder Grove") })
        (viewWithText(inbox, "Your daily digest").parent as View).tap()
        val digest = follow(inbox)
        assertEquals(DigestActivity::class.java, digest.javaClass)
        assertTrue("the digest lists the neighbours' posts", await { scrollTo(digest, "Ladder on loan") } && await { scrollTo(digest, "Free firewood") })
        // Member 1001's read digests must be exactly today's.
        assertTrue("opening the digest marks it read", await { backend.graphQl.feedExtras.readDigests[1001] == setOf(today) })

        // The digest may have scrolled since the await, so Free firewood is brought back into view
        // before it is tapped.
        assertTrue(scrollTo(digest, "Free firewood"))
        var row: View? = viewWithText(digest, "Free firewood")
        // Climbs from the title to the first ancestor with a click listener, the digest row.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.tap()
        val detail = follow(digest)
        assertEquals(DetailFeedActivity::class.java, detail.javaClass)
        // The post's page shows its body, the text the row's post was created with.
        assertTrue("the post opens", await { shows(detail, "Stacked by the curb on Elm Street.") })
    }
}
