/*
 * Image binding kinds as plain int constants numbered 0 to 6, with None as 0. The private
 * constructor leaves INSTANCE as the only object of this class.
 */
package com.dradalia.talsaro.extension.bindings;

public final class BindingImageType {
    public static final int $stable = 0;
    public static final BindingImageType INSTANCE = new BindingImageType();
    public static final int None = 0;
    public static final int DIOThumbPhoto = 1;
    public static final int DIOListThumbPhoto = 2;
    public static final int DIOThumbChild = 3;
    public static final int DIOThumbAdult = 4;
    public static final int DIOThumbMeal = 5;
    public static final int DIOGalleryImage = 6;

    private BindingImageType() { }
}
