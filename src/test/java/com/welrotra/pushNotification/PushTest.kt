package com.welrotra.pushNotification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.welrotra.tracking.FlaskTrackingWorker
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Push messages (the app's background part): a message that the push service delivers to
 * WelrotraFirebaseMessagingService posts the notification that its type builds; tapping it opens
 * its screen, and a chat message's reply action sends the reply to the backend.
 */
class PushTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun eachTypeOpensItsScreen() {
        signIn()
        val screens = mapOf(
            1 to MainFeedActivity::class.java, 2 to DetailFeedActivity::class.java, 4 to NewDetailEventViewActivity::class.java,
            5 to NewDetailEventViewActivity::class.java, 6 to DetailFeedActivity::class.java, 7 to MainFeedActivity::class.java,
            8 to MainFeedActivity::class.java, 9 to MainFeedActivity::class.java, 10 to InviteRedesignActivity::class.java, 11 to PostcardActivity::class.java,
            12 to PostcardActivity::class.java, 13 to MainFeedActivity::class.java)
        for ((type, screen) in screens) {
            val notification = deliver(type, if (type == 4 || type == 5) "6001" else "2001",
                if (type == 8) "https://neighbors.example/digest/" else "https://neighbors.example/news_feed/")
            assertEquals("type $type", "Title $type", notification.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("type $type", screen, tap(notification).javaClass)
        }
    }

    @Test
    fun aMessageWithoutItsTitlePostsNothing() {
        signIn()
        notifications.cancelAll()
        Robolectric.setupService(WelrotraFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf("nuid" to "n1", "type" to "2", "cid" to "2001")).build())
        idle()
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun chatMessageOpensTheChatAndSendsTheReply() {
        signIn()
        val notification = deliver(3, "8001", "https://neighbors.example/inbox/8001",
            "private_message_extras" to """{"sender_name":"Omar","title":"Kids bike, 20 inch"}""")
        val chat = backend.state.chats.getValue(8001)
        val before = chat.messages.size
        reply(notification, "See you at five")
        assertTrue("the backend has the reply", await { chat.messages.size == before + 1 })
        assertEquals("See you at five", chat.messages.last().body)
        val screen = tap(notification)
        assertTrue(screen is MessagesActivity)
        assertTrue(await { shows(screen, "See you at five") })
    }

    @Test
    fun trackingWorkerSendsTheEventsThroughTheAppsFactory() {
        signIn()
        val before = backend.state.trackedEventBatches
        // WorkManager waits for the device's network and scheduler, which Robolectric does not
        // drive: the run is made as WorkManager makes it, by the app's own factory.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf(FlaskTrackingWorker.TAG),
            WorkerParameters.RuntimeExtras(), 0, executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val worker = factory.createWorkerWithDefaultFallback(app, FlaskTrackingWorker::class.java.name, parameters)
        assertEquals(ListenableWorker.Result.success(), (worker as FlaskTrackingWorker).doWork())
        assertTrue("the backend counts the batch", backend.state.trackedEventBatches > before)
    }

    /** Delivers a push message of [type] about [contentId] as the push service does; returns what it posts. */
    private fun deliver(type: Int, contentId: String, url: String, vararg more: Pair<String, String>): Notification {
        notifications.cancelAll()
        val data = mapOf("title" to "Title $type", "nuid" to "n$type", "type" to "$type", "cid" to contentId,
            "extra" to """{"url":"$url","comment_id":"3001","body":"Body $type"}""") + more
        Robolectric.setupService(WelrotraFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
        idle()
        return shadowOf(notifications).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
    }

    /** Taps [notification]: the system sends its intent, and the app opens the screen it names. */
    private fun tap(notification: Notification): Activity {
        // What an earlier screen asked to start is left behind.
        while (shadowOf(app).nextStartedActivity != null) continue
        notification.contentIntent.send()
        idle()
        val screen = start(shadowOf(app).nextStartedActivity)
        // A link opens through the app's link screen, which hands on to the screen it names.
        return if (screen is DeepLinkActivity) follow(screen) else screen
    }

    /** Types [text] into the notification's reply action and sends it, as the system does. */
    private fun reply(notification: Notification, text: String) {
        val action = notification.actions.single { it.remoteInputs?.isNotEmpty() == true }
        val fillIn = Intent()
        val results = Bundle().apply { putCharSequence(action.remoteInputs[0].resultKey, text) }
        android.app.RemoteInput.addResultsToIntent(action.remoteInputs, fillIn, results)
        action.actionIntent.send(app, 0, fillIn)
        idle()
        val service = shadowOf(app).nextStartedService
        Robolectric.buildService(PrivateMessageReplyActionService::class.java, service).create().startCommand(0, 1)
    }
}
