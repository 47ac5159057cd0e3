/*
 * Supplies the platform AudioManager by fetching a Context in get() and passing it to
 * CommonApplicationModule's audioManager method. The static audioManager method makes that call
 * and turns a null result into a NullPointerException.
 */
package com.welrotra.inject;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_AudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // The Context comes from its provider each time; nothing is stored between calls.
    return audioManager(contextProvider.get());
  }

  public static CommonApplicationModule_AudioManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonApplicationModule_AudioManagerFactory(contextProvider);
  }

  public static AudioManager audioManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.audioManager(context));
  }
}
