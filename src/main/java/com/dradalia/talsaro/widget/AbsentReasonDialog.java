package com.dradalia.talsaro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The older rollbook's absence-reason picker: a plain dialog in the app's dialog theme whose
 * content view (the reasons) the caller sets and answers.
 */
public class AbsentReasonDialog extends Dialog {

    public AbsentReasonDialog(Context context) {
        super(context, com.dradalia.talsaro.R.style.Theme_Dialog_Nude);
    }

    private TextView hint;

    /** A hint line over a list of the adapter's items; a click goes to the listener. */
    public void setContentView(ListAdapter adapter, AdapterView.OnItemClickListener listener) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        hint = new TextView(getContext());
        hint.setVisibility(View.GONE);
        layout.addView(hint);
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        layout.addView(list);
        setContentView(layout);
    }

    /** Shows the hint over the list; null hides it. */
    public void setHint(CharSequence text) {
        if (hint != null) {
            hint.setText(text);
            hint.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }
}
