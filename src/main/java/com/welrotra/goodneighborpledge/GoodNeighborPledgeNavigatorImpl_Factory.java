/*
 * Builds GoodNeighborPledgeNavigatorImpl instances for Dagger injection: get() pulls a
 * NuxNavigator from the held provider and hands it to newInstance, which calls the constructor, so
 * every get() yields a new navigator.
 */
package com.welrotra.goodneighborpledge;

import com.welrotra.navigation.NuxNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GoodNeighborPledgeNavigatorImpl}.
 */
public final class GoodNeighborPledgeNavigatorImpl_Factory implements Factory<GoodNeighborPledgeNavigatorImpl> {
  private final Provider<NuxNavigator> nuxNavigatorProvider;

  public GoodNeighborPledgeNavigatorImpl_Factory(Provider<NuxNavigator> nuxNavigatorProvider) {
    this.nuxNavigatorProvider = nuxNavigatorProvider;
  }

  @Override
  public GoodNeighborPledgeNavigatorImpl get() {
    return newInstance(nuxNavigatorProvider.get());
  }

  /**
   * Only stores the provider; no NuxNavigator is requested until get() runs.
   */
  public static GoodNeighborPledgeNavigatorImpl_Factory create(
      Provider<NuxNavigator> nuxNavigatorProvider) {
    return new GoodNeighborPledgeNavigatorImpl_Factory(nuxNavigatorProvider);
  }

  public static GoodNeighborPledgeNavigatorImpl newInstance(NuxNavigator nuxNavigator) {
    return new GoodNeighborPledgeNavigatorImpl(nuxNavigator);
  }
}
