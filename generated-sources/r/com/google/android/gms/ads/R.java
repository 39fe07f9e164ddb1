package com.google.android.gms.ads;

public final class R {
  public static final class attr {
    public static final int adSize = 0x7f0101c0;
    public static final int adSizes = 0x7f0101c1;
    public static final int adUnitId = 0x7f0101c2;
  }
  public static final class style {
    public static final int Theme_IAPTheme = 0x7f15016f;
  }
  public static final class styleable {
    public static final int[] AdsAttrs = { 0x7f0101c0, 0x7f0101c1, 0x7f0101c2 };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
  }
}
