/*
 * Stores ad configuration as JSON strings in a preference store under caller-chosen keys. It reads
 * them back either as a typed object or as only the "id" field as a Long. Both getters read
 * through getAdConfigJson, so they see whatever putAdConfigJson last wrote under the same key.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.util.JsonBundleMapper

import repository.AdDataStoreRepository
import repository.PreferenceStore

class AdDataStoreRepositoryImpl(private val dataStorePreference:  PreferenceStore) : AdDataStoreRepository {

    private suspend fun getAdConfigJson(key: String): String = dataStorePreference.getStringFirst(key, "")

    /**
     * Parsing is left to CommonClass.fromJSon with the caller's target class, so that call decides
     * the result for a missing or malformed entry.
     */
    override suspend fun <T> getAdConfigSet(classType: Class<T>, key: String): T? = CommonClass.fromJSon(classType, getAdConfigJson(key))

    // An empty or non-numeric "id" yields null
    override suspend fun getAdConfigSetId(key: String): Long? {
        val json = getAdConfigJson(key)
        return try {
            // takeIf turns an empty value into null, so toLong is skipped instead of throwing. A
            // value such as "12a" still throws NumberFormatException, which is caught below.
            val value = JsonBundleMapper.getValue(json, "id").takeIf { it.isNotEmpty() }
            value?.toLong()
        } catch (e: NumberFormatException) {
            null
        }
    }

    override suspend fun putAdConfigJson(key: String, value: String) {
        dataStorePreference.put(key, value)
    }

    override suspend fun  removeAdConfigJson(key: String) {
        dataStorePreference.removeString(key)
    }
}
