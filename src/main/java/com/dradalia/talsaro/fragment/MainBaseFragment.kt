/*
 * Base for pages inside MainActivity that turns main-data change notices into refreshData calls
 * and holds them back while the view is detached. A notice with no view queues a lazy Deferred on
 * the main dispatcher. onResume awaits the queue oldest first, which starts each job, and removes
 * each one once it is done. The other MainEventListener callbacks are empty defaults for
 * subclasses to override.
 */
package com.dradalia.talsaro.fragment

import android.content.Context
import android.content.Intent
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.MainActivityHelper
import com.dradalia.talsaro.PagingEnabledController
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MainBaseFragment : BaseFragment(), MainActivity.MainEventListener {
    var viewPagerController: PagingEnabledController? = null

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Final so every page keeps this deferral; pages change refreshData instead.
     */
    final override fun notifyMainDataChanged() {
        if (isAttachedView()) {
            refreshData()
        } else {
            // defer the refresh until the view is attached again
            pendingJobs += CoroutineScope(Dispatchers.Main).async(start = CoroutineStart.LAZY) {
                refreshData()
            }
        }
    }

    override fun notifyPartnerListChanged() {

    }

    @JvmField
    var mainActivity: MainActivity? = null

    private val pendingJobs = mutableListOf<Deferred<Unit>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mainActivity = context as MainActivity
    }

    override fun onResume() {
        super.onResume()

        CoroutineScope(Dispatchers.Main).launch {
            // Each queued notice runs refreshData once, so three notices while detached give three
            // refreshes, in order.
            while (pendingJobs.isNotEmpty()) {
                val job = pendingJobs.first()
                withContext(Dispatchers.Main) {
                    job.await()
                }
                // Removed only after await returns, so the loop always awaits the oldest job left.
                pendingJobs.remove(job)
            }

        }


    }

    override fun onMainBackPressed(): Boolean {
        return false
    }
    override fun scrollToTop() {
        MainActivityHelper.bindLifecycle(this)
    }

    protected open fun refreshData() {}

    /** The app bar moved; a page that lays out against it follows it. */
    open fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {}
}
