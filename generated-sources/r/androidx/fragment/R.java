package androidx.fragment;

public final class R {
  public static final class anim {
    public static final int fragment_fast_out_extra_slow_in = 0x7f040023;
  }
  public static final class animator {
    public static final int fragment_close_enter = 0x7f050003;
    public static final int fragment_close_exit = 0x7f050004;
    public static final int fragment_fade_enter = 0x7f050005;
    public static final int fragment_fade_exit = 0x7f050006;
    public static final int fragment_open_enter = 0x7f050007;
    public static final int fragment_open_exit = 0x7f050008;
  }
  public static final class id {
    public static final int fragment_container_view_tag = 0x7f0a0522;
    public static final int special_effects_controller_view_tag = 0x7f0a0525;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0526;
  }
  public static final class styleable {
    public static final int[] Fragment = { 0x01010003, 0x010100d0, 0x010100d1 };
    public static final int Fragment_android_id = 1;
    public static final int Fragment_android_name = 0;
    public static final int Fragment_android_tag = 2;
    public static final int[] FragmentContainerView = { 0x01010003, 0x010100d1 };
    public static final int FragmentContainerView_android_name = 0;
    public static final int FragmentContainerView_android_tag = 1;
  }
}
