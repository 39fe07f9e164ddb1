package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel;
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend;
import com.dradalia.talsaro.network.model.draftbox.IdList;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Contract for draft box calls; each method takes a coroutine continuation and returns an Object,
 * so callers treat it as a suspending call whose result is an ApiResponse2.
 */
public interface DraftBoxApi {

    // insert
    Object createDraftBox(ArchiveModel model, Continuation<? super ApiResponse2> continuation);
    // get by id
    Object getDraftBox(long id, Continuation<? super ApiResponse2> continuation);

    //get
    Object getDraftBoxList(HashMap<String, String> params, String type, Continuation<? super ApiResponse2> continuation);

    // send
    Object createDraftBoxSend(ArchiveSend model, Continuation<? super ApiResponse2> continuation);

    // send by id
    Object createDraftBoxSend(long id, ArchiveModel model, Continuation<? super ApiResponse2> continuation);

    // send by id
    Object createDraftBoxSend(long id, Continuation<? super ApiResponse2> continuation);

    // send by instance type and id
    Object createDraftBoxSend(String instanceType, long id, ArchiveModel model, Continuation<? super ApiResponse2> continuation);

    // draft to scheduled
    Object createDraftBoxToScheduled(long id, ArchiveModel model, Continuation<? super ApiResponse2> continuation);

    // bulk operation, drafts to scheduled
    Object createDraftBoxToScheduled(IdList model, Continuation<? super ApiResponse2> continuation);

    // delete by id
    Object deleteDraftBox(long id, Continuation<? super ApiResponse2> continuation);

    /**
     * Bulk counterpart of deleting by id: the ids travel together in one IdList body rather than
     * as separate calls.
     */
    Object deleteDraftBox(IdList list, Continuation<? super ApiResponse2> continuation);

}
