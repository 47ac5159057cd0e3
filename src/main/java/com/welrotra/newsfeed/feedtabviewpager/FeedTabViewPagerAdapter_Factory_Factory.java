/*
 * Dagger factory for the adapter's nested Factory type, which takes no dependencies.
 */
package com.welrotra.newsfeed.feedtabviewpager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedTabViewPagerAdapter_Factory_Factory implements Factory<FeedTabViewPagerAdapter.Factory> {
  @Override
  public FeedTabViewPagerAdapter.Factory get() {
    // Each get still builds a new adapter Factory.
    return newInstance();
  }

  public static FeedTabViewPagerAdapter_Factory_Factory create() {
    // Returns one shared factory; the holder class defers creating it until create first touches
    // it.
    return InstanceHolder.INSTANCE;
  }

  public static FeedTabViewPagerAdapter.Factory newInstance() {
    return new FeedTabViewPagerAdapter.Factory();
  }

  private static final class InstanceHolder {
    private static final FeedTabViewPagerAdapter_Factory_Factory INSTANCE = new FeedTabViewPagerAdapter_Factory_Factory();
  }
}
