/*
 * Dagger module that binds UserSavedClassifiedListener to UserSavedClassifiedFragment, so any
 * injection of the listener receives that fragment.
 */
package com.welrotra.classifieds.savedListing.dagger

import com.welrotra.classifieds.savedListing.UserSavedClassifiedFragment
import com.welrotra.classifieds.savedListing.UserSavedClassifiedListener
import dagger.Binds
import dagger.Module

@Module
abstract class ClassifiedListenerModule {

  @Binds
  abstract fun classifiedListener(
    userSavedClassifiedItemsFragment: UserSavedClassifiedFragment
  ) : UserSavedClassifiedListener

}
