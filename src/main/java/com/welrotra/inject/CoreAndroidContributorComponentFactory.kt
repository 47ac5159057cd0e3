package com.welrotra.inject

import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.webview.dagger.WebviewComponent

object CoreAndroidContributorComponentFactory {
  /**
   * Initialize the component to bind all modules and component dependencies
   *
   * @param adsComponent The [AdsComponent]
   * @param feedComponent The [FeedComponent]
   * @return the created component
   */
  @JvmStatic fun create(
      feedComponent: FeedComponent,
      webviewComponent: WebviewComponent,
      mediaComponent: MediaComponent,
      adsComponent: AdsComponent
  ): CoreAndroidContributorComponent {
    // All four dependencies are set before build(), which keeps the builder's required-dependency
    // check satisfied. The order of the setter calls does not matter.
    return DaggerCoreAndroidContributorComponent
        .builder()
        .feedComponent(feedComponent)
        .webviewComponent(webviewComponent)
        .mediaComponent(mediaComponent)
        .adsComponent(adsComponent)
        .build()
  }
}
