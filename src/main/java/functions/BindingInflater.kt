package functions

import android.view.LayoutInflater

/** Inflates a screen's view binding (the form of TemplateAppCompatActivityB.bindingInflater). */
typealias BindingInflater<VB> = (LayoutInflater) -> VB
