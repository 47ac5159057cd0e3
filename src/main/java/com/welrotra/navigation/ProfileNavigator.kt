package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/** Contract for this lib to get intents for various profile screens. */
public interface ProfileNavigator {
  /**
   * Constructs an intent for the profile screen.
   *
   * @param context The context to start the activity in.
   * @param userId The id of the user to show a profile for.
   */
  public fun getProfileIntent(
    context: Context,
    userId: Long,
  ): Intent {
    // Implementations that do not override this throw NotImplementedError, an Error rather than an
    // Exception.
    throw NotImplementedError()
  }

  /**
   * Constructs an intent for the profile screen with bottom navigation.
   *
   * @param context The context to start the activity in.
   * @param userId The id of the user to show a profile for.
   */
  public fun getProfileWithBottomNavIntent(
    context: Context,
    userId: Long,
  ): Intent {
    // Same arguments as getProfileIntent. The default also throws unless overridden.
    throw NotImplementedError()
  }

  /**
   * Constructs an intent for the profile completer.
   *
   * @param context The context to start the activity in.
   */
  public fun getProfileCompleterIntent(context: Context): Intent {
    // Takes no user id. The default throws unless overridden.
    throw NotImplementedError()
  }

  /**
   * Constructs an intent for the photo step of the profile completer.
   *
   * @param context The context to start the activity in.
   */
  public fun getProfileCompleterPhotoStepIntent(context: Context): Intent {
    // The default throws unless overridden, just like getProfileCompleterIntent.
    throw NotImplementedError()
  }

  /**
   * Constructs an intent for the EC profile screen.
   *
   * @param context The context to start the activity in.
   * @param userId The id of the user to show a profile for.
   */
  public fun getProfileWithEcIntent(
    context: Context,
    userId: Long,
  ): Intent {
    // Same arguments as getProfileIntent. The default also throws unless overridden.
    throw NotImplementedError()
  }
}
