package com.welrotra.contentCreation.shared.presenter

import android.os.Bundle

/**
 * Presents one audience's sub-selection: whether a valid choice is made, and what it adds to the
 * flow bundle.
 */
abstract class AudiencePresenter {
  abstract fun validate(): Boolean

  abstract fun updateFlowBundle(bundle: Bundle): Bundle
}
