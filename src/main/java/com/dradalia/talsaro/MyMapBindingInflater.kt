/*
 * Supplies the map screen's view binding by inflating it from the given layout inflater.
 */
package com.dradalia.talsaro

import android.view.LayoutInflater
import app.databinding.MyMapBinding

internal object MyMapBindingInflater : (LayoutInflater) -> MyMapBinding
{
    override fun invoke(inflater: LayoutInflater) = MyMapBinding.inflate(inflater)
}
