/*
 * Scheduled archive items in single and batch forms. createScheduledToDraft and deleteScheduled
 * each have one overload taking an archiveId and one taking an IdList, and createScheduledSend has
 * one overload with an archiveId and one without. type is a String that both getScheduledList and
 * updateScheduled take.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend;
import com.dradalia.talsaro.network.model.draftbox.IdList;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface ScheduledArchiveApi {
    Object createScheduled(
            ArchiveModel archiveModel,
            Continuation<? super ApiResult> continuation);

    /**
     * This overload has no archiveId, so only ArchiveSend describes the request; the next one adds
     * the archive id.
     */
    Object createScheduledSend(
            ArchiveSend archiveSend,
            Continuation<? super ApiResult> continuation);

    Object createScheduledSend(
            long archiveId,
            ArchiveSend archiveSend,
            Continuation<? super ApiResult> continuation);

    Object createScheduledToDraft(
            long archiveId,
            Continuation<? super ApiResult> continuation);

    /**
     * The IdList variant covers many archives per call, where the previous overload takes one
     * archiveId.
     */
    Object createScheduledToDraft(
            IdList idList,
            Continuation<? super ApiResult> continuation);

    Object getScheduledList(
            HashMap<String, String> queryMap,
            String type,
            Continuation<? super ApiResult> continuation);

    Object getScheduledRead(
            long archiveId,
            Continuation<? super ApiResult> continuation);

    Object updateScheduled(
            String type,
            long archiveId,
            ArchiveModel archiveModel,
            Continuation<? super ApiResult> continuation);

    Object deleteScheduled(
            long archiveId,
            Continuation<? super ApiResult> continuation);

    Object deleteScheduled(
            IdList idList,
            Continuation<? super ApiResult> continuation);
}
