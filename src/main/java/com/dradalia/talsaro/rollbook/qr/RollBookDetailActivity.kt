package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.databinding.ActivityRollbookAttendanceDetailBinding
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import w3.i_2

private object ActivityBindingInflater :
    Function1<LayoutInflater, ActivityRollbookAttendanceDetailBinding> {
    override fun invoke(p: LayoutInflater) = ActivityRollbookAttendanceDetailBinding.inflate(p)
}

private class DismissAction(val runnable: Runnable, val activity: RollBookDetailActivity) :
    () -> Unit {
    override fun invoke() {
        runnable.run()
        // The runnable always runs; the dialog is dismissed only while the activity is alive,
        // since dismissing during finish can fail.
        if (!activity.isFinishing) {
            // Assumes a dialog is showing whenever this action is used.
            activity.dialog!!.dismiss()
        }
    }

}

private class AttendanceRefreshAction(val activity: RollBookDetailActivity) :
    () -> Unit {
    /**
     * Toolbar, date, empty state and floating button are refreshed together after each adapter
     * change.
     */
    override fun invoke() {
        activity.updateToolbar4()
        activity.updateUIDate()
        activity.updateEmptyState()
        activity.updateUIFloatingButton(false)
    }
}

/**
 * Reacts only to full onChanged notifications; range-specific updates do not trigger the action.
 */
class ChangeObserver(private val action: () -> Unit) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        action()
    }
}

private class BindProfileAction(
    private val item: AttendanceStatus,
    private val adapter: RollBookDetailActivity.RollbookRecyclerAdapter,
    private val holder: RollBookDetailActivity.RollbookViewHolder
) :
    (RequestManager) -> Unit {
    override fun invoke(it: RequestManager) {
        it.asBitmap()
            .load(item.picture.getThumbnailUrl())
            .transition(i_2.withCrossFade())
            .apply(adapter.requestOptions)
            .into(holder.binding.imgProfile)
    }
}

private class ItemClickAction(val activity: RollBookDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = activity.getAdapter().getItem(position)
        // A position with no item is ignored.
        item?.let {
            // Only write and view modes are tracked, but the click is passed on in every mode.
            if (activity.viewModel.isModeWrite() || activity.viewModel.isModeView()) {
                AnalyticsTrackers.trackEvent(
                    "attendanceWrite",
                    "click",
                    "byChild"
                )
            }
            activity.viewModel.onRollbookItemClick(it)
        }
    }
}

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}

class CreationExtrasProvider(
    private val extrasProducer: Function0<u1.a_2?>?,
    private val activity: ComponentActivity
) :
    Function0<u1.a_2> {
    override fun invoke(): u1.a_2 {
        // Extras from the producer win; the activity defaults are used when there is no producer
        // or it returns null.
        extrasProducer?.let {
            it.invoke()?.let { extras -> return extras }
        }
        return activity.getDefaultViewModelCreationExtras()
    }
}

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
