/*
 * Lets the user pick a display nickname, either from a preset list loaded from a string-array
 * resource chosen by the center's kind or as free text, and previews how that nickname will
 * appear. onCreate picks the list and a role-based title, then restores or initializes three
 * pieces of shared state (role, selectedIndex, selectedNickname) before building the adapter.
 * Adapter rows read and write that activity state directly: a click changes selectedIndex and
 * selectedNickname, then notifyDataSetChanged lets every row redraw its radio button from the new
 * index. The confirm menu item checks that the nickname is not blank and saves it to InfoManager
 * and the database. It then updates device info off the main thread and, back on the main thread,
 * either moves to the next screen in the "beforeMain" flow or shows a toast, and finishes.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes as VectorR
import com.dradalia.talsaro.LayoutIds as LayoutR
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.ViewIdConstants as IdRes
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectNicknameEditBinding
import app.databinding.ItemUserDisplayFooterBinding
import app.databinding.SelectNicknameBinding
import app.databinding.SelectNicknameItemBinding
import com.bumptech.glide.Glide
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.extension.checkKeyboardShowing
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.CenterStrings
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.util.DbHelper
import com.dradalia.talsaro.util.NicknameKeys
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.indexOrNull
import com.dradalia.talsaro.widget.CustomEditContentsView
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.request.RequestOptions
import repository.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradalia.talsaro.extension.KeyboardListener

@AndroidEntryPoint
class UserDisplayNameActivity : GeneratedComponentActivity() {
    companion object

    /**
     * Used only after confirm, to push device info when the account is not a trial.
     */
    @Inject lateinit var deviceRepository: DeviceRepository

    // -1: 직접 입력 항목 선택, -2: 선택 없음
    private var selectedIndex = -2
    /**
     * Assigned first thing in onCreate; the view holders also use it to reach recyclerView,
     * scrollView and the preview labels, so no row may be built before that assignment.
     */
    private lateinit var binding: SelectNicknameBinding
    /**
     * Preset rows read their text from this list by adapter position, and NicknameViewHolder
     * clicks use the position as the index into it.
     */
    private var nicknameList = ArrayList<String>()
    private var role: Role? = null
    /**
     * Holds the text confirm will save: a list entry when a preset is chosen, or the edit field's
     * contents when the free-text row is chosen.
     */
    private var selectedNickname: String? = null
    /**
     * Filled in onCreate alongside the title for the current role, and shown by confirm when the
     * nickname is blank.
     */
    private var emptyNicknameMessage = ""

    /**
     * Reads a stored flag that defaults to false; in the beforeMain flow a true value sends the
     * user to OnboardingActivity instead of MainActivity.
     */
    fun isOnboardingShown(): Boolean {
        return UserPreferences.getInstance().getBoolean(
            "is_shown_onboarding",
            false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // UI 초기화
        binding = SelectNicknameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringRes.register_nursery_title, ColorRes.tool_bar_font_common, ColorRes.tool_bar_background2)

        // Nickname 설정
        val kind = InfoManager.getMyCenter().kind
        // A null kind is passed as an empty string; when no pair comes back there is no preset
        // list to show, so the screen closes before any UI state is set up.
        val nickNamePair = NicknameKeys.getNickNamePair(kind ?: "")
        if (nickNamePair == null) {
            finish()
            return
        }

        nicknameList = ArrayList(resources.getStringArray(nickNamePair.first).toList())

        // Roles are checked in the order nursery, teacher, parent, and the first match wins; each
        // branch also sets the blank-nickname message as a side effect. Any other role finishes
        // the screen and returns before the state below is read.
        val title = if (InfoManager.amINursery()) {
            toCapWords(StringRes.nickname_for_director_setting).also {
                emptyNicknameMessage = getString(StringRes.set_nickname_for_director_plz)
            }
        } else if (InfoManager.amITeacher()) {
            toCapWords(StringRes.nickname_for_teacher_setting).also {
                emptyNicknameMessage = getString(StringRes.set_nickname_for_teacher_plz)
            }
        } else if (InfoManager.amIParent()) {
            toCapWords(StringRes.nickname_for_parent_setting).also {
                emptyNicknameMessage = getString(StringRes.set_nickname_for_parent_plz)
            }
        } else {
            finish()
            return
        }

        supportActionBar?.title = title

        // 이전 데이터 복원 또는 새로 설정
        if (savedInstanceState == null) {
            role = CommonClass.fromJSon(Role::class.java, intent.getStringExtra("role"))
            selectedNickname = InfoManager.getUserNickname()
            selectedIndex = nicknameList.indexOrNull(selectedNickname) ?: selectedIndex
        } else {
            if (savedInstanceState.containsKey("mRoleItem")) {
                role = CommonClass.fromJSon(
                    Role::class.java,
                    savedInstanceState.getString("mRoleItem"),
                )
            }
            selectedIndex = savedInstanceState.getInt("mSelectedIndex")
            selectedNickname = savedInstanceState.getString("mSelectedNick")
        }

        // Rows read selectedIndex when they are bound, not when the adapter is created, so the
        // adjustment just below still decides which radio button shows as checked.
        updateUIList()

        // Outside the beforeMain flow, a non-blank nickname that matched no preset is treated as
        // free text (-1). The trim predicate drops spaces and control characters. Example: a saved
        // nickname of " Mom " that is not in the list becomes index -1; in the beforeMain flow it
        // stays at -2.
        if (!intent.getBooleanExtra("beforeMain", false)) {
            if (selectedIndex < 0) {
                selectedNickname?.trim { it <= ' ' }?.let {
                    if (it.isNotEmpty()) {
                        selectedIndex = -1
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Uses the same keys onCreate reads back when restoring; role is serialized to JSON only when
     * it is set.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        role?.let {
            outState.putString("mRoleItem", it.toJson())
        }
        outState.putInt("mSelectedIndex", selectedIndex)
        outState.putString("mSelectedNick", selectedNickname)
        super.onSaveInstanceState(outState)
    }

    /**
     * The keyboard is hidden before validation. A nickname that trims to empty shows the role's
     * message and returns false without saving. Otherwise it is saved to InfoManager and the
     * database synchronously, before the coroutine starts.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == IdRes.menu_confirm) {
            this.hideSoftInput()
            if (selectedNickname?.trim { it <= ' ' }.isNullOrEmpty()) {
                showAlertToast(emptyNicknameMessage)
                return false
            }
            InfoManager.setUserNickname(selectedNickname)
            DbHelper.get().TblId_setNickname(selectedNickname)

            // Trial accounts skip the device-info update. Navigation, the toast and finish are
            // switched to Dispatchers.Main because they touch the UI, and finish runs after either
            // branch.
            apiCoroutineScope.launch {
                if (InfoManager.isTrial().not()) {
                    deviceRepository.updateDeviceInfo(true)
                }

                withContext(Dispatchers.Main) {
                    if (intent.getBooleanExtra("beforeMain", false)) {
                        val centerInfo = InfoManager.mNewCenterInfo

                        // A nursery whose center info has an empty class list goes to
                        // TalvaRiaActivity, which is also marked beforeMain. A null center info or
                        // a null class list fails the == true test and falls through to the
                        // onboarding check.
                        startActivity(
                            if (InfoManager.amINursery() &&
                                centerInfo?.classes?.isEmpty() == true
                            ) {
                                Intent(
                                    this@UserDisplayNameActivity,
                                    TalvaRiaActivity::class.java,
                                ).apply {
                                    putExtra("beforeMain", true)
                                }
                            } else {
                                if (isOnboardingShown()) {
                                    Intent(
                                        this@UserDisplayNameActivity,
                                        OnboardingActivity::class.java,
                                    )
                                } else {
                                    Intent(this@UserDisplayNameActivity, MainActivity::class.java)
                                }
                            },
                        )
                    } else {
                        showToast(
                            StringRes.saved,
                            Toast.LENGTH_LONG,
                        )
                    }
                    finish()
                }
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Parents see the selected child's thumbnail and everyone else sees their own. The placeholder
     * shows while the image loads; results are cached on disk and cropped to a circle.
     */
    private fun loadProfileImage() {
        val imageUrl = when {
            InfoManager.amIParent() -> InfoManager.getSelectedChild().picture?.thumbnailUrl
            else -> InfoManager.getPicture()?.thumbnailUrl
        }

        Glide.with(this)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(VectorR.vic_profile_adult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop(),
            )
            .into(binding.imgPhoto)
    }

    /**
     * 키보드를 내려주는 로직
     */
    private fun hideKeyboardOnTouch(
        activity: UserDisplayNameActivity,
        view: View?,
        event: MotionEvent?,
    ): Boolean {
        activity.hideSoftInput()
        return false
    }

    /**
     * Makes the preview card visible on first use, then builds the full display text. Spaces
     * become non-breaking so the preview does not wrap between words. The highlight covers the
     * trailing nickname: with child "Mina" and nickname "Mom", contents is "Mina Mom" (8 chars)
     * and start is 8 - 3 = 5. The swap keeps lengths unchanged because it replaces one character
     * with one.
     */
    private fun showExampleNickname(nickname: String?) {
        binding.cvExampleNickName.run {
            if (isVisible.not()) {
                isVisible = true
            }
        }
        val tempNickName = nickname ?: ""
        val contents = getUserNickname2(tempNickName).replace(" ", "\u00a0")
        val start = contents.length - tempNickName.length
        binding.lblExamNickname.text = StringUtil.makeSpannableString(
            this@UserDisplayNameActivity,
            contents,
            start,
            contents.length,
            ColorRes.kidsnoteblue_light1,
        )
    }

    /**
     * Installs a fresh adapter built from the current list each time it runs. The preview appears
     * only when the restored nickname is non-blank; otherwise the card stays as the layout defines
     * it until a selection is made.
     */
    private fun updateUIList() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@UserDisplayNameActivity)
            adapter = DisplayNameAdapter(nicknameList)
            setOnTouchListener { v, motionEvent ->
                hideKeyboardOnTouch(
                    this@UserDisplayNameActivity,
                    v,
                    motionEvent,
                )
            }
        }
        selectedNickname?.trim { it <= ' ' }?.let {
            if (it.isNotEmpty()) {
                showExampleNickname(selectedNickname)
            }
        }
        loadProfileImage()
    }

    /**
     * Nursery and teacher use InfoManager's formatting. A parent with a role gets "childName
     * nickname", or just the nickname when the child's name is blank. A parent without a role
     * returns InfoManager's result from the function early. Any other role gets the nickname
     * unchanged.
     */
    fun getUserNickname2(userNickname: String): String {
        return if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            InfoManager.getUserNickname2(userNickname)
        } else if (InfoManager.amIParent()) {
            val childName =
                if (this.role !== null) {
                    MyApp.roleManager.createParent(this.role!!).child.name
                } else {
                    return InfoManager.getUserNickname2(userNickname)
                }
            if (childName.isNullOrBlank()) {
                userNickname
            } else {
                "$childName $userNickname"
            }
        } else {
            userNickname
        }
    }

    /**
     * In the beforeMain flow, leaving this screen brings up LoginActivity with CLEAR_TOP, and
     * super then finishes this screen.
     */
    override fun onBackPressed() {
        this.hideSoftInput()
        if (intent.getBooleanExtra("beforeMain", false)) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(loginIntent)
        }
        super.onBackPressed()
    }

    // 뷰 타입 1: 닉네임 항목, 2: 직접 입력, 3: 안내 문구
    inner class DisplayNameAdapter(var arrayList: ArrayList<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Order is fixed: the non-blank presets first, then exactly one free-text row (type 2) and
         * one footer (type 3), so there are always as many items as non-blank presets plus two.
         */
        private val displayItems = ArrayList<TypedItem>()

        init {
            displayItems.addAll(arrayList.filterNot { it.trim().isEmpty() }.map { TypedItem(1, it) })
            displayItems.add(TypedItem(2, null))
            displayItems.add(TypedItem(3, null))
        }

        /**
         * Out-of-range positions yield null, so getItemViewType falls back to the base type, which
         * onCreateViewHolder sends to the footer branch.
         */
        private fun getItem(position: Int): TypedItem? = this.displayItems.getOrNull(position)

        override fun getItemCount() = displayItems.size

        override fun getItemViewType(position: Int): Int =
            getItem(position)?.type ?: super.getItemViewType(position)

        /**
         * The casts rely on onCreateViewHolder building the matching holder for each type; type 3
         * and any unknown type bind as the footer.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                1 -> (holder as NicknameViewHolder).onBindViewHolder()
                2 -> (holder as EditViewHolder).onBindViewHolder()
                else -> {
                    (holder as FooterViewHolder).onBindViewHolder()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> {
                    val view =
                        layoutInflater.inflate(
                            LayoutR.item_select_nickname,
                            parent,
                            false,
                        )
                    NicknameViewHolder(view)
                }

                2 -> {
                    val view =
                        layoutInflater.inflate(
                            LayoutR.item_select_nickname_edit,
                            parent,
                            false,
                        )
                    EditViewHolder(view)
                }

                else -> {
                    val view =
                        layoutInflater.inflate(
                            LayoutR.item_user_display_footer,
                            parent,
                            false,
                        )
                    FooterViewHolder(view)
                }
            }
        }

        inner class NicknameViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val binding = SelectNicknameItemBinding.bind(itemView)

            /**
             * The adapter position becomes the selected index; a negative position returns before
             * the list is read. notifyDataSetChanged rebinds every row, which unchecks the old
             * radio button and lets the free-text row clear itself.
             */
            init {
                binding.run {
                    layoutItem.setOnClickListener { view: View? ->
                        this@UserDisplayNameActivity.apply {
                            selectedIndex = this@NicknameViewHolder.bindingAdapterPosition
                            if (this.selectedIndex < 0) return@apply
                            selectedNickname = nicknameList[this.selectedIndex]
                            showExampleNickname(selectedNickname)
                            this@DisplayNameAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            /**
             * The row is checked when its position equals selectedIndex; the text comes from the
             * unfiltered arrayList by the same position.
             */
            fun onBindViewHolder() {
                binding.run {
                    tvNick.text = arrayList[bindingAdapterPosition]
                    radioButton.setImageResource(
                        if (bindingAdapterPosition == this@UserDisplayNameActivity.selectedIndex) {
                            VectorR.vic_radio_button_checked_color_highlight
                        } else {
                            VectorR.vic_radio_button_unchecked_n50
                        },
                    )
                }
            }
        }

        inner class EditViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val binding = ItemSelectNicknameEditBinding.bind(itemView)

            init {
                // Running on the activity binding gives bare access to recyclerView and
                // scrollView, while binding inside this block still names this row's own binding.
                this@UserDisplayNameActivity.binding.run {
                    binding.displayEdit.setTextWatcher(
                        object : CustomEditContentsView.TextChangeListener {
                            // Only edits made while the field has focus change the selected
                            // nickname and the preview; changes made while it is unfocused leave
                            // the state alone.
                            override fun onAfterTextChanged(text: String) {
                                if (binding.displayEdit.hasFocus()) {
                                    this@UserDisplayNameActivity.selectedNickname =
                                        binding.displayEdit.getContents()
                                    showExampleNickname(binding.displayEdit.getContents())
                                }
                            }
                        },
                    )
                    binding.layoutItem.run {
                        tag = binding.displayEdit
                        checkKeyboardShowing(
                            object : KeyboardListener {
                                override fun onKeyboardShowing(keyboardHeight: Int) {
                                    // Target is the row's y within the list plus the keyboard
                                    // height. Example: y 600 and keyboard 800 scroll to 1400. The
                                    // scroll is posted so it runs after the pending layout.
                                    val y =
                                        recyclerView.getChildAt(this@EditViewHolder.bindingAdapterPosition).y +
                                            keyboardHeight
                                    scrollView.post { scrollToY(y) }
                                }

                                override fun onKeyboardHide() = Unit

                                private fun scrollToY(y: Float) {
                                    // fling(0) stops any ongoing fling first so it does not fight
                                    // the smooth scroll.
                                    scrollView.fling(0)
                                    scrollView.smoothScrollTo(0, y.toInt())
                                }
                            },
                        )
                    }

                    // Prefills with the current nickname even when a preset is selected;
                    // onBindViewHolder clears the field again unless selectedIndex is -1.
                    binding.displayEdit.setContents(
                        this@UserDisplayNameActivity.selectedNickname ?: "",
                    )
                    binding.layoutItem.setOnClickListener {
                        onLayoutClick(it)
                    }
                    binding.displayEdit.setOnClickListener {
                        onDisplayEditClick(it)
                    }
                    binding.displayImg.setOnClickListener {
                        onDisplayImgClick(it)
                    }
                }
            }

            private fun onLayoutClick(view: View?) = selectEditItem()

            private fun onDisplayEditClick(view: View?) = selectEditItem()

            private fun onDisplayImgClick(view: View?) = selectEditItem()

            /**
             * Acts only when the field is not yet focused, so repeated taps do not reset it. It
             * switches the selection to free text, copies the field's current contents, opens the
             * keyboard, checks this row and rebinds the rest so the presets uncheck.
             */
            private fun selectEditItem() {
                this@UserDisplayNameActivity.apply {
                    this@EditViewHolder.binding.run {
                        if (displayEdit.hasFocus().not()) {
                            selectedIndex = -1
                            selectedNickname = displayEdit.getContents()
                            displayEdit.requestFocus()
                            displayEdit.getEditTextView().showSoftInput()
                            displayImg.setImageResource(
                                VectorR.vic_radio_button_checked_color_highlight,
                            )
                            showExampleNickname(displayEdit.getContents())
                            this@DisplayNameAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            /**
             * When a preset is chosen or nothing is, the field is emptied, loses focus and the
             * keyboard is hidden, so leftover typed text is never mistaken for the selection.
             */
            fun onBindViewHolder() {
                binding.run {
                    displayImg.setImageResource(
                        if (this@UserDisplayNameActivity.selectedIndex == -1) {
                            VectorR.vic_radio_button_checked_color_highlight
                        } else {
                            VectorR.vic_radio_button_unchecked_n50
                        },
                    )
                    if (this@UserDisplayNameActivity.selectedIndex != -1) {
                        displayEdit.setContents("")
                        displayEdit.clearFocus()
                        displayEdit.hideSoftInput()
                    }
                }
            }
        }

        inner class FooterViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            private val binding = ItemUserDisplayFooterBinding.bind(itemView)

            /**
             * The guide text depends on role; when none of the three roles match, the label keeps
             * its layout text.
             */
            fun onBindViewHolder() {
                if (InfoManager.amINursery()) {
                    binding.run {
                        lblGuideDesc.text =
                            CenterStrings.getStringSA(
                                StringRes.nickname_guide_desc_for_admin,
                                StringRes.nickname_guide_desc_for_admin_academy,
                            )
                    }
                } else if (InfoManager.amITeacher()) {
                    binding.run {
                        lblGuideDesc.setText(StringRes.nickname_guide_desc_for_teacher)
                    }
                } else if (InfoManager.amIParent()) {
                    binding.run {
                        val string =
                            this@UserDisplayNameActivity.getString(StringRes.nickname_guide_desc_for_parent)
                        val highlight =
                            this@UserDisplayNameActivity.getString(StringRes.nickname_guide_desc_for_parent_highlight)
                        lblGuideDesc.text =
                            StringUtil.makeSpannableString(
                                this@UserDisplayNameActivity,
                                string,
                                ColorRes.color_highlight,
                                ColorRes.transparent,
                                highlight,
                            )?.apply {
                                // The bold span covers characters 0 to highlight.length, so it
                                // marks the opening of the parent guide string.
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    highlight.length,
                                    0,
                                )
                            }
                    }
                }
            }
        }
    }
}
