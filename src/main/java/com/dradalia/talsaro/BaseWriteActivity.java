package com.dradalia.talsaro;

import com.dradalia.talsaro.analytics.AnalyticsTrackers;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog;

import java.util.ArrayList;

/**
 * Base of the older board write screens: the board write base (sharing, unsent input, attachment
 * clean-up) under the older names of its unsent-data hooks, the upload interface that
 * SendingTypeWritingController sends through, and the screen's progress dialog.
 *
 * @param <T> the board model that the screen gathers its input into
 */
public abstract class BaseWriteActivity<T extends BoardModel> extends BaseBoardWriteActivity {

    /** The progress dialog of this screen, closed through PopupHelper.closeProgress(mProgress). */
    public CustomProgressDialog mProgress;

    /** The board as it was opened for editing. */
    protected T originalBoard;

    /** The key that the screen's unsent input is kept under. */
    protected abstract String getUnsentDataKey();

    /** The screen's unsent input as JSON, or null when nothing is to be kept. */
    protected String buildUnsentDataJson() {
        return getDraftJson();
    }

    /** The same hook under the name some screens write it: their unsent input as JSON. */
    protected String getDraftJson() {
        return null;
    }

    @Override
    protected String getUnsentKey() {
        return getUnsentDataKey();
    }

    @Override
    protected String getUnsentData() {
        return buildUnsentDataJson();
    }

    /** The unsent input kept under the screen's key ("" when none). */
    protected String loadUnsentDataJson() {
        return loadUnsentData();
    }

    /** Drops the kept unsent input and the upload copies of the attachments. */
    protected void clearUnsentData() {
        discardAttachments();
    }

    public void setOriginalBoard(T board) {
        originalBoard = board;
    }

    /** Shows the progress dialog with the message of the given API (-1: the default message). */
    public void query_popup(int whichApi) {
        if (isFinishing()) return;
        mProgress = getProgress();
        queryPopup(whichApi);
    }

    public void reportTiaraEvent(String eventName, String action) {
        AnalyticsTrackers.reportEvent(getTrackScreenName(), eventName, action);
    }

    /** Lays out the chosen children; the screens override it. */
    public void updateUI_baby() {
    }

    public void updateUIBaby() {
        updateUI_baby();
    }

    public ArrayList<FileInfo> getFiles() {
        return null;
    }

    public void sendGA(int apiId) {
    }
}
