// Stand-in for MoPub's renderer helper (MoPub SDK, not in the build's libraries): sets a text view's text.
package com.mopub.nativeads;

import android.widget.TextView;

public class NativeRendererHelper {
    public static void addTextView(TextView textView, String contents) {
        if (textView == null) return;
        textView.setText(null);
        if (contents != null) textView.setText(contents);
    }
}
