package com.welrotra.standardAction

/**
 * Written into parcels by constant name, so renaming a constant changes the parcel format.
 */
enum class InviteActionTypeModel {
    /**
     * Sms invite.
     */
    SMS,

    /**
     * Email invite.
     */
    EMAIL,

    /**
     * Unknown type.
     */
    UNKNOWN,
}
