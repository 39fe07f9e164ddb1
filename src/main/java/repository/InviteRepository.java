package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.invite.InviteModel;

import kotlin.Unit;
import functions.AnalyticsReportCallback;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface InviteRepository {
    Object getInviteList(Map<String, String> hashMaps,Continuation<? super ApiResponse2> continuation);

    /**
     * Creates every invite model in the list under one qrId.
     */
    Object createInvite(ArrayList<InviteModel> inviteModels,String qrId,Continuation<? super ApiResponse2> continuation);

    Object deleteInvite(long inviteId,Continuation<? super ApiResponse2> continuation);

    /**
     * Reports through the analytics callback and completes with Unit instead of an
     * ApiResponse2.
     */
    Object getInviteListAll(AnalyticsReportCallback analyticsReportCallback,Continuation<? super Unit> continuation);
}
