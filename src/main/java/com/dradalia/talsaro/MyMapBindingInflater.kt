package com.dradalia.talsaro

import android.view.LayoutInflater
import app.databinding.MyMapBinding as ActivityMyMapBinding

/**
 * Passed as a function value so the activity can inflate its binding without a lambda.
 */
internal object MyMapBindingInflater : (LayoutInflater) -> ActivityMyMapBinding
{
    override fun invoke(inflater: LayoutInflater) = ActivityMyMapBinding.inflate(inflater)
}
