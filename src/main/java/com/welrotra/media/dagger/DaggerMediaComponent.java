/*
 * Builds the media object graph from a CoreComponent and exposes a single MediaManager. The
 * builder must receive a non-null CoreComponent before build, and initialize then wraps each core
 * binding in a small provider that defers to the core component, stacking the module factories on
 * top of those providers. MediaApi, AwsApi and MediaManager are wrapped in DoubleCheck, so each is
 * created at most once per component instance and later requests share that object.
 */
package com.welrotra.media.dagger;

import android.content.Context;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.inject.CoreComponent;
import com.welrotra.media.AwsApi;
import com.welrotra.media.ImageCompressionUtil_Factory;
import com.welrotra.media.MediaApi;
import com.welrotra.media.MediaManager;
import com.welrotra.media.VideoCompressionUtil_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMediaComponent implements MediaComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<MediaApi> mediaApiProvider;

  private Provider<Context> contextProvider;

  private Provider<Retrofit> retrofitS3Provider;

  private Provider<AwsApi> awsApiProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<MediaManager> mediaManagerProvider;

  private DaggerMediaComponent(CoreComponent coreComponentParam) {

    initialize(coreComponentParam);

  }

  public static MediaComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {

    // These adapter providers read from coreComponentParam only when get is called, so nothing
    // from the core graph is touched while the component is being built.
    this.contextProvider = new ContextProvider(coreComponentParam);
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // MediaApi and AwsApi are built from two different Retrofit bindings, retrofit and retrofitS3,
    // so each API is bound to its own Retrofit instance.
    this.mediaApiProvider = DoubleCheck.provider(MediaModule_MediaApiFactory.create(retrofitProvider));
    this.retrofitS3Provider = new RetrofitS3Provider(coreComponentParam);
    this.awsApiProvider = DoubleCheck.provider(MediaModule_AwsApiFactory.create(retrofitS3Provider));
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    // The compression utilities are passed as their unscoped factories, which would create a new
    // ImageCompressionUtil and VideoCompressionUtil each time the manager factory runs; behind the
    // DoubleCheck wrapper that happens only once.
    this.mediaManagerProvider = DoubleCheck.provider(MediaModule_MediaManagerFactory.create(contextProvider, mediaApiProvider, awsApiProvider, ImageCompressionUtil_Factory.create(), VideoCompressionUtil_Factory.create(), appConfigStoreProvider));
  }

  @Override
  public MediaManager mediaManager() {
    // The first call triggers the whole dependency chain down to the core component; later calls
    // return the cached manager.
    return mediaManagerProvider.get();
  }

  private static final class Builder implements MediaComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public DaggerMediaComponent.Builder coreComponent(CoreComponent coreComponent) {
      // A null CoreComponent is rejected here with a NullPointerException rather than later at
      // build time.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public MediaComponent build() {
      // Throws IllegalStateException if coreComponent was never set, so build cannot produce a
      // component without its one dependency.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerMediaComponent(coreComponent);
    }
  }

  /**
   * Each of these adapters throws a NullPointerException if the core component returns null for
   * its binding, instead of passing null into the media graph.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  private static final class RetrofitS3Provider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitS3Provider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofitS3());
    }
  }

  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }
}
