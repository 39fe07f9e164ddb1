package com.facebook.shimmer;

public final class R {
  public static final class attr {
    public static final int shimmer_auto_start = 0x7f010206;
    public static final int shimmer_base_alpha = 0x7f010204;
    public static final int shimmer_base_color = 0x7f010202;
    public static final int shimmer_clip_to_children = 0x7f010200;
    public static final int shimmer_colored = 0x7f010201;
    public static final int shimmer_direction = 0x7f01020b;
    public static final int shimmer_dropoff = 0x7f01020c;
    public static final int shimmer_duration = 0x7f010207;
    public static final int shimmer_fixed_height = 0x7f01020e;
    public static final int shimmer_fixed_width = 0x7f01020d;
    public static final int shimmer_height_ratio = 0x7f010211;
    public static final int shimmer_highlight_alpha = 0x7f010205;
    public static final int shimmer_highlight_color = 0x7f010203;
    public static final int shimmer_intensity = 0x7f01020f;
    public static final int shimmer_repeat_count = 0x7f010208;
    public static final int shimmer_repeat_delay = 0x7f010209;
    public static final int shimmer_repeat_mode = 0x7f01020a;
    public static final int shimmer_shape = 0x7f010212;
    public static final int shimmer_tilt = 0x7f010213;
    public static final int shimmer_width_ratio = 0x7f010210;
  }
  public static final class id {
    public static final int bottom_to_top = 0x7f0a08ea;
    public static final int left_to_right = 0x7f0a08eb;
    public static final int linear = 0x7f0a087a;
    public static final int radial = 0x7f0a08ee;
    public static final int restart = 0x7f0a08e8;
    public static final int reverse = 0x7f0a08e9;
    public static final int right_to_left = 0x7f0a08ec;
    public static final int top_to_bottom = 0x7f0a08ed;
  }
  public static final class styleable {
    public static final int[] ShimmerFrameLayout = { 0x7f010200, 0x7f010201, 0x7f010202, 0x7f010203, 0x7f010204, 0x7f010205, 0x7f010206, 0x7f010207, 0x7f010208, 0x7f010209, 0x7f01020a, 0x7f01020b, 0x7f01020c, 0x7f01020d, 0x7f01020e, 0x7f01020f, 0x7f010210, 0x7f010211, 0x7f010212, 0x7f010213 };
    public static final int ShimmerFrameLayout_shimmer_auto_start = 6;
    public static final int ShimmerFrameLayout_shimmer_base_alpha = 4;
    public static final int ShimmerFrameLayout_shimmer_base_color = 2;
    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 0;
    public static final int ShimmerFrameLayout_shimmer_colored = 1;
    public static final int ShimmerFrameLayout_shimmer_direction = 11;
    public static final int ShimmerFrameLayout_shimmer_dropoff = 12;
    public static final int ShimmerFrameLayout_shimmer_duration = 7;
    public static final int ShimmerFrameLayout_shimmer_fixed_height = 14;
    public static final int ShimmerFrameLayout_shimmer_fixed_width = 13;
    public static final int ShimmerFrameLayout_shimmer_height_ratio = 17;
    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 5;
    public static final int ShimmerFrameLayout_shimmer_highlight_color = 3;
    public static final int ShimmerFrameLayout_shimmer_intensity = 15;
    public static final int ShimmerFrameLayout_shimmer_repeat_count = 8;
    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 9;
    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 10;
    public static final int ShimmerFrameLayout_shimmer_shape = 18;
    public static final int ShimmerFrameLayout_shimmer_tilt = 19;
    public static final int ShimmerFrameLayout_shimmer_width_ratio = 16;
  }
}
