/*
 * Switches between two tabs: an alarm list and a news page. The tab choice is kept in a view model
 * shared with the activity, so it survives when this fragment is rebuilt. When the views are set
 * up, a tab manager is created on the child fragment manager, and the saved tab is selected. Each
 * tab switch, whether from a click or from that first selection, does four things: it sets the
 * label colours and underlines, pushes a new child fragment and reports an analytics event through
 * the host activity.
 */
package com.dradalia.talsaro.ui.main.alarmcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.ViewIdConstants
import app.databinding.FragmentAlarmCenterNewMainBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.ActivityUtil.setBadge

class AlarmCenterNewMainFragment : AlarmCenterNewMainFragmentBase<FragmentAlarmCenterNewMainBinding>() {
    private val viewModel by activityViewModels<AlarmCenterNewViewModel>()
    private var tabManager: AlarmCenterTabManager? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlarmCenterNewMainBinding
        get() = FragmentAlarmCenterNewMainBinding::inflate

    override fun initializeViews() {
        super.initializeViews()
        // Takes the binding once into a local so the setup calls below all use the same instance.
        val binding = binding
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // The select-button row starts hidden and is shown only when the country code equals "kr"
        // and the user is valid.
        binding.layoutSelectButton.setVisibility(View.GONE)
        if (InfoManager.isEqualCountryCode("kr") && InfoManager.isValidUser()) {
            binding.layoutSelectButton.setVisibility(View.VISIBLE)
        }
        val fragmentContext = requireContext()
        // The manager must be created and assigned before a tab is selected, because the two tab
        // methods reach it through the nullable tabManager and would do nothing without it.
        val manager = AlarmCenterTabManager(fragmentContext, ViewIdConstants.containerAlarmCenter)
        manager.init(childFragmentManager)
        manager.setNavigationListener(null)
        tabManager = manager
        // Any value other than TAB_NEWS, including the default, opens the alarm tab.
        if (viewModel.currentTab == AlarmCenterNewViewModel.TabType.TAB_NEWS) {
            onActivityNews()
        } else {
            onActivityAlarmCenter()
        }
        // Passes 0 to setBadge each time the views are initialized.
        requireContext().setBadge(0)
    }

    override fun initializeListener() {
        super.initializeListener()
        with(binding) {
            layoutAlarmCenter.setOnClickListener {
                onAlarmCenterClicked(it)
            }
            layoutEvent.setOnClickListener {
                onNewsClicked(it)
            }
        }
    }

    private fun onAlarmCenterClicked(view: View) {
        onActivityAlarmCenter()
    }

    private fun onNewsClicked(view: View) {
        onActivityNews()
    }

    /**
     * The colour swap with b400 for the active label and n200 for the other is mirrored in
     * onActivityNews. INVISIBLE keeps the hidden underline's space, so the layout does not move
     * when switching. The analytics event also fires when the tab is chosen during setup.
     */
    private fun onActivityAlarmCenter() {
        viewModel.currentTab = AlarmCenterNewViewModel.TabType.TAB_ALARMCENTER
        binding.lblCollection.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.b400))
        binding.lblEvent.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.n200))
        binding.viewAlarmUnderLine.setVisibility(View.VISIBLE)
        binding.viewEventUnderLine.setVisibility(View.INVISIBLE)
        tabManager?.startAlarmCenterFragment()
        (activity as AlarmCenterNewActivity).reportGaEvent(
            "main",
            "click",
            "notification|feed",
            0L
        )
    }

    private fun onActivityNews() {
        viewModel.currentTab = AlarmCenterNewViewModel.TabType.TAB_NEWS
        binding.lblEvent.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.b400))
        binding.lblCollection.setTextColor(ContextCompat.getColor(requireContext(), ColorResources.n200))
        binding.viewAlarmUnderLine.setVisibility(View.INVISIBLE)
        binding.viewEventUnderLine.setVisibility(View.VISIBLE)
        tabManager?.startNewsFragment()
        (activity as AlarmCenterNewActivity).reportGaEvent(
            "main",
            "click",
            "notification|news",
            0L
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Touches the shared view model so it is created here
        viewModel
    }
}
