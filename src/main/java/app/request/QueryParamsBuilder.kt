package app.request

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.util.DeviceUtil

/**
 * Adds who is asking to a request's query: the signed-in user for the service's web pages
 * (addQueryParams, replacing what the link carried) and the user and device for the ad requests
 * (addQueryParamsForActionReq). A value that is not known is left out.
 */
object QueryParamsBuilder {

    @JvmStatic
    fun <V : String?> addQueryParams(params: HashMap<String, V>): HashMap<String, V> {
        @Suppress("UNCHECKED_CAST")
        val map = params as HashMap<String, String?>
        InfoManager.getMyRole()?.let { map["user_id"] = it.id.toString() }
        map["user_type"] = RoleManager.getInstance().whoAmI()
        map["username"] = InfoManager.getMyUserName()
        return params
    }

    @JvmStatic
    fun addQueryParamsForActionReq(params: HashMap<String, String>): HashMap<String, String> {
        InfoManager.getMyRole()?.let { params["user_id"] = it.id.toString() }
        RoleManager.getInstance().whoAmI()?.let { params["user_type"] = it }
        DeviceUtil.mDeviceId?.let { params["device_id"] = it }
        InfoManager.getCountryCode()?.let { params["country_code"] = it }
        return params
    }
}
