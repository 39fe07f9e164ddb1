/*
 * Drives the class-registration screen of the join flow: a list of classes and a bottom sheet for
 * adding a class or renaming one. The activity-scoped view model holds the mode, the selected
 * class and the class list. Before the sheet expands, the fragment sets the mode and the selected
 * class, and the Complete button hands the typed name to onClickComplete. uiEventCollect routes
 * view-model events to list refreshes, opening the sheet, navigation onward or an error popup that
 * closes the activity.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.join.classlist.ClassListAdapter
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import app.databinding.JoinRegisterClassDataBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.UIExtension.getCompatDrawable
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.error.ErrorModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM
import com.dradalia.talsaro.presentation.popup.ChildDuplicationPopup
import com.dradalia.talsaro.widget.CustomEditContentsView
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout
import kotlinx.coroutines.flow.collect

class JoinRegisterClassNewFragment: BaseFragmentBVM<JoinRegisterClassDataBinding, JoinRegisterClassNewViewModel>() {
    /**
     * activityViewModels scopes the view model to the host activity, so mode, currentClassInfo and
     * classList outlive this fragment's view.
     */
    override val viewModel: JoinRegisterClassNewViewModel by activityViewModels()
    /**
     * Built lazily on first use in initializeViews. The first callback opens the edit sheet for
     * the tapped class and the second forwards deletion to the view model. centerName is read only
     * once, when the adapter is built.
     */
    private val adapterClass: ClassListAdapter by lazy {
        ClassListAdapter(viewModel.centerName, {
            showEditClassSheet(it)
        }, {
            viewModel.onClickDelete(it)
        })
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> JoinRegisterClassDataBinding
        get() = JoinRegisterClassDataBinding::inflate


    /**
     * The popup's callback finishes the whole host activity rather than just closing the dialog.
     */
    private fun showErrorDialog(error: ErrorModel) {
        ChildDuplicationPopup.show(viewModel.centerName, null, null, requireActivity(), error.extras, null) { dialogInterface: DialogInterface, i: Int ->
            requireActivity().finish()
        }
    }

    /**
     * Returns early while the activity is finishing or a progress indicator is showing, so the
     * sheet never opens over a pending request. A null currentClassInfo together with
     * MODE_ADD_CLASS tells onClickComplete to create a class.
     */
    private fun showAddClassSheet() {
        if (isFinishing() || isProgressShowing()) return

        viewModel.mode = JoinRegisterClassNewViewModel.ModeType.MODE_ADD_CLASS
        viewModel.currentClassInfo = null
        binding.includeEdit.tvTitle.text = getString(R.string.add_class)
        //확인 버튼 비활성화
        binding.includeEdit.customEdittext.setContents("")
        //바텀시트 보여주기
        binding.layoutBottomSheet.doExpend()

    }

    /**
     * Same guard as the add sheet; the edit field is prefilled with the tapped class's current
     * name.
     */
    private fun showEditClassSheet(model: ClassModel) {
        if (isFinishing() || isProgressShowing()) return

        viewModel.mode = JoinRegisterClassNewViewModel.ModeType.MODE_EDIT_CLASS
        viewModel.currentClassInfo = model
        binding.includeEdit.tvTitle.text = getString(R.string.adminclass_list_edit_class)
        //확인 버튼 비활성화
        binding.includeEdit.customEdittext.setContents(model.name)
        //바텀시트 보여주기
        binding.layoutBottomSheet.doExpend()
    }

    private fun setupBottomSheet() {
        with(binding) {
            //BottomSheet
            layoutBottomSheet.setBackgroundShadow(viewShadow)
            // Keeps focus and the soft keyboard in step with the sheet's state; the hide path
            // touches the edit view only while the fragment's view is attached.
            layoutBottomSheet.controlSoftKeyboardByState(requireActivity(), object : CommonBottomSheetLinearLayout.KeyboardListener {
                override fun keyboardShow() {
                    binding.includeEdit.customEdittext.setFocus(true)
                }

                override fun keyboardHide() {
                    if (isAttachedView()) {
                        binding.includeEdit.customEdittext.setFocus(false)
                        binding.includeEdit.customEdittext.getEditTextView().hideSoftInput()
                    }
                }
            })

            includeEdit.run {
                customEdittext.setMaxLength(resources.getInteger(R.integer.limit_len_classname))
                customEdittext.setHint(getString(R.string.adminclass_list_bottomsheet_hint))
                tvSubTitle.text = getString(R.string.cancel)
                customEdittext.setNotGone(true)
                customEdittext.setTextWatcher(object : CustomEditContentsView.TextChangeListener {
                    override fun onAfterTextChanged(text: String) {
                        // A name that already exists disables Complete and shows the duplicate
                        // error. Otherwise Complete is enabled only for non-empty text. For
                        // example, with class "A" in the list, typing "A" disables it, "" disables
                        // it and "B" enables it.
                        val isEquals = this@JoinRegisterClassNewFragment.viewModel.checkEqualsClass(text)
                        if (isEquals) {
                            UIExtension.enableView(tvComplete, false)
                            customEdittext.setErrorBackground(getString(R.string.class_name_duplicated))
                        } else {
                            UIExtension.enableView(tvComplete, text.isNotEmpty())
                            customEdittext.setFocus(true)
                        }
                    }
                })

                tvSubTitle.setOnClickListener {
                    layoutBottomSheet.doCollapse()
                }

                // The sheet collapses first, then the text is passed on; the view model decides
                // between add and edit from the mode set when the sheet opened.
                tvComplete.setOnClickListener {
                    layoutBottomSheet.doCollapse()
                    this@JoinRegisterClassNewFragment.viewModel.onClickComplete(customEdittext.getContents())
                }
            }
        }
    }

    /**
     * The result code 201 is set before finish() so the calling activity receives it.
     */
    private fun navigateToProcessingTarget() {
        startActivity(LoginModel.processingTargetActivity(requireActivity()))
        requireActivity().setResult(201)
        requireActivity().finish()
    }

    /**
     * An empty list skips resubmission and leaves the previous rows in place; submitting null
     * first clears the adapter before the new list is applied.
     */
    private fun updateClassList(listClass: ArrayList<JoinRegisterClassNewViewModel.JoinClassItem>) {
        if (listClass.size > 0) {
            adapterClass.submitList(null)
            adapterClass.submitList(listClass)
        }
        adapterClass.notifyDataSetChanged()
    }

    override fun initializeViews() {
        // Assumes the host is a TemplateAppCompatActivity; any other host makes this cast throw.
        with(activity as TemplateAppCompatActivity) {
            updateUIToolbar(
                binding.includedToolbar.toolbar,
                R.string.add_class_title,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background2
            )
        }
        binding.viewModel = viewModel

        binding.rvJoinClass.run {
            adapter = adapterClass
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // The divider keeps its default drawable when the resource lookup returns
                    // null.
                    this@JoinRegisterClassNewFragment.getCompatDrawable(R.drawable.divider_n30)?.let {
                        setDrawable(it)
                    }
                }
            )
        }

        // The bottom sheet is wired before the initial list is shown; later list changes arrive
        // through UpdateUIClassList.
        setupBottomSheet()
        updateClassList(viewModel.classList)

    }


    /**
     * The keyboard is hidden before super.onDestroyView(), while the binding and its edit view are
     * still reachable.
     */
    override fun onDestroyView() {
        val v = binding.includeEdit.customEdittext.getEditTextView()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)

        super.onDestroyView()
    }


    override suspend fun uiEventCollect() {
        with(viewModel) {

            uiEvent.collect { event ->
                when (event) {
                    is JoinRegisterClassNewViewModel.UpdateUIClassList -> {
                        updateClassList(event.listClass)
                    }
                    is JoinRegisterClassNewViewModel.AddClassEvent -> {
                        showAddClassSheet()
                    }
                    is JoinRegisterClassNewViewModel.InitEvent -> {
                        // The 500 ms delay is tied to the lifecycle, so the add sheet opens only
                        // after the screen settles.
                        delayOnLifecycle(500L) {
                            showAddClassSheet()
                        }
                    }
                    is JoinRegisterClassNewViewModel.ClassInfoLoadedEvent -> {
                        navigateToProcessingTarget()
                    }
                    is JoinRegisterClassNewViewModel.AlreadyJoinedGuide -> {
                        // The popup is shown only when errorModel is an ErrorModel; any other
                        // value, and any unlisted event, is ignored.
                        if (event.errorModel is ErrorModel) {
                            showErrorDialog(event.errorModel)
                        }
                    }
                    else -> {}
                }

            }
        }
    }
}
