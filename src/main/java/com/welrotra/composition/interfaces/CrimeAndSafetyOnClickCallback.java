package com.welrotra.composition.interfaces;

/**
 * A click on the description at the given adapter position.
 */
public interface CrimeAndSafetyOnClickCallback {
    void onClick(int position);
}
