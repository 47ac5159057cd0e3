/*
 * Sorts neighborhoods by ascending distance to the current user's neighborhood and puts null
 * entries last.
 */
package com.welrotra.model.comparator;

import com.welrotra.model.audience.Neighborhood;

import java.util.Comparator;

public class NeighborhoodComparator implements Comparator<Neighborhood> {

    @Override
    public int compare(Neighborhood lhs, Neighborhood rhs) {
        int result = 0;

        if (lhs == null) {
            // Two nulls are equal; a null left side sorts after any non-null value.
            return rhs == null ? 0 : 1;
        } else if (rhs == null) {
            return -1;
        } else {
            if (lhs.getDistanceToCurrentUserNeighborhood() < rhs.getDistanceToCurrentUserNeighborhood()) {
                result = -1;
            } else if (lhs.getDistanceToCurrentUserNeighborhood() > rhs.getDistanceToCurrentUserNeighborhood()) {
                result = 1;
            }
        }
        // Equal distances give 0, so a stable sort keeps their original order.
        return result;
    }
}
