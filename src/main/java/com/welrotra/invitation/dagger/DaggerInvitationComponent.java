/*
 * Assembles the invitation dependency graph from three parent components supplied through the
 * nested builder. build refuses to run until all three are set, then the constructor calls
 * initialize, which sets up the only stored provider, one for the invitation navigator. The four
 * injector methods each return a new DispatchingAndroidInjector built from empty maps, so none of
 * them has an injector registered for any class.
 */
package com.welrotra.invitation.dagger;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.inject.CoreComponent;
import com.welrotra.invitation.navigation.InvitationNavigatorImpl;
import com.welrotra.invitation.navigation.InvitationNavigatorImpl_Factory;
import com.welrotra.webview.dagger.WebviewComponent;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerInvitationComponent implements InvitationComponent {
  /**
   * Set once in initialize and handed out unchanged by navigator; wrapped in SingleCheck, so it
   * keeps the first navigator it creates and returns it on later get calls.
   */
  private Provider<InvitationNavigatorImpl> invitationNavigatorImplProvider;

  private DaggerInvitationComponent(CoreComponent coreComponentParam,
      WebviewComponent webviewComponentParam, GQLReposComponent gQLReposComponentParam) {

    initialize(coreComponentParam, webviewComponentParam, gQLReposComponentParam);
  }

  public static InvitationComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final CoreComponent coreComponentParam,
      final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam) {
    // The navigator factory takes no inputs, so wrapping its shared instance in SingleCheck is the
    // whole setup.
    this.invitationNavigatorImplProvider = SingleCheck.provider(InvitationNavigatorImpl_Factory.create());
  }

  /**
   * Builds a new injector on every call; both maps are empty, so it holds no per-class injector
   * factories for any Activity.
   */
  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(
        Collections.emptyMap(),
         Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
        Collections.emptyMap(),
         Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.<Service>newInstance(
        Collections.emptyMap(),
         Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(
        Collections.emptyMap(),
         Collections.emptyMap());
  }

  /**
   * Returns the provider, not a navigator, so callers choose when to call get, and every such call
   * goes through the same cached provider.
   */
  @Override
  public Provider<InvitationNavigatorImpl> navigator() {
    return invitationNavigatorImplProvider;
  }

  /**
   * Collects the three parent components; each setter rejects null at once and returns this for
   * chaining.
   */
  private static final class Builder implements InvitationComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public InvitationComponent build() {
      // Throws when a setter was never called, naming the missing component's class, so a
      // half-filled builder never reaches the constructor.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      return new DaggerInvitationComponent(coreComponent, webviewComponent, gQLReposComponent);
    }
  }
}
