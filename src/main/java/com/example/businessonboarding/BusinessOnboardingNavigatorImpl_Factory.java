/*
 * Supplies BusinessOnboardingNavigatorImpl objects, which need no dependencies: get and
 * newInstance build a new navigator on each call, while create always returns the one shared
 * factory.
 */
package com.example.businessonboarding;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessOnboardingNavigatorImpl_Factory implements Factory<BusinessOnboardingNavigatorImpl> {
  @Override
  public BusinessOnboardingNavigatorImpl get() {
    return newInstance();
  }

  public static BusinessOnboardingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessOnboardingNavigatorImpl newInstance() {
    return new BusinessOnboardingNavigatorImpl();
  }

  // The nested holder means the shared factory is built only when create first touches this class.
  private static final class InstanceHolder {
    private static final BusinessOnboardingNavigatorImpl_Factory INSTANCE = new BusinessOnboardingNavigatorImpl_Factory();
  }
}
