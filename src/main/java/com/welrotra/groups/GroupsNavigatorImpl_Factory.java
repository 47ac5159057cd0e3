/*
 * Supplies GroupsNavigatorImpl objects through Dagger's Factory interface; create always hands
 * back one shared factory, and each get builds a new navigator that needs no arguments.
 */
package com.welrotra.groups;

import dagger.internal.Factory;

public final class GroupsNavigatorImpl_Factory implements Factory<GroupsNavigatorImpl> {
  @Override
  public GroupsNavigatorImpl get() {
    return newInstance();
  }

  public static GroupsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupsNavigatorImpl newInstance() {
    return new GroupsNavigatorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the shared factory is built on the first create call, once, under
     * the JVM's class-initialization guarantee.
     */
    private static final GroupsNavigatorImpl_Factory INSTANCE = new GroupsNavigatorImpl_Factory();
  }
}
