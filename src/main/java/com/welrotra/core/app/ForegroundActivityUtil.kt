/*
 * Tracks which Activity is resumed. Resume publishes the Activity as Present and pause publishes
 * Absent, so callers can read the latest value or subscribe through the stream.
 */
package com.welrotra.core.app

import android.app.Activity
import com.welrotra.core.rx.Absent
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.Present
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ForegroundActivityUtil : AbstractActivityLifecycleCallbacks() {
  private val subject: BehaviorSubject<Optional<Activity>> = BehaviorSubject.createDefault(Absent)

  fun getForegroundActivity(): Activity? = subject.value?.value

  override fun onActivityResumed(activity: Activity) {
    subject.onNext(Present(activity))
  }

  override fun onActivityPaused(activity: Activity) {
    // Any pause clears the tracked Activity, whichever Activity is pausing, until the next resume.
    subject.onNext(Absent)
  }

  fun stream(): Observable<Optional<Activity>> {
    return subject.hide()
  }
}
