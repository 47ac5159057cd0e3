/*
 * Wraps a numeric page id as its decimal string, which is both its text form and the only thing
 * equality and hashing look at.
 */
package com.welrotra.recommendations.api.pages;

/**
 * Used to identify a page.
 */
public class PageUrlIdentifier {
    /**
     * Never reassigned, so isCanonical returns true for every instance.
     */
    private boolean hasId = true;
    private String urlString;

    public PageUrlIdentifier(long pageId) {
        // String.valueOf yields the decimal text, e.g. 1024 becomes "1024".
        this.urlString = String.valueOf(pageId);
    }

    @Override public String toString() {
        return urlString;
    }

    public boolean isCanonical() {
        return hasId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;
        PageUrlIdentifier that = (PageUrlIdentifier) o;
        return urlString.equals(that.urlString);
    }

    @Override public int hashCode() {
        return urlString.hashCode();
    }
}
