package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.databinding.EtiquettePopupBinding
import com.dradalia.talsaro.presentation.core.BaseDialogB

/**
 * Legacy parent etiquette popup; EtiquettePopup casts its binding to
 * EtiquettePopupBinding, so this inflater must keep returning that type.
 */
class EtiquetteParentDialog (context: Context):
    BaseDialogB<ViewBinding>(context) {
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = { layoutInflater -> EtiquettePopupBinding.inflate(layoutInflater) }

}
