/*
 * Holds integer identifiers for five color resources, named by hue and a numeric shade.
 */
package com.example.businessonboarding;

public final class R$color {
    public static final int blue_50 = 2131099719;
    public static final int gray_60 = 2131099851;
    public static final int gray_70 = 2131099852;
    public static final int lime_50 = 2131099863;
    public static final int red_50 = 2131100367;
}
