/*
 * Orders users by "first last" name, ignoring case. Null users sort after all non-null ones.
 */
package com.welrotra.model.comparator;

import com.welrotra.model.UserLiteModel;

import java.util.Comparator;

public class UserProfileComparator implements Comparator<UserLiteModel> {

    @Override
    public int compare(UserLiteModel lhs, UserLiteModel rhs) {
        int result = 0;
        // Two nulls compare equal; a null user sorts after any non-null user.
        if (lhs == null) {
            return rhs == null ? 0 : 1;
        } else if (rhs == null) {
            return -1;
        } else {
            result = fullName(lhs).compareToIgnoreCase(fullName(rhs));
        }
        return result;
    }

    /**
     * A missing name part becomes empty. A user with only the last name "Lee" becomes " Lee", and
     * the leading space sorts it before names that start with a letter.
     */
    private static String fullName(UserLiteModel user) {
        String firstName = user.getFirstName() == null ? "" : user.getFirstName();
        String lastName = user.getLastName() == null ? "" : user.getLastName();
        return firstName + " " + lastName;
    }
}
