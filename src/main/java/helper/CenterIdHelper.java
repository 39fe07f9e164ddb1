package helper;

import com.dradalia.talsaro.network.model.album.AlbumModel;
import com.dradalia.talsaro.network.model.calendar.CalendarModel;
import com.dradalia.talsaro.network.model.meal.MealModel;
import com.dradalia.talsaro.network.model.medication.MedicationModel;
import com.dradalia.talsaro.network.model.notice.NoticeModel;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;

/**
 * IChangeRole.setCenterId of the board models: a post takes the id of the center that it was
 * read in; an id of 0 or less names no center and leaves the post's center as it was.
 */
public final class CenterIdHelper {
    private CenterIdHelper() {
    }

    public static void setCenterId(AlbumModel model, long centerId) {
        if (centerId > 0) model.center = centerId;
    }

    public static void setCenterId(CalendarModel model, long centerId) {
        if (centerId > 0) model.center = centerId;
    }

    public static void setCenterId(MealModel model, long centerId) {
        if (centerId > 0) model.setCenter(centerId);
    }

    public static void setCenterId(MedicationModel model, long centerId) {
        if (centerId > 0) model.center = centerId;
    }

    public static void setCenterId(NoticeModel model, long centerId) {
        if (centerId > 0) model.center = centerId;
    }

    public static void setCenterId(ReportModel model, long centerId) {
        if (centerId > 0) model.center = centerId;
    }

    public static void setCenterId(ReturnHomeModel model, long centerId) {
        if (centerId > 0) model.center = centerId;
    }
}
