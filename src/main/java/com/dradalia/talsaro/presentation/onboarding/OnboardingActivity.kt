/*
 * Runs a button-driven onboarding pager whose pages depend on the signed-in user's kind (nursery,
 * teacher or instructor, or parent), then hands off to MainActivity. onCreate first fills the
 * guides list with one of the setup methods, then attaches GuideAdapter, wires the buttons and
 * builds one indicator dot per page. Each page change stores the position in currentPosition and
 * calls updatePageUI, which picks the button set from that page's ButtonType. Leaving goes through
 * markOnboardingShown followed by starting MainActivity, either from the last single-button page
 * or through the family-invite popups. Those popups share a stored flag that decides whether the
 * guide popup appears again.
 */
package com.dradalia.talsaro.presentation.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.forEachIndexed
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.OnboardingBinding
import app.databinding.OnboardingViewBinding
import app.network.api.FamilyInviteService
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.AppUpdateDialogNew
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.role.Role
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies familyInviteUseCase, which setupParentPages reads during onCreate, so injection
 * must have happened before the page setup runs.
 */
@AndroidEntryPoint
class OnboardingActivity : OnboardingGeneratedActivity<OnboardingBinding>() {
    /**
     * Passed as the screen argument of every AnalyticsTrackers.reportEvent call in this activity.
     */
    override val trackScreenName: String
        get() {
        return "회원가입_온보딩"
    }

    override val bindingInflater: (LayoutInflater) -> OnboardingBinding
        get() = OnboardingBinding::inflate

    /**
     * Decoded from the launch intent's "role" JSON extra, or from the saved "mRoleItem" string
     * when the activity is recreated.
     */
    private var role: Role? = null
    /**
     * Filled once in onCreate before the adapter is attached; GuideAdapter, updatePageUI and the
     * indicator all index into it by page position.
     */
    private val guides: MutableList<OnboardingGuide> = ArrayList()
    /**
     * Recomputed on each read, so it follows the list size: five guides give 4, and an empty list
     * gives -1.
     */
    private val lastPosition get() = guides.size - 1
    /**
     * Kept in step with the pager only through onPageSelected; the click handlers compute their
     * target page from it.
     */
    private var currentPosition = 0

    /**
     * ONE shows the single tvNextOne button, TWO shows the groupTwoButton pair (previous/next),
     * and TWO_FAMILY_INVITE shows groupInviteFamily (invite or start); see updatePageUI.
     */
    enum class ButtonType {
        ONE,
        TWO,
        TWO_FAMILY_INVITE
    }

    /**
     * One pager page. className and role fill the name row and are set only on the first nursery
     * and teacher pages. Any null field hides its view in GuideViewHolder.onBind, except imageRes,
     * which falls back to a default drawable.
     */
    data class OnboardingGuide(
        val prevTitle: String? = null,
        val className: String? = null,
        val role: String? = null,
        val title: Spanned? = null,
        @androidx.annotation.DrawableRes val imageRes: Int? = null,
        val buttonType: ButtonType = ButtonType.ONE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * A fresh launch reads the role from the intent. A recreated activity reads it only if the
         * "mRoleItem" key was saved; otherwise role stays null.
         */
        if (savedInstanceState == null) {
            role = CommonClass.fromJSon(Role::class.java, intent.getStringExtra("role"))
        } else if (savedInstanceState.containsKey("mRoleItem")) {
            role = CommonClass.fromJSon(Role::class.java, savedInstanceState.getString("mRoleItem"))
        }
        /**
         * The checks run in this order, so a user matching more than one kind gets the first
         * matching set. A user matching none leaves guides empty, and then the indicator is hidden
         * because the size is not above 1.
         */
        if (InfoManager.amINursery()) {
            setupNurseryPages()
        } else if (InfoManager.amITeacher() || InfoManager.amIInstructor()) {
            setupTeacherPages()
        } else if (InfoManager.amIParent()) {
            setupParentPages()
        }
        binding.run {
            vpOnboarding.adapter = GuideAdapter()
            // Swiping is turned off, so the page changes only through the setCurrentItem calls in
            // the button handlers.
            vpOnboarding.isUserInputEnabled = false
            // The callback keeps currentPosition in step with the pager and refreshes the buttons
            // and indicator for the newly selected page.
            vpOnboarding.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                    updatePageUI()
                }
            })
            tvNextOne.setOnClickListener(this@OnboardingActivity::onNextOneClicked)
            tvNextTwo.setOnClickListener(this@OnboardingActivity::onNextTwoClicked)
            tvPrevTwo.setOnClickListener(this@OnboardingActivity::onPrevClicked)
            tvInviteFamily.setOnClickListener(this@OnboardingActivity::onInviteFamilyClicked)
            tvGoTalsaro.setOnClickListener(this@OnboardingActivity::onGoTalsaroClicked)
            // Page indicator dots are only shown when there is more than one page
            val indicatorLayout = indicator
            val guideSize = guides.size
            if (guideSize > 1) {
                // Adds one dot per guide; five pages give five dots, and the dot at
                // currentPosition starts selected.
                for (i in 0 until guideSize) {
                    val view = ImageView(this@OnboardingActivity, null, com.dradalia.talsaro.R.attr.vpiIconPageIndicatorStyle)
                    view.setImageResource(DrawableRes.onboarding_indicator)
                    indicatorLayout.addView(view)
                    // getChildAt(i) is the dot just added only while the indicator layout starts
                    // with no children.
                    indicatorLayout.getChildAt(i).isSelected = i == currentPosition
                }
            } else {
                indicatorLayout.visibility = View.GONE
            }
        }
    }

    /**
     * On the last page this exits onboarding into MainActivity; on any other page it advances one
     * page with animation. It acts only on pages where updatePageUI made tvNextOne visible,
     * meaning ButtonType.ONE pages.
     */
    private fun onNextOneClicked(view: View) {
        if (lastPosition == currentPosition) {
            markOnboardingShown()
            startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
            finish()
        } else {
            binding.vpOnboarding.setCurrentItem(currentPosition + 1, true)
        }
    }

    /**
     * Advances without a last-page check; TWO pages are never last in the shown page sets, so
     * position + 1 stays inside the list.
     */
    private fun onNextTwoClicked(view: View) {
        binding.vpOnboarding.setCurrentItem(currentPosition + 1, true)
    }

    /**
     * The first page of every set is ONE, so the previous button of a TWO page never targets a
     * position below 0.
     */
    private fun onPrevClicked(view: View) {
        binding.vpOnboarding.setCurrentItem(currentPosition - 1, true)
    }

    /**
     * Shown on the TWO_FAMILY_INVITE page. It logs the tap and offers sharing without leaving
     * onboarding.
     */
    private fun onInviteFamilyClicked(view: View) {
         AnalyticsTrackers.reportEvent(
            trackScreenName,
            "회원가입_온보딩_가족과특별한순간함께하기"
        )
        showShareInviteFamilyPopup()
    }

    /**
     * The start button of the family-invite page. Whether it leaves at once or first shows a popup
     * depends on the stored popup flag (see showGuideInviteFamilyPopup).
     */
    private fun onGoTalsaroClicked(view: View) {
        AnalyticsTrackers.reportEvent(
            trackScreenName,
            "회원가입_온보딩_키즈노트시작하기"
        )
        showGuideInviteFamilyPopup()
    }

    /**
     * Builds four pages, or five when appType is 2, ordered 1, 2, (5), 3, 4. The first and last
     * pages are ONE, and those between are TWO. Example: with appType 2, lastPosition is 4, and
     * page 4 shows the start text.
     */
    private fun setupNurseryPages() {
        guides.run {
            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_nursery_page_1_prev),
                className = InfoManager.getMyCenterName(),
                role = getString(StringRes.onboarding_nursery_page_1_name),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_nursery_page_1_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_1,
                buttonType = ButtonType.ONE
            ))

            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_nursery_page_2_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_nursery_page_2_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_2,
                buttonType = ButtonType.TWO
            ))
            // Extra page only for app type 2
            if (AppService.instance.appType == 2) {
                add(OnboardingGuide(
                    prevTitle = getString(StringRes.onboarding_nursery_page_5_prev),
                    title = HtmlCompat.fromHtml(getString(StringRes.onboarding_nursery_page_5_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableRes.onboarding_director_page_5,
                    buttonType = ButtonType.TWO
                ))
            }
            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_nursery_page_3_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_nursery_page_3_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_3,
                buttonType = ButtonType.TWO
            ))

            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_nursery_page_4_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_nursery_page_4_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_4,
                buttonType = ButtonType.ONE
            ))
        }
    }

    /**
     * Mirrors the nursery setup page for page, but fills className from the class name instead of
     * the center name.
     */
    private fun setupTeacherPages() {
        guides.run {
            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_teacher_page_1_prev),
                className = InfoManager.getMyClassName(),
                role = getString(StringRes.onboarding_teacher_page_1_name),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_teacher_page_1_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_1,
                buttonType = ButtonType.ONE
            ))

            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_teacher_page_2_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_teacher_page_2_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_2,
                buttonType = ButtonType.TWO
            ))
            // Extra page only for app type 2
            if (AppService.instance.appType == 2) {
                add(OnboardingGuide(
                    prevTitle = getString(StringRes.onboarding_teacher_page_5_prev),
                    title = HtmlCompat.fromHtml(getString(StringRes.onboarding_teacher_page_5_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableRes.onboarding_director_page_5,
                    buttonType = ButtonType.TWO
                ))
            }
            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_teacher_page_3_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_teacher_page_3_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_3,
                buttonType = ButtonType.TWO
            ))
            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_teacher_page_4_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_teacher_page_4_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_director_page_4,
                buttonType = ButtonType.ONE
            ))
        }
    }

    /**
     * Parent pages carry no className or role, so the name row is hidden on all of them. The final
     * page's ButtonType decides the exit path: ONE uses tvNextOne, and TWO_FAMILY_INVITE uses the
     * invite and start buttons.
     */
    private fun setupParentPages() {
        guides.run {
            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_parent_page_1_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_parent_page_1_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_parent_page_1,
                buttonType = ButtonType.ONE
            ))

            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_parent_page_2_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_parent_page_2_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_parent_page_2,
                buttonType = ButtonType.TWO
            ))
            // Extra page only for app type 2
            if (AppService.instance.appType == 2) {
                add(OnboardingGuide(
                    prevTitle = getString(StringRes.onboarding_parent_page_5_prev),
                    title = HtmlCompat.fromHtml(getString(StringRes.onboarding_parent_page_5_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                    imageRes = DrawableRes.onboarding_parent_page_5,
                    buttonType = ButtonType.TWO
                ))
            }
            add(OnboardingGuide(
                prevTitle = getString(StringRes.onboarding_parent_page_3_prev),
                title = HtmlCompat.fromHtml(getString(StringRes.onboarding_parent_page_3_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
                imageRes = DrawableRes.onboarding_parent_page_3,
                buttonType = ButtonType.TWO
            ))
            // Last page: family invite when available, otherwise the regular last page
            if (familyInviteUseCase.canUsingFamilyInvite()) {
                // This page is TWO_FAMILY_INVITE, so tvNextOne is hidden there, and leaving goes
                // through onGoTalsaroClicked instead of onNextOneClicked.
                add(
                    OnboardingGuide(
                        prevTitle = getString(StringRes.onboarding_parent_page_family_invite_prev),
                        title = HtmlCompat.fromHtml(
                            getString(StringRes.onboarding_parent_page_family_invite_title),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ),
                        imageRes = DrawableRes.vic_onboarding_parent_family_invite,
                        buttonType = ButtonType.TWO_FAMILY_INVITE
                    )
                )
            } else {
                add(
                    OnboardingGuide(
                        prevTitle = getString(StringRes.onboarding_parent_page_4_prev),
                        title = HtmlCompat.fromHtml(
                            getString(StringRes.onboarding_parent_page_4_title),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ),
                        imageRes = DrawableRes.onboarding_parent_page_4,
                        buttonType = ButtonType.ONE
                    )
                )
            }
        }
    }

    /**
     * Writes false under "is_shown_onboarding" and commits; every path that starts MainActivity
     * from here calls this first.
     */
    private fun markOnboardingShown() {
        UserPreferences.getInstance().putBoolean("is_shown_onboarding", false).commit()
    }

    /**
     * Read in setupParentPages during onCreate and in shareFamilyInvite for the share text.
     */
    @Inject
    lateinit var familyInviteUseCase: FamilyInviteService

    /**
     * Sends the invite message as plain text through the system chooser. Neither this method nor
     * its callers finish the activity, so the user returns to the same page afterwards.
     */
    private fun shareFamilyInvite() {
        val message = familyInviteUseCase.getFamilyInviteOnBoardingMessage()
        Intent().run {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            // A null title lets the platform use its default chooser heading.
            startActivity(Intent.createChooser(this, null))
        }
    }

    /**
     * Starts the app right away if the guide popup has been shown before or the share popup's
     * confirm set the flag. Otherwise it shows the guide popup once.
     */
    private fun showGuideInviteFamilyPopup() {
        if (UserPreferences.getInstance().getBoolean("was_shown_family_invitation_popup", false)) {
            markOnboardingShown()
            startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
            finish()
        } else {
            // The positive button shares but stays on onboarding, and the negative button leaves
            // for MainActivity. After sharing, a second tap on start finds the flag already true
            // and goes straight in.
            AppUpdateDialogNew(this, StyleIds.Theme_Dialog_Fixedwidth_Alert).apply {
                setHeader(StringRes.guide_invite_family_popup_title)
                setMessage(StringRes.guide_invite_family_popup_message)
                setPositiveButton(StringRes.share_to_family) {
                    AnalyticsTrackers.reportEvent(
                        trackScreenName,
                        "회원가입_온보딩_공유유도팝업_가족에게공유할게요"
                    )
                    shareFamilyInvite()
                }
                setNegativeButton(StringRes.dont_share_to_family) {
                    AnalyticsTrackers.reportEvent(
                        trackScreenName,
                        "회원가입_온보딩_공유유도팝업_아니오바로시작할게요"
                    )
                    markOnboardingShown()
                    startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                    finish()
                }
            }.show()
            // Set as soon as the dialog is shown, before the user picks a button, so dismissing it
            // still counts as shown.
            UserPreferences.getInstance().putBoolean("was_shown_family_invitation_popup", true).commit()
        }
    }

    /**
     * Cancel only closes the dialog. Confirm also sets the popup flag, so a later start tap skips
     * the guide popup.
     */
    private fun showShareInviteFamilyPopup() {
        ConfirmDialog.Builder()
            .with(this@OnboardingActivity)
            .confirmBold(false)
            .title(StringRes.share_invite_family_popup_title)
            .content(StringRes.share_invite_family_popup_message)
            .confirm(StringRes.share_photo) {
                // Set before sharing, so showGuideInviteFamilyPopup goes straight to MainActivity
                // after the user has shared from here.
                UserPreferences.getInstance().putBoolean("was_shown_family_invitation_popup", true).commit()
                AnalyticsTrackers.reportEvent(
                    trackScreenName,
                    "회원가입_온보딩_공유안내팝업_공유하기"
                )
                shareFamilyInvite()
            }
            .cancel(StringRes.cancel)
            .build()
            .show()
    }

    /**
     * Binds one OnboardingGuide into the inflated view_onboarding layout. Views are only hidden,
     * never re-shown; this relies on each position having its own view type (see getItemViewType),
     * so a holder is not reused for another page.
     */
    inner class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = OnboardingViewBinding.bind(itemView)
        fun onBind(item: OnboardingGuide) {
            // Skips binding while the holder is not attached to an adapter position.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // Compares only the language of the primary locale (locales[0] on N and later, the
            // older locale field before that) with Japanese to choose between the two name-row
            // layouts.
            val isLocaleJP =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) MyApp.get().resources.configuration.locales[0] else MyApp.get().resources.configuration.locale)
                    .language.equals(Locale.JAPAN.language, ignoreCase = true)
            if (isLocaleJP) {
                binding.tblJpName.setVisibleIf(true)
                binding.tblName.setVisibleIf(false)
            } else {
                binding.tblJpName.setVisibleIf(false)
                binding.tblName.setVisibleIf(true)
            }

            // A non-null prevTitle sets the text. A null one runs the elvis lambda, which is
            // invoked immediately by the trailing (), and hides the whole tblPrev row.
            item.prevTitle
                ?.let {
                    binding.tvPrevTitle.text = it
                }
                ?: { binding.tblPrev.visibility = View.GONE }()

            // also returns the non-null value, so the elvis branch runs only when className is
            // null; it then hides the name row for the current locale.
            item.className
                ?.also {
                    if (isLocaleJP) {
                        binding.tvJpClassName.text = it
                    } else {
                        binding.tvClassName.text = it
                    }
                }
                ?: if (isLocaleJP) {
                    binding.tblJpName.visibility = View.GONE
                } else {
                    binding.tblName.visibility = View.GONE
                }

            // A missing role also hides the locale's name row, so the row stays visible only when
            // both className and role are set.
            item.role
                ?.also {
                    if (isLocaleJP) {
                        binding.tvJpRole.text = it
                    } else {
                        // The non-Japanese row puts a leading space before the role so it reads
                        // apart from the class name beside it.
                        binding.tvRole.text = " $it"
                    }
                }
                ?: if (isLocaleJP) {
                    binding.tblJpName.visibility = View.GONE
                } else {
                    binding.tblName.visibility = View.GONE
                }

            // The title is the HTML-parsed Spanned built in the setup methods, so markup from the
            // string resource keeps its styling.
            item.title
                ?.also {
                    binding.tvTitle.text = it
                }
                ?: { binding.tvTitle.visibility = View.GONE }()

            // A null imageRes falls back to the first parent page image instead of leaving the
            // view empty.
            item.imageRes?.also { binding.ivImageView.setImageResource(it) } ?: binding.ivImageView.setImageResource(
                DrawableRes.onboarding_parent_page_1
            )
        }
    }

    /**
     * Reads guides directly, so the list must be complete before this adapter is attached in
     * onCreate.
     */
    inner class GuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Returning the position makes every page its own view type. RecyclerView then keeps
         * holders per page, which the hide-only logic in onBind depends on.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return GuideViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutRes.view_onboarding, parent, false)
            )
        }

        /**
         * The cast holds because onCreateViewHolder creates only GuideViewHolder instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as GuideViewHolder).onBind(guides[position])
        }

        override fun getItemCount() = guides.size

    }

    /**
     * Called from onPageSelected. It reads guides[currentPosition], so it expects a non-empty list
     * and a position already updated by the callback.
     */
    private fun updatePageUI() {
        val guide = guides[currentPosition]
        binding.run {
            // INVISIBLE rather than GONE, so tvNextOne keeps its layout space while the two-button
            // or invite group shows.
            tvNextOne.visibility = if (guide.buttonType != ButtonType.TWO && guide.buttonType != ButtonType.TWO_FAMILY_INVITE)
                View.VISIBLE
            else
                View.INVISIBLE
            // Only ONE pages set the text. On the last page, parents get their own start label and
            // everyone else the shared one; earlier ONE pages read "next".
            if (guide.buttonType == ButtonType.ONE) {
                tvNextOne.text = if (lastPosition == currentPosition) {
                    if (InfoManager.amIParent()) getString(StringRes.start_talsaro_for_parent) else getString(StringRes.start_talsaro)
                } else {
                    getString(StringRes.next2)
                }
            }
            // The two groups exclude each other: TWO_FAMILY_INVITE shows only the invite group,
            // TWO only the button pair, and ONE neither.
            groupInviteFamily.visibility = if (guide.buttonType == ButtonType.TWO_FAMILY_INVITE) View.VISIBLE else View.GONE
            groupTwoButton.visibility = if (guide.buttonType == ButtonType.TWO) View.VISIBLE else View.GONE
            // Marks the selected dot; the dots were added in page order in onCreate, so child
            // index equals page position.
            indicator.forEachIndexed { index, view ->
                view.isSelected = index == currentPosition
            }
        }
    }
}
