package com.dradalia.talsaro.rollbook;

import android.app.Activity;

import com.dradalia.talsaro.presentation.progress.CustomProgressDialog;
import com.dradalia.talsaro.rollbook.manual.RollbookAttendanceView;

/**
 * What the older rollbook's month page asks of its host screen: the manual main's
 * RollbookAttendanceView and one progress shared by the pages (shows nest, closes count down).
 */
public interface RollBookHost extends RollbookAttendanceView {
    CustomProgressDialog subProgressShow(Activity activity, int message, boolean cancelable);

    void subProgressClose(boolean force);
}
