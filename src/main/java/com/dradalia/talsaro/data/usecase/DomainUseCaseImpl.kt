/*
 * Resolves domain information for a service API by flattening a grouped map of DomainInfo entries
 * and matching on serviceApi, falling back to a production entry from DomainConfig.
 * getDomainGroupMap returns an empty map, so the search finds nothing and the fallback is used.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.mobile.DomainInfo
import repository.AppConfigApi
import repository.DomainConfig
import app.network.api.DomainService

class DomainUseCaseImpl(
    private val cdnRepository: AppConfigApi,
    private val domainRepository: DomainConfig
) : DomainService {

    private suspend fun getDomainInfo(serviceApi: String): DomainInfo {
        val domainInfoList = arrayListOf<DomainInfo>()
        getDomainGroupMap().values.forEach {
            domainInfoList.addAll(it.values)
        }
        // First entry whose service API and the given one contain each other, else the production domain
        val di =
            domainInfoList.firstOrNull {
                val infoServiceApi = it.serviceApi
                if (infoServiceApi != null)
                    // Matching is substring in either direction: "pay" matches an entry holding
                    // "pay/v2", and "pay/v2" matches an entry holding "pay".
                    infoServiceApi.contains(serviceApi) || serviceApi.contains(infoServiceApi)
                else
                    false
            }
            ?: domainRepository.createProdDomainInfo()
        return di
    }

    override suspend fun getDomainGroupMap(): Map<String, Map<String, DomainInfo>> {
        val map = hashMapOf<String, Map<String, DomainInfo>>()
        return map
    }

    override fun initDomainInfo(completedRunnable: Runnable) {
        // Does nothing; the runnable is not invoked.
    }
}
