package com.dradalia.talsaro.alarmcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AlarmCenterFragmentBinding as FragmentAlarmCenterBinding

/**
 * Inflates [FragmentAlarmCenterBinding]s
 *
 */
object AlarmCenterFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlarmCenterBinding {

    /**
     * Callable inflater, so the binding factory can be passed where a function value is expected.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAlarmCenterBinding = FragmentAlarmCenterBinding.inflate(inflater, parent, attachToParent)

}
