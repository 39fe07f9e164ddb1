/*
 * Robolectric tests of photo purchase for a parent. The shadow PlayStoreConnected replaces the
 * billing client, so billing connects at once and reports no products and no purchases. Screens
 * are not launched by Robolectric. Each step takes the Intent a screen started with next() and
 * builds that screen with start(), which also makes it visible. idle() advances the main looper
 * and sleeps, so the app's background server calls can answer. The first test goes from the main
 * screen to the order; the second deletes an expired export from the history. Both stop the server
 * in finally.
 */
package com.dradalia.talsaro.photopurchase;

import static com.dradalia.talsaro.SignedIn.awaitNextActivity;
import static com.dradalia.talsaro.SignedIn.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dradalia.talsaro.SignedIn;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import server.FileExportHandler;
import server.Store;

/** Photo purchase, as a parent: the main screen, the child, the months, their preview, the order. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoPurchaseTest.PlayStoreConnected.class)
public class PhotoPurchaseTest {

    /** The test's Play store: the billing service connects, sells no product and holds no purchase (unpaid). */
    @Implements(className = "com.android.billingclient.api.BillingClientImpl")
    public static class PlayStoreConnected {
        /**
         * One OK result is shared by every callback below.
         */
        private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        @Implementation
        protected void startConnection(BillingClientStateListener listener) {
            // The listener is called at once, inside startConnection, so the app sees billing
            // ready without any delay.
            listener.onBillingSetupFinished(OK);
        }

        @Implementation
        protected boolean isReady() {
            return true;
        }

        @Implementation
        protected void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            // With no product details, the order falls back to the price asserted later, "500" for
            // one month.
            listener.onProductDetailsResponse(OK, Collections.emptyList());
        }

        @Implementation
        protected void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            // An empty purchase list makes the parent count as not having paid.
            listener.onQueryPurchasesResponse(OK, Collections.emptyList());
        }

        @Implementation
        protected void endConnection() {
        }
    }

    @Test
    public void aParentPicksAMonthAndReachesTheOrder() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            Store.Account head = s.store.account("head");
            // The album adds two images and the report one, all for the child's class; the month
            // therefore counts 2 + 1 = 3.
            s.store.post("album", head, s.center, s.classRoom, null, "Picnic", "").imageKeys.addAll(java.util.List.of("a1", "a2"));
            s.store.post("report", head, s.center, s.classRoom, s.child, "Today", "").imageKeys.add("r1");

            Activity main = start(new Intent(RuntimeEnvironment.getApplication(), PhotoPurchaseMainActivity.class));
            Intent ncut = awaitNextActivity(main, 5000);
            assertEquals("the first visit shows the guide", PhotoPurchaseNCutActivity.class.getName(), ncut.getComponent().getClassName());
            // The guide's RESULT_OK is handed back by hand, so the main screen carries on as if
            // the guide had been closed.
            shadowOf(main).receiveResult(ncut, Activity.RESULT_OK, null);
            main.findViewById(ViewIdConstants.lblStart).performClick();

            // One child: the child screen goes straight on to the months.
            Activity months = start(next(start(next(main))));
            ListView list = months.findViewById(ViewIdConstants.listView);
            // Waits up to 300 rounds until the adapter holds at least two rows, because row 1 is
            // read next.
            for (int i = 0; i < 300 && list.getAdapter().getCount() < 2; i++) {
                idle(50);
            }
            // getView with a null convertView builds a fresh row outside the list's layout; clicks
            // on it are still handled by that row's own listeners.
            View row = list.getAdapter().getView(1, null, list);
            assertEquals("the month counts the album's and the report's pictures", "3",
                    ((TextView) row.findViewById(ViewIdConstants.lblCountPhoto)).getText().toString());
            row.findViewById(ViewIdConstants.layoutMonthItem).performClick();
            idle(600);
            ((PhotoPurchaseBuySelectMonthActivity) months).getBinding().layoutPrice.performClick();

            PhotoPurchaseBuySelectPreviewActivity preview = (PhotoPurchaseBuySelectPreviewActivity) start(next(months));
            idle(500);
            preview.getBinding().lblConfirm.performClick();
            idle(200);
            // The month is not over yet: the parent goes on anyway.
            SignedIn.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm").performClick();

            PhotoPurchaseBuyDetailActivity order = (PhotoPurchaseBuyDetailActivity) start(next(preview));
            // The total repeats the three images seeded above.
            assertNotNull(awaitText(order.getWindow().getDecorView(), "3 photos, 0 videos in all", 10000));
            assertEquals("one month at the price when the store names none", "500", order.getViewModel().getPaymentPrice().getValue());
        } finally {
            s.server.stop();
        }
    }

    @Test
    public void aParentDeletesAnExpiredPurchaseFromTheHistory() throws Exception {
        SignedIn s = SignedIn.as("parent");
        try {
            // An expiry date 30 days ahead (30 × 86,400,000 ms) keeps the first export current,
            // while the second export's date has already passed.
            String inAMonth = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 30L * 86400000L));
            FileExportHandler.add(s.store, s.user, s.child, "1000", inAMonth, true, 202401, 202402);
            FileExportHandler.add(s.store, s.user, s.child, "500", "2020-01-31", true, 201912);

            PhotoPurchaseHistoryActivity history = (PhotoPurchaseHistoryActivity) start(new Intent(RuntimeEnvironment.getApplication(), PhotoPurchaseHistoryActivity.class));
            ListView list = history.getBinding().listView;
            for (int i = 0; i < 300 && list.getAdapter().getCount() < 3; i++) {
                idle(50);
            }
            // The three rows are the current export, a section header counting one expired export,
            // and that expired export.
            assertEquals("a bought export, then the expired section and its export", 3, list.getAdapter().getCount());
            assertEquals("Expired (1)", ((TextView) list.getAdapter().getView(1, null, list).findViewById(ViewIdConstants.lblSectionExpire)).getText().toString());
            list.getAdapter().getView(2, null, list).findViewById(ViewIdConstants.layoutExpiredItem).performClick();

            Intent open = next(history);
            Activity detail = start(open);
            // Clicks the delete item in the detail screen's options menu.
            shadowOf(detail).clickMenuItem(ViewIdConstants.menu_delete);
            idle(200);
            SignedIn.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete").performClick();
            // Waits up to 300 rounds until the detail screen finishes after the server's answer.
            for (int i = 0; i < 300 && !detail.isFinishing(); i++) {
                idle(50);
            }
            assertEquals("the server keeps only the bought export", 1, s.store.fileExports.size());
            // Robolectric does not pass results back between activities, so the detail screen's
            // code and Intent are handed to the history by hand. Only then does the history drop
            // the row.
            shadowOf(history).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
            idle(200);
            // One row remains: both the expired export and its section header are gone.
            assertEquals("the history drops it", 1, list.getAdapter().getCount());
        } finally {
            s.server.stop();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The class is found from the Intent's component name; a class that is not an Activity
        // fails in asSubclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the views can be found, laid out and clicked.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // Allows up to 10000 for the screen to start its next one; if none does, the assertion
        // names the screen that stopped.
        Intent next = awaitNextActivity(activity, 10000);
        assertNotNull(activity.getClass().getSimpleName() + " opened the next screen", next);
        return next;
    }

    /** Runs the main looper for that long, and lets the app's background calls to the server work meanwhile. */
    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
