/*
 * Inflates FragmentArchiveListBinding with the same signature as the fragment's bindingInflater
 * property.
 */
package com.dradalia.talsaro.archive

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentArchiveListBinding

internal fun ArchiveListFragmentBindingInflater(
    inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean
) = FragmentArchiveListBinding.inflate(inflater, group, attachToParent)
