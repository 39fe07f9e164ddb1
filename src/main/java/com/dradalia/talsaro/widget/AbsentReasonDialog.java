package com.dradalia.talsaro.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The older rollbook's absence-reason picker: a plain dialog in the app's dialog theme whose
 * content view (the reasons) the caller sets and answers.
 */
public class AbsentReasonDialog extends Dialog {

    public AbsentReasonDialog(Context context) {
        super(context, com.dradalia.talsaro.R.style.Theme_Dialog_Nude);
    }
}
