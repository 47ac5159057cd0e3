/*
 * Supplies InvitationNavigatorImpl objects that need no dependencies. create returns the one
 * factory held in InstanceHolder, which is created when the holder class is first loaded, while
 * get and newInstance build a new navigator on each call.
 */
package com.welrotra.invitation.navigation;

import dagger.internal.Factory;

public final class InvitationNavigatorImpl_Factory implements Factory<InvitationNavigatorImpl> {
  @Override
  public InvitationNavigatorImpl get() {
    return newInstance();
  }

  public static InvitationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvitationNavigatorImpl newInstance() {
    return new InvitationNavigatorImpl();
  }

  private static final class InstanceHolder {
    private static final InvitationNavigatorImpl_Factory INSTANCE = new InvitationNavigatorImpl_Factory();
  }
}
