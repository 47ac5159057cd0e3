/*
 * Dagger component for the reminder presenter feature. It depends on CoreComponent and exposes the
 * Android injectors and the reminder repository. The companion keeps one process-wide instance.
 * create must run exactly once, and before injector; calling injector first or calling create a
 * second time throws IllegalStateException.
 */
package com.welrotra.reminderpresenter.gradle

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.inject.CoreComponent
import com.welrotra.remindernetworking.ReminderRepositoryImpl

import dagger.Component
import dagger.android.DispatchingAndroidInjector

/**
 * Dagger Component for the Reminder Presenter
 */
@Suppress("ClassNaming")
@FeatureScope
@Component(dependencies = [CoreComponent::class])
interface ReminderPresenterComponent :
  HasAndroidInjectors {

  override fun activityInjector(): DispatchingAndroidInjector<Activity>

  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  fun reminderRepository(): ReminderRepositoryImpl

  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  @Component.Builder
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun build(): ReminderPresenterComponent
  }

  companion object {
    /**
     * Holds the single instance; it stays null until create runs, and nothing here resets it.
     */
    private var component: ReminderPresenterComponent? = null

    /**
     * Initializes the Dagger Component for ReminderPresenter Gradle Project.
     * There should be only one instance. Any other instance will cause IllegalStateException.
     */
    @JvmStatic
    fun create(coreComponent: CoreComponent): ReminderPresenterComponent {
      // A second call fails here, so an existing graph is never replaced.
      check(component == null) { "ReminderPresenterComponent is already initialized!" }
      component =
        DaggerReminderPresenterComponent.builder().coreComponent(coreComponent).build()

      // The !! is sound because component was assigned on the line above.
      return component!!
    }

    /**
     * Returns the Dagger Component for ReminderPresenterComponent module.
     */
    @JvmStatic
    fun injector(): ReminderPresenterComponent {
      // error throws IllegalStateException when create has not run yet; the !! on the next line
      // relies on this check.
      component ?: error("ReminderPresenterComponent is not initialized")
      return component!!
    }
  }
}
