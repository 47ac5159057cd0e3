/*
 * Builds LeadsUtils objects for Dagger's object graph. The factory keeps one Provider for each
 * constructor argument. Each get call asks every provider for its current value, in the order
 * browser, feed navigator, profile navigator, leads navigator, context, and passes them to
 * newInstance, which calls the constructor. create only wraps the providers, so no dependency is
 * looked up until get runs.
 */
package com.welrotra.leads.utils;

import android.content.Context;

import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LeadsNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.web.Browser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadsUtils_Factory implements Factory<LeadsUtils> {
  private final Provider<Browser> browserProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<LeadsNavigator> leadsNavigatorProvider;

  private final Provider<Context> contextProvider;

  public LeadsUtils_Factory(Provider<Browser> browserProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<Context> contextProvider) {
    this.browserProvider = browserProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.leadsNavigatorProvider = leadsNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LeadsUtils get() {
    // Nothing is cached here, so every call builds a new LeadsUtils. The providers themselves may
    // still hand back shared dependencies.
    return newInstance(browserProvider.get(), feedNavigatorProvider.get(), profileNavigatorProvider.get(), leadsNavigatorProvider.get(), contextProvider.get());
  }

  public static LeadsUtils_Factory create(Provider<Browser> browserProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<Context> contextProvider) {
    return new LeadsUtils_Factory(browserProvider, feedNavigatorProvider, profileNavigatorProvider, leadsNavigatorProvider, contextProvider);
  }

  /**
   * This static entry skips the providers, so callers that already hold all five dependencies can
   * build the object directly with the same argument order.
   */
  public static LeadsUtils newInstance(Browser browser, FeedNavigator feedNavigator,
      ProfileNavigator profileNavigator, LeadsNavigator leadsNavigator, Context context) {
    return new LeadsUtils(browser, feedNavigator, profileNavigator, leadsNavigator, context);
  }
}
