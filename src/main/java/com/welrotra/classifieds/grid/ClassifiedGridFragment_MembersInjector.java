/*
 * Sets the five injected fields of a ClassifiedGridFragment. injectMembers fetches one value from
 * each provider and assigns them from the most basic class outward: the Android injector, the bus,
 * and the analytics field through TrackerFragment's injector, then the repository and the browser
 * through this class's own methods. The instance is passed to TrackerFragment_MembersInjector,
 * which shows that ClassifiedGridFragment is a TrackerFragment. That step reuses the parent's
 * assignment rather than writing the field here.
 */
package com.welrotra.classifieds.grid;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.fragment.TrackerFragment_MembersInjector;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassifiedGridFragment_MembersInjector implements MembersInjector<ClassifiedGridFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  private final Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private final Provider<Browser> browserProvider;

  /**
   * Keeps the five providers in the same order as the create factory's parameters. Nothing is
   * fetched or checked for null here.
   */
  public ClassifiedGridFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<Browser> browserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<ClassifiedGridFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ClassifiedAnalytics> classifiedAnalyticsProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<Browser> browserProvider) {
    return new ClassifiedGridFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider, classifiedRepositoryProvider, browserProvider);
  }

  @Override
  public void injectMembers(ClassifiedGridFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    TrackerFragment_MembersInjector.injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
    injectClassifiedRepository(instance, classifiedRepositoryProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  public static void injectClassifiedRepository(ClassifiedGridFragment instance,
      ClassifiedRepository classifiedRepository) {
    instance.classifiedRepository = classifiedRepository;
  }

  /**
   * Can be called on its own to set only the browser, leaving the other fields untouched.
   */
  public static void injectBrowser(ClassifiedGridFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
