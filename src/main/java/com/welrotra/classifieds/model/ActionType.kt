/*
 * Defines three fixed action kinds as an enum: DISCOUNT, RENEW and UNKNOWN.
 */
package com.welrotra.classifieds.model

enum class ActionType {
    DISCOUNT,
    RENEW,
    UNKNOWN,
}
