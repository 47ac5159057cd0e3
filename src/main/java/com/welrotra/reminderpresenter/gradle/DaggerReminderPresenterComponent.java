/*
 * Builds a reminder component whose only product is a ReminderRepositoryImpl, fed by a Retrofit
 * that it reads from a CoreComponent. Builder.build checks that a CoreComponent was given and then
 * constructs the component. initialize chains the providers Retrofit to ReminderApi to
 * ReminderNetworkingImpl to ReminderRepositoryImpl, and wraps the last in SingleCheck so that
 * reminderRepository returns one instance per component. The four injector methods each return a
 * DispatchingAndroidInjector built from empty maps, so they have no bindings for any Android type.
 */
package com.welrotra.reminderpresenter.gradle;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import com.welrotra.inject.CoreComponent;
import com.welrotra.remindernetworking.ReminderApi;
import com.welrotra.remindernetworking.ReminderNetworkingImpl;
import com.welrotra.remindernetworking.ReminderNetworkingImpl_Factory;
import com.welrotra.remindernetworking.ReminderRepositoryImpl;
import com.welrotra.remindernetworking.ReminderRepositoryImpl_Factory;
import com.welrotra.remindernetworking.dagger.ReminderNetworkingModule_Companion_ReminderApiFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReminderPresenterComponent implements ReminderPresenterComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<ReminderApi> reminderApiProvider;

  private Provider<ReminderNetworkingImpl> reminderNetworkingImplProvider;

  /**
   * This is the only provider here wrapped in SingleCheck, so it is the only one whose value is
   * cached.
   */
  private Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider;

  /**
   * The constructor is private, so the only way in is Builder.build, which has already rejected a
   * missing CoreComponent.
   */
  private DaggerReminderPresenterComponent(CoreComponent coreComponent) {
    initialize(coreComponent);
  }

  public static ReminderPresenterComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponent) {
    // The order of these steps matters: each factory captures the provider field assigned just
    // before it, and moving a line up would hand a null provider to that factory.
    this.retrofitProvider = new CoreComponentRetrofitProvider(coreComponent);
    this.reminderApiProvider =
        ReminderNetworkingModule_Companion_ReminderApiFactory.create(retrofitProvider);
    this.reminderNetworkingImplProvider =
        ReminderNetworkingImpl_Factory.create(reminderApiProvider);
    // SingleCheck keeps the first repository it gets, so the whole chain down to Retrofit runs on
    // the first call only.
    this.reminderRepositoryImplProvider =
        SingleCheck.provider(
            ReminderRepositoryImpl_Factory.create(reminderNetworkingImplProvider));
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // Both maps are empty, so this injector holds no factories; the same holds for the fragment,
    // service and receiver injectors below.
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  @Override
  public ReminderRepositoryImpl reminderRepository() {
    return reminderRepositoryImplProvider.get();
  }

  private static final class Builder implements ReminderPresenterComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument fails here with a NullPointerException instead of later, during injection.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ReminderPresenterComponent build() {
      // If coreComponent was never called, this throws IllegalStateException naming CoreComponent,
      // and no component is created.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerReminderPresenterComponent(coreComponent);
    }
  }

  /**
   * Adapts the CoreComponent to a Provider, asking it for Retrofit on every get without caching
   * the result.
   */
  private static final class CoreComponentRetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    CoreComponentRetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      // If the core component returns null, this throws a NullPointerException instead of passing
      // null into ReminderApi creation.
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }
}
