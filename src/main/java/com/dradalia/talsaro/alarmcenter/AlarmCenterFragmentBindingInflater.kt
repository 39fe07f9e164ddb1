/*
 * Wraps AlarmCenterFragmentBinding.inflate as a single function object, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) function can inflate this binding without a lambda.
 */
package com.dradalia.talsaro.alarmcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.AlarmCenterFragmentBinding

/**
 * Inflates [AlarmCenterFragmentBinding]s
 *
 */
object AlarmCenterFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AlarmCenterFragmentBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AlarmCenterFragmentBinding = AlarmCenterFragmentBinding.inflate(inflater, parent, attachToParent)

}
