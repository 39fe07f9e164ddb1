package com.dradalia.talsaro.widget;

import android.app.AlertDialog;
import android.content.Context;

import com.dradalia.talsaro.StyleIds;

/**
 * The screens' list and choice dialogs: an AlertDialog.Builder in the app's alert dialog theme.
 */
public class ThemedDialogBuilder extends AlertDialog.Builder {

    public ThemedDialogBuilder(Context context) {
        super(context, StyleIds.Theme_Dialog_Fixedwidth_Alert);
    }
}
