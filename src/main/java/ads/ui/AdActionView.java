/*
 * Renders a call-to-action button that opens an ad's action URL through an ActionHandler and
 * reports clicks to an ActionListener. The bind methods all go through setAction. It hides the
 * view when label, action or listener is missing, and otherwise sets the text and installs a
 * ClickAction. On click, ClickAction forwards to the listener when touchData handles the click. On
 * a restricted connection it prompts and shows a two-step dialog; otherwise it performs the action
 * directly. handleTouchClick skips that flow and opens a handler at once.
 */
package ads.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.ads.internal.adapters.b.h_2;
import com.facebook.ads.internal.adapters.b.i_2;

import java.util.Map;

import actions.ActionHandler;
import actions.ActionHandlerFactory;
import events.ActionListener;
import settings.ConnectivityUtils;
import strings.DialogStrings;
import util.DateFormatter;
import util.DialogUtils;
import util.TouchData;

public class AdActionView extends CtaButton {

    /**
     * Told the placementId after an action attempt that gets through without an exception.
     */
    final com.facebook.ads.internal.view.a_2.a_3 visibilityListener;
    final ActionListener actionListener;
    final TouchData touchData;
    final String placementId;
    final com.facebook.ads.internal.x.a_2 adData;

    /**
     * Holds one binding's event type, data map, URL, fallback flag and optional callback. The
     * dialog listeners reach back into it.
     */
    class ClickAction implements View.OnClickListener {

        final boolean allowFallback;
        final ActionCallback callback;
        final Map data;
        final String eventType;
        final AdActionView adActionView;

        final String url;

        ClickAction(AdActionView actionView, String str, Map map, String str2,
                    boolean z, ActionCallback actionCallback) {
            this.adActionView = actionView;
            this.eventType = str;
            this.data = map;
            this.url = str2;
            this.allowFallback = z;
            this.callback = actionCallback;
        }

        @Override
        public final void onClick(View view) {
            // When touchData reports the click as handled, the listener gets onClick and no URL is
            // opened.
            if (this.adActionView.touchData.isHandledBy(this.adActionView.getContext())) {
                if (this.adActionView.actionListener != null) {
                    this.adActionView.actionListener
                        .onClick(this.eventType, this.data);
                }
            } else if (ConnectivityUtils.isRestricted(this.adActionView.getContext())) {
                if (this.adActionView.actionListener != null) {
                    this.adActionView.actionListener
                        .onPrompt(this.eventType, this.data);
                }
                // TwoStepListener marks the data as two-step and performs the action.
                // ConfirmListener only reports onConfirm.
                DialogUtils.show(new TwoStepListener(this), new ConfirmListener(this),
                    DialogStrings.get());
            } else {
                performAction();
            }
        }

        final void performAction() {
            // Runs when the device is online or touchData is valid; in all other cases the click
            // does nothing.
            if (
                !ConnectivityUtils.isOffline(this.adActionView.getContext()) || this.adActionView.touchData
                    .isValid()) {
                try {
                    Uri parse = Uri.parse(this.url);
                    // The shared data map is mutated, so it must be mutable. adData adds to it and
                    // "touch" is overwritten on each click.
                    this.adActionView.adData.a(this.data);
                    this.data.put("touch",
                        DateFormatter.format(this.adActionView.touchData.getPayload()));
                    ActionHandler build = this.adActionView
                        .buildActionHandler(parse, this.eventType, this.data, this.allowFallback);
                    // A callback replaces handler execution, although the handler is still built.
                    // A null handler with no callback runs nothing.
                    if (build == null || this.callback != null) {
                        if (this.callback != null) {
                            this.callback.onAction();
                        }
                    } else {
                        build.execute();
                    }
                    if (this.adActionView.visibilityListener != null) {
                        this.adActionView.visibilityListener
                            .a(this.adActionView.placementId);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e(String.valueOf(AdActionView.class),
                        "Error while opening " + this.url,
                        e);
                } catch (Exception e2) {
                    Log.e(String.valueOf(AdActionView.class), "Error executing action", e2);
                }
            }
        }
    }

    class ConfirmListener implements DialogInterface.OnClickListener {

        final ClickAction clickAction;

        ConfirmListener(ClickAction clickAction) {
            this.clickAction = clickAction;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (this.clickAction.adActionView.actionListener != null) {
                ActionListener listener = this.clickAction.adActionView.actionListener;
                ClickAction clickAction = this.clickAction;
                listener.onConfirm(clickAction.eventType, clickAction.data);
            }
        }
    }

    class TwoStepListener implements DialogInterface.OnClickListener {

        final ClickAction clickAction;

        TwoStepListener(ClickAction clickAction) {
            this.clickAction = clickAction;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The "is_two_step" entry stays in the shared map for later clicks of this binding.
            this.clickAction.data.put("is_two_step", "true");
            this.clickAction.performAction();
        }
    }

    public interface ActionCallback {

        void onAction();
    }

    public AdActionView(Context context, boolean rounded, boolean dark, String placementId,
                        h_2 buttonColor, ActionListener actionListener,
                        com.facebook.ads.internal.view.a_2.a_3 listener,
                        com.facebook.ads.internal.x.a_2 adData, TouchData touchData) {
        super(context, rounded, dark, buttonColor);
        this.actionListener = actionListener;
        this.visibilityListener = listener;
        this.placementId = placementId;
        this.adData = adData;
        this.touchData = touchData;
    }

    private ActionHandler buildActionHandler(Uri uri, String eventType, Map data,
        boolean allowFallback) {
        return ActionHandlerFactory
            .create(getContext(), actionListener, eventType, uri, data, allowFallback, false);
    }

    private void setAction(String label, String action, String eventType, Map data,
        boolean allowFallback, ActionCallback callback) {
        // A missing label, action or listener hides the button, and no click listener is
        // installed.
        if (TextUtils.isEmpty(label)
            || TextUtils.isEmpty(action)
            || actionListener == null) {
            setVisibility(GONE);
            return;
        }

        setText(label);
        setOnClickListener(
            new ClickAction(this, eventType, data, action, allowFallback, callback));
    }

    public void bind(i_2 actionInfo, String eventType, Map<String, String> data) {
        // Plain binding: no fallback and no callback, so a click executes the built handler.
        setAction(actionInfo.b(), actionInfo.a(), eventType, data, false, null);
    }

    public void handleTouchClick(i_2 actionInfo, String eventType, Map<String, String> data) {
        // Unlike ClickAction, this skips the connectivity and touch checks and calls open rather
        // than execute. A null handler is ignored.
        Uri action = Uri.parse(actionInfo.a());
        adData.a(data);
        data.put("touch", DateFormatter.format(touchData.getPayload()));

        ActionHandler handler = buildActionHandler(action, eventType, data, false);
        if (handler != null) {
            handler.open();
        }
    }

    public void bindWithCallback(i_2 actionInfo, String eventType, Map<String, String> data,
        ActionCallback callback) {
        setAction(actionInfo.b(), actionInfo.a(), eventType, data, false, callback);
    }

    public void bindWithFlag(i_2 actionInfo, String eventType, Map<String, String> data,
        boolean allowFallback) {
        setAction(actionInfo.b(), actionInfo.a(), eventType, data, allowFallback, null);
    }

}
