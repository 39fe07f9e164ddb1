package androidx.cardview;

public final class R {
  public static final class attr {
    public static final int cardBackgroundColor = 0x7f01031c;
    public static final int cardCornerRadius = 0x7f01031d;
    public static final int cardElevation = 0x7f01031e;
    public static final int cardMaxElevation = 0x7f01031f;
    public static final int cardPreventCornerOverlap = 0x7f010321;
    public static final int cardUseCompatPadding = 0x7f010320;
    public static final int cardViewStyle = 0x7f01031b;
    public static final int contentPadding = 0x7f010322;
    public static final int contentPaddingBottom = 0x7f010326;
    public static final int contentPaddingLeft = 0x7f010323;
    public static final int contentPaddingRight = 0x7f010324;
    public static final int contentPaddingTop = 0x7f010325;
  }
  public static final class color {
    public static final int cardview_dark_background = 0x7f060049;
    public static final int cardview_light_background = 0x7f06004a;
    public static final int cardview_shadow_end_color = 0x7f06004b;
    public static final int cardview_shadow_start_color = 0x7f06004c;
  }
  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f07016b;
    public static final int cardview_default_elevation = 0x7f07016c;
    public static final int cardview_default_radius = 0x7f07016d;
  }
  public static final class style {
    public static final int Base_CardView = 0x7f15019e;
    public static final int CardView = 0x7f15019d;
    public static final int CardView_Dark = 0x7f15019f;
    public static final int CardView_Light = 0x7f1501a0;
  }
  public static final class styleable {
    public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f01031c, 0x7f01031d, 0x7f01031e, 0x7f01031f, 0x7f010320, 0x7f010321, 0x7f010322, 0x7f010323, 0x7f010324, 0x7f010325, 0x7f010326 };
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 7;
    public static final int CardView_cardUseCompatPadding = 6;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 12;
    public static final int CardView_contentPaddingLeft = 9;
    public static final int CardView_contentPaddingRight = 10;
    public static final int CardView_contentPaddingTop = 11;
  }
}
