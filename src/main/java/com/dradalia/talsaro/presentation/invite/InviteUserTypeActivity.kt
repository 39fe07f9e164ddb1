/*
 * Lets the user choose to invite a teacher or a parent. Both labels share one click handler. If
 * InfoManager.mNewClassList is empty, a dialog offers to open TalvaRiaActivity and then closes
 * this screen. Otherwise InviteUserActivity is started for a result, with mode 1 for a parent and
 * 0 for a teacher. Its result is passed back to this screen's caller: RESULT_OK with copied
 * extras, or 201 with no data. Any other result leaves this screen open.
 */
package com.dradalia.talsaro.presentation.invite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.databinding.InviteUserTypeBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class InviteUserTypeActivity : TemplateAppCompatActivity(), View.OnClickListener {

  private lateinit var binding: InviteUserTypeBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = InviteUserTypeBinding.inflate(layoutInflater)
    // If the base onCreate has already started finishing the activity, the content and listeners
    // are never set up.
    if (isFinishing) return
    setContentView(binding.root)


    val mToolbar: Toolbar = binding.includedToolbar.toolbar
    updateUIToolbar(mToolbar, toCapWords(StringResourceIds.invitation),
      ColorResources.tool_bar_font_common, ColorResources.tool_bar_background1, DrawableResources.btn_title_back_xml)

    binding.lblInviteTeacher.setOnClickListener(this)
    binding.lblInviteParent.setOnClickListener(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Branches on resultCode alone. Every child launch here uses request code 0, so requestCode is
    // not checked.
    when (resultCode) {
      Activity.RESULT_OK -> {
        val resultIntent = Intent()
        // Copies only the extras into a fresh intent. If data is null, the caller gets an empty
        // intent with RESULT_OK.
        data?.extras?.let { resultIntent.putExtras(it) }
        setResult(resultCode, resultIntent)
        finish()
      }

      // This code is forwarded with no result intent.
      201 -> {
        setResult(resultCode)
        finish()
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(MenuIds.menu_invite_usertype, menu)
    // Whether the menu is shown is left to the superclass result.
    return super.onCreateOptionsMenu(menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    return super.onPrepareOptionsMenu(menu)
  }

  override fun selectOptionsItem(item: MenuItem): Boolean {
    when (item.itemId) {
      // The confirm item just triggers the normal back behaviour.
      ViewIdConstants.menu_confirm -> {
        onBackPressed()
        return true
      }

      else -> {}
    }
    return super.selectOptionsItem(item)
  }

  override fun onClick(view: View) {
    // The class list is checked on every tap, before the invite mode is chosen.
    if(InfoManager.mNewClassList.isEmpty()) {
      showNoClassDialog()
    } else {
      // Any view other than the parent label, which in practice is lblInviteTeacher, gives mode 0.
      val mode = if (view == binding.lblInviteParent) 1 else 0
      val nextIntent = Intent(this, InviteUserActivity::class.java)
      nextIntent.putExtra("mode", mode)
      startActivityForResult(nextIntent, 0)
    }
  }

  private fun showNoClassDialog() {
    ConfirmDialog.Builder()
      .with(this)
      .title(StringResourceIds.notification)
      .content(StringResourceIds.register_class_for_inviting_parents)
      .cancel(StringResourceIds.cancel_no)
      .confirm(StringResourceIds.confirm_yes)
      .onConfirmed {
        // Finishes this screen after launching class registration, so going back skips the invite
        // choice.
        startActivity(Intent(this, TalvaRiaActivity::class.java))
        finish()
      }
      .cancelOnTouchOutside(false)
      .build()
      .show()
  }

  companion object {
    /**
     * Builds the intent that opens this screen.
     */
    fun newIntent(packageContext: Context): Intent {
      return Intent(packageContext, InviteUserTypeActivity::class.java)
    }
  }
}
