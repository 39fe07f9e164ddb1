/*
 * Hosts the simple attendance screens: onCreate sets the binding's root as content, styles the
 * toolbar with a back action, then hands the NavHostFragment's controller to setupNavGraph.
 * setupNavGraph inflates the navigation graph, picks its start destination from
 * InfoManager.amIParent(), and installs it on the controller. The launching intent's extras are
 * forwarded only when a notification_id extra is present.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.R.xml as NavGraphIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import app.databinding.SimpleAttendanceBinding
import com.dradalia.talsaro.manager.InfoManager

class SimpleAttendanceActivity : SimpleAttendanceActivityBase(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            setContentView(root)

            val parent = includedToolbar.toolbar
            updateUIToolbar(parent,
                toCapWords(StringResourceIds.rollbook),
                ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)
            includedToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

            setupNavGraph(fragmentContainer.getFragment<NavHostFragment>().navController)
        }
    }

    private fun setupNavGraph(controller: NavController) {
        val navGraph = controller.navInflater.inflate(NavGraphIds.simple_attd_nav_graph)
        // The start destination has to be chosen before setGraph, because setGraph navigates to
        // the graph's start destination right away.
        navGraph.setStartDestination(if(InfoManager.amIParent()) {
            ViewIdConstants.fragment_simple_attd_parent
        } else {
            ViewIdConstants.fragment_simple_attd_class_list
        })

        // Extras become the start destination's arguments, so without notification_id the first
        // fragment receives no arguments.
        controller.setGraph(navGraph, if (intent.hasExtra("notification_id")) {
            intent.extras
        } else {
            null
        })
    }

    override val bindingInflater: (LayoutInflater) -> SimpleAttendanceBinding
        get() = SimpleAttendanceBinding::inflate
}
