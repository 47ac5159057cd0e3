/*
 * Sorts residences by their short address in String.compareTo order, which is case-sensitive, and
 * puts null residences last.
 */
package com.welrotra.model.comparator;

import com.welrotra.model.map.Residence;

import java.util.Comparator;

public class ResidenceComparator implements Comparator<Residence> {

    @Override
    public int compare(Residence lhs, Residence rhs) {
        int result = 0;
        if (lhs == null) {
            return rhs == null ? 0 : 1;
        } else if (rhs == null) {
            return -1;
        } else {
            result = lhs.getShortAddress().compareTo(rhs.getShortAddress());
        }
        return result;
    }
}
