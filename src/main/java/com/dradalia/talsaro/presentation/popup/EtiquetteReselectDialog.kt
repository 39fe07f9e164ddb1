/*
 * Legacy reselect etiquette dialog. EtiquettePopup casts its binding to
 * LayoutEtiquettePopupReselectBinding, so the inflater must keep producing that type.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.databinding.LayoutEtiquettePopupReselectBinding
import com.dradalia.talsaro.presentation.core.BaseDialogB

class EtiquetteReselectDialog (context: Context): BaseDialogB<ViewBinding>(context) {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = { layoutInflater -> LayoutEtiquettePopupReselectBinding.inflate(layoutInflater) }

}
