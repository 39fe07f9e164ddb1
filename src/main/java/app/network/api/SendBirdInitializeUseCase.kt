package app.network.api

/**
 * Signs the user in and out of the video-call service and hands it push tokens and push data.
 */
interface SendBirdInitializeUseCase {
    suspend fun authSendBird(userId: String?, accessToken: String?, pushToken: String?, onSuccess: (() -> Unit)?)

    fun deAuthSendBird()

    fun getSendBirdToken(userId: Long, onSuccess: (() -> Unit)? = null)

    fun handleFirebaseMessageData(data: Map<String, String>)

    fun initSendBirdCall()

    fun registerOnNewToken(pushToken: String)
}
