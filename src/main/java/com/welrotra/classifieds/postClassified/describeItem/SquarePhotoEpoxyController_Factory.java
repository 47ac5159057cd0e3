/*
 * Builds SquarePhotoEpoxyController objects: get() takes a PhotoSelectorListener from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get() call yields a
 * new controller.
 */
package com.welrotra.classifieds.postClassified.describeItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquarePhotoEpoxyController_Factory implements Factory<SquarePhotoEpoxyController> {
  private final Provider<PhotoSelectorListener> photoSelectorListenerProvider;

  public SquarePhotoEpoxyController_Factory(
      Provider<PhotoSelectorListener> photoSelectorListenerProvider) {
    this.photoSelectorListenerProvider = photoSelectorListenerProvider;
  }

  @Override
  public SquarePhotoEpoxyController get() {
    return newInstance(photoSelectorListenerProvider.get());
  }

  public static SquarePhotoEpoxyController_Factory create(
      Provider<PhotoSelectorListener> photoSelectorListenerProvider) {
    return new SquarePhotoEpoxyController_Factory(photoSelectorListenerProvider);
  }

  /**
   * Usable without a provider when the listener is already at hand.
   */
  public static SquarePhotoEpoxyController newInstance(PhotoSelectorListener photoSelectorListener) {
    return new SquarePhotoEpoxyController(photoSelectorListener);
  }
}
