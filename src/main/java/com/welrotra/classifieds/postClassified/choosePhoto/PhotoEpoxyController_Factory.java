/*
 * Dagger factory that builds a PhotoEpoxyController from the PhotoSelectorListener its provider
 * yields. get resolves the provider and calls newInstance each time, so every call returns a new
 * controller.
 */
package com.welrotra.classifieds.postClassified.choosePhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoEpoxyController_Factory implements Factory<PhotoEpoxyController> {
  private final Provider<PhotoSelectorListener> photoSelectorListenerProvider;

  public PhotoEpoxyController_Factory(
      Provider<PhotoSelectorListener> photoSelectorListenerProvider) {
    this.photoSelectorListenerProvider = photoSelectorListenerProvider;
  }

  @Override
  public PhotoEpoxyController get() {
    return newInstance(photoSelectorListenerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, which Dagger uses when wiring the graph.
   */
  public static PhotoEpoxyController_Factory create(
      Provider<PhotoSelectorListener> photoSelectorListenerProvider) {
    return new PhotoEpoxyController_Factory(photoSelectorListenerProvider);
  }

  /**
   * Constructs the controller from an already resolved listener, without going through any
   * provider.
   */
  public static PhotoEpoxyController newInstance(PhotoSelectorListener photoSelectorListener) {
    return new PhotoEpoxyController(photoSelectorListener);
  }
}
