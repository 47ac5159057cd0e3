/*
 * Guava predicate for filtering UserProfilePicker collections by exact name.
 */
package com.welrotra.store;

import com.google.common.base.Predicate;
import com.welrotra.profile.completer.model.UserProfilePicker;

import java.util.Objects;

/**
 * Matches the pickers whose name equals the given one.
 */
class PickerMatchesName implements Predicate<UserProfilePicker> {
    private final String name;

    PickerMatchesName(String name) {
        this.name = name;
    }

    @Override
    public boolean apply(UserProfilePicker picker) {
        // A null picker never matches. Through Objects.equals, a null name matches a picker whose
        // name is null.
        return picker != null && Objects.equals(picker.getName(), name);
    }
}
