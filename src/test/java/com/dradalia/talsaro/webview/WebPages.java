package com.dradalia.talsaro.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.data.KidsPreferences;
import com.dradalia.talsaro.data.repository.DomainConfigImpl;
import com.dradalia.talsaro.network.model.mobile.DomainInfo;

import java.time.Duration;

import org.robolectric.shadows.ShadowWebView;

/**
 * Test helper for the web screens: the app's web hosts (service in-app, point, partner pages) and
 * its CDN set to the stand-in server, which the CDN's white domains name; the screen's web view.
 */
public final class WebPages {

    private WebPages() {
    }

    public static void pointWebHostsAt(SignedIn s) {
        String host = s.server.baseUrl();
        DomainConfigImpl domains = new DomainConfigImpl();
        DomainInfo info = domains.getDomainInfo();
        info.setServiceInApp(host);
        info.setPointWeb(host);
        info.setPartnerWeb(host);
        domains.storeDomainInfo(info);
        KidsPreferences.getInstance().putString("cdn_api", host).commit();
        s.store.whiteDomains.add("127.0.0.1");
    }

    public static ShadowWebView webViewOf(Activity activity) {
        return shadowOf(find(activity.getWindow().getDecorView()));
    }

    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the web view has loaded a URL that starts with the prefix; null if none in time. */
    public static String awaitUrl(ShadowWebView web, String prefix, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            String url = web.getLastLoadedUrl();
            if (url != null && url.startsWith(prefix)) {
                return url;
            }
            idle();
        }
        return null;
    }

    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(20);
    }
}
