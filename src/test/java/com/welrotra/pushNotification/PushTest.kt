/*
 * Exercises the app's background side against the local backend: push messages handed to the
 * messaging service, the notifications they post, taps on those notifications, the chat reply
 * action, and two workers built through the app's own worker factory. deliver posts a message and
 * returns the single non-summary notification it raised. tap sends that notification's content
 * intent and returns the screen that ends up open, passing through the link screen when it comes
 * first. reply fills in and fires the reply action, then runs the reply service that the action
 * started. appWorker and PhoneContacts sit at top level; the contact sync tests also use
 * PhoneContacts.
 */
package com.welrotra.pushNotification

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data as ContactData
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.RemoteInput
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.welrotra.AppTest
import com.welrotra.activity.DeepLinkActivity
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.activity.InviteRedesignActivity
import com.welrotra.activity.PostcardActivity
import com.welrotra.chat.MessagesActivity
import com.welrotra.contacts.worker.BackgroundSyncWorker
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import com.welrotra.tracking.FlaskTrackingWorker
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Push messages (the app's background part): a message that the push service delivers to
 * WelrotraFirebaseMessagingService posts the notification that its type builds; tapping it opens
 * its screen, and a chat message's reply action sends the reply to the backend. The app's
 * background workers: the tracking worker and the contacts background sync.
 */
class PushTest : AppTest() {

    /**
     * Getters, so each use reads the current application and its notification manager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each listed type is delivered, tapped and checked against its expected screen and, where one
     * is set, the text that screen must show; types not in the map are not covered by this test.
     */
    @Test
    fun eachTypeOpensItsScreen() {
        signIn()
        // What each opened screen shows of the message's subject: post 2002's text (not the feed's newest), event 6001's title;
        // the digest (8) and a link (13) open on the newest post, 2001.
        val (post, event) = "Our kitchen sink is leaking" to "Street clean-up"
        val newest = "Grey tabby, answers to Miso"
        val screens = mapOf(
            1 to (MainFeedActivity::class.java to post), 2 to (DetailFeedActivity::class.java to post),
            4 to (NewDetailEventViewActivity::class.java to event), 5 to (NewDetailEventViewActivity::class.java to event),
            6 to (DetailFeedActivity::class.java to post), 7 to (MainFeedActivity::class.java to post),
            8 to (MainFeedActivity::class.java to newest), 9 to (MainFeedActivity::class.java to post),
            10 to (InviteRedesignActivity::class.java to null), 11 to (PostcardActivity::class.java to null),
            12 to (PostcardActivity::class.java to null), 13 to (MainFeedActivity::class.java to newest))
        for ((type, expected) in screens) {
            // The content id follows the type: event types 4 and 5 name event 6001, types 8 and 13
            // name post 2001, and every other type names post 2002; only type 8 carries the digest
            // link.
            val notification = deliver(type, when (type) { 4, 5 -> "6001"; 8, 13 -> "2001"; else -> "2002" },
                if (type == 8) "https://neighbors.example/digest/" else "https://neighbors.example/news_feed/")
            // deliver sets the title to Title plus the type, so type 4, for example, must post a
            // notification titled Title 4.
            assertEquals("type $type", "Title $type", notification.extras.getString(Notification.EXTRA_TITLE))
            val screen = tap(notification)
            assertEquals("type $type", expected.first, screen.javaClass)
            expected.second?.let { assertTrue("type $type shows \"$it\"", await { shows(screen, it) }) }
            // shownToasts holds every toast shown so far, so an error toast raised by an earlier
            // type in the loop also fails every later one.
            assertTrue("type $type: the post is there, no error", shadowOf(app).shownToasts.none { toast ->
                toast.view?.let { v -> find(v) { it is TextView && it.text.toString() == "Error post unavailable" } } != null })
        }
    }

    @Test
    fun aMessageWithoutItsTitlePostsNothing() {
        signIn()
        // Clears the tray first, so the emptiness check sees only what this message posts.
        notifications.cancelAll()
        // The data holds an id, a type and a content id but no title key.
        Robolectric.setupService(WelrotraFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("nuid" to "n1", "type" to "2", "cid" to "2001")).build())
        idle()
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun chatMessageOpensTheChatAndSendsTheReply() {
        signIn()
        // Type 3 is the chat message: its content id and link name chat 8001, and the extra pair
        // adds the sender and subject as private_message_extras.
        val notification = deliver(3, "8001", "https://neighbors.example/inbox/8001",
            "private_message_extras" to """{"sender_name":"Omar","title":"Kids bike, 20 inch"}""")
        val chat = backend.state.chats.getValue(8001)
        val before = chat.messages.size
        // The reply reaches the backend through the service that reply runs; the wait is for the
        // chat's message count to rise by one.
        reply(notification, "See you at five")
        assertTrue("the backend has the reply", await { chat.messages.size == before + 1 })
        assertEquals("See you at five", chat.messages.last().body)
        val screen = tap(notification)
        assertTrue(screen is MessagesActivity)
        assertTrue(await { shows(screen, "See you at five") })
        // A blank reply from the conversation as the tray now shows it: the backend refuses it, and the tray says so.
        reply(shadowOf(notifications).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }, "  ")
        assertTrue("the tray says the reply failed", await { shadowOf(notifications).allNotifications.any {
            it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Your message could not be sent" } })
        // The count stays at the one earlier reply, so the blank text was not stored.
        assertEquals("the backend holds no blank message", before + 1, chat.messages.size)
    }

    @Test
    fun trackingWorkerSendsTheEventsThroughTheAppsFactory() {
        signIn()
        // A new worker is built on each call, so the failing run and the later successful run
        // share no instance.
        val worker = { appWorker(app, FlaskTrackingWorker::class.java.name, FlaskTrackingWorker.TAG) as FlaskTrackingWorker }
        val before = backend.state.trackedEventBatches
        // eventsDown makes the backend fail event uploads; the finally block turns it off again
        // even when the assertion fails, so later tests are not affected.
        backend.state.eventsDown = true
        try {
            assertEquals("a server error is retried", ListenableWorker.Result.retry(), worker().doWork())
        } finally {
            backend.state.eventsDown = false
        }
        // The failed run must not be counted as a batch.
        assertEquals(before, backend.state.trackedEventBatches)
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        // The second run sends exactly one batch.
        assertEquals("the kept batch is sent", before + 1, backend.state.trackedEventBatches)
    }

    @Test
    fun contactsBackgroundSyncUploadsThePhonesContactsOnWifi() {
        // Registers the fixed address book under the contacts authority, so the sync reads two
        // contacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        signIn()
        // Each call builds a new sync worker and blocks until its work finishes.
        val sync = { (appWorker(app, BackgroundSyncWorker::class.java.name, "sync") as BackgroundSyncWorker).createWork().blockingGet() }
        // With the default active network, which is not wifi, the sync asks to be retried.
        assertEquals("on mobile data it waits for wifi", ListenableWorker.Result.retry(), sync())
        // Makes wifi the active, connected network.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The member's setting is still off, so nothing is uploaded and the work retries.
        assertEquals("the member has not turned contact sync on", ListenableWorker.Result.retry(), sync())
        assertTrue(backend.state.contactUploads[1001L].isNullOrEmpty())
        // Turns the setting on directly in the backend's privacy map; getValue requires member
        // 1001 to have an entry there already.
        backend.state.privacySettings.getValue(1001L)["sync_address_book_contacts"] = true
        assertEquals(ListenableWorker.Result.success(), sync())
        val uploads = backend.state.contactUploads.getValue(1001L)
        // Uploads are keyed by the contacts' lookup keys; each one maps field names to the values
        // from PhoneContacts' rows.
        assertEquals(setOf("ana", "ben"), uploads.keys)
        assertEquals("Ana", uploads.getValue("ana")["FIRST_NAME"])
        assertEquals("+1 555-0100", uploads.getValue("ana")["PHONE_NUMBER_MOBILE"])
        assertEquals("ben@example.com", uploads.getValue("ben")["EMAIL_HOME"])
    }

    /** Delivers a push message of [type] about [contentId] as the push service does; returns what it posts. */
    private fun deliver(type: Int, contentId: String, url: String, vararg more: Pair<String, String>): Notification {
        // Clearing the tray first lets single below find only this message's notification; single
        // throws if there is none or more than one.
        notifications.cancelAll()
        // Each message gets a title, an id, a type and a content id, plus an extra JSON with the
        // link, a comment id and a body; the pairs in more are added last, so a key there replaces
        // the same key here.
        val data = mapOf("title" to "Title $type", "nuid" to "n$type", "type" to "$type", "cid" to contentId,
            "extra" to """{"url":"$url","comment_id":"3001","body":"Body $type"}""") + more
        Robolectric.setupService(WelrotraFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
        idle()
        // Group summaries are skipped, leaving the one notification for the message itself.
        return shadowOf(notifications).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
    }

    /** Taps [notification]: the system sends its intent, and the app opens the screen it names. */
    private fun tap(notification: Notification): Activity {
        // What an earlier screen asked to start is left behind.
        while (shadowOf(app).nextStartedActivity != null) continue
        notification.contentIntent.send()
        idle()
        // The first start recorded after the tap is the screen the notification opens.
        val screen = start(shadowOf(app).nextStartedActivity)
        // A link opens through the app's link screen, which hands on to the screen it names.
        return if (screen is DeepLinkActivity) follow(screen) else screen
    }

    /** Types [text] into the notification's reply action and sends it, as the system does. */
    private fun reply(notification: Notification, text: String) {
        // The reply action is the one with remote inputs; single fails the test if no action has
        // them or more than one does.
        val action = notification.actions.single { it.remoteInputs?.isNotEmpty() == true }
        val fillIn = Intent()
        // Stores the typed text under the first remote input's key, and addResultsToIntent packs
        // it into the fill-in intent, as the system does for an inline reply.
        val results = Bundle().apply { putCharSequence(action.remoteInputs[0].resultKey, text) }
        android.app.RemoteInput.addResultsToIntent(action.remoteInputs, fillIn, results)
        // Firing the pending intent with the fill-in merges the text into the intent it carries;
        // the service start that follows is only recorded, so the next lines run the service by
        // hand.
        action.actionIntent.send(app, 0, fillIn)
        idle()
        val service = shadowOf(app).nextStartedService
        // Runs PrivateMessageReplyActionService with the recorded intent through create and one
        // start command, with no flags and start id 1.
        Robolectric.buildService(PrivateMessageReplyActionService::class.java, service).create().startCommand(0, 1)
    }
}

/**
 * The worker named [className] as WorkManager makes it, by the app's own factory: WorkManager
 * waits for the device's network and scheduler, which Robolectric does not drive.
 */
fun appWorker(app: Application, className: String, tag: String): ListenableWorker {
    // The application must implement Configuration.Provider; its configuration supplies the worker
    // factory.
    val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
    val executor = Executors.newSingleThreadExecutor()
    // Parameters for a first run: a random id, no input data, the single tag, run attempt 0, and
    // one single-thread executor behind both the worker's executor and the task executor. The
    // progress and foreground callbacks return futures that never complete.
    val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(tag),
        WorkerParameters.RuntimeExtras(), 0, executor, WorkManagerTaskExecutor(executor), factory,
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
    // When the app's factory returns no worker, this call builds the class by reflection instead;
    // the !! fails if that also yields nothing.
    return factory.createWorkerWithDefaultFallback(app, className, parameters)!!
}

/** The phone's address book (two contacts), as the contacts provider answers the app's queries. */
class PhoneContacts : ContentProvider() {
    // The data rows of each kind share their columns (data1, data2…): one list a kind.
    private val names = listOf(row("ana", StructuredName.GIVEN_NAME to "Ana", StructuredName.FAMILY_NAME to "Ruiz"),
        row("ben", StructuredName.GIVEN_NAME to "Ben", StructuredName.FAMILY_NAME to "Okafor"))
    /**
     * Only the first contact has a phone row and only the second an email row, which the sync
     * tests check in the uploads.
     */
    private val phones = listOf(row("ana", Phone.NUMBER to "+1 555-0100", Phone.TYPE to Phone.TYPE_MOBILE))
    private val emails = listOf(row("ben", Email.ADDRESS to "ben@example.com", Email.TYPE to Email.TYPE_HOME))

    /**
     * Every row carries its contact's lookup key, the column that ties rows of different kinds to
     * one contact.
     */
    private fun row(key: String, vararg columns: Pair<String, Any>) = mapOf(ContactData.LOOKUP_KEY to key, *columns)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val rows = when (uri) {
            // The contacts table yields one row per name, holding only the lookup key and a fixed
            // last-updated time.
            Contacts.CONTENT_URI -> names.map { row(it.getValue(ContactData.LOOKUP_KEY) as String, Contacts.CONTACT_LAST_UPDATED_TIMESTAMP to "1765800000000") }
            Phone.CONTENT_URI -> phones
            Email.CONTENT_URI -> emails
            // A generic data query returns the names only when its first selection argument asks
            // for the structured-name kind; any other data query returns no rows.
            ContactData.CONTENT_URI -> if (args?.firstOrNull() == StructuredName.CONTENT_ITEM_TYPE) names else emptyList()
            else -> emptyList()
        }
        // Each row is written in the order of the requested columns, with null for any column the
        // row lacks; the projection must not be null.
        return MatrixCursor(projection).apply { rows.forEach { row -> addRow(projection!!.map { row[it] }) } }
    }

    /**
     * The provider is read-only: it starts without setup, reports no types, takes no inserts and
     * changes no rows.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
