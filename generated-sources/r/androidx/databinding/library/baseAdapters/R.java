package androidx.databinding.library.baseAdapters;

public final class R {
  public static final class id {
    public static final int onAttachStateChangeListener = 0x7f0a0528;
    public static final int onDateChanged = 0x7f0a0529;
    public static final int textWatcher = 0x7f0a052a;
  }
}
