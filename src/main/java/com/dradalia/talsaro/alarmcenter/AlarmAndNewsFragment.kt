/*
 * Shows two tabs, alarm center and news, whose content lives in an AlarmCenterContainer on the
 * child fragment manager. onAttach registers the fragment with MainActivity as its
 * AlarmCenterListener. onActivityCreated then reads the "link" argument, builds the container,
 * opens the alarm tab and clears the badge. Tab clicks and listener callbacks share
 * onActivityAlarmCenter and onActivityNews, which recolor the labels, swap the underlines, start
 * the matching child fragment and log an analytics event.
 */
package com.dradalia.talsaro.alarmcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.MainAlarmCenterBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MainActivity
import com.dradalia.talsaro.FragmentScrollUtil
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.fragment.MainBaseFragment
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.ActivityUtil.setBadge

class AlarmAndNewsFragment :
    MainBaseFragment(), View.OnClickListener, AlarmCenterListener {
    //region Variables...
    lateinit var binding: MainAlarmCenterBinding

    /**
     * Stays null until initWithData runs, and every use goes through ?., so callbacks that arrive
     * earlier do nothing.
     */
    private var sectionController: AlarmCenterContainer? = null

    // Variables...
    private var link: String? = null
    //endregion

    private fun attachToMainActivity(){
        // Only the first call assigns and registers, so the call from initWithData after onAttach
        // does nothing; the host context must be a MainActivity for the cast to succeed.
        if (mainActivity == null) {
            mainActivity = context as MainActivity
            mainActivity!!.setOnAlarmCenterListener(this)
        } else return
    }
    //region Initialize with views...
    private fun initWithData() {
        binding.layoutSelectButton.visibility = View.GONE
        // The select button stays hidden unless the country code is "kr" and the user is valid.
        if (InfoManager.isEqualCountryCode("kr") && InfoManager.isValidUser()) {
            binding.layoutSelectButton.visibility = View.VISIBLE
        }
        attachToMainActivity()
        // requireArguments throws when the fragment has no arguments bundle; a missing key gives
        // null, which keeps the news tab closed.
        link = requireArguments().getString("link")

        sectionController = AlarmCenterContainer(requireContext(), ViewIdConstants.containerAlarmCenter).also {
            it.init(childFragmentManager)
            it.setNavigationListener(null)
        }

        onActivityAlarmCenter()
        requireContext().setBadge(0)
    }
    //endregion


    //region View.OnClickListener Implementation...
    override fun onClick(view: View) {
        if (view === binding.layoutAlarmCenter) {
            onActivityAlarmCenter()
        } else if (view === binding.layoutEvent) {
            onActivityNews()
        }
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) { // Called when the fragment's activity has been created and this fragment's view hierarchy instantiated.
        super.onActivityCreated(savedInstanceState)
        initWithData()
    }

    //region AlarmCenterListener Implementation...
    override fun onActivityAlarmCenter() {
        binding.lblCollection.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.kidsnoteblue_light1))
        binding.lblEvent.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.gray_8))
        binding.viewAlarmUnderLine.visibility = View.VISIBLE
        binding.viewEventUnderLine.visibility = View.INVISIBLE

        sectionController?.startAlarmCenterFragment()

        AnalyticsTrackers.trackEvent("main", "click", "notification|feed")

    }

    override fun onActivityNews() {
        val binding = binding
        // The predicate trims every char up to and including a space. For example, "  " trims to
        // "" and null stays null, so both leave the current tab as it is.
        if (link?.trim { it <= ' ' }?.isNotEmpty() == true) {
            binding.lblEvent.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.kidsnoteblue_light1))
            binding.lblCollection.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.gray_8))
            binding.viewAlarmUnderLine.visibility = View.INVISIBLE
            binding.viewEventUnderLine.visibility = View.VISIBLE

            sectionController?.startNewsFragment()

            AnalyticsTrackers.trackEvent("main", "click", "notification|news")
        }
    }

    override fun onUpdateAlarmCenter() {
        // Both update callbacks refresh the container the same way, whichever tab is showing.
        sectionController?.notifyDataChanged()
    }

    override fun onUpdateNews() {
        sectionController?.notifyDataChanged()
    }
    //endregion

    override fun onAttach(context: Context) { // Called when the fragment is first attached to its context.
        super.onAttach(context)
        attachToMainActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater, not the parameter, and without a
        // parent; the returned root becomes the fragment's view.
        binding = MainAlarmCenterBinding.inflate(layoutInflater) // INITIALIZE_VIEW Binding...

        // INITIALIZE_VIEW.setOnClickListener...
        binding.layoutAlarmCenter.setOnClickListener(this)
        binding.layoutEvent.setOnClickListener(this)

        return binding.root
    }

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        sectionController?.onMainActivityResult(requestCode, resultCode, data)
        return
    }

    override fun onMainBackPressed(): Boolean {
        // Always returns false for back presses.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { // Called immediately after onCreateView has returned, but before any saved state has been restored in to the view.
        super.onViewCreated(view, savedInstanceState)
        // Covers a fragment that is already visible when its view is created; later changes go
        // through setMenuVisibility.
        if (isMenuVisible) {
            mainActivity?.updateBadgeTimeStamp(arguments)
        }
    }

    override fun scrollToTop() {
        FragmentScrollUtil.bindLifecycle(this)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        sectionController?.onVisible(menuVisible)
        if (menuVisible) {
            mainActivity?.updateBadgeTimeStamp(arguments)
        }
    }
}
