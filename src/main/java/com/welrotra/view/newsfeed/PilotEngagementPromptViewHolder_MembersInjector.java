/*
 * Sets the content store and the verification navigator on a PilotEngagementPromptViewHolder that
 * has already been built. The two providers captured at construction are queried on each
 * injectMembers call. Each value goes to a static setter that assigns the holder's field directly,
 * so those fields must be reachable from this package.
 */
package com.welrotra.view.newsfeed;

import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.store.ContentStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PilotEngagementPromptViewHolder_MembersInjector implements MembersInjector<PilotEngagementPromptViewHolder> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  public PilotEngagementPromptViewHolder_MembersInjector(
      Provider<ContentStore> contentStoreProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
  }

  public static MembersInjector<PilotEngagementPromptViewHolder> create(
      Provider<ContentStore> contentStoreProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider) {
    return new PilotEngagementPromptViewHolder_MembersInjector(contentStoreProvider, verificationNavigatorProvider);
  }

  @Override
  public void injectMembers(PilotEngagementPromptViewHolder instance) {
    // The content store is set before the navigator, so a failure in the first get() leaves the
    // navigator field untouched.
    injectContentStore(instance, contentStoreProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
  }

  public static void injectContentStore(PilotEngagementPromptViewHolder instance,
      ContentStore contentStore) {
    // The value is stored unchecked, null included, and replaces whatever the field held before.
    instance.contentStore = contentStore;
  }

  public static void injectVerificationNavigator(PilotEngagementPromptViewHolder instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }
}
