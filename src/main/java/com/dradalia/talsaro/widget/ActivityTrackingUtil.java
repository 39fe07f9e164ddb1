/*
 * Maps the current screen to short string tags used for tracking and for per-screen preference
 * keys. getCurrentActivityType picks a tag by testing the activity's runtime class against fixed
 * groups of screens. getCustomScheduledPrefKey turns such a tag into a preference key, so callers
 * chain the two in that order. getTiaraPageName asks the context itself for its page name, and
 * getGaMenuGroupName applies its own, slightly different class grouping. The class-based lookups
 * fall back to an empty string when nothing matches.
 */
package com.dradalia.talsaro.widget;

import android.app.Activity;
import android.content.Context;

import com.dradalia.talsaro.poll.PollWriteActivity;
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity;
import com.dradalia.talsaro.presentation.album.AlbumListActivity;
import com.dradalia.talsaro.presentation.album.AlbumReadActivity;
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity;
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity;
import com.dradalia.talsaro.presentation.report.ReportListActivity;
import com.dradalia.talsaro.presentation.report.ReportReadActivity;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;

import tiara.TiaraPageProvider;

/**
 * Declared abstract and holding only static methods, so it is used through the class name without
 * creating an instance.
 */
public abstract class ActivityTrackingUtil {

    /**
     * Tests run top to bottom and the first match wins. Write and list screens share the plain
     * tag, while read screens get the _comment tag; for example, a ReportReadActivity yields
     * "report_comment". PollWriteActivity is grouped with notices here and yields "notice". Any
     * other activity yields "", and so does null, because instanceof is false for null.
     */
    public static final String getCurrentActivityType(Activity activity) {
        return activity instanceof ReportWriteActivity || activity instanceof ReportListActivity || activity instanceof ReportArchiveListActivity ? "report" :
                activity instanceof ReportReadActivity ? "report_comment" :
                        activity instanceof MedicationWriteActivity || activity instanceof MedicationArchiveListActivity ? "medication" :
                                activity instanceof AlbumWriteActivity || activity instanceof AlbumListActivity || activity instanceof AlbumArchiveListActivity ? "album" :
                                        activity instanceof AlbumReadActivity ? "album_comment" :
                                                activity instanceof NoticeWriteActivity || activity instanceof NoticeListActivity || activity instanceof NoticeArchiveListActivity || activity instanceof PollWriteActivity ? "notice" :
                                                        activity instanceof NoticeReadActivity ? "notice_comment" :
                                                                activity instanceof OpenBoardWriteActivity || activity instanceof OpenBoardListActivity || activity instanceof OpenBoardArchiveListActivity ? "bbs" :
                                                                        activity instanceof OpenBoardReadActivity ? "bbs_comment" :
                                                                                "";
    }

    /**
     * Turns a tag from getCurrentActivityType into the preference key that stores that screen
     * group's custom scheduled time. Most keys are the tag plus a suffix, but "bbs" and
     * "bbs_comment" use an open_board prefix instead, so "bbs" gives
     * "open_board_custom_scheduled_time".
     */
    public static final String getCustomScheduledPrefKey(String activityType) {
        // Switching on a null String throws NullPointerException, so null is screened out first
        // and returns the empty key.
        if (activityType != null) {
            switch (activityType) {
                case "report":
                    return "report_custom_scheduled_time";
                case "medication":
                    return "medication_custom_scheduled_time";
                case "album":
                    return "album_custom_scheduled_time";
                case "album_comment":
                    return "album_comment_custom_scheduled_time";
                case "notice":
                    return "notice_custom_scheduled_time";
                case "notice_comment":
                    return "notice_comment_custom_scheduled_time";
                case "bbs":
                    return "open_board_custom_scheduled_time";
                case "bbs_comment":
                    return "open_board_comment_custom_scheduled_time";
                case "report_comment":
                    return "report_comment_custom_scheduled_time";
                // Unknown tags fall through to the empty key, and so does the "" that
                // getCurrentActivityType returns for unmatched screens.
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * The name comes from the context itself when it implements TiaraPageProvider, and is ""
     * otherwise. Subclasses of ReadViewPagerBaseActivity get "_comment" appended, so a provider
     * returning "report" gives "report_comment". A read screen that is not a provider gives just
     * "_comment".
     */
    public static final String getTiaraPageName(Context context) {

        String pageName = context instanceof TiaraPageProvider ? ((TiaraPageProvider) context).getTiaraPage() : "";
        return context instanceof ReadViewPagerBaseActivity ? pageName + "_comment" : pageName;
    }

    /**
     * Groups screens like getCurrentActivityType but uses camelCase comment tags, so
     * ReportReadActivity gives "reportComment". PollWriteActivity is tagged "survey" rather than
     * "notice". NoticeReadActivity and OpenBoardReadActivity are not listed here, so they fall
     * through to "".
     */
    public static final String getGaMenuGroupName(Context context) {
        return context instanceof ReportWriteActivity || context instanceof ReportListActivity || context instanceof ReportArchiveListActivity ? "report" :
                context instanceof ReportReadActivity ? "reportComment" :
                        context instanceof MedicationWriteActivity || context instanceof MedicationArchiveListActivity ? "medication" :
                                context instanceof AlbumWriteActivity || context instanceof AlbumListActivity || context instanceof AlbumArchiveListActivity ? "album" :
                                        context instanceof AlbumReadActivity ? "albumComment" :
                                                context instanceof NoticeWriteActivity || context instanceof NoticeListActivity || context instanceof NoticeArchiveListActivity ? "notice" :
                                                        context instanceof PollWriteActivity ? "survey" :
                                                                context instanceof OpenBoardWriteActivity || context instanceof OpenBoardListActivity || context instanceof OpenBoardArchiveListActivity ? "bbs" :
                                                                        "";
    }
}
