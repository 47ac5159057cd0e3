/*
 * Groups attribute identifiers into arrays that are read together as styled attributes, and pairs
 * one array with an index constant that picks an entry from it. Each int[] lists the identifiers
 * in a fixed order, so an index stays valid only while that order holds.
 */
package androidx.drawerlayout;

public final class R$styleable {
    public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130968629};
    public static final int[] DrawerLayout = new int[]{2130969021};
    /**
     * Position 0 in the one-element DrawerLayout array, so it selects that array's only
     * identifier, 2130969021.
     */
    public static final int DrawerLayout_elevation = 0;
    public static final int[] FontFamily = new int[]{2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102};
    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969095, 2130969103, 2130969104, 2130969105, 2130969866};
    public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = new int[]{16843173, 16844052};
}
