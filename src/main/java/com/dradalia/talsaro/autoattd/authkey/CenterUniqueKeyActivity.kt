package com.dradalia.talsaro.autoattd.authkey

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.databinding.ActivityCenterUniqueKeyBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringResourceIds

/**
 * 고유 인식 키: registers or deletes the centre's unique key of the childcare support system. The
 * layout binds the key, its buttons and their states to the view model; this screen checks the
 * input as it is typed and shows the view model's messages under the field.
 */
class CenterUniqueKeyActivity : HiltCenterUniqueKeyActivity() {

    override val viewModel: CenterUniqueKeyViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityCenterUniqueKeyBinding
        get() = ActivityCenterUniqueKeyBinding::inflate

    private val views: ActivityCenterUniqueKeyBinding
        get() = binding as ActivityCenterUniqueKeyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views.setViewModel(viewModel)
        updateUIToolbar(
            views.includedToolbar.toolbar,
            StringResourceIds.setting_center_unique_key,
            ColorResources.tool_bar_font_common,
            ColorResources.tool_bar_background1,
            DrawableRes.btn_title_back_xml
        )
        views.edtUniqueKey.doAfterTextChanged { viewModel.updateKeyUI(it) }
        viewModel.loadUniqueKey()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is CenterUniqueKeyViewModel.SetTextInputLayoutMsg ->
                    views.layoutUniqueKeyInput.error = if (event.resMsg > 0) getString(event.resMsg) else null

                // The settings screen reloads the centre info when this one returns OK.
                is CenterUniqueKeyViewModel.UniqueKeyRegisteredEvent -> setResult(RESULT_OK)

                is CenterUniqueKeyViewModel.UniqueKeyDeletedEvent -> {
                    setResult(RESULT_OK)
                    viewModel.loadUniqueKey()
                }

                else -> {}
            }
        }
    }
}
