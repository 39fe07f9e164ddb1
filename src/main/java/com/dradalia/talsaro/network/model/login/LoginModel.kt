/*
 * Works out which screen the app opens after login, and starts loading the user's account data.
 * getAllInfo builds a LoginUseCaseImpl from new repository instances, runs it against the
 * lifecycle of the latest activity, and turns its status code into a boolean.
 * processingTargetActivity reads the role, nickname, onboarding flag and class or child lists held
 * by InfoManager, then returns an Intent for the first screen whose condition matches.
 * isPossibleMainActivity reuses that routing to ask whether the chosen screen is MainActivity.
 */
package com.dradalia.talsaro.network.model.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.preferences.PreferenceStore
import com.dradalia.talsaro.JoinSelectRoleActivity
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.UserDisplayNameActivity
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.data.repository.AlarmCenterRepositoryImpl
import com.dradalia.talsaro.data.repository.CenterRepositoryImpl
import com.dradalia.talsaro.data.repository.ClassRepositoryImpl
import com.dradalia.talsaro.data.repository.DeviceRepositoryImpl
import com.dradalia.talsaro.data.repository.EnrollmentRepositoryImpl
import com.dradalia.talsaro.data.repository.GlobalRepositoryImpl
import com.dradalia.talsaro.data.repository.UserRepositoryImpl
import com.dradalia.talsaro.data.usecase.LoginUseCaseImpl
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity
import com.dradalia.talsaro.util.DbHelper
import logging.AppLog

object LoginModel {
    const val TAG = "LoginModel"

    @JvmStatic
    fun getAllInfo(
        isBeforeMain: Boolean,
        bCenter: Boolean,
        bClass: Boolean,
        loginCallback: ((Boolean) -> Unit)? = null,
    ) {
        val preferenceStore = PreferenceStore()
        val userRepo = UserRepositoryImpl()
        val centerRepo = CenterRepositoryImpl()
        val globalRepo = GlobalRepositoryImpl()
        val enrollmentRepo = EnrollmentRepositoryImpl()
        val classRepo = ClassRepositoryImpl()
        val alarmRepo = AlarmCenterRepositoryImpl()
        val deviceRepo = DeviceRepositoryImpl(MyApp.get())
        // Each call creates its own repositories and use case, and none of them are kept between
        // calls.
        val useCase = LoginUseCaseImpl(preferenceStore, userRepo, centerRepo, globalRepo, enrollmentRepo, classRepo, alarmRepo, deviceRepo)
        val latestActivity = MyApp.getMyApp().latestActivity
        // If there is no latest activity, or it yields no lifecycle owner, the use case does not
        // run and loginCallback is never invoked.
        latestActivity?.let { activity ->
            val lifecycleOwner = activity.lifecycleOwner()
            lifecycleOwner?.let { owner ->
                useCase.getAllInfoN(owner, isBeforeMain, bCenter, bClass) { result ->
                    loginCallback?.invoke(result == 200)
                }
            }

        }
    }

    @JvmStatic
    fun isPossibleMainActivity(context: Context): Boolean {
        // Routing runs in full here, so this check has the same side effects as
        // processingTargetActivity, such as assigning a default instructor nickname or writing
        // missing-data reports. The !! holds because every branch builds its Intent with an
        // explicit activity class.
        return MainActivity::class.java.canonicalName == processingTargetActivity(context).component!!.className
    }

    private val isShowingOnboardingGuide: Boolean
        /**
         * 온보딩 가이드를 보여주어야하는지 체크한다.
         *
         * @return 보여주어야하면 true, 보여지면 안되면 false
         */
        get() = UserPreferences.getInstance().getBoolean("is_shown_onboarding", false)

    /**
     * 인텐트가 도달 할 지점(activity)를 판단
     * 조건:
     * (1) 역할이 정해지지 않은 사용자(== unknown)
     * (2) 아직 이름이 없는 사용자
     * (3) 필수 데이터를 채워라(자녀의 이름, 성별, 생년월일)
     * (4) 온보딩 가이드 페이지 지역에 있는 사용자
     */
    @JvmStatic
    fun processingTargetActivity(context: Context): Intent {
        // Runs the same routing with no shared media, so the BelvoRaActivity branch is never
        // taken.
        return processingTargetActivity(context, null)
    }

    @JvmStatic
    fun processingTargetActivity(context: Context, contentUris: ArrayList<Uri>?): Intent {
        val intent: Intent

        // An instructor with an empty nickname gets the localized instructor label, stored in both
        // InfoManager and the local database, before any branch is checked.
        if (InfoManager.amIInstructor()) {
            val nick: String = InfoManager.getUserNickname()

            if ("" == nick) {
                val defaultNick: String = context.getString(R.string.instructor)
                InfoManager.setUserNickname(defaultNick)
                DbHelper.get().TblId_setNickname(defaultNick)
            }
        }

        // Branches are tested in order and the first match wins. For example, a parent with no
        // nickname goes to the name screen even if onboarding or child data is also pending.
        if ("unknown" == InfoManager.whoAmI()) {
            intent = Intent(context, JoinSelectRoleActivity::class.java)
        } else if (("" == InfoManager.getUserNickname()) && (InfoManager.amINursery() || InfoManager.amITeacher() || InfoManager.amIParent())) {
            intent = Intent(context, UserDisplayNameActivity::class.java)
            intent.putExtra("beforeMain", true)
        } else if (isShowingOnboardingGuide) { // 온보딩 가이드
            intent = Intent(context, OnboardingActivity::class.java)
        } else if (InfoManager.amINursery() && InfoManager.mNewClassList.isEmpty()) {
            intent = Intent(context, TalvaRiaActivity::class.java)
            intent.putExtra("beforeMain", true)
        } else if (InfoManager.amIParent() && InfoManager.mChildList.isEmpty()) {
            // A parent with no children is sent back through role selection.
            intent = Intent(context, JoinSelectRoleActivity::class.java)
        } else if (InfoManager.amITeacher() && (null == InfoManager.getMyCenter()) && (-1L == InfoManager.getMyClassNo())) {
            AppLog.report(TAG, "Missing data [Teacher].")
            intent = Intent(context, MainActivity::class.java)
        } else if (InfoManager.amIParent() && 0 != InfoManager.getCompulsoryData()) {
            val missingDatas = StringBuffer()
            for (child in InfoManager.mChildList.orEmpty()) {
                // A child without an id is reported as -1.
                val childId: Long = child.id ?: -1
                val childName: String
                var missing = ""

                // A name that is blank or exactly "." counts as missing. Gender counts as missing
                // when it is blank or "unknown" in any letter case.
                if (child.name?.trim { it <= ' ' }.isNullOrEmpty() || "." == child.name) {
                    missing += "name,"
                    childName = ""
                } else {
                    childName = child.name
                }
                if (child.gender?.trim { it <= ' ' }.isNullOrEmpty() || "unknown".equals(child.gender, ignoreCase = true)) {
                    missing += "gender,"
                }
                if (child.date_birth?.trim { it <= ' ' }.isNullOrEmpty()) {
                    missing += "date_birth,"
                }
                // Adds one entry per incomplete child. For example, id 7 named "Mina" with gender
                // "unknown" and no birth date appends " [7:Mina]gender,date_birth,", while a child
                // with no usable name appears as " [7]name,...".
                if (missing.trim { it <= ' ' }.isNotEmpty()) {
                    missingDatas.append(" ")
                        .append("[")
                        .append(childId)
                    if (childName.trim { it <= ' ' }.isNotEmpty()) {
                        missingDatas.append(":")
                            .append(childName)
                    }
                    missingDatas.append("]")
                        .append(missing)
                }
            }
            AppLog.report("Missing data [Parent].", "missingDatas:$missingDatas")
            intent = Intent(context, MainActivity::class.java)
        } else if (contentUris != null && !contentUris.isEmpty()) {
            intent = Intent(context, BelvoRaActivity::class.java)
            intent.putExtra("sharedMediaUris", contentUris)
        } else {
            intent = Intent(context, MainActivity::class.java)
        }

        return intent
    }

}
