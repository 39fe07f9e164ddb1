package app.network.api;

import com.dradalia.talsaro.data.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

/**
 * Suspending list fetches returning ApiResult; most take a String cid with pivot and paging
 * values passed in maps.
 */
public interface ListService {
	Object getAlbumList(String cid, long pivot, HashMap<String, String> p, Continuation<? super ApiResult> cont);

	/**
	 * Here cid is a long and minUntilNow comes first as a String.
	 */
	Object getMedicationList(String minUntilNow, long pid, long cid, HashMap<String, String> pivot, Continuation<? super ApiResult> cont);

	Object getNoticeList(String cid, long pid, HashMap<String, String> pivot, Continuation<? super ApiResult> cont);

	Object getOpenBoardList(String cid, long pid, HashMap<String, String> pivot, Continuation<? super ApiResult> cont);

	/**
	 * Adds a long s alongside cid and pid.
	 */
	Object getReportList(String cid, long pid, long s, HashMap<String, String> pivot, Continuation<? super ApiResult> cont);
}
