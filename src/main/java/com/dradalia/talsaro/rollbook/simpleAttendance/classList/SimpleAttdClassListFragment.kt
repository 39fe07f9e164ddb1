/*
 * Shows the attendance book's class list. The view model's classList flow feeds a list adapter,
 * and tapping a row navigates to that class's detail screen. The base class receives the view
 * model, binding inflater and screen name from this class. This class also adds the list setup in
 * initializeViews and the flow collection in initializeListener, calling super first in each.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSimpleAttdClassListBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.safeNavigate
import com.dradalia.talsaro.widget.recyclerview.ItemDividerDecoration
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SimpleAttdClassListFragment : ClassListFragmentBase<
        FragmentSimpleAttdClassListBinding,
        SimpleAttdClassListViewModel
        >() {

    // Scoped to this fragment by viewModels(); the viewModel override below hands this same
    // instance to the base class.
    private val viewModelDelegate: SimpleAttdClassListViewModel by viewModels()

    // Opens the detail screen of the tapped class
    private val classAdapter: ClassListAdapter by lazy {
        // Lazy, so one adapter is created per fragment instance, on first use in initializeViews,
        // and is reused if the view is recreated.
        ClassListAdapter {
            findNavController().safeNavigate(ClassListFragmentDirections.actionToClassDetail(it))
        }
    }

    override val viewModel
        get() = viewModelDelegate

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdClassListBinding
        get() {
        return FragmentSimpleAttdClassListBinding::inflate
    }

    override val defaultScreenName: String
        get() = "출석부_반선택"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = run {
        updateToolbar(getString(StringResourceIds.rollbook))
        // run makes the base class's inflated view the return value, after the toolbar title has
        // been set.
        super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initializeViews() {
        super.initializeViews()
        binding.rvClassList.run {
            adapter = classAdapter
            addItemDecoration(
                ItemDividerDecoration(
                    thickness = (1 * DeviceUtil.density).roundToInt().toFloat(),
                    color = context.getColor(ColorResources.n20)
                )
            )
        }
    }


    override fun initializeListener() {
        super.initializeListener()
        mainCoroutineScope.launch {
            // classList is a StateFlow, so its current value arrives first. The adapter therefore
            // gets an empty list until the request succeeds, and then each new list replaces the
            // whole contents.
            viewModel.classList.collect {
                classAdapter.submitList(it)
            }
        }
    }
}
