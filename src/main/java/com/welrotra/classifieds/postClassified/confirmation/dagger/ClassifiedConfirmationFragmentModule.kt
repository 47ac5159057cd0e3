/*
 * Declares, with no body, a function that takes a ClassifiedConfirmationFragment and returns the
 * PreviewClickListener that the preview card calls, so the implementation has to come from outside
 * this class.
 */
package com.welrotra.classifieds.postClassified.confirmation.dagger

import com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment
import com.welrotra.classifieds.postClassified.confirmation.epoxy.PreviewClickListener

/**
 * Captures binds to inject into [com.welrotra.classifieds.postClassified.confirmation.ClassifiedConfirmationFragment]
 */
abstract class ClassifiedConfirmationFragmentModule {
  abstract fun previewClickListener(classifiedConfirmationFragment: ClassifiedConfirmationFragment): PreviewClickListener
}
