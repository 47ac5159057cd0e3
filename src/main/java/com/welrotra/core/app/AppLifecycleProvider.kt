package com.welrotra.core.app

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * App lifecycle provider to be used with com.uber:autodispose.
 *
 * This class can be used to take the application's process lifecycle and adapt it to be used with
 * autodispose for binding any streams created from the Android framework to the application's
 * lifecycle.
 */
class AppLifecycleProvider(processLifecycleOwner: LifecycleOwner) : LifecycleScopeProvider<AppLifecycleProvider.AppStatus> {
  private val lifecycleManager: LifecycleManager = LifecycleManager()

  /**
   * Created without a default, so peekLifecycle returns null until the first start or stop event
   * arrives.
   */
  private val appStatusSubject: BehaviorSubject<AppStatus> = BehaviorSubject.create()

  override fun lifecycle(): Observable<AppStatus> {
    // hide() keeps callers from casting back to the subject and pushing statuses.
    return appStatusSubject.hide()
  }

  override fun correspondingEvents(): CorrespondingEventsFunction<AppStatus> {
    return AppStatus.CORRESPONDING_EVENTS
  }

  override fun peekLifecycle(): AppStatus? {
    return appStatusSubject.value
  }

  private inner class LifecycleManager: LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun goingForeground() {
      appStatusSubject.onNext(AppStatus.FOREGROUNDED)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun goingBackground() {
      appStatusSubject.onNext(AppStatus.BACKGROUNDED)
    }
  }

  enum class AppStatus {
    BACKGROUNDED,
    FOREGROUNDED;

    companion object {

      @JvmStatic val CORRESPONDING_EVENTS: CorrespondingEventsFunction<AppStatus> = object : CorrespondingEventsFunction<AppStatus> {
        // Binding while foregrounded ends at the next BACKGROUNDED; binding while backgrounded
        // throws, because no later status would end that scope.
        override fun apply(appStatus: AppStatus): AppStatus {
          return when (appStatus) {
            FOREGROUNDED -> BACKGROUNDED
            else -> {
              throw LifecycleEndedException("Cannot bind to app lifecycle after backgrounded")
            }
          }
        }

      }
    }
  }

  /**
   * Posted to the main looper so the provider can be built on any thread; until it runs, no status
   * is emitted. addObserver replays events up to the current state, so an already started process
   * still emits FOREGROUNDED.
   */
  init {
    // The observer is registered on the main thread.
    Handler(Looper.getMainLooper())
            .post(Runnable { processLifecycleOwner.lifecycle.addObserver(lifecycleManager) })
  }
}
