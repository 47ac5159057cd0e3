package com.welrotra.pushNotification

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import com.welrotra.AppTest
import com.welrotra.dagger.LaunchControlServiceModule
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.AppConfiguration
import com.welrotra.model.LaunchControl
import com.welrotra.tracking.NewFlaskTrackingWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import java.util.concurrent.ConcurrentHashMap

/**
 * The new tracking worker: the app chooses it (and the tracking that queues its events) as it
 * starts, from the launch control new_tracking_android that an earlier run saved from the member's
 * session. A class of its own: the app's graph, which makes the choice, is built once a test JVM.
 */
@Config(shadows = [NewTrackingTest.EarlierRun::class])
class NewTrackingTest : AppTest() {

    companion object {
        /** The member's session keeps the control on. */
        @BeforeClass
        @JvmStatic
        fun turnOn() {
            backend.state.launchControls += "new_tracking_android"
        }
    }

    @Test
    fun newTrackingWorkerSendsTheEventsThroughTheAppsFactory() {
        signIn()
        val before = backend.state.trackedEventBatches
        val worker = appWorker(RuntimeEnvironment.getApplication(), NewFlaskTrackingWorker::class.java.name, NewFlaskTrackingWorker.TAG)
        assertEquals(ListenableWorker.Result.success(), (worker as NewFlaskTrackingWorker).doWork())
        assertTrue("the backend counts the batch", backend.state.trackedEventBatches > before)
    }

    @Test
    fun aServerErrorIsRetriedWithTheBatchKept() {
        signIn()
        val worker = { appWorker(RuntimeEnvironment.getApplication(), NewFlaskTrackingWorker::class.java.name, NewFlaskTrackingWorker.TAG) as NewFlaskTrackingWorker }
        val before = backend.state.trackedEventBatches
        backend.state.eventsDown = true
        try {
            assertEquals(ListenableWorker.Result.retry(), worker().doWork())
        } finally {
            backend.state.eventsDown = false
        }
        assertEquals(before, backend.state.trackedEventBatches)
        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals("the kept batch is sent", before + 1, backend.state.trackedEventBatches)
    }

    /**
     * What an earlier run left on the device: the server configuration that the app saved from the
     * session, with the control on, there before the app starts.
     */
    @Implements(Application::class)
    class EarlierRun : ShadowApplication() {
        @RealObject
        lateinit var application: Application

        @Implementation
        fun onCreate() {
            val store = PreferenceStore(application.getSharedPreferences(PreferenceStore.STORE_NAME, Context.MODE_PRIVATE))
            val control = LaunchControl("new_tracking_android", null, false, "on", true)
            LaunchControlServiceModule.Providers.provideServerFeatureConfigDataSource(store)
                .update(AppConfiguration(launchControls = ConcurrentHashMap(mapOf(control.name to control))))
        }
    }
}
