/*
 * Renders the main-screen profile card and tracks a points badge on it. onBindView reads the user,
 * child, role and group state from InfoManager each time it is called, then passes those values to
 * private helpers for the card color, the profile image and birthday badge, the class or
 * date-range line, and the role-state label. setMemoryList stores its own copy of the memory list
 * and redraws only the class line; onBindView reads that same list when it draws. updatePoint and
 * hidePointUI switch between the point badge and the expand arrow, and a saved preference flag
 * stops the badge animation after the badge has been tapped once. getArea arranges for the card's
 * on-screen rectangle to be sent to onProfileAreaSet after the next layout.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.logic.EventChildrenBirthday
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.records.PostsInfo
import com.dradalia.talsaro.util.getString
import app.databinding.MainProfileBinding
import app.date.DateHelper
import java.text.NumberFormat
import logging.AppLog

class MainProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tag = MainProfileView::class.java.simpleName
    private val binding: MainProfileBinding = MainProfileBinding.inflate(LayoutInflater.from(context), this, true)
    private val birthdayLogic = EventChildrenBirthday()

    /**
     * A one-shot listener: on its first layout change it removes itself, reads the view's screen
     * position and reports the rectangle from that position out by width and height. For example,
     * a position of (40, 300) with a size of 600×200 gives RectF(40, 300, 640, 500).
     */
    private val layoutChangeListener = object: View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // When the view is null, the listener returns before removing itself, so it stays
            // registered and runs again on the next layout.
            view ?: return

            val locations: IntArray = IntArray(2)
            binding.viewProfile.removeOnLayoutChangeListener(this)
            view.getLocationOnScreen(locations)
            onProfileAreaSet?.invoke(RectF(locations[0].toFloat(), locations[1].toFloat(), locations[0] + view.width.toFloat(), locations[1] + view.height.toFloat()))
        }
    }

    var onProfileClick: (() -> Unit)? = null
    var onProfileAreaSet: ((RectF) -> Unit)? = null
    var onPointClick: (() -> Unit)? = null

    init {
        // The point tap is registered once, at construction. The profile tap is set again on every
        // onBindView because it captures the values of that bind.
        binding.layoutPoint.setOnClickListener(::onPointLayoutClick)
    }

    private fun onPointLayoutClick(view: View) {
        // The flag is saved before the callback runs, so any later showPointUI call stops the
        // animation instead of playing it.
        KidsPreferences.getInstance().putBoolean("was_clicked_point_ui", true).commit()
        onPointClick?.invoke()
    }

    private fun onProfileLayoutClick(isParent: Boolean, hasNotAnyGroup: Boolean, view: View) {
        // analytics
        onProfileClick?.invoke()
        // Parents with no group are logged under "mainMoments" and everyone else under "main". The
        // label includes the role that whoAmI returns.
        AnalyticsTrackers.trackEvent((if (isParent && hasNotAnyGroup) "mainMoments" else "main"), "click", "profileList|user_type:" + InfoManager.whoAmI())
        AnalyticsTrackers.logEvent((if (isParent && hasNotAnyGroup) "추억보기_프로필" else "홈_프로필"), Bundle(), "click", (if (isParent && hasNotAnyGroup) "메인 고도화 및 쇼핑박스" else "모션배너 타입 추가"))
    }

    private fun showPointUI() {
        binding.layoutPoint.visibility = View.VISIBLE
        binding.ivArrowOnPoint.visibility = View.VISIBLE
        binding.imgExpandProfileArrow.visibility = View.GONE

        val prefs = KidsPreferences.getInstance()
        // Once the badge has been clicked, a running animation is cancelled and never restarted.
        // Until then, the animation plays again on every showPointUI call.
        if (prefs.getBoolean("was_clicked_point_ui", false)) {
            if (binding.animPoint.isAnimating) {
                binding.animPoint.cancelAnimation()
            }
        } else {
            binding.animPoint.playAnimation()
        }
    }

    private fun updateProfileCardColor(hasNotAnyGroup: Boolean, model: ChildModel, isUserApproved: Boolean) {
        // The r10 highlight is used only when the selected child's birthday is today, a group
        // exists and the user is approved; every other case gets n20. birthdayLogic is refreshed
        // only inside onBindView, just before this call.
        val colorId = if (!birthdayLogic.isTodayBirthday(model.id.toLong()) || hasNotAnyGroup || !isUserApproved) ColorRes.n20 else ColorRes.r10
        binding.viewProfile.setCardBackgroundColor(ResourcesCompat.getColor(binding.viewProfile.resources, colorId, null))
    }

    private fun updateCenterName(className: String, role: String?, useSingleClass: Boolean, hasNotAnyGroup: Boolean, memories: ArrayList<PostsInfo>) {
        AppLog.d(tag, "[profile] updateCenterName : " + memories.size + " by " + AppLog.getCallerInfo())
        when (role) {
            "parent" -> {
                binding.tvClassName.run {
                    if (hasNotAnyGroup) {
                        // For a parent without a group, the line shows a range from the first
                        // entry's year_month to the last entry's, converted from date_yM to
                        // date_short_yMM. An empty list, or a formatting failure (its stack trace
                        // is printed), gives null.
                        val strDate = memories.takeIf { it.isNotEmpty() }?.runCatching {
                            var dateFirst = DateHelper.format(first().year_month.toString(), getString(StringRes.date_yM), getString(StringRes.date_short_yMM))
                            var dateLast = DateHelper.format(last().year_month.toString(), getString(StringRes.date_yM), getString(StringRes.date_short_yMM))
                            String.format("%s ~ %s", dateFirst, dateLast)
                        }?.onFailure {
                            it.printStackTrace()
                        }?.getOrNull()
                        // A null or all-whitespace result hides the label, so no empty line is
                        // left behind.
                        strDate?.takeIf { it.trim { it <= ' ' }.isNotEmpty() }
                            ?.let {
                                text = it
                                isVisible = true
                            } ?: run {
                            isVisible = false
                        }
                    }else {
                        // A parent who has a group sees the class name, unless the center uses a
                        // single class.
                        if (useSingleClass) {
                            isVisible = false
                        }else {
                            isVisible = true
                            text = className
                        }
                    }
                }
            }
            "teacher", "instructor"  -> {
                binding.tvClassName.run {
                    // Teachers and instructors never see a date range. The label is hidden when
                    // there is no group or only a single class.
                    if (useSingleClass || hasNotAnyGroup) {
                        isVisible = false
                    }else {
                        isVisible = true
                        text = className
                    }
                }
            }
            else -> {
                // Any other role, including null, hides the label.
                binding.tvClassName.isVisible = false
            }
        }
    }

    private fun updateRoleState(role: String, isUserApproved: Boolean, hasNotAnyGroup: Boolean, isTrial: Boolean, model: ChildModel) {
        // The order of the branches matters. Unaffiliated parents, teachers and instructors never
        // see the trial or approval labels, because those branches come first. Only the parent
        // branch also hides the point UI. Trial is checked before approval, so an unapproved trial
        // user sees the trial text.
        if (role == "parent" && hasNotAnyGroup) {
            binding.tvRoleState.visibility = View.GONE
            hidePointUI()
        } else if ((role == "teacher" || role == "instructor") && hasNotAnyGroup) {
            binding.tvRoleState.visibility = View.GONE
        } else if (isTrial) {
            binding.tvRoleState.run {
                visibility = View.VISIBLE
                // "instructor" and any other role that is not parent or teacher fall through to
                // the nursery string.
                text = getString(
                    when(role) {
                        "parent" -> StringRes.experiencing_of_parent
                        "teacher" -> StringRes.experiencing_of_teacher
                        else -> StringRes.experiencing_of_nursery
                    }
                )
            }
        } else if (!isUserApproved) {
            binding.tvRoleState.text = getString(StringRes.approve_status_wait_short)
            binding.tvRoleState.visibility = View.VISIBLE
        } else {
            binding.tvRoleState.visibility = View.GONE
        }
    }

    private fun updateProfileImage(isParent: Boolean, model: ChildModel, isTrial: Boolean, info: ImageInfo?, isUserApproved: Boolean) {
        val url = if (isParent) {
            // A parent sees the selected child's thumbnail only when its access_key is non-null.
            // Everyone else sees the member's own picture.
            model.picture?.takeIf { it.access_key != null }?.thumbnailUrl
        }else {
            info?.thumbnailUrl
        }

        if (isParent) {
            // The badge shows under the same conditions (parent, not trial, approved) that
            // onBindView uses to refresh birthdayLogic.
            if (!isTrial && isUserApproved && birthdayLogic.isTodayBirthday(model.id.toLong())) {
                binding.imgChildBirthday.visibility = View.VISIBLE
            } else {
                binding.imgChildBirthday.visibility = View.GONE
            }
        } else {
            binding.imgChildBirthday.visibility = View.GONE
        }

        Glide.with(binding.imgProfile.context)
            .load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(if (isParent) DrawableRes.vic_profile_child else DrawableRes.vic_profile_adult))
            .into(binding.imgProfile)
    }

    // 포인트 갱신
    fun updatePoint(point:Int = 0) {
        // Calling this also shows the badge, which can replay the animation if the badge has not
        // been clicked yet.
        showPointUI()
        // The number is formatted in the default locale, so 12345 becomes "12,345" in a locale
        // that groups digits with commas.
        binding.tvPoint.text = NumberFormat.getInstance().format(point)
    }

    fun getArea() {
        // Removing the listener before adding it means repeated calls register it only once, and
        // the area is reported once, after the next layout.
        binding.viewProfile.removeOnLayoutChangeListener(layoutChangeListener)
        binding.viewProfile.addOnLayoutChangeListener(layoutChangeListener)
    }

    fun hidePointUI() {
        binding.layoutPoint.visibility = View.GONE
        binding.ivArrowOnPoint.visibility = View.GONE
        binding.imgExpandProfileArrow.visibility = View.VISIBLE
    }

    fun onBindView() {
        AppLog.d(tag ,"[profile] onBindView : " + memoryList.size + " by " + AppLog.getCallerInfo())
        val isUserApproved = InfoManager.isUserApproved()
        val amIParent = InfoManager.amIParent()
        val selectedChild: ChildModel = InfoManager.getSelectedChild()
        val isTrial = InfoManager.isTrial()
        val picture = InfoManager.mNewMemberInfo.picture
        val name = InfoManager.getUserNickname4()
        val className: String = InfoManager.getMyClassName()
        val role: String = InfoManager.whoAmI()
        val useSingleClass = InfoManager.getAttributesCenter().useSingleClass // 싱글클래스인 경우, 반 이름을 감춘다.
        val hasNotAnyGroup = InfoManager.hasNotAnyGroup() // 연결된 기관이 없는 경우.
        // The birthday state is refreshed only for approved parents who are not on trial. Both the
        // card color and the badge read that state.
        if (amIParent && !isTrial && isUserApproved) birthdayLogic.checkChildrenBirthday(MyApp.roleManager.getRoleHeaderList()) // 생일 뱃지 처리

        updateProfileCardColor(hasNotAnyGroup, selectedChild, isUserApproved)
        updateProfileImage(amIParent, selectedChild, isTrial, picture, isUserApproved)
        // Uses memoryList as it stands. If setMemoryList has not run yet, a parent without a group
        // gets an empty list and the label is hidden.
        updateCenterName(className, role, useSingleClass, hasNotAnyGroup, memoryList)

        binding.tvProfileName.text = name
        updateRoleState(role, isUserApproved, hasNotAnyGroup, isTrial, selectedChild)
        // The listener is replaced on every bind so that it captures the current parent and group
        // values.
        binding.layoutProfile.setOnClickListener { view -> onProfileLayoutClick(amIParent, hasNotAnyGroup, view) }
    }

    private val memoryList = ArrayList<PostsInfo>()
    fun setMemoryList(items: ArrayList<PostsInfo>) {
        AppLog.d(tag ,"[profile] setMemoryList : " + items.size + " by " + AppLog.getCallerInfo())
        // The items are copied rather than kept by reference, so later changes to the caller's
        // list do not reach this view.
        memoryList.clear()
        memoryList.addAll(items)
        // update
        val className: String = InfoManager.getMyClassName()
        val role: String = InfoManager.whoAmI()
        val useSingleClass = InfoManager.getAttributesCenter().useSingleClass // 싱글클래스인 경우, 반 이름을 감춘다.
        val hasNotAnyGroup = InfoManager.hasNotAnyGroup() // 연결된 기관이 없는 경우.

        // Reads the role and group values from InfoManager again, but redraws only the class line.
        // The rest of the card changes only through onBindView.
        updateCenterName(className, role, useSingleClass, hasNotAnyGroup, memoryList)
    }
}
