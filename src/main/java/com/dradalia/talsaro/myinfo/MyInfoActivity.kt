/*
 * Hosts the my-info screens in a toolbar-and-appbar container layout; callers pick the screen
 * through newIntent, which stores one of the MYINFO_* values as the Int extra "type".
 * api_update_user sends the update through MyApp.mApiService. On success it copies e-mail and
 * phone from the result into InfoManager.mNewMemberInfo, then passes the result to the
 * DataChangeListener set through setOnEventListener. A listener registered after the response
 * arrives misses that change.
 */
package com.dradalia.talsaro.myinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.DataChangeListener
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.api.ApiCallback
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.user.UserModel
import retrofit2.Call
import retrofit2.Response
import app.databinding.ContainerToolbarWithAppbarBinding

class MyInfoActivity : HiltMyInfoActivity() {

    override val viewModel: MyInfoViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = ContainerToolbarWithAppbarBinding::inflate
    /**
     * Casts because bindingInflater always yields ContainerToolbarWithAppbarBinding.
     */
    val layoutCoordinator: CoordinatorLayout
        get() = (binding as ContainerToolbarWithAppbarBinding).layoutCoordinator

    /** The older verification step that this page answers after a user update; null until it is set. */
    private var eventListener: DataChangeListener? = null

    fun setOnEventListener(listener: DataChangeListener?) {
        eventListener = listener
    }

    /** Sends the verified e-mail or phone (with its code); the user's info takes the answer. */
    fun api_update_user(user: UserModel) {
        MyApp.mApiService.user_update(user).enqueue(object : ApiCallback<UserModel>(this) {
            override fun onSuccess(result: UserModel?, response: Response<UserModel>?, call: Call<UserModel>?): Boolean {
                // A null result leaves the stored e-mail and phone unchanged, but the listener
                // below is still called, with null.
                result?.let {
                    InfoManager.mNewMemberInfo.email = it.email
                    InfoManager.mNewMemberInfo.phone = it.phone
                }
                eventListener?.apiDataChanged(result)
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar sits inside the included toolbar layout, so it is reached through
        // includedToolbar with the same cast as layoutCoordinator.
        val toolBar = (binding as ContainerToolbarWithAppbarBinding).includedToolbar.toolbar
        setToolbar(toolBar)
    }

    companion object {
        const val MYINFO_NAME = 1
        const val MYINFO_EMAIL = 2
        const val MYINFO_PHONE = 3
        const val MYINFO_RESET = 4

        /**
         * For example, newIntent(context, MYINFO_PHONE) yields an Intent for this activity with
         * "type" set to 3.
         */
        fun newIntent(context: Context, type: Int): Intent = Intent(context, MyInfoActivity::class.java).putExtra("type", type)
    }
}
