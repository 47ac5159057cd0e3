/*
 * Injects a PollImageOptionEpoxyController into an existing PollOptionsV3Presenter by assigning
 * its pollOptionsEpoxyController field. injectMembers pulls one controller from the provider per
 * call, so whether presenters share a controller depends entirely on how that provider is bound.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.newsfeed.model.epoxy.PollImageOptionEpoxyController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollOptionsV3Presenter_MembersInjector implements MembersInjector<PollOptionsV3Presenter> {
  private final Provider<PollImageOptionEpoxyController> pollOptionsEpoxyControllerProvider;

  public PollOptionsV3Presenter_MembersInjector(
      Provider<PollImageOptionEpoxyController> pollOptionsEpoxyControllerProvider) {
    this.pollOptionsEpoxyControllerProvider = pollOptionsEpoxyControllerProvider;
  }

  public static MembersInjector<PollOptionsV3Presenter> create(
      Provider<PollImageOptionEpoxyController> pollOptionsEpoxyControllerProvider) {
    return new PollOptionsV3Presenter_MembersInjector(pollOptionsEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(PollOptionsV3Presenter instance) {
    injectPollOptionsEpoxyController(instance, pollOptionsEpoxyControllerProvider.get());
  }

  /**
   * Replaces any controller the presenter already holds, so injecting a second time drops the
   * reference to the first controller.
   */
  public static void injectPollOptionsEpoxyController(PollOptionsV3Presenter instance,
      PollImageOptionEpoxyController pollOptionsEpoxyController) {
    instance.pollOptionsEpoxyController = pollOptionsEpoxyController;
  }
}
