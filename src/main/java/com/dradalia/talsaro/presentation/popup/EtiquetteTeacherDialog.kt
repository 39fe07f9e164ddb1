/*
 * Legacy teacher etiquette dialog. EtiquettePopup casts its binding to
 * LayoutEtiquettePopupTeacherBinding, so the inflater must keep producing that type.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.databinding.LayoutEtiquettePopupTeacherBinding
import com.dradalia.talsaro.presentation.core.BaseDialogB

class EtiquetteTeacherDialog (context: Context): BaseDialogB<ViewBinding>(context) {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = { layoutInflater -> LayoutEtiquettePopupTeacherBinding.inflate(layoutInflater) }

}
