package com.welrotra.navigation

/** Navigator to handle when a user's phone needs confirmation. */
public interface PhoneConfirmationNavigator {
  /**
   * Launches the phone confirmation experience if the [data] requires it.
   *
   * @param data The data to pass to the phone confirmation experience.
   */
  public fun maybeLaunchPhoneConfirmationAsk(data: Any) {
    // Implementations that do not override this throw NotImplementedError, even when no
    // confirmation is needed.
    throw NotImplementedError()
  }
}
