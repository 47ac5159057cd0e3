/*
 * Holds one integer view identifier, referenced by name so callers never depend on its numeric
 * value.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131365066;
}
