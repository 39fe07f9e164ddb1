package androidx.media;

public final class R {
  public static final class color {
    public static final int notification_material_background_media_default_color = 0x7f060040;
    public static final int primary_text_default_material_dark = 0x7f060043;
    public static final int secondary_text_default_material_dark = 0x7f060044;
  }
  public static final class id {
    public static final int action0 = 0x7f0a0000;
    public static final int action_divider = 0x7f0a0008;
    public static final int cancel_action = 0x7f0a0016;
    public static final int chronometer = 0x7f0a0020;
    public static final int end_padder = 0x7f0a0044;
    public static final int icon = 0x7f0a0688;
    public static final int info = 0x7f0a005c;
    public static final int line1 = 0x7f0a0404;
    public static final int line3 = 0x7f0a0405;
    public static final int media_actions = 0x7f0a041b;
    public static final int media_controller_compat_view_tag = 0x7f0a051f;
    public static final int notification_main_column = 0x7f0a0435;
    public static final int notification_main_column_container = 0x7f0a0436;
    public static final int right_side = 0x7f0a043d;
    public static final int status_bar_latest_event_content = 0x7f0a044f;
    public static final int text = 0x7f0a0457;
    public static final int text2 = 0x7f0a0458;
    public static final int time = 0x7f0a045d;
    public static final int title = 0x7f0a0f4b;
  }
  public static final class integer {
    public static final int cancel_button_image_alpha = 0x7f0e001a;
  }
  public static final class layout {
    public static final int notification_media_action = 0x7f0302e4;
    public static final int notification_media_cancel_action = 0x7f0302e5;
    public static final int notification_template_big_media = 0x7f0302e6;
    public static final int notification_template_big_media_custom = 0x7f0302e7;
    public static final int notification_template_big_media_narrow = 0x7f0302e8;
    public static final int notification_template_big_media_narrow_custom = 0x7f0302e9;
    public static final int notification_template_lines_media = 0x7f0302ec;
    public static final int notification_template_media = 0x7f0302ed;
    public static final int notification_template_media_custom = 0x7f0302ee;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f150190;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f150194;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f150191;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f150192;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f150193;
  }
}
