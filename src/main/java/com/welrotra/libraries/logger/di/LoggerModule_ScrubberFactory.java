/*
 * Supplies the Scrubber type that the breadcrumb logger and interceptor factories take, by passing
 * a KeywordMatchScrubber through the module's scrubber method. Each get() pulls a value from the
 * KeywordMatchScrubber provider and calls the module again, and a null result throws.
 */
package com.welrotra.libraries.logger.di;

import com.welrotra.libraries.logger.scrubber.KeywordMatchScrubber;
import com.welrotra.libraries.logger.scrubber.Scrubber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ScrubberFactory implements Factory<Scrubber> {
  private final LoggerModule module;

  /**
   * This provider is read on each get(), and its value is the only input the module's scrubber
   * method receives.
   */
  private final Provider<KeywordMatchScrubber> scrubberProvider;

  public LoggerModule_ScrubberFactory(
      LoggerModule module, Provider<KeywordMatchScrubber> scrubberProvider) {
    this.module = module;
    this.scrubberProvider = scrubberProvider;
  }

  @Override
  public Scrubber get() {
    return scrubber(module, scrubberProvider.get());
  }

  public static LoggerModule_ScrubberFactory create(
      LoggerModule module, Provider<KeywordMatchScrubber> scrubberProvider) {
    return new LoggerModule_ScrubberFactory(module, scrubberProvider);
  }

  public static Scrubber scrubber(LoggerModule instance, KeywordMatchScrubber scrubber) {
    return Preconditions.checkNotNullFromProvides(instance.scrubber(scrubber));
  }
}
