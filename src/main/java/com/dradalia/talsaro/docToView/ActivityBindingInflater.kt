package com.dradalia.talsaro.docToView

import android.view.LayoutInflater
import app.databinding.DocumentToImagesBinding as ActivityDocumentToImagesBinding

/**
 * Written as a function object so it can be passed wherever a (LayoutInflater) -> binding lambda
 * is expected.
 */
internal object ActivityBindingInflater : (LayoutInflater) -> ActivityDocumentToImagesBinding {
    override fun invoke(p0: LayoutInflater): ActivityDocumentToImagesBinding =
        ActivityDocumentToImagesBinding.inflate(p0)
}
