package com.welrotra.inject

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector

/**
 * A component used to satisfy Android injector interfaces for the application.
 *
 * This component collects up all the contributed android classes from various other
 * components and modules that register their contributions in the application.
 */
@FeatureScope
@Component(
    dependencies = [
      FeedComponent::class,
      WebviewComponent::class,
      MediaComponent::class,
      AdsComponent::class]
)
/**
 * The dispatching injectors below combine the Android injectors contributed through the four
 * dependency components.
 */
interface CoreAndroidContributorComponent : HasAndroidInjectors {
  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
  override fun activityInjector(): DispatchingAndroidInjector<Activity>
  override fun serviceInjector(): DispatchingAndroidInjector<Service>
  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  /**
   * Every dependency listed on the component is required, and build() throws IllegalStateException
   * if any setter was skipped.
   */
  @Component.Builder
  interface Builder {
    fun build(): CoreAndroidContributorComponent
    /**
     * Add AdsComponent as a dependent component.
     */
    fun adsComponent(adsComponent: AdsComponent): Builder
    /**
     * Add MediaComponent as a dependent component.
     */
    fun mediaComponent(mediaComponent: MediaComponent): Builder

    /**
     * Add WebviewComponent as a dependent component.
     */
    fun webviewComponent(webviewComponent: WebviewComponent): Builder

    /**
     * Add FeedComponent as a dependent component.
     */
    fun feedComponent(feedComponent: FeedComponent): Builder
  }
}
