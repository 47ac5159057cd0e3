package com.welrotra.inject;
import android.content.SharedPreferences;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.Tracking;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;

import javax.inject.Provider;

/**
 * Holds the feed, webview, ads and media components this component draws from, plus one provider
 * per binding it exposes.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {

  private final FeedComponent feedComponent;
  private final WebviewComponent webviewComponent;
  private final AdsComponent adsComponent;
  private final MediaComponent mediaComponent;

  /**
   * These provider fields are not final because the two initialize calls assign them, and Java
   * only lets final fields be set in the constructor itself.
   */
  private Provider<Tracking> trackingProvider;
  private Provider<ProfileNavigator> profileNavigatorProvider;
  private Provider<ViralityNavigator> viralityNavigatorProvider;
  private Provider<ResourceFetcher> resourceFetcherProvider;
  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory> tagTopicWebviewFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeReportMemberWebviewFragment.ReportMemberWebviewFragmentSubcomponent.Factory> reportMemberWebviewFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeReportGroupWebviewFragment.ReportGroupWebviewFragmentSubcomponent.Factory> reportGroupWebviewFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory> recreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactoryProvider;
  private Provider<FeedFragmentContributorModule_ContributeSponsoredPostOptionsDialogFragment.SponsoredPostOptionsDialogFragmentSubcomponent.Factory> sponsoredPostOptionsDialogFragmentSubcomponentFactoryProvider;
  private Provider<FeedActivityContributorModule_UserLocationPermissionActivity.UserLocationPermissionActivitySubcomponent.Factory> userLocationPermissionActivitySubcomponentFactoryProvider;
  private Provider<FeedActivityContributorModule_UserLocationPermissionFragment.UserLocationPermissionFragmentSubcomponent.Factory> userLocationPermissionFragmentSubcomponentFactoryProvider;
  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;
  private Provider<WebViewStore> webviewStoreProvider;
  private Provider<StandardActionHandler> standardActionHandlerProvider;
  private Provider<TrackingTagManager> trackingTagManagerProvider;

  /**
   * The constructor is private, so instances come only from builder(). Its parameter order (feed,
   * webview, media, ads) differs from the field order, so keep call sites in this order.
   */
  private DaggerCoreAndroidContributorComponent(FeedComponent feedComponent, WebviewComponent webviewComponent, MediaComponent mediaComponent, AdsComponent adsComponent) {
    this.feedComponent = feedComponent;
    this.webviewComponent = webviewComponent;
    this.adsComponent = adsComponent;
    this.mediaComponent = mediaComponent;
    // The fields are assigned first so they are already set when the initialize calls run. Both
    // calls finish before the constructor returns.
    initialize(feedComponent, webviewComponent, mediaComponent, adsComponent);
    initialize2(feedComponent, webviewComponent, mediaComponent, adsComponent);
  }

  /**
   * Returns a new Builder on every call, so callers never share builder state.
   */
  public static CoreAndroidContributorComponent.Builder builder() {
    return new Builder();
  }

}
