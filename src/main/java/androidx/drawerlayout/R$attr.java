/*
 * Holds the integer resource identifier for the drawer layout's default style attribute.
 */
package androidx.drawerlayout;

public final class R$attr {
    public static final int drawerLayoutStyle = 2130969014;
}
