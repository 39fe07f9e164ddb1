/*
 * Packs an Android native key code into the high 32 bits of a long and reads it back.
 */
package input.key;

public abstract class KeyKt
{
    public static final int getNativeKeyCode_YVgTNJs(long $this$nativeKeyCode)
    {
        return (int)($this$nativeKeyCode >> 32);
    }

    public static final long Key(int nativeKeyCode)
    {
        // & binds before |, so the low 32 bits stay zero; code 66 becomes 66L << 32.
        return Key.constructor_impl((long) nativeKeyCode << 32 | 0 & 0xffffffffL);
    }
}
