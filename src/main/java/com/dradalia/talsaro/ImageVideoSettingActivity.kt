/*
 * Lets the user see the chosen image resolution and switch Wi-Fi transfer alerts on or off, with
 * both values stored in AppPreferences. The Wi-Fi state lives in the layoutWifi view tag:
 * updateWifiToggle sets it from preferences in onCreate, and toggleWifiAlert reads, flips and
 * saves it. The resolution label is refreshed again in onResume, so a change made in
 * ImageSettingActivity shows on return.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

import com.dradalia.talsaro.data.AppPreferences

class ImageVideoSettingActivity : BaseActivity(), View.OnClickListener {

    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val lblResolutionType: TextView get() = findViewById(R.id.lblResolutionType)
    private val layoutWifi: View get() = findViewById(R.id.layoutWifi)
    private val imgWifi: ImageView get() = findViewById(R.id.imgWifi)

    /**
     * 해상도 설정 라벨을 갱신합니다.
     */
    private fun updateResolutionLabel(resolutionType: Int) {
        // Only type 2 gets the FHD label; the default 1 and any other value fall back to the HD
        // label with its pixel width.
        lblResolutionType.text =
            if (resolutionType == 2) getString(R.string.fhd) else "${getString(R.string.hd)}(1920px)"
    }

    /**
     * Wi-Fi 전송 설정 아이콘을 갱신합니다.
     */
    private fun updateWifiToggle(enabled: Boolean) {
        layoutWifi.tag = enabled
        imgWifi.setImageResource(if (enabled) R.drawable.ic_switch_set_on_2 else R.drawable.ic_switch_set_off_2)
    }

    /**
     * Wi-Fi 전송 설정 값을 저장하고 아이콘을 갱신합니다.
     */
    private fun toggleWifiAlert() {
        // The cast needs a Boolean tag, so updateWifiToggle must run first, which onCreate does.
        val isOn = layoutWifi.tag as Boolean
        val newOn = !isOn
        updateWifiToggle(newOn)
        // commit writes synchronously, so the new value is stored before the click handler
        // returns.
        AppPreferences.getInstance().putBoolean("WifiAlertOn", newOn).commit()
    }

    /**
     * 해상도/Wi-Fi 설정 화면에서 발생하는 클릭을 처리합니다.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layoutImageSetting -> {
                val intent = Intent(this@ImageVideoSettingActivity, ImageSettingActivity::class.java)
                startActivity(intent)
            }

            R.id.layoutWifi, R.id.imgWifi -> {
                toggleWifiAlert()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.statusbar_background)
        setContentView(R.layout.activity_image_video_setting)

        updateUI_toolbar(toolbar, R.string.image_video_set, R.color.white, R.color.toolbar_text)
        // WIFI 전송
        updateWifiToggle(AppPreferences.getInstance().getBoolean("WifiAlertOn", true))

        // 이미지 설정
        updateResolutionLabel(AppPreferences.getInstance().getInt("mResolutionType", 1))
    }

    override fun onResume() {
        super.onResume()
        updateResolutionLabel(AppPreferences.getInstance().getInt("mResolutionType", 1))
    }
}
