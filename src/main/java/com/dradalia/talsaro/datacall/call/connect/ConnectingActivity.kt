/*
 * Runs a voice call screen that reads a JSON call model from the launching intent's "data" extra,
 * asks the view model to set up the direct call, and shows a receive or connecting fragment based
 * on the call type. It observes three view-model event streams. These drive the picture-in-picture
 * layout, permission re-checks, entering PiP, and error handling, which opens the kinolink page in
 * MainActivity and then shows a dialog. The content view switches between the full binding and
 * pipBinding as PiP mode changes. An output-mode receiver is registered when PiP starts and
 * unregistered in onDestroy. After recreation, or when PiP changes while the activity is only
 * CREATED, the activity relaunches itself with ACTION_CHANGE_TO_FULLSCREEN and the same "data"
 * extra.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.Manifest
import android.app.KeyguardManager
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.R
import app.databinding.CallConnectingBinding
import app.databinding.ConnectingBinding
import com.dradalia.talsaro.datacall.AudioOutputModeReceiver
import com.dradalia.talsaro.datacall.CallNotificationActions
import com.dradalia.talsaro.datacall.call.CallNavigation
import com.dradalia.talsaro.datacall.call.LoadingProgress
import com.dradalia.talsaro.datacall.call.VisibilityState
import com.dradalia.talsaro.enums.CallType
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.datacall.call.CallModel
import com.dradalia.talsaro.presentation.popup.SimpleDialogActivity
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.throttleFirst
import logging.AppLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 음성통화 연결 Activity
 */
class ConnectingActivity : ConnectingActivityBase() {

  /**
   * Compact layout used in picture-in-picture. It is lazy, so it is inflated when first touched:
   * by a disconnect, a timer tick or entering PiP.
   */
  private val pipBinding: ConnectingBinding by lazy { ConnectingBinding.inflate(layoutInflater) }
  override val viewModel: ConnectingViewModel by viewModels()
  /**
   * Both fragments are created once and reused by showCallFragment. CALLEE and CALLER share this
   * one.
   */
  private val fragmentConnecting: CallConnectingFragment by lazy { CallConnectingFragment() }
  private val fragmentReceive: CallReceiveFragment by lazy { CallReceiveFragment() }
  private val remoteActionProvider = CallNotificationActions(this)
  /**
   * Assigned in onCreate only on API 26 and above. enterPictureInPicture and setPipActions read
   * it, and each path into them is gated on the same version or on PiP support.
   */
  private lateinit var pictureInPictureParamsBuilder: PictureInPictureParams.Builder
  /**
   * When the receiver reports an output-mode change, the view model moves on to the next audio
   * device.
   */
  private val kinolinkOutputModeBroadcastReceiver = AudioOutputModeReceiver().setOnOutputModeChanged {
    viewModel.pipNextAudio()
  }
  /**
   * Permissions requested by checkPermission. BLUETOOTH_CONNECT is a runtime permission only from
   * Android 12 (S), so older releases ask for three.
   */
  private val permissionArray by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      arrayOf(
          Manifest.permission.RECORD_AUDIO,
          Manifest.permission.CALL_PHONE,
          Manifest.permission.READ_PHONE_STATE,
          Manifest.permission.BLUETOOTH_CONNECT
      )
    } else {
      arrayOf(
          Manifest.permission.RECORD_AUDIO,
          Manifest.permission.CALL_PHONE,
          Manifest.permission.READ_PHONE_STATE
      )
    }
  }

  // 연속 호출 시 500ms 안에는 한 번만 종료
  private val throttleFirstFinish = throttleFirst(500L, apiCoroutineScope) {
    // Skips the finish when the activity is already finishing or destroyed. Together with the 500
    // ms throttle, repeated disconnect events end the task only once.
    if (!isFinishing && !isDestroyed) {
      finishAndRemoveTask()
    }
  }

  override val bindingInflater: (LayoutInflater) -> CallConnectingBinding
    get() = CallConnectingBinding::inflate

  /**
   * 권한 요청
   */
  fun checkPermission(callback: (isGranted: Boolean) -> Unit) {
    // Runs in lifecycleScope. The caller gets true from PermissionUtil's granted lambda and false
    // from its denied lambda.
    lifecycleScope.launch {
      val permissionString = getString(R.string.require_permission_location_for_data_call)
      val permissionPopupString = getString(R.string.denied_permission_location_for_data_call)
      val permissionButtonString = getString(R.string.denied_permission_location_for_ble_temperature_cancel)
      val permissionButtonConfirmString = getString(R.string.denied_permission_location_for_ble_temperature_confirm)
      PermissionUtil.requestPermission(
          this@ConnectingActivity,
          permissionArray,
          permissionString,
          permissionPopupString,
          permissionButtonString,
          permissionButtonConfirmString,
          {
            callback(true)
          },
          {
            callback(false)
          }
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Applied before the call is read, so an incoming call can appear over the lock screen and
    // wake the display.
    showOverLockscreen()

    // Only a non-blank "data" extra is parsed. If callModel stays null, initDirectCall is skipped
    // and showCallFragment receives null, so no fragment is shown.
    intent.getStringExtra("data")?.let {
      if (it.isNotBlank()) {
        viewModel.callModel = CommonClass.fromJSon(CallModel::class.java, intent.getStringExtra("data"))
        viewModel.callModel?.sendBirdCallModel?.callId?.let { callId ->
          viewModel.initDirectCall(callId)
        }
      }
    }

    // A recreated activity gets its shown fragment back from the fragment manager.
    if (savedInstanceState == null) {
      showCallFragment(viewModel.callModel?.callType)
    }

    viewModel.uiMainEvent.observe(this) {
      when (it) {
        is ConnectingViewModel.CallDisconnect -> {
          // Shows the disconnect text with a repeating fade and waits 500 ms so it stays visible.
          // It then finishes through the throttled finish.
          mainCoroutineScope.launch {
            pipBinding.timerTextView.text = getString(R.string.connecting_disconnect)
            pipBinding.timerTextView.startAnimation(AnimationUtils.loadAnimation(this@ConnectingActivity, R.anim.fade_out_reverse_repeat2))
            delay(500)
            throttleFirstFinish()
          }
        }
        is LoadingProgress -> showPopupState(it)
        is ConnectingViewModel.ChangeCallMode -> {
          // Re-checks permissions and swaps the fragment for the current call type only when all
          // are granted. On denial the current fragment stays.
          checkPermission { isGranted ->
            if (isGranted) {
              showCallFragment(viewModel.callModel?.callType)
            }
          }
        }
        is ConnectingViewModel.CallDurationTimer -> {
          mainCoroutineScope.launch {
            // Once the disconnect text is shown, later timer ticks must not overwrite it.
            if (pipBinding.timerTextView.text != getString(R.string.connecting_disconnect)) {
              pipBinding.timerTextView.text = it.timer
            }
          }
        }
        is ConnectingViewModel.SelectSoundBluetoothUi -> {
          // Both Bluetooth and non-Bluetooth selections rebuild the PiP action buttons for the
          // chosen device.
          updatePipActions(it.audioDevice)
        }
        is ConnectingViewModel.SelectSoundNoBluetoothUi -> {
          updatePipActions(it.audioDevice)
        }
      }
    }

    viewModel.fullscreenIconGroupEvent.observe(this) {
      when (it) {
        is VisibilityState.Hidden -> {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Hiding the fullscreen icon group is the trigger for shrinking into PiP.
            enterPictureInPicture()
          }
        }
        else -> {}
      }
    }

    viewModel.popupEvent.observe(this) {
      when (it) {
        is CallNavigation.Finish -> {
          // Both error kinds first open MainActivity on the kinolink URI, then start the dialog
          // activity in a new task.
          openKinolinkPage()
          showNetworkErrorDialog()
        }
        is CallNavigation.Back -> {
          openKinolinkPage()
          showErrorDialog()
        }

        else -> {}
      }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      pictureInPictureParamsBuilder = PictureInPictureParams.Builder()

      // PipActions 설정
      val audio = viewModel.getCurrentAudio().takeIf {
        it == AudioDevice.EARPIECE || it == AudioDevice.WIRED_HEADSET || it == AudioDevice.SPEAKERPHONE || it == AudioDevice.BLUETOOTH
      }
      // The current audio device is kept only if it is earpiece, wired headset, speakerphone or
      // Bluetooth. Any other value becomes null before the initial PiP actions are built.
      setPipActions(remoteActionProvider.getRemoteActions(audio))
    }

    if (savedInstanceState != null) {
      // 재생성된 경우 fullscreen으로 재실행
      restartFullscreen()
    }
  }

  override fun onDestroy() {
    viewModel.onDestroy()
    try {
      // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
      // which is the case when PiP was never entered.
      unregisterReceiver(kinolinkOutputModeBroadcastReceiver)
    } catch (e: IllegalArgumentException) {
      // 등록되지 않은 경우 무시
    }
    super.onDestroy()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // The back key goes to super and is reported as handled. onBackPressed is overridden to do
    // nothing. Every other key returns false, so it counts as unhandled.
    return when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        super.onKeyDown(keyCode, event)
        true
      }
      else -> {
        false
      }
    }
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // An intent without an action is ignored. ACTION_CHANGE_TO_FULLSCREEN restores the action bar
    // and full layout, and ACTION_CLOSE rejects the call through the view model.
    when (intent?.action) {
      null -> {}
      ACTION_CHANGE_TO_FULLSCREEN -> {
        supportActionBar?.show()
        setContentView(binding.root)
      }
      ACTION_CLOSE -> viewModel.onCallReject()
    }
  }

  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
    AppLog.debug(TAG, "onPictureInPictureModeChanged\nisInPictureInPictureMode : $isInPictureInPictureMode")

    // The layout switch depends on lifecycle state. CREATED relaunches fullscreen, and STARTED
    // swaps layouts. In RESUMED or any other state nothing is changed here.
    when (lifecycle.currentState) {
      Lifecycle.State.CREATED -> {
        // Fullscreen 모드 재생성
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          restartFullscreen()
        }
      }
      Lifecycle.State.STARTED -> {
        if (isInPictureInPictureMode) {
          // active picture in picture
          supportActionBar?.hide()
          setContentView(pipBinding.root)

          val outputFilter = IntentFilter().apply {
            addAction("ACTION_CHANGE_OUTPUT_MODE")
          }
          // Registered every time PiP is entered in the STARTED state. Only onDestroy unregisters
          // it.
          registerReceiver(kinolinkOutputModeBroadcastReceiver, outputFilter)

          // Binds the view model into the PiP layout so its data-bound views can read it.
          pipBinding.viewModel = viewModel
        } else {
          supportActionBar?.show()
          setContentView(binding.root)
        }
      }
      else -> {

      }
    }

    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
  }

  override fun onResume() {
    super.onResume()

    // The close-fullscreen icon group is shown only when the device supports PiP.
    viewModel.setCloseFullscreenIconGroupVisible(DeviceUtil.isEnablePictureInPictureMode(this))

    // Re-checked on every resume.
    viewModel.checkEndedCall()
  }

  /**
   * picture in picture 를 위해 사용
   */
  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    // When the user navigates away, the activity drops into PiP instead of disappearing, but only
    // if the device supports it.
    if (DeviceUtil.isEnablePictureInPictureMode(this)) {
      enterPictureInPicture()
    }
  }

  override fun setRequestedOrientation(requestedOrientation: Int) {
    try {
      // Any requested orientation is replaced by portrait.
      super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    } catch (ignore: IllegalStateException) {
      // Only fullscreen activities can request orientation
    }
  }

  override fun onBackPressed() {
    // 뒤로 가기 무시
  }

  /**
   * 로딩 팝업 표시 여부에 따라 팝업을 열거나 닫음
   */
  private fun showPopupState(loadingProgress: LoadingProgress) {
    if (loadingProgress.isShow) {
      queryPopup(3100)
    } else {
      closeProgress()
    }
  }

  companion object {
    /**
     * 전체 화면 변경 인텐트 액션
     */
    const val ACTION_CHANGE_TO_FULLSCREEN = "ACTION_CHANGE_TO_FULLSCREEN"

    /**
     * 통화 거절 인텐트 액션
     */
    const val ACTION_CLOSE = "ACTION_CLOSE"

    /**
     * CallType 에 따른 통화 상태 set
     */
    @JvmStatic
    fun TextView.setCallStateByType(callType: CallType?) {
      // For CALLEE or null, the function returns early and leaves the existing text unchanged.
      val text = when (callType) {
        CallType.RECEIVE -> getString(R.string.connecting_waiting)
        CallType.CALLER -> getString(R.string.connecting_connecting)
        else -> return
      }

      this.text = text
    }


    /**
     * 닉네임 set
     */
    @JvmStatic
    fun TextView.setProfileName(firstName: String?, lastName: String?) {
      // A null name is rendered as the text "null". For example, ("A", null) gives "A null".
      this.text = "${firstName} ${lastName}"
    }

    /**
     * 프로필 사진 set
     */
    @JvmStatic
    fun ImageView.setProfilePicture(url: String?, isChild: Boolean) {
      // The placeholder depends on isChild. Images use DiskCacheStrategy.ALL, which caches both
      // the source and the transformed result, and are cropped to a circle.
      Glide.with(context)
          .load(url)
          .apply(
              RequestOptions()
                  .diskCacheStrategy(DiskCacheStrategy.ALL)
                  .placeholder(if (isChild) R.drawable.vic_profile_child else R.drawable.vic_profile_adult)
                  .circleCrop()
          )
          .into(this)
    }
  }

  private fun showCallFragment(callType: CallType?) {

    // Replaces the container's content with fades for enter, exit and pop. A null or any other
    // call type leaves the container as it is.
    when (callType) {
      CallType.RECEIVE -> {
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).replace(
            R.id.container, fragmentReceive).commit()
      }
      CallType.CALLEE -> {
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).replace(
            R.id.container, fragmentConnecting).commit()
      }
      CallType.CALLER -> {
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).replace(
            R.id.container, fragmentConnecting).commit()
      }
      else -> {}
    }
  }

  /**
   * PIP 모드 진입. 오레오 이상에서만 동작
   */
  @RequiresApi(Build.VERSION_CODES.O)
  private fun enterPictureInPicture() {
    // Uses a fixed 2:1 aspect ratio. The shared builder also carries the actions last stored by
    // setPipActions, so they appear in the PiP window.
    val param = pictureInPictureParamsBuilder.setAspectRatio(Rational(2, 1)).build()
    enterPictureInPictureMode(param)
  }

  private fun openKinolinkPage() {
    val intent = Intent(this, MainActivity::class.java)
    // The deep-link URI is set as intent data. MainActivity decides which screen it opens.
    intent.data = Uri.parse("talsaro://kinolink")
    startActivity(intent)
  }

  /**
   * 데이터 콜 네트워크 에러
   */
  private fun showNetworkErrorDialog() {
    // The dialog can be dismissed with back or by touching outside. It is started in a new task
    // with a single close button.
    SimpleDialogActivity.SimpleDialogBuilder(this)
        .setContents(R.string.data_call_network_error_message)
        .setConfirm(getString(R.string.close))
        .setCancelable(true)
        .setCancelOnTouchOutside(true)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .show(null)
  }

  private fun showErrorDialog() {
    SimpleDialogActivity.SimpleDialogBuilder(this)
        .setContents(R.string.data_call_error_common)
        .setConfirm(getString(R.string.close))
        .setCancelable(true)
        .setCancelOnTouchOutside(true)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .show(null)
  }

  private fun restartFullscreen() {
    // CLEAR_TOP plus NEW_TASK relaunches this activity with the fullscreen action. It copies the
    // current "data" extra so onCreate can rebuild the call model, and sets ignoreLoginCheck to
    // true.
    startActivity(Intent(this, ConnectingActivity::class.java).apply {
      action = ACTION_CHANGE_TO_FULLSCREEN
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      // 필요한 정보는 여기에
      putExtra("data", this@ConnectingActivity.intent.getStringExtra("data"))
      putExtra("ignoreLoginCheck", true)
    })
  }

  /**
   * 잠금 화면 위에 표시하고 화면을 켬
   */
  private fun showOverLockscreen() {
    // From Android 8.1, the activity uses setShowWhenLocked and setTurnScreenOn. Older releases
    // use the equivalent window flags, including FLAG_DISMISS_KEYGUARD. Both paths keep the screen
    // on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      setShowWhenLocked(true)
      setTurnScreenOn(true)
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
    } else {
      window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
    }
    val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // From API 26, the activity also asks the keyguard to dismiss. The callback is null, so the
      // outcome is not observed.
      keyguardManager.requestDismissKeyguard(this, null)
    }
  }

  private fun setPipActions(actions: ArrayList<RemoteAction>) {
    // setActions changes the shared builder, so a later enterPictureInPicture keeps these actions.
    // The params are also pushed to the system right away.
    setPictureInPictureParams(pictureInPictureParamsBuilder.setActions(actions).build())
  }

  private fun updatePipActions(audioDevice: AudioDevice?) {
    // Guards the lateinit builder, which exists only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setPipActions(remoteActionProvider.getRemoteActions(audioDevice))
    }
  }
}
