/*
 * Sets up the calling SDK when constructed and turns its incoming-call events into a ringing
 * screen, signing the user in first when needed. Construction runs initSendBirdCall, which
 * registers one SDK listener. On a ringing event the listener checks the ongoing-call count and
 * whether the call has ended, and attaches an end handler that stops the ringtone and records the
 * call in recentCalls. If no SDK user is signed in, it parses the callee id and calls
 * getSendBirdToken, which fetches an access token and passes it, with onSuccess, to authSendBird.
 * The showIncomingCall check reads the recentCalls list that the end handler fills.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.datacall.call.SendBirdTokenModel
import android.content.Context
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.datacall.CallSoundPlayer
import com.dradalia.talsaro.datacall.service.RingCallHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import logging.AppLog
import repository.KinolinkSendBirdApi
import app.network.api.SendBirdInitializeUseCase
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendBirdInitializeUseCaseImpl(
  private val context: Context,
  private val kinolinkRepository: KinolinkSendBirdApi,
  private val ringMediaManager: CallSoundPlayer
) : SendBirdInitializeUseCase {
  companion object {
    const val TAG = "SendBirdCall_UseCase"
  }

  /**
   * Uncaught exceptions from coroutines launched here are logged and reported instead of going to
   * the thread's default handler.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    AppLog.w(TAG,"[SendBirdCall] exceptionHandler : ${exception.message}", exception)
    AppLog.report("exceptionHandler","[SendBirdCall] exceptionHandler : ${exception.message}")
  }

  // Calls that already ended, so a late ringing event for them is not shown again
  private val recentCalls = ArrayList<DirectCall>()

  /**
   * The SDK listener is registered as soon as this object is created.
   */
  init {
    initSendBirdCall()
  }

  /**
   * Keeps at most five entries: adding a sixth call drops the oldest one first.
   */
  private fun addCall(call: DirectCall) {
    if (recentCalls.size >= 5) {
      recentCalls.removeFirst()
    }
    recentCalls.add(call)
  }

  /**
   * True only when the call has an id, the SDK still returns a call for it, that call has not
   * ended, and this call is not among the recently ended ones.
   */
  private fun isCallHandleable(call: DirectCall): Boolean {
    return call.callId?.let { callId ->
      SendBirdCall.getCall(callId)?.takeIf {
        it.isEnded.not() && recentCalls.contains(call).not()
      }
    }?.let { true } ?: false
  }

  private fun showIncomingCall(call: DirectCall) {
    if (isCallHandleable(call)) {
      RingCallHelper.onRinging(context,call)
    }
  }

  /**
   * The !! operators throw a NullPointerException if userId or accessToken is null.
   */
  override suspend fun authSendBird(userId: String?, accessToken: String?, pushToken: String?, onSuccess: (() -> Unit)?) {
    kinolinkRepository.authSendBird(userId!!, accessToken!!, pushToken, onSuccess)
  }

  override fun deAuthSendBird() {
    // Sign-out is sent only with a valid push token; otherwise nothing happens.
    PushTokenHelper.token?.takeIf { PushTokenHelper.isValidToken() }?.let {
      kinolinkRepository.deAuthSendBird(it)
    }
  }

  override fun getSendBirdToken(userId: Long, onSuccess: (() -> Unit)?) {
    // In trial mode, or for a negative id, no request is made and onSuccess is never invoked.
    if(InfoManager.isTrial()){
      return
    }

    if(userId < 0){
      return
    }

    // Each call starts a new IO-dispatcher scope that nothing cancels.
    CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
      val pushToken = PushTokenHelper.token?.takeIf { PushTokenHelper.isValidToken() }
      val params = kotlin.collections.hashMapOf<String, Any>(
        "device_id" to DeviceUtil.mDeviceId,
        "app_type" to  AppService.instance.appType
      )

      kinolinkRepository.getSendBirdToken(params).let {
        if (it is ApiResult.Success) {
          withContext(Dispatchers.Main) {
            // A null or missing body means no sign-in is attempted and onSuccess is not passed on.
            val token = it.body as SendBirdTokenModel?
            if (token != null) {
              val id = StringUtil.getSendBirdUserId(AppService.instance.appType,userId, DeviceUtil.mDeviceId)
              AppLog.i(TAG, "[SendBirdCall_getSendBirdToken] success id : $id, pushToken : $pushToken")
              authSendBird(id, token.accessToken, pushToken, onSuccess)
            }
          }
        }

        if (it is ApiResult.Failure) {
          withContext(Dispatchers.Main) {
            AppLog.i(TAG, "[SendBirdCall_getSendBirdToken] failure : ${it.code}, ${(it as? ApiResult.Failure.Error)?.message}, ${it.errorMessage}")
          }
        }
      }
    }
  }

  override fun handleFirebaseMessageData(data: Map<String, String>) {
    kinolinkRepository.handleFirebaseMessageData(data)
  }

  override fun initSendBirdCall() {
    // The listener setup runs only when the repository's init returns true.
    kinolinkRepository.initSendBirdCall().takeIf{it}?.let {
      SendBirdCall.setLoggerLevel(0)
      // Removing all listeners before adding one under a random key leaves a single listener even
      // if this method runs again.
      SendBirdCall.removeAllListeners()
      SendBirdCall.addListener(UUID.randomUUID().toString(), object : SendBirdCallListener() {
        override fun onRinging(call: DirectCall) {
          val ongoingCallCount = SendBirdCall.ongoingCallCount
          AppLog.i(TAG, "[SendBirdCall_onRinging] callId: ${call.callId}, ongoingCallCount : $ongoingCallCount")
          // With two or more ongoing calls the event is ignored and no end handler is attached.
          if (ongoingCallCount >= 2) {
            return
          }

          call.setListener(object : DirectCallListener() {
            override fun onEnded(call: DirectCall) {
              AppLog.i(TAG, "[SendBirdCall_onRinging] callId: ${call.callId}, ongoingCallCount : ${this}")
              ringMediaManager.stopRingtoneAndVibrator()
              // After a 500 ms delay the ring service is stopped and the call is added to
              // recentCalls, so later ringing for it is not shown.
              CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                delay(500)
                RingCallHelper.stopService(context)
                addCall(call)
              }
            }

            override fun onConnected(call: DirectCall) {}
          })

          // Checks again on the main thread that the SDK still holds the call and it has not
          // ended.
          CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            if(call.callId?.let { callId ->
                SendBirdCall.getCall(callId)?.takeIf {
                  it.isEnded.not()
                }
              } == null) {
              return@launch
            }

            if(SendBirdCall.currentUser != null){
              showIncomingCall(call)
            }else{
              // The second underscore-separated part of the callee id is read as a number, so
              // "a_42_b" gives 42; any other shape gives null.
              val id = call.callee?.userId?.split("_")?.getOrNull(1)?.toLongOrNull()
              if(id != null){
                getSendBirdToken(id) {
                  showIncomingCall(call)
                }
              }else{
                AppLog.w(TAG,"[SendBirdCall_onRinging] id parse error!")
              }
            }
          }
        }

        // Room invitations are received but not acted on.
        override fun onInvitationReceived(invitation: RoomInvitation) {

        }
      })
    }
  }

  override fun registerOnNewToken(pushToken: String) {
    kinolinkRepository.registerOnNewToken(pushToken)
  }
}
