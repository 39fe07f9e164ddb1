// Stand-in for the audience-network SDK's ad colour scheme (Facebook Audience Network internals, not served; the
// copies under ads/ui name it h_2): the text colour and the call-to-action button's fill and text colours.
package com.facebook.ads.internal.adapters.b;

public class h_2 {
    private final int textColor;
    private final int buttonColor;
    private final int buttonTextColor;

    public h_2(int textColor, int buttonColor, int buttonTextColor) {
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
    }

    public int a(boolean cta) {
        return textColor;
    }

    public int e(boolean cta) {
        return buttonColor;
    }

    public int f(boolean cta) {
        return buttonTextColor;
    }
}
