/*
 * Shows the invitations the signed-in user has received and lets them register under one of them,
 * or start a new role from a fixed footer. onCreate builds the toolbar and footer, attaches
 * InviteAdapter and calls refreshList, which shows the swipe spinner while fetchInviteList reloads
 * the adapter from InviteRepository. Taps on rows or footer entries open follow-up screens for a
 * result. onActivityResult then maps each request and result code to an action: finishing, logging
 * out, passing extras back, or deleting the invitation. onItemClick stores selectedPosition, and
 * removeInvite later reads it, so the deletion depends on that tap having happened first.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.SelectRollActivityBinding
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.myinfo.MyInfoActivity
import com.dradalia.talsaro.network.model.invite.InviteModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.StringUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.InviteRepository

import app.network.api.LogoutService

import java.util.Locale

class JoinSelectRoleActivity : JoinSelectRoleInjectingActivity(), View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Request codes are passed to startActivityForResult, and onActivityResult matches them to
     * choose how a returned result code is handled.
     */
    companion object {
        const val REQUEST_ROLL_START = 3
        const val REQUEST_ROLL_END = 4
        const val REQUEST_MY_INFO = 5
        const val REQUEST_ADD_ROLE = 6
        const val USER_TYPE_ADMIN = 0
        const val USER_TYPE_TEACHER = 1
        const val USER_TYPE_PARENT = 2
    }

    @Inject
    lateinit var inviteRepository: InviteRepository

    @Inject
    lateinit var logoutUseCase: LogoutService

    /**
     * Starting at 0 means the first back press can only record a time, because the current time is
     * always more than 2000 ms past zero.
     */
    private var lastBackPressedTime = 0L
    /**
     * Once set, an empty list on later refreshes no longer shows the no-invitation dialog for the
     * rest of this activity's life.
     */
    private var noInvitationDialogShown = false
    /**
     * Set on each row tap and read by removeInvite when a child screen returns 501.
     */
    private var selectedPosition = 0

    override val bindingInflater: (LayoutInflater) -> SelectRollActivityBinding
        get() =
        SelectRollActivityBinding::inflate

    /**
     * None of the mutators call notifyDataSetChanged, so every caller must notify after changing
     * the list.
     */
    inner class InviteAdapter : BaseAdapter() {
        private val items = ArrayList<InviteModel>()

        fun addAll(list: ArrayList<InviteModel>) {
            items.addAll(list)
        }

        override fun getCount() = items.size
        /**
         * Positions at or past the end give null instead of throwing; with two items, position 2
         * returns null. Callers treat null as "no invitation here".
         */
        override fun getItem(position: Int): InviteModel? =
            if (items.size > 0 && items.size > position) items[position] else null

        fun remove(idx: Int) = items.removeAt(idx)
        override fun getItemId(position: Int) = position.toLong()

        fun removeAll() = items.clear()

        /**
         * A recycled convertView reuses the ViewHolder kept in its tag, so layout inflation and
         * view lookups only happen for brand-new rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var localView = convertView
            val viewHolder: ViewHolder
            val inviteModel = getItem(position)
            if (convertView == null) {
                localView = layoutInflater.inflate(R.layout.item_invite_drawerinfo, parent, false)
                viewHolder = ViewHolder(localView)
                localView.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ViewHolder
            }
            if (inviteModel != null) {
                // Known invitation types map to a localized role label; any other type maps to an
                // empty string, and the role line is then not set.
                val targetTitle = when (inviteModel.invitation_type) {
                    "teacher" -> getString(R.string.teacher)
                    "parent" -> getString(R.string.parents)
                    "instructor" -> getString(R.string.instructor)
                    else -> ""
                }
                if (targetTitle.isNotEmpty()) {
                    // Builds an HTML string with the role name in a coloured font, followed by two
                    // localized fragments. HtmlCompat then parses it in legacy mode (flag 0), so
                    // the colour markup turns into spans.
                    var targetMessage = StringUtil.makeHtmlFont(
                        this@JoinSelectRoleActivity, targetTitle, R.color.kidsnotetextblue
                    )
                    targetMessage += getString(R.string.invite_received_message_short_conjunctive)
                    targetMessage += getString(R.string.invite_received_message_short)
                    viewHolder.lblInviteTarget.text =
                        HtmlCompat.fromHtml(targetMessage, 0)
                }
            }
            if (inviteModel != null) {
                viewHolder.lblCenterName.apply {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    text = inviteModel.centerName
                }
                viewHolder.tvInviteDetailContent.apply {
                    // The detail line's height comes from an integer resource rather than being
                    // fixed here; overflow is cut off with an ellipsis.
                    maxLines = MyApp.get().resources.getInteger(
                        R.integer.invite_detail_max_line
                    )
                    ellipsize = TextUtils.TruncateAt.END

                    text = getInviteMessage(inviteModel)
                }
            }
            // localView is non-null here: it holds either the passed convertView or the view just
            // inflated.
            return localView!!
        }
    }

    /**
     * Holds the row's views so that recycled rows skip findViewById.
     */
    class ViewHolder(view: View) {
        var lblInviteTarget: TextView = view.findViewById(R.id.lblInviteTarget)
        var lblCenterName: TextView =view.findViewById(R.id.lblCenterName)
        var tvInviteDetailContent: TextView =view.findViewById(R.id.tvInviteDetailContent)
        var invitationLayout: LinearLayout =view.findViewById(R.id.invitationLayout)
    }

    private val adapter = InviteAdapter()

    override fun initializeViews() {
    }

    override fun onClick(v: View) {}

    override fun initializeListener() {
        // Pull-to-refresh takes the same path as every other reload, through refreshList.
        binding.swipeRefresh.setOnRefreshListener {
            onSwipeRefresh(this)
        }
        binding.inviteListView.onItemClickListener = this
    }

    override fun initializeData() {
        // Only the remote config is refreshed here; the invitation list is loaded from onCreate.
        RemoteConfigManager.refreshRemoteConfig()
    }

    /**
     * Whatever item is chosen, MyInfoActivity opens with REQUEST_MY_INFO, and its result either
     * reloads the list or sends the user to login.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        val intent = Intent(this, MyInfoActivity::class.java)
        startActivityForResult(intent, REQUEST_MY_INFO)
        return super.selectOptionsItem(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A 201 from the info screen opens login and returns early, so the shared 201 check
            // below is skipped. Any other result reloads the list.
            REQUEST_MY_INFO -> if (resultCode == 201) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
                return
            } else {
                refreshList()
            }

            // Only the role-start flows turn a 401 into a logout; their other codes fall through
            // to the 201 check below.
            REQUEST_ROLL_START -> if (resultCode == 401) {
                performLogout()
            }

            else -> if (resultCode == RESULT_OK) {
                // Pass the finished role's extras back to the caller
                val packageIntent = Intent()
                // If data is null, the caller gets an empty Intent with no extras.
                data?.extras?.let { packageIntent.putExtras(it) }
                setResult(resultCode, packageIntent)
                finish()
                return
            } else if (resultCode == 501) {
                removeInvite()
            }
        }
        // Reached by every path that did not return early. A 201 is passed on unchanged to this
        // activity's caller.
        if (resultCode == 201) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        // Leave only when back is pressed twice within two seconds
        if (System.currentTimeMillis() < lastBackPressedTime + 2000) {
            // The recommended-version flag is cleared just before leaving.
            CdnGlobalManager.getInstance().checkedRecommendedVersion = false
            super.onBackPressed()
        } else {
            lastBackPressedTime = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar,
            toCapWords(R.string.select_role),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2,
            null)
        // The footer is added before the adapter is set, which older ListView versions require.
        setRoleFooterView()
        binding.inviteListView.adapter = adapter
        refreshList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_my_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * selectedPosition is stored before any checks, so a later 501 result targets this row.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        selectedPosition = position
        val inviteModel = adapter.getItem(position)
        // A null model means the position has no invitation; only a generic error dialog is shown.
        if (inviteModel != null) {
            val centerItem = inviteModel.convertInviteToCenter()
            markOnboardingShown()
            val intent = Intent().apply {
                // The invitation is converted to a center and sent as JSON under "mCenterItem" to
                // every registration screen below.
                putExtra("mCenterItem", centerItem.toJson())
            }

            // Each known type opens its own registration screen under REQUEST_ADD_ROLE; an unknown
            // type only shows a not-found dialog.
            when (inviteModel.invitation_type) {
                "instructor" -> {
                    intent.setClass(this, InstructorRegisterActivity::class.java)
                    startActivityForResult(intent, REQUEST_ADD_ROLE)
                }

                "parent" -> {
                    // Child details are added only when the invitation carries them.
                    inviteModel.inviteChildModel?.let {
                        intent.putExtra("inviteChildModel", it.toJson())
                    }
                    intent.setClass(this, BabyRegisterActivity::class.java)
                    startActivityForResult(intent, REQUEST_ADD_ROLE)
                }

                "teacher" -> {
                    intent.setClass(this, TeacherRegisterActivity::class.java)
                    startActivityForResult(intent, REQUEST_ADD_ROLE)
                }

                else -> ConfirmDialog.show(this, R.string.invite_not_found_info)
            }
        } else {
            ConfirmDialog.Builder().with(this)
                .title(R.string.confirm)
                .content(R.string.error_occurred)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm).build()
                .show()
        }
    }

    /**
     * The logout callback moves to login and finishes only when it reports true; otherwise the
     * user stays on this screen.
     */
    private fun performLogout() {
        apiCoroutineScope.launch {
            logoutUseCase.logout {
                if (it) {
                    startActivity(Intent(this@JoinSelectRoleActivity, LoginActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * The removal reads selectedPosition before the request and removes that same invitation
     * when the response arrives. An empty or out-of-range position does nothing.
     */
    private fun removeInvite() {
        val item = adapter.getItem(selectedPosition) ?: return
        apiCoroutineScope.launch {
            // Success, or a 404 failure, removes the row and reloads the list. Any other failure
            // closes progress and throws KApiException unless isErrorHandle reports it as handled.
            val result = inviteRepository.deleteInvite(item.id.toLong())
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    removeInviteRow(item)
                    refreshList()
                    closeProgress()
                }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    if (result.code == 404) {
                        removeInviteRow(item)
                        refreshList()
                    } else if (!result.isErrorHandle()) {
                        throw KApiException(result)
                    }
                }
            }
        }
    }

    private fun removeInviteRow(item: InviteModel) {
        // The row is found by id, not by selectedPosition, because a refresh may have shifted
        // rows. With ids [7, 9] and item id 9, idx is 1. If nothing matches, idx is -1, nothing is
        // removed and the list is only notified.
        val idx = (0 until adapter.count).indexOfFirst { adapter.getItem(it)?.id == item.id }
        if (idx >= 0) adapter.remove(idx)
        adapter.notifyDataSetChanged()
    }

    internal fun openJoinAdmin() {
        markOnboardingShown()
        val intent = Intent(this, JoinAdminActivity::class.java)
        // Uses REQUEST_ROLL_START, so a 401 from this flow logs the user out.
        intent.putExtra("type", 0)
        startActivityForResult(intent, REQUEST_ROLL_START)
    }

    private fun fetchInviteList() {
        apiCoroutineScope.launch {
            // On success the old rows are cleared first, so the adapter holds exactly the returned
            // models or nothing. On failure the previous rows stay.
            inviteRepository.getInviteListAll { success, models ->
                if (success) {
                    adapter.removeAll()
                    if (models.size < 1) {
                        if (!noInvitationDialogShown) {
                            noInvitationDialogShown = true
                            ConfirmDialog.Builder().with(this@JoinSelectRoleActivity)
                                .title(R.string.no_new_invitation_title)
                                .content(R.string.no_new_invitation_msg)
                                .cancel(R.string.cancel_no)
                                .confirm(R.string.confirm_yes) {
                                    startActivityForResult(
                                        Intent(
                                            this@JoinSelectRoleActivity,
                                            MyInfoActivity::class.java
                                        ), REQUEST_MY_INFO
                                    )
                                }.build()
                                .show()
                        }
                    } else adapter.addAll(models)
                    adapter.notifyDataSetChanged()
                }
                // The spinner is stopped and progress closed whether or not the fetch succeeded.
                if (binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = false
                }
                closeProgress()
            }
        }
    }

    /**
     * With appType 3, a child's name comes first, then a role message for teacher or parent.
     * Example: appType 3, a parent invitation with no child name gives the parent message. For any
     * other appType, className is shown.
     */
    private fun getInviteMessage(inviteModel: InviteModel): String = when {
        AppService.instance.appType == 3 && inviteModel.inviteChildModel?.name != null -> {
            // The condition above has already checked that the name is non-null.
            inviteModel.inviteChildModel.name!!
        }

        AppService.instance.appType == 3 && "teacher" == inviteModel.invitation_type -> {
            getString(R.string.invite_message_for_teacher)
        }

        AppService.instance.appType == 3 && "parent" == inviteModel.invitation_type -> {
            getString(R.string.invite_message_for_parent)
        }

        else -> inviteModel.className
    }

    private fun onSwipeRefresh(activity: JoinSelectRoleActivity) {
        activity.refreshList()
    }

    internal fun refreshList() {
        // Turning the spinner on here makes reloads started in code look like pull-to-refresh;
        // fetchInviteList turns it off.
        if (!binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = true
        fetchInviteList()
    }

    private fun markOnboardingShown() {
        // Runs before each registration or role screen opens and stores the current center's
        // useOnboarding value.
        UserPreferences.getInstance().putBoolean(
            "is_shown_onboarding", InfoManager.getAttributesCenter().useOnboarding
        ).commit()
    }

    /**
     * Adds the footer entries: parent (type 2) and teacher (type 1) open SearchAdminActivity, and
     * the nursery entry goes through openJoinAdmin. All of them use REQUEST_ROLL_START.
     */
    private fun setRoleFooterView() {
        val roleView = layoutInflater.inflate(R.layout.item_role_drawerinfo, null, false).apply {
            findViewById<LinearLayout>(R.id.layoutParent).setOnClickListener {
                markOnboardingShown()
                val intent = Intent(this@JoinSelectRoleActivity, SearchAdminActivity::class.java)
                intent.putExtra("type", 2)
                startActivityForResult(intent, REQUEST_ROLL_START)
            }
            findViewById<LinearLayout>(R.id.layoutTeacher).setOnClickListener {
                markOnboardingShown()
                val intent = Intent(this@JoinSelectRoleActivity, SearchAdminActivity::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, REQUEST_ROLL_START)
            }
            findViewById<LinearLayout>(R.id.layoutNursery).setOnClickListener {
                // Japanese users confirm the paid-service notice first
                if (Locale.JAPAN.country.equals(InfoManager.getMyCountryCode(), ignoreCase = true)) {
                    ConfirmDialog.Builder().with(this@JoinSelectRoleActivity)
                        .title(R.string.dialog_paid_service_notice_for_japan_title)
                        .content(R.string.dialog_paid_service_notice_for_japan_message)
                        .cancel(R.string.cancel2)
                        .confirm(R.string.confirm2) { openJoinAdmin() }.build()
                        .show()
                } else {
                    openJoinAdmin()
                }
            }
        }
        // The footer always sits after the invitation rows, so it still shows when the list is
        // empty.
        binding.inviteListView.addFooterView(roleView)
    }
}
