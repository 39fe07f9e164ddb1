package pl.droidsonroids.gif;

public final class R {
  public static final class attr {
    public static final int freezesAnimation = 0x7f010002;
    public static final int gifSource = 0x7f010000;
    public static final int isOpaque = 0x7f010001;
    public static final int loopCount = 0x7f010003;
  }
  public static final class styleable {
    public static final int[] GifTextureView = { 0x7f010000, 0x7f010001 };
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifView = { 0x7f010002, 0x7f010003 };
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
  }
}
