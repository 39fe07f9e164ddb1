package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend;
import com.dradalia.talsaro.network.model.draftbox.IdList;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Contract for draft box calls; each method takes a coroutine continuation and returns an Object,
 * so callers treat it as a suspending call whose result is an ApiResult.
 */
public interface DraftBoxApi {

    // insert
    Object createDraftBox(ArchiveModel model, Continuation<? super ApiResult> continuation);
    // get by id
    Object getDraftBox(long id, Continuation<? super ApiResult> continuation);

    //get
    Object getDraftBoxList(HashMap<String, String> params, String type, Continuation<? super ApiResult> continuation);

    // send
    Object createDraftBoxSend(ArchiveSend model, Continuation<? super ApiResult> continuation);

    // send by id
    Object createDraftBoxSend(long id, ArchiveModel model, Continuation<? super ApiResult> continuation);

    // send by id
    Object createDraftBoxSend(long id, Continuation<? super ApiResult> continuation);

    // send by instance type and id
    Object createDraftBoxSend(String instanceType, long id, ArchiveModel model, Continuation<? super ApiResult> continuation);

    // draft to scheduled
    Object createDraftBoxToScheduled(long id, ArchiveModel model, Continuation<? super ApiResult> continuation);

    // bulk operation, drafts to scheduled
    Object createDraftBoxToScheduled(IdList model, Continuation<? super ApiResult> continuation);

    // delete by id
    Object deleteDraftBox(long id, Continuation<? super ApiResult> continuation);

    /**
     * Bulk counterpart of deleting by id: the ids travel together in one IdList body rather than
     * as separate calls.
     */
    Object deleteDraftBox(IdList list, Continuation<? super ApiResult> continuation);

}
