/*
 * Shows an admin screen that lists classes and lets the user add, rename or delete one through a
 * bottom sheet and a confirm dialog. The activity-scoped view model drives the screen:
 * initializeViews asks it for the list, and uiEventCollect reacts to its events by filling the
 * adapter, opening the add sheet, or inserting or removing a single row. Before expanding the
 * sheet, both sheet openers write mode and currentClassInfo into the view model, so
 * onClickComplete can tell a new name from a rename. Deletion checks approved children and
 * teachers before asking for confirmation.
 */
package com.dradalia.talsaro.presentation.admin.classlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import adapter.ClassListAdapter
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import app.databinding.FragmentAdminClassListBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.UIExtension.getCompatDrawable
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel.ClassInfo
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.CustomEditContentsView
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout

class TalvaRiaFragment : BaseFragmentBVM<FragmentAdminClassListBinding, TalvaRiaViewModel>() {
    /**
     * Scoped to the host activity, so the same view model instance and its state are shared with
     * anything else in that activity that asks for it.
     */
    override val viewModel by activityViewModels<TalvaRiaViewModel>()
    /**
     * Built lazily on first access, so isBeforeMain and adminClassNameEdit are read once at that
     * moment. The two lambdas send row actions to the edit sheet and to deleteClass.
     */
    private val adapterClass: ClassListAdapter by lazy {
        ClassListAdapter(
            viewModel.isBeforeMain.value,
            InfoManager.getAttributesCenter().adminClassNameEdit,
            {
                showEditClassSheet(it)
            },
            {
                deleteClass(it)
            },
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdminClassListBinding
        get() = FragmentAdminClassListBinding::inflate

    /**
     * A null classInfo does nothing. Otherwise it vibrates for 30 ms first, so even a refused
     * delete gives feedback.
     */
    private fun deleteClass(classInfo: ClassInfo?) {
        classInfo?.let { clsInfo ->
            requireActivity().let {
                DeviceUtil.vibrate(it, 30L)
            }
            // Children are checked before teachers. For example, a class with 0 children and 2
            // teachers passes this check and is stopped by the next one with the teacher message.
            if (clsInfo.tag.approved_children > 0) {
                showToast(R.string.cant_delete_class_which_has_kids, 2)
                return
            } else if (clsInfo.tag.approved_teachers > 0) {
                showToast(R.string.cant_delete_class_which_has_teachers, 2)
                return
            }
            val contentMessage = getString(R.string.delete_class_confirm_msg_desc)

            // apiClassDelete is only called if the user confirms the dialog.
            ConfirmDialog.Builder()
                .with(requireActivity())
                .title(R.string.delete_class_confirm_msg_title)
                .content(contentMessage)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes)
                .onConfirmed {
                    viewModel.apiClassDelete(clsInfo)
                }.build().show()
        }
    }

    private fun showAddClassSheet() {
        // Ignores the request while the activity is finishing or a progress indicator is showing,
        // so the sheet is not opened over a pending operation.
        if (isFinishing() || isProgressShowing()) {
            return
        }
        viewModel.mode = TalvaRiaViewModel.ModeType.MODE_ADD_CLASS
        // Clears any earlier edit target so that completing the sheet is treated as adding a new
        // class.
        viewModel.currentClassInfo = null
        binding.includeEdit.tvTitle.text = getString(R.string.add_class)
        binding.includeEdit.customEdittext.setContents("")
        binding.layoutBottomSheet.doExpend()
    }

    private fun showEditClassSheet(clsInfo: ClassInfo) {
        if (isFinishing() || isProgressShowing()) {
            return
        }
        viewModel.mode = TalvaRiaViewModel.ModeType.MODE_EDIT_CLASS
        // Keeps the tapped class in the view model and prefills its name, so completing the sheet
        // applies to this class.
        viewModel.currentClassInfo = clsInfo
        binding.includeEdit.tvTitle.text = getString(R.string.adminclass_list_edit_class)
        binding.includeEdit.customEdittext.setContents(clsInfo.className)
        binding.layoutBottomSheet.doExpend()
    }

    private fun setupBottomSheet() {
        binding.run {
            layoutBottomSheet.run {
                setBackgroundShadow(viewShadow)
                controlSoftKeyboardByState(
                    requireActivity(),
                    object : CommonBottomSheetLinearLayout.KeyboardListener {
                        override fun keyboardShow() {
                            binding.includeEdit.customEdittext.setFocus(true)
                        }

                        override fun keyboardHide() {
                            // The keyboard-hide callback can arrive after the view is detached.
                            // This guard keeps binding from being touched then.
                            if (isAttachedView()) {
                                binding.includeEdit.customEdittext.setFocus(false)
                                binding.includeEdit.customEdittext.getEditTextView().hideSoftInput()
                            }
                        }
                    },
                )
            }
            includeEdit.run {
                // The name length is capped by an integer resource.
                customEdittext.setMaxLength(resources.getInteger(R.integer.limit_len_classname))
                customEdittext.setHint(getString(R.string.adminclass_list_bottomsheet_hint))
                tvSubTitle.text = getString(R.string.cancel)
                customEdittext.setNotGone(true)
                customEdittext.run {
                    setTextWatcher(
                        object : CustomEditContentsView.TextChangeListener {
                            override fun onAfterTextChanged(text: String) {
                                // 같은 이름의 반이 있으면 disabled.
                                val isDuplication = this@TalvaRiaFragment.viewModel.checkEqualsClass(text)
                                // Complete is disabled for a duplicate name and otherwise enabled
                                // only for non-empty text. For example, "" disables it with no
                                // error, and an existing class name disables it and shows the
                                // duplicate error background.
                                if (isDuplication) {
                                    UIExtension.enableView(includeEdit.tvComplete, false)
                                    setErrorBackground(getString(R.string.class_name_duplicated))
                                } else {
                                    UIExtension.enableView(includeEdit.tvComplete, text.isNotEmpty())
                                    customEdittext.setFocus(true)
                                }
                            }
                        },
                    )
                }
                tvSubTitle.setOnClickListener {
                    layoutBottomSheet.doCollapse()
                }
                tvComplete.setOnClickListener {
                    // The sheet collapses first, then the entered text is handed to the view
                    // model, which decides between add and edit from the stored mode.
                    layoutBottomSheet.doCollapse()
                    this@TalvaRiaFragment.viewModel.onClickComplete(includeEdit.customEdittext.getContents())
                }
            }
        }
    }

    private fun submitClassList(list: ArrayList<ClassInfo>) {
        // An empty list leaves the adapter's rows as they were, but itemCount and the menu are
        // still refreshed.
        if (list.size > 0) {
            // Submitting null first empties the differ, so the next list is treated as a full
            // replacement rather than a diff against old rows.
            adapterClass.submitList(null)
            adapterClass.submitList(list)
        }
        viewModel.itemCount = adapterClass.itemCount
        // Asks the activity to rebuild its options menu after itemCount has been updated.
        activity?.invalidateOptionsMenu()
        adapterClass.notifyDataSetChanged()
    }

    override fun initializeViews() {
        // Assumes the host is a TemplateAppCompatActivity. Any other host throws
        // ClassCastException here.
        val activity = activity as TemplateAppCompatActivity
        activity.updateUIToolbar(
            binding.includedToolbar.toolbar,
            R.string.admin_manage_class_title,
        )
        binding.viewModel = viewModel
        binding.recyclerView.run {
            adapter = this@TalvaRiaFragment.adapterClass
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // The divider drawable is applied only if it resolves. Otherwise the decoration keeps
            // its default.
            this@TalvaRiaFragment.getCompatDrawable(R.drawable.divider_n30)?.let { decoration.setDrawable(it) }

            addItemDecoration(decoration)
        }
        setupBottomSheet()
        // The list is requested last, after the adapter and the sheet are set up to receive
        // results.
        viewModel.apiClassList()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is TalvaRiaViewModel.AddClassEvent -> showAddClassSheet()

                is TalvaRiaViewModel.UpdateUIClassList ->
                    submitClassList(uiEvent.listClass)

                is TalvaRiaViewModel.ClassCreate -> {
                    val newClassModel = uiEvent.classModel
                    // The new class is recorded in InfoManager and added as a row, with 0 as the
                    // first ClassInfo argument.
                    InfoManager.mNewClassList.add(newClassModel)
                    adapterClass.addItem(
                        ClassInfo(0, newClassModel.name, newClassModel),
                    )
                    // Passes true when the list now has at most one row, for example when the
                    // class just added is the only one.
                    viewModel.updateClassList(adapterClass.currentList.size <= 1)
                    with(binding) {
                        // Waits 500 ms, tied to the view's lifecycle, then scrolls to
                        // currentList.size, which is one past the last index.
                        recyclerView.delayOnLifecycle(500) {
                            recyclerView.smoothScrollToPosition(adapterClass.currentList.size)
                        }
                    }
                }

                is TalvaRiaViewModel.ClassDelete -> {
                    val deletedClassModel = uiEvent.classModel
                    // Builds a ClassInfo from the deleted model to find the row. Whether it
                    // matches depends on how removeItem compares items.
                    adapterClass.removeItem(
                        ClassInfo(
                            deletedClassModel.approved_children,
                            deletedClassModel.name,
                            deletedClassModel,
                        ),
                    )
                    InfoManager.removeClass(deletedClassModel.id.toLong())
                    // Passes true when currentList.size is 2 or less. For example, a size of 3
                    // gives false.
                    viewModel.updateClassList(adapterClass.currentList.size <= 2)
                }
            }
        }
    }
}
