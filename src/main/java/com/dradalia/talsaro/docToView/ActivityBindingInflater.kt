/*
 * Inflates the document-to-images view binding from a LayoutInflater, packaged as a function value
 * that callers can pass around.
 */
package com.dradalia.talsaro.docToView

import android.view.LayoutInflater
import app.databinding.DocumentToImagesBinding

internal object ActivityBindingInflater : (LayoutInflater) -> DocumentToImagesBinding {
    override fun invoke(p0: LayoutInflater): DocumentToImagesBinding =
        DocumentToImagesBinding.inflate(p0)
}
