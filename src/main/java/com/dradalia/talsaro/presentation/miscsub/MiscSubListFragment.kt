/*
 * Builds and runs the app-settings menu: it fills a list of Bundles, each holding an integer "key"
 * and a "title", shows them in a ListView through an inner BaseAdapter, and maps a tapped row's
 * key to a navigation action, a messenger screen or an external link. Which rows exist depends on
 * the user's validity, role, country and remote-config flags, checked once each time the views are
 * initialized. The adapter puts each row's Bundle on its root view so the click handler can read
 * the key back. A shared PreferenceStore records which flagged menus were opened, so the adapter
 * can drop their "new" marker.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentMiscSubListBinding
import app.databinding.SettingItemBinding
import app.preferences.PreferenceStore
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.app.override.Overridable.Key
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate

class MiscSubListFragment : MiscSubListFragmentBase<FragmentMiscSubListBinding, MiscSubViewModel>(),
    AdapterView.OnItemClickListener {

    override val viewModel: MiscSubViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMiscSubListBinding
        get() =
        FragmentMiscSubListBinding::inflate

    /**
     * Shared by onItemClick, which sets the "hasShown…" flags, and the adapter, which reads them
     * to decide whether to show the new marker.
     */
    private val prefs: PreferenceStore = PreferenceStore()

    private fun openMessenger() {
        with(FenvaTroHelper) { requireActivity().showMessenger(defaultScreenName) }
    }

    /**
     * Holds the rows in display order; it is cleared and refilled by buildMenuItems, then copied
     * into the adapter.
     */
    private val menuItems = ArrayList<Bundle>()
    private val adapter: MiscSubItemAdapter =
        MiscSubItemAdapter()

    /**
     * 설정 메뉴 항목 목록을 구성한다.
     */
    private fun buildMenuItems() {
        // Clearing first keeps rows from being duplicated when the views are initialized more than
        // once.
        menuItems.clear()
        menuItems.add(bundleOf("key" to 241, "title" to getString(R.string.setting_push)))
        menuItems.add(bundleOf("key" to 249, "title" to getString(R.string.setting_video)))

        if (InfoManager.isValidUser()) {
            menuItems.add(bundleOf("key" to 250, "title" to getString(R.string.setting_translate)))

            // The extra-service row needs every condition here: parent role, "kr" country code and
            // the remote-config flag.
            if (InfoManager.amIParent() && InfoManager.isEqualCountryCode("kr") && RemoteConfigManager.getInstance().isAdditionalServiceEnable) {
                // The row is only appended if tryOverrideFeature runs this block, so its presence
                // and position depend on that call.
                AppService.instance.tryOverrideFeature(
                    this,
                    Key.APP_MENU_EXTRA_SERVICE
                ) {
                    menuItems.add(
                        bundleOf(
                            "key" to 252,
                            "title" to getString(R.string.setting_extra_service)
                        )
                    )
                }
            }

            // Users whose nursery country is not "kr" skip all five rows in this block and go
            // straight to the version-info row.
            if ("kr" == InfoManager.getMyNurseryCountry()) {
                menuItems.add(bundleOf("key" to 242, "title" to getString(R.string.fenvatro_1on1)))
                menuItems.add(bundleOf("key" to 243, "title" to getString(R.string.btn_app_guide)))
                menuItems.add(bundleOf("key" to 244, "title" to getString(R.string.material_room)))
                // Cheers (251) and Lab (246) are added together or not at all, depending on
                // whether this block runs.
                AppService.instance.tryOverrideFeature(this, Key.APP_MENU_CHEER_N_LAB){
                    menuItems.add(bundleOf("key" to 251, "title" to getString(R.string.teacher_cheers)))
                    menuItems.add(bundleOf("key" to 246, "title" to getString(R.string.setting_talsaro_lab)))
                }
            }
        }

        // 버전 정보
        menuItems.add(bundleOf("key" to 245, "title" to getString(R.string.app_version_info)))
    }

    override fun initializeListener() {
        binding.listView.onItemClickListener = this
    }

    override fun initializeViews() {
        RemoteConfigManager.refreshRemoteConfig()
        buildMenuItems()
        // The adapter copies the Bundles into its own list, so later edits to menuItems appear
        // only after this is called again.
        adapter.updateItemList(menuItems)
        binding.listView.adapter = adapter
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The tag is the Bundle set in getView, not the adapter position, so the key matches even
        // when rows were skipped in buildMenuItems.
        val item = view.tag as Bundle
        // Any key with no branch below does nothing on click.
        when (item.getInt("key")) {
            // 앱 푸시 알림 설정
            241 -> {
                reportGaEvent(
                    "appSetting",
                    "click",
                    "appPush | ${InfoManager.myRole.userType}",
                    0L
                )
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToAppAlarmSettingFragment())
            }
            // 1:1 문의
            242 -> {
                openMessenger()
            }
            // 앱 가이드
            243 -> {
                val i = Intent(Intent.ACTION_VIEW)
                // Parents get the parent guide link; any other role gets the center link, both
                // read from remote config when tapped.
                i.data = if (InfoManager.amIParent())
                    Uri.parse(RemoteConfigManager.getInstance().informationLinkParent)
                else
                    Uri.parse(RemoteConfigManager.getInstance().informationLinkCenter)

                startActivity(i)
                AnalyticsTrackers.trackEvent("sideMenu", "click", "guide")
            }
            // 자료실
            244 -> {
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToAppLinkFragment())
                reportGaEvent("appSetting", "click", "archive", 0L)
            }
            // 버전 정보
            245 -> {
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToAppVersionCheckFragment())
                reportGaEvent("appSetting", "click", "appVersionInfo", 0L)
            }
            // Lab
            246 -> {
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToAppLabFragment())
                reportGaEvent("appSetting", "click", "lab", 0L)
            }
            // 영상 설정
            249 -> {
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToImageVideoSettingFragment())
                reportGaEvent("appSetting", "click", "videoSetting", 0L)
            }
            // 번역 설정
            250 -> {
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToTranslateSettingFragment())
                reportGaEvent("appSetting", "click", "translationSetting", 0L)
            }
            // 선생님 응원의 말
            251 -> {
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToTeacherCheersFragment())
                // Written synchronously with commit so the adapter's next getView for key 251
                // reads true and hides the new marker; the list is not refreshed here.
                prefs.putBoolean("hasShownCheersMenu", true).commit()
                reportGaEvent("appSetting", "click", "cheerUpMessage", 0L)
            }

            // 부가서비스 설정
            252 -> {
                findNavController().safeNavigate(MiscSubListDirections.actionMiscSubListFragmentToExtraServiceSettingFragment())
                // Same pattern as the cheers row, but for key 252 and its own flag.
                prefs.putBoolean("hasShownExtraServiceMenu", true).commit()
                reportGaEvent("appSetting", "click", "additionalService", 0L)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before the toolbar is updated when isFinishing reports true.
        if (isFinishing()) {
            return
        }
        viewModel.updateToolbar(
            StringUtil.toCapWords(R.string.setting_app),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2,
            R.drawable.btn_title_back_xml
        )
    }

    /**
     * Read-only list adapter over a private copy of the Bundles; item IDs are just positions.
     */
    private inner class MiscSubItemAdapter : BaseAdapter() {
        private val items = ArrayList<Bundle>()

        override fun getCount(): Int = items.size
        override fun getItem(position: Int): Any = items[position]
        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val binding = convertView?.getTag(R.id.item_setting) as? SettingItemBinding
                ?: SettingItemBinding.inflate(layoutInflater, parent, false).also {
                    it.root.tag = R.id.item_setting to this
                }
            val item = items[position]
            // onItemClick casts this tag back to a Bundle, so it must be set on every call,
            // whichever way the binding was obtained.
            binding.root.tag = item
            binding.lblTitle.text = StringUtil.toCapWords(item.getString("title"))
            val value = item.getString("value")
            // A missing or empty "value" hides the label with INVISIBLE, so its space is kept; no
            // row built in buildMenuItems sets "value".
            if (value.isNullOrEmpty()) {
                binding.lblValue.visibility = View.INVISIBLE
            } else {
                binding.lblValue.text = value
                binding.lblValue.visibility = View.VISIBLE
            }

            // 아직 열어보지 않은 메뉴에만 새 표시를 보여준다
            val bannerId = item.getInt("key")
            // Only keys 251 and 252 can show the marker, and only while their flag is false; for
            // example, before the cheers row is first tapped getBoolean returns the default false,
            // so 251 shows VISIBLE.
            binding.imgNew.visibility = when (bannerId) {
                251 -> if (!prefs.getBoolean(
                        "hasShownCheersMenu",
                        false
                    )
                ) View.VISIBLE else View.GONE

                252 -> if (!prefs.getBoolean(
                        "hasShownExtraServiceMenu",
                        false
                    )
                ) View.VISIBLE else View.GONE

                else -> View.GONE
            }

            return binding.root
        }

        /**
         * Replaces the contents instead of keeping the caller's list, so the adapter owns its own
         * list.
         */
        fun updateItemList(list: ArrayList<Bundle>) {
            items.clear()
            items.addAll(list)
        }
    }
}
