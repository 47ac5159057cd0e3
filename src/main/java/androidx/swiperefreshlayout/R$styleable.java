/*
 * Groups attribute identifiers into arrays that are read together as styled attributes, with an
 * index constant for the swipe refresh array. The first five arrays repeat, value for value, the
 * arrays of the same names declared in the drawer layout package.
 */
package androidx.swiperefreshlayout;

public final class R$styleable {
    public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130968629};
    public static final int[] FontFamily = new int[]{2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102};
    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969095, 2130969103, 2130969104, 2130969105, 2130969866};
    public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = new int[]{16843173, 16844052};
    /**
     * Single-element array, so its matching index constant below can only be 0.
     */
    public static final int[] SwipeRefreshLayout = new int[]{2130969731};
    /**
     * Position 0 in SwipeRefreshLayout, picking identifier 2130969731; adding entries ahead of it
     * would require changing this index.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
}
