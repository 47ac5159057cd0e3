/*
 * Supplies a Branch by giving the module a Lazy Context rather than a Context, so the context
 * provider is consulted only if and when the module reads the Lazy.
 */
package com.welrotra.inject;

import android.content.Context;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.branch.referral.Branch;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ProvideBranchFactory implements Factory<Branch> {
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_ProvideBranchFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Branch get() {
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() calls it and later calls return
    // that same value; a fresh wrapper is made on each get() here, so that caching covers only one
    // Branch.
    return provideBranch(DoubleCheck.lazy(contextProvider));
  }

  public static CommonApplicationModule_ProvideBranchFactory create(Provider<Context> contextProvider) {
    return new CommonApplicationModule_ProvideBranchFactory(contextProvider);
  }

  public static Branch provideBranch(Lazy<Context> context) {
    // Throws instead of returning when the module yields null.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.provideBranch(context));
  }
}
