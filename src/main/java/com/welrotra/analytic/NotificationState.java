/*
 * Two notification states; toString returns each constant's lowercase label, such as "enabled" for
 * ENABLED.
 */
package com.welrotra.analytic;

public enum NotificationState {
    ENABLED("enabled"),
    DISABLED("disabled");

    private final String stringValue;

    NotificationState(String stringValue) {
        this.stringValue = stringValue;
    }

    @Override // java.lang.Object
    public String toString() {
        return this.stringValue;
    }
}
