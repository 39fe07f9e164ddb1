package com.google.android.gms.base;

public final class R {
  public static final class attr {
    public static final int buttonSize = 0x7f0101bd;
    public static final int circleCrop = 0x7f0101bc;
    public static final int colorScheme = 0x7f0101be;
    public static final int imageAspectRatio = 0x7f0101bb;
    public static final int imageAspectRatioAdjust = 0x7f0101ba;
    public static final int scopeUris = 0x7f0101bf;
  }
  public static final class color {
    public static final int common_google_signin_btn_text_dark = 0x7f0600b3;
    public static final int common_google_signin_btn_text_dark_default = 0x7f06002d;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06002e;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06002f;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060030;
    public static final int common_google_signin_btn_text_light = 0x7f0600b4;
    public static final int common_google_signin_btn_text_light_default = 0x7f060033;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060035;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060036;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060037;
    public static final int common_google_signin_btn_tint = 0x7f0600b5;
  }
  public static final class drawable {
    public static final int common_full_open_on_phone = 0x7f08005f;
    public static final int common_google_signin_btn_icon_dark = 0x7f080060;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080061;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080062;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080063;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080064;
    public static final int common_google_signin_btn_icon_light = 0x7f080065;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080066;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080067;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080068;
    public static final int common_google_signin_btn_text_dark = 0x7f080069;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08006a;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08006b;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08006c;
    public static final int common_google_signin_btn_text_disabled = 0x7f08006d;
    public static final int common_google_signin_btn_text_light = 0x7f08006e;
    public static final int common_google_signin_btn_text_light_focused = 0x7f08006f;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080070;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080071;
    public static final int googleg_disabled_color_18 = 0x7f08009a;
    public static final int googleg_standard_color_18 = 0x7f08009b;
  }
  public static final class id {
    public static final int adjust_height = 0x7f0a08c6;
    public static final int adjust_width = 0x7f0a08c7;
    public static final int auto = 0x7f0a088d;
    public static final int dark = 0x7f0a08cb;
    public static final int icon_only = 0x7f0a08c8;
    public static final int light = 0x7f0a08cc;
    public static final int none = 0x7f0a0887;
    public static final int standard = 0x7f0a08c9;
    public static final int wide = 0x7f0a08ca;
  }
  public static final class string {
    public static final int common_google_play_services_enable_button = 0x7f140051;
    public static final int common_google_play_services_enable_text = 0x7f140052;
    public static final int common_google_play_services_enable_title = 0x7f140053;
    public static final int common_google_play_services_install_button = 0x7f140054;
    public static final int common_google_play_services_install_text = 0x7f140055;
    public static final int common_google_play_services_install_title = 0x7f140056;
    public static final int common_google_play_services_notification_channel_name = 0x7f140057;
    public static final int common_google_play_services_notification_ticker = 0x7f140058;
    public static final int common_google_play_services_unsupported_text = 0x7f140059;
    public static final int common_google_play_services_update_button = 0x7f14005a;
    public static final int common_google_play_services_update_text = 0x7f14005b;
    public static final int common_google_play_services_update_title = 0x7f14005f;
    public static final int common_google_play_services_updating_text = 0x7f140060;
    public static final int common_google_play_services_wear_update_text = 0x7f140061;
    public static final int common_open_on_phone = 0x7f140062;
    public static final int common_signin_button_text = 0x7f140065;
    public static final int common_signin_button_text_long = 0x7f140069;
  }
  public static final class styleable {
    public static final int[] LoadingImageView = { 0x7f0101ba, 0x7f0101bb, 0x7f0101bc };
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] SignInButton = { 0x7f0101bd, 0x7f0101be, 0x7f0101bf };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
  }
}
