/*
 * Shows a step-by-step data call guide in a ViewPager2 and ends on a page whose start button
 * requests the runtime permissions that data calls need. onCreate first records in KidsPreferences
 * that the guide was opened. It then fills items with pages for a parent or a non-parent, with
 * fewer pages when the country code is "jp". Swiping is turned off, so pages change only through
 * each page's buttons and through onBackPressed, which reads the currentPage kept by the page
 * callback. Each of the two callbacks given to the permission request closes the activity after
 * 150 ms.
 */
package com.dradalia.talsaro.datacall.ui.guide

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.data.KidsPreferences
import app.databinding.DataCallUserGuideBinding
import app.databinding.PermissionGuideBindingBase
import app.databinding.ViewDataCallUserGuideDefaultBinding
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.throttleFirst
import kotlinx.coroutines.launch

class DataCallUserGuideActivity : TemplateAppCompatActivityB<DataCallUserGuideBinding>() {
    companion object {
        /**
         * Both title sizes are passed to SizeUtil.convertDpToPx before they become
         * AbsoluteSizeSpan values.
         */
        const val SIZE_TITLE = 22.0
        const val SIZE_TITLE_BIG = 28.0
    }

    /**
     * Set only by the page-change callback registered in onCreate; onBackPressed uses it to choose
     * between leaving and stepping back.
     */
    private var currentPage = 0

    /**
     * Filled once in onCreate before the adapter is attached. Its last entry only adds to the
     * count, because the permission page at that position never reads its item.
     */
    private var items: MutableList<DataCallGuide> = mutableListOf()

    /**
     * Lazy, so the SDK check runs on the first permission request. BLUETOOTH_CONNECT is a runtime
     * permission only from API 31 (S), so it is asked for only there.
     */
    private val permissionArray by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT,
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE
            )
        }
    }

    /**
     * Taps on the permission page's start button reach checkPermission only through this
     * throttleFirst wrapper, with 500 and apiCoroutineScope.
     */
    private val onPermissionClick: () -> Unit = throttleFirst(500, apiCoroutineScope) {
        checkPermission()
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. Both
     * trailing lambdas wait 150 ms through delayOnLifecycle and then call finish, so whichever one
     * requestPermission invokes, the guide closes with the slide-out animation.
     */
    private fun checkPermission() {
        lifecycleScope.launch {
            PermissionUtil.requestPermission(
                this@DataCallUserGuideActivity,
                permissionArray,
                getString(com.dradalia.talsaro.StringResourceIds.require_permission_location_for_data_call),
                getString(com.dradalia.talsaro.StringResourceIds.denied_permission_location_for_data_call),
                getString(com.dradalia.talsaro.StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
                getString(com.dradalia.talsaro.StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
                {
                    delayOnLifecycle(150) {
                        finish()
                    }
                },
                {
                    delayOnLifecycle(150) {
                        finish()
                    }
                }
            )
        }
    }

    /**
     * Colours the first match of highlightStr with b600 and splits the text sizes at the first
     * line break. For "Hello\nWorld" with "World": subStart 6, subEnd 11, lineBreak 5. So 6..11 is
     * coloured, 0..5 gets mainSize, and 5..11 gets subSize, which includes the newline.
     */
    private fun buildSpannableTitle(
        str: String,
        highlightStr: String,
        mainSize: Double = SIZE_TITLE,
        subSize: Double = SIZE_TITLE
    ): SpannableString {
        val color = ForegroundColorSpan(getCompatColor(ColorResources.b600))
        val subStart: Int = str.indexOf(highlightStr)
        val subEnd = subStart + highlightStr.length
        val lineBreak = str.indexOf("\n")
        // When highlightStr is not found, the title gets no colour and no size spans, whether or
        // not it has a line break.
        if (subStart < 0) return SpannableString(str)
        return SpannableString(str).apply {
            setSpan(color, subStart, subEnd, 0)
            setSpan(
                AbsoluteSizeSpan(SizeUtil.convertDpToPx(this@DataCallUserGuideActivity, mainSize)),
                0,
                lineBreak,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(SizeUtil.convertDpToPx(this@DataCallUserGuideActivity, subSize)),
                lineBreak,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Both add functions end with an unconditional add, so after onCreate this is never below 0.
     */
    private fun getLastPageIndex() = items.size - 1

    /**
     * Outside "jp", two content pages come before the final entry, giving three pages with the
     * permission page at index 2. In "jp", only the final entry is added, so index 0 is already
     * the permission page.
     */
    private fun addParentGuideItems() {
        if (!InfoManager.isEqualCountryCode("jp")) {
            items.add(
                DataCallGuide(
                    buildSpannableTitle(
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_parent_title1),
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_parent_title1_color),
                        mainSize = SIZE_TITLE,
                        subSize = SIZE_TITLE_BIG
                    ),
                    DrawableResources.kinolink_onboarding_ad_img_01,
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_parent_contents1),
                    ButtonType.ONE
                )
            )
            items.add(
                DataCallGuide(
                    buildSpannableTitle(
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_parent_title2),
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_parent_title2_color)
                    ),
                    DrawableResources.kinolink_onboarding_ap_img_02,
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_parent_contents2),
                    ButtonType.TWO
                )
            )
        }
        // buttonType here is never shown, because this position is bound as the permission page.
        items.add(DataCallGuide(buttonType = ButtonType.TWO))
    }

    /**
     * Two content pages are always added, and two more outside "jp", so the final entry sits at
     * index 2 in "jp" and at index 4 elsewhere.
     */
    private fun addTeacherGuideItems() {
        items.add(
            DataCallGuide(
                buildSpannableTitle(
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title1),
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title1_color),
                    SIZE_TITLE,
                    SIZE_TITLE_BIG
                ),
                DrawableResources.kinolink_onboarding_ad_img_01,
                getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_contents1),
                ButtonType.ONE
            )
        )
        items.add(
            DataCallGuide(
                buildSpannableTitle(
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title2),
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title2_color)
                ),
                DrawableResources.kinolink_onboarding_ad_img_02,
                getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_contents2),
                ButtonType.TWO
            )
        )
        if (!InfoManager.isEqualCountryCode("jp")) {
            items.add(
                DataCallGuide(
                    buildSpannableTitle(
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title3),
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title3_color)
                    ),
                    DrawableResources.kinolink_onboarding_ad_img_03,
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_contents3),
                    ButtonType.TWO
                )
            )
            items.add(
                DataCallGuide(
                    buildSpannableTitle(
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title4),
                        getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_title4_color)
                    ),
                    DrawableResources.kinolink_onboarding_ad_img_04,
                    getString(com.dradalia.talsaro.StringResourceIds.datacall_user_guide_teacher_contents4),
                    ButtonType.TWO
                )
            )
        }
        items.add(DataCallGuide(buttonType = ButtonType.ONE))
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the exit animation in finish, so the guide slides up from the bottom on
        // entry.
        overridePendingTransition(AnimRes.slide_in_from_bottom, 0)
    }

    /**
     * Every exit path that calls finish, including the permission callbacks, gets the slide-down
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, AnimRes.slide_out_to_bottom)
    }

    override val bindingInflater: (LayoutInflater) -> DataCallUserGuideBinding
        get() = DataCallUserGuideBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Written with apply every time the guide opens, so the flag is set even if the user
        // leaves at once.
        val sharedPref = KidsPreferences.getInstance()
        with(sharedPref.edit()) {
            putBoolean("datacall_tab_user_guide", true)
            apply()
        }

        // Must run before the adapter is set, because getItemCount and the layout choice both read
        // items.
        if (InfoManager.amIParent()) {
            addParentGuideItems()
        } else {
            addTeacherGuideItems()
        }

        binding.userGuideViewPager.apply {
            adapter = GuideAdapter()
            // With swiping off, only setCurrentItem calls from the buttons and from onBackPressed
            // move between pages.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                }
            })
        }
    }


    /**
     * The requested value is ignored and portrait is always requested; an IllegalStateException
     * from the platform is swallowed.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (ignore: IllegalStateException) {
        }
    }

    /**
     * With five pages: on page 0, back leaves. On page 3, back moves to page 2. On page 4, the
     * permission page, back leaves instead of returning to the guide.
     */
    override fun onBackPressed() {
        if (currentPage == 0) {
            super.onBackPressed()
        } else if (currentPage < getLastPageIndex()) {
            binding.userGuideViewPager.setCurrentItem(currentPage - 1, true)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * ONE shows the single next button; TWO shows the group holding the previous and next buttons.
     */
    enum class ButtonType {
        ONE, TWO
    }

    /**
     * Every field has a default, so the final placeholder entry needs only a buttonType. A null
     * imageRes falls back to ad_img_01 when bound.
     */
    data class DataCallGuide(
        val spannableTitle: SpannableString? = null,
        val imageRes: Int? = null,
        val bottomContents: String? = null,
        val buttonType: ButtonType = ButtonType.ONE
    )

    inner class GuideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewDataCallUserGuideDefaultBinding.bind(view)

        fun onBind(item: DataCallGuide) {
            // Skips binding when the holder is no longer tied to an adapter position.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            binding.apply {
                tvTitle.text = item.spannableTitle
                tvContents.text = item.bottomContents
                ivImageView.setImageResource(
                    item.imageRes ?: DrawableResources.kinolink_onboarding_ad_img_01
                )
                // INVISIBLE rather than GONE keeps the layout space, so both button styles leave
                // the same room for the content.
                tvNextOne.visibility = if (item.buttonType == ButtonType.TWO) View.INVISIBLE else View.VISIBLE
                groupTwoButton.visibility =
                    if (item.buttonType == ButtonType.ONE) View.INVISIBLE else View.VISIBLE

                // Only the visible buttons get listeners. Since the view type equals the position,
                // a holder is reused only at its own position, so it never gets a listener left
                // over from the other style.
                if (item.buttonType == ButtonType.ONE) {
                    tvNextOne.setOnClickListener {
                        onNextOneClicked(this@DataCallUserGuideActivity, this@GuideViewHolder, it)
                    }
                } else {
                    tvNextTwo.setOnClickListener {
                        onNextTwoClicked(this@DataCallUserGuideActivity, this@GuideViewHolder, it)
                    }
                    tvPrevTwo.setOnClickListener {
                        onPrevTwoClicked(this@DataCallUserGuideActivity, this@GuideViewHolder, it)
                    }
                }
            }
        }

        private fun onNextOneClicked(
            activity: DataCallUserGuideActivity,
            holder: GuideViewHolder,
            view: View
        ) {
            // The position is read when the tap happens, not when the holder was bound, so the
            // target is always the page after the one shown.
            activity.binding.userGuideViewPager.setCurrentItem(holder.bindingAdapterPosition + 1, true)
        }

        private fun onNextTwoClicked(
            activity: DataCallUserGuideActivity,
            holder: GuideViewHolder,
            view: View
        ) {
            activity.binding.userGuideViewPager.setCurrentItem(holder.bindingAdapterPosition + 1, true)
        }

        private fun onPrevTwoClicked(
            activity: DataCallUserGuideActivity,
            holder: GuideViewHolder,
            view: View
        ) {
            // The TWO style is used only at index 1 or later, so this target is at least 0.
            activity.binding.userGuideViewPager.setCurrentItem(holder.bindingAdapterPosition - 1, true)
        }
    }

    inner class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = PermissionGuideBindingBase.bind(view)

        /**
         * The start button is wired on every bind; the click then goes through the throttled
         * onPermissionClick.
         */
        fun onBind() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            with(binding) {
                tvStart.setOnClickListener(this@PermissionViewHolder::onStartClicked)
            }
        }

        private fun onStartClicked(view: View) {
            onPermissionClick()
        }
    }

    inner class GuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType is the position, so positions before the last index get the guide layout
            // and the last position gets the permission layout.
            val holder = if (viewType < getLastPageIndex()) {
                GuideViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.view_data_call_user_guide_default,
                        parent,
                        false
                    )
                )
            } else {
                PermissionViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.view_data_call_user_guide_permission,
                        parent,
                        false
                    )
                )
            }

            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position < getLastPageIndex()) {
                // The cast matches the holder made in onCreateViewHolder, because both use the
                // same comparison against the last index.
                val viewHolder = holder as GuideViewHolder
                viewHolder.onBind(items[position])
            } else {
                val viewHolder = holder as PermissionViewHolder
                viewHolder.onBind()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        // 위치를 뷰 타입으로 사용해 마지막 페이지만 권한 화면으로 만든다.
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
