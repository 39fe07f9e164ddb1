/*
 * Builds family-invite links and messages. getInviteUrl picks a landing URL by app type and, when
 * the current user id is non-empty, appends it Base64-encoded as the eun parameter. Both message
 * getters fill a string resource with that URL and with InfoManager's user and child data. The
 * Base64 helpers return an empty string on any exception.
 */
package com.dradalia.talsaro.data.usecase

import android.util.Base64
import app.date.UrlUtil
import app.network.api.FamilyInviteService
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.getString
import repository.DomainConfig

class FamilyInviteUseCaseImpl(
    private val domainRepository: DomainConfig,
) : FamilyInviteService {
    /**
     * App types 1 to 3 map to fixed links; any other type falls back to the service web domain
     * plus the invite-login path.
     */
    private fun getInviteLandingUrl(): String {
        return when (AppService.instance.appType) {
            1 -> "https://link.example/tsM7"
            2 -> "https://link.example/tsM8"
            3 -> "https://link.example/tsM9"
            else -> domainRepository.getServiceWeb() + "/applink/invitelogin"
        }
    }

    /**
     * All three conditions must hold: app type 1, country code kr, and a current user who is a
     * parent.
     */
    override fun canUsingFamilyInvite(): Boolean =
        AppService.instance.appType == 1 &&
            InfoManager.isEqualCountryCode("kr") &&
            InfoManager.amIParent()

    override fun decodeEun(encodedUsername: String): String {
        return try {
            String(Base64.decode(encodedUsername.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    override fun encodeEun(username: String): String {
        return try {
            Base64.encodeToString(username.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        } catch (e: Exception) {
            ""
        }
    }

    override fun getFamilyInviteMessage(): String =
        getString(StringRes.invite_family_message, InfoManager.getMyName(), InfoManager.getUserName(), getInviteUrl())

    override fun getFamilyInviteOnBoardingMessage(): String =
        getString(
            StringRes.onboarding_invite_family_message,
            InfoManager.getSelectedChild().childName + " " + InfoManager.getUserNickname(),
            InfoManager.getSelectedChild().childName,
            InfoManager.getUserName(),
            getInviteUrl(),
        )

    override fun getInviteUrl(): String {
        //  앱 초대 링크 & E코드
        val inviteUrl = getInviteLandingUrl()

        val eunValue =
            InfoManager.getUserId().let { eun ->
                if (eun.isNotEmpty()) eun else null
            }

        return if (eunValue != null) {
            // If addParamsToUrl returns null, the bare landing URL is used instead, so this method
            // never returns null.
            UrlUtil.addParamsToUrl(inviteUrl, hashMapOf("eun" to encodeEun(eunValue))) ?: inviteUrl
        } else
            inviteUrl
    }

    companion object
}
