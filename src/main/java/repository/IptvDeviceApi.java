/*
 * Declares suspend calls to list, add, update and delete IPTV devices, each completing its
 * Continuation with an ApiResult.
 */
package repository;

import com.dradalia.talsaro.data.retrofit.ApiResult;
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData;

import kotlin.coroutines.Continuation;

public interface IptvDeviceApi {

    Object getIptvDeviceList(Continuation<? super ApiResult> $completion);

    Object insertRepoList(IptvDeviceData iptvDeviceData, Continuation<? super ApiResult> $completion);

    /**
     * Devices are addressed by a String deviceId, not a numeric id.
     */
    Object updateDeviceList(String deviceId, IptvDeviceData iptvDeviceData, Continuation<? super ApiResult> $completion);

    Object deleteRepoList(String deviceId, Continuation<? super ApiResult> $completion);

    void enableRoleChange();

}
