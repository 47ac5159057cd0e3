package com.welrotra.pushNotification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.welrotra.AppTest
import com.welrotra.activity.DetailFeedActivity
import com.welrotra.activity.PostcardActivity
import com.welrotra.events.detail.NewDetailEventViewActivity
import com.welrotra.newsfeed.activities.MainFeedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages (the app's background part): a message that the push service delivers to
 * WelrotraFirebaseMessagingService posts the notification that its type builds; tapping it opens
 * its screen.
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
            8 to MainFeedActivity::class.java, 9 to MainFeedActivity::class.java, 11 to PostcardActivity::class.java,
            12 to PostcardActivity::class.java, 13 to MainFeedActivity::class.java)
        for ((type, screen) in screens) {
            val notification = deliver(type, if (type == 4 || type == 5) "6001" else "2001",
                if (type == 8) "https://neighbors.example/digest/" else "https://neighbors.example/news_feed/")
            assertEquals("type $type", "Title $type", notification.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("type $type", screen, tap(notification).javaClass)
        }
    }

    /** Delivers a push message of [type] about [contentId] as the push service does; returns what it posts. */
    private fun deliver(type: Int, contentId: String, url: String): Notification {
        notifications.cancelAll()
        val data = mapOf("title" to "Title $type", "nuid" to "n$type", "type" to "$type", "cid" to contentId,
            "extra" to """{"url":"$url","comment_id":"3001","body":"Body $type"}""")
        Robolectric.setupService(WelrotraFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
        idle()
        return shadowOf(notifications).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Title $type" }
    }

    /** Taps [notification]: the system sends its intent, and the app opens the screen it names. */
    private fun tap(notification: Notification): Activity {
        notification.contentIntent.send()
        idle()
        val started = shadowOf(app).nextStartedActivity
        return follow(start(started))
    }
}
