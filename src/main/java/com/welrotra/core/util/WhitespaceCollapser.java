package com.welrotra.core.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.regex.Pattern;

/**
 * This class collapses multiple consecutive whitespace characters into a single space and removes
 * leading and trailing whitespace.
 */
public class WhitespaceCollapser {

    private static final Pattern WHITESPACE = Pattern.compile("\\s+");

    private static final String EMPTY_STRING = "";
    private static final String SINGLE_SPACE = " ";

    private WhitespaceCollapser() {
    }

    /**
     * Generic flavour of whitespace collapser that gracefully copes with different types of
     * CharSequence inputs
     *
     * @param in The input character sequence (e.g. String, CharSequence, Spannable, etc.)
     * @return A character sequence with a similar class
     */
    public static CharSequence collapseWhitespace(CharSequence in) {
        // Null input throws at toString. Sequences that are neither String nor Spannable are
        // flattened to a String, so any markup they carry is dropped.
        if (in instanceof String) {
            return collapseWhitespace((String) in);
        } else if (in instanceof Spannable) {
            return collapseWhitespace((Spannable) in);
        } else {
            return collapseWhitespace(in.toString());
        }
    }

    /**
     * Regex based implementation for plain strings.
     *
     * @param in The input string
     * @return A trimmed string with internal whitespace squashed to a single space character
     */
    public static String collapseWhitespace(String in) {
        // trim() and \\s use their own character sets, while the Spannable path tests
        // Character.isWhitespace. A few characters are therefore treated differently on the two
        // paths.
        return WHITESPACE.matcher(in.trim()).replaceAll(SINGLE_SPACE);
    }

    /**
     * Uses a SpannableStringBuilder copy so the spans of the input are kept.
     *
     * @param in The input spannable sequence
     * @return A trimmed spannable sequence with internal whitespace squashed to a single space character.
     */
    public static Spannable collapseWhitespace(Spannable in) {
        // Works on a copy, so the input keeps its text and spans.
        SpannableStringBuilder ssb = new SpannableStringBuilder(in);
        collapseWhitespaceInPlace(ssb);

        return ssb;
    }

    /**
     * The in-place version of the whitespace collapser.
     *
     * @param out The input/output spannable builder, modified in place
     */
    public static void collapseWhitespaceInPlace(SpannableStringBuilder out) {
        int start = 0;
        for (int wrs = scanForWhitespace(out, start); wrs >= 0; wrs = scanForWhitespace(out, start)) {
            // Collapse whitespace run into a single space to simulate regex
            CharSequence replaceWith = EMPTY_STRING;
            int end = wrs + whitespaceRunLength(out, wrs);

            // Leading and trailing runs are removed, inner runs become a single space
            if (wrs != 0 && end != out.length()) {
                replaceWith = SINGLE_SPACE;
            }
            out.replace(wrs, end, replaceWith);
            // start grows by at least one per pass and replacements never lengthen the text, so
            // the loop ends. A removed leading run leaves a non-whitespace character at index 0,
            // so skipping it is harmless.
            start += replaceWith.length() + 1;
        }
    }

    private static int whitespaceRunLength(CharSequence in, int start) {
        int end = start;
        while (end < in.length() && Character.isWhitespace(in.charAt(end))) {
            end++;
        }
        return end - start;
    }

    private static int scanForWhitespace(CharSequence in, int start) {
        for (int i = start; i < in.length(); i++) {
            if (Character.isWhitespace(in.charAt(i))) {
                return i;
            }
        }

        return -1;
    }
}
