/*
 * Adapts CreateCommentViewModel_Factory to the CreateCommentViewModel.Factory interface by
 * forwarding each create(state) to the delegate's get(state).
 */
package com.welrotra.newsfeed;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateCommentViewModel_Factory_Impl implements CreateCommentViewModel.Factory {
  private final CreateCommentViewModel_Factory delegateFactory;

  CreateCommentViewModel_Factory_Impl(CreateCommentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateCommentViewModel create(CreateCommentState state) {
    return delegateFactory.get(state);
  }

  public static Provider<CreateCommentViewModel.Factory> create(
      CreateCommentViewModel_Factory delegateFactory) {
    // Wraps one adapter in a Provider that returns that same instance every time, since the
    // adapter holds no per-call state.
    return InstanceFactory.create(new CreateCommentViewModel_Factory_Impl(delegateFactory));
  }
}
