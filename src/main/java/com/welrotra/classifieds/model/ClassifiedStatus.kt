/*
 * The three states a classified can have: available, sold, expired.
 */
package com.welrotra.classifieds.model

enum class ClassifiedStatus {
    AVAILABLE, SOLD, EXPIRED
}
