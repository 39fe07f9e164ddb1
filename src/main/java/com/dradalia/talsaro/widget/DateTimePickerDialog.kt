/*
 * A dialog whose content comes from DateTimePickerBinding, which BaseDialogB inflates through the
 * bindingInflater function supplied here.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.view.LayoutInflater
import app.databinding.DateTimePickerBinding
import com.dradalia.talsaro.presentation.core.BaseDialogB

class DateTimePickerDialog : BaseDialogB<DateTimePickerBinding> {

    override val bindingInflater: (LayoutInflater) -> DateTimePickerBinding
        get() = DateTimePickerBinding::inflate

    constructor(context: Context) : super(context)
}
