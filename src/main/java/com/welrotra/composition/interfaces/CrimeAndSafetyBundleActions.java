package com.welrotra.composition.interfaces;

import android.os.Bundle;

/**
 * Gives the crime and safety flow's shared bundle, which its steps read and write.
 */
public interface CrimeAndSafetyBundleActions {
    Bundle getCrimeBundle();

    void setCrimeBundle(Bundle bundle);
}
