/*
 * Holds integer identifiers for the fade-in and fade-out animation resources.
 */
package com.example.businessonboarding;

public final class R$anim {
    public static final int fade_in = 2130771997;
    public static final int fade_out = 2130771998;
}
