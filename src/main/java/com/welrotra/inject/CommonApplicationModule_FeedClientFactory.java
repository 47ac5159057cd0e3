/*
 * Builds a FeedClient from a FeedApi and a DocumentApi: get() resolves both providers, in that
 * order, then hands them to the module's feedClient method through the static helper, which
 * rejects a null result.
 */
package com.welrotra.inject;

import com.welrotra.newsfeed.FeedClient;
import com.welrotra.newsfeed.api.DocumentApi;
import com.welrotra.newsfeed.api.FeedApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_FeedClientFactory implements Factory<FeedClient> {
  private final Provider<FeedApi> feedApiProvider;

  private final Provider<DocumentApi> documentApiProvider;

  public CommonApplicationModule_FeedClientFactory(Provider<FeedApi> feedApiProvider, Provider<DocumentApi> documentApiProvider) {
    this.feedApiProvider = feedApiProvider;
    this.documentApiProvider = documentApiProvider;
  }

  @Override
  public FeedClient get() {
    // Both providers are resolved on every call, so nothing is cached here; whether the same
    // FeedClient comes back each time is up to the module.
    return feedClient(feedApiProvider.get(), documentApiProvider.get());
  }

  public static CommonApplicationModule_FeedClientFactory create(Provider<FeedApi> feedApiProvider, Provider<DocumentApi> documentApiProvider) {
    return new CommonApplicationModule_FeedClientFactory(feedApiProvider, documentApiProvider);
  }

  public static FeedClient feedClient(FeedApi feedApi, DocumentApi documentApi) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.feedClient(feedApi, documentApi));
  }
}
