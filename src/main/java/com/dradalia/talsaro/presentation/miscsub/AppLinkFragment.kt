/*
 * Lists four apps as Bundles and shows each one with an installed or download label. Tapping a row
 * opens that app's Play Store page. onCreateView builds the list, or restores it from saved state,
 * before the base view is created. The list is written back to saved state under "mItemList". Each
 * time the fragment returns from a launched activity, DeviceUtil.getPackageVersion runs over the
 * list again and the adapter is refilled, so the labels follow what is now installed.
 */
package com.dradalia.talsaro.presentation.miscsub

import adapter.BaseBindingAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.databinding.AppLinkItemBinding
import app.databinding.AppLinkFragmentBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeLaunch

class AppLinkFragment : AppLinkFragmentBase<AppLinkFragmentBinding>() {
  companion object {
    /**
     * Handles a row tap. Without the "com.android.vending" package it shows an alert and stops.
     * Otherwise it reads "pkg" from the tapped row's Bundle and opens the market details URI.
     */
    private fun openStoreListing(fragment: AppLinkFragment, av: AdapterView<*>?, v: View?, p: Int, id: Long) {
      if (!DeviceUtil.isInstalledApp("com.android.vending")) {
        val activity = fragment.requireActivity()
        ToastPopup.showAlert(activity, StringResourceIds.playstore_not_installed_or_error)
        return
      }

      // If the adapter has no Bundle at position p, the tap does nothing.
      val bundle = fragment.adapter.getItem(p)
      if (bundle != null) {
        val uri = bundle.getString("pkg")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri"))

        // The launch goes through launcher, so returning from the store refreshes the labels. The
        // lambda shows a toast when the launch fails.
        fragment.launcher.safeLaunch(intent) {
          fragment.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
        }
      }
    }
  }

  /**
   * Compared against the request code in onActivityResult. Its value stays 0.
   */
  private var requestCode = 0
  private val adapter: AppItemAdapter = AppItemAdapter()
  /**
   * Stays null until onCreateView runs. Each Bundle carries the keys title, desc, icon and pkg.
   */
  private var items: ArrayList<Bundle>? = null

  private val viewModel by activityViewModels<MiscSubViewModel>()

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AppLinkFragmentBinding
        get() =
    AppLinkFragmentBinding::inflate

  override fun initializeViews() {
    viewModel.updateToolbar(StringUtil.toCapWords(StringResourceIds.downloads))

    val fragment = this
    // The click listener passes this fragment to the companion function, which then uses its
    // adapter and launcher.
    binding.listView.setOnItemClickListener { av, v, p, id -> openStoreListing(fragment, av, v, p, id) }
    binding.listView.setDivider(null)
    binding.listView.setAdapter(adapter)

    // The adapter is cleared before refilling, so rows are not added twice when the view is
    // created again.
    adapter.clearItems()
    adapter.addItems(items!!)
    adapter.notifyDataSetChanged()
  }

  override fun initializeListener() {
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only a result carrying the stored request code refreshes the versions and the rows.
    if (requestCode == this.requestCode) {
      DeviceUtil.getPackageVersion(items!!)
      adapter.clearItems()
      adapter.addItems(items!!)
      adapter.notifyDataSetChanged()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // On restore, the saved Bundles are reused, but versions are still read again, because
    // installs may have changed while the fragment was gone.
    if (savedInstanceState != null) {
      ActivityUtil
      items = savedInstanceState.getParcelableArrayList("mItemList")
      DeviceUtil.getPackageVersion(items!!)
    } else {
      // A fresh start builds the entries in display order: Polaris, PDF viewer, TeamViewer and
      // then the remote-support helper.
      items = ArrayList()

      Bundle().apply {
        putString("title", getString(StringResourceIds.polaris_office))
        putString("desc", getString(StringResourceIds.install_latest_polarisviewer))
        putInt("icon", DrawableResources.viewer_polaris)
        putString("pkg", "com.infraware.office.link")
      }.also {
        items!!.add(it)
      }

      Bundle().apply {
        putString("title", getString(StringResourceIds.pdfviewer))
        putString("desc", getString(StringResourceIds.install_latest_pdfviewer))
        putInt("icon", DrawableResources.viewer_pdf)
        putString("pkg", "com.adobe.reader")
      }.also {
        items!!.add(it)
      }

      Bundle().apply {
        putString("title", "TeamViewer QuickSupport")
        putString("desc", getString(StringResourceIds.teamviewer_desc))
        putInt("icon", DrawableResources.ico_teamview)
        putString("pkg", "com.teamviewer.quicksupport.market")
      }.also {
        items!!.add(it)
      }

      Bundle().apply {
        putString("title", "모바일지원 헬퍼 - 리모트콜")
        putString("desc", getString(StringResourceIds.teamviewer_desc))
        putInt("icon", DrawableResources.ico_rsupport)
        putString("pkg", "com.rsupport.rs.helper.rsupport")
      }.also {
        items!!.add(it)
      }

      DeviceUtil.getPackageVersion(items!!)
    }

    // items is set on both paths before the base view is created, and initializeViews dereferences
    // it with !!.
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Saving the whole list keeps any version data already stored in each Bundle.
    outState.putParcelableArrayList("mItemList", items)
    super.onSaveInstanceState(outState)
  }

  // Refreshes the installed versions after returning from the store
  private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
    DeviceUtil.getPackageVersion(items!!)
    // The same clear, add and notify sequence is used after each version refresh.
    adapter.clearItems()
    adapter.addItems(items!!)
    adapter.notifyDataSetChanged()
  }

  /**
   * Declared inner so it can use the fragment's layoutInflater to inflate each row.
   */
  inner class AppItemAdapter : BaseBindingAdapter<AppLinkItemBinding, Bundle>() {
    override fun setupViewBinding(): AppLinkItemBinding {
      return AppLinkItemBinding.inflate(layoutInflater)
    }

    override fun bindData(binding: AppLinkItemBinding, item: Bundle?, position: Int) {
      // A null item leaves the row as it is.
      item?.let { bundle ->
        binding.lblTitle.text = StringUtil.toCapWords(bundle.getString("title"))
        binding.lblDesc.text = bundle.getString("desc")
        binding.imgApp.setImageResource(bundle.getInt("icon"))

        // The label checks only whether the versionCode key is present, not its value.
        if (bundle.containsKey("versionCode")) {
          binding.lblAction.setText(StringResourceIds.installed)
          binding.lblAction.setBackgroundResource(DrawableResources.btn_ins)
        } else {
          binding.lblAction.setText(StringResourceIds.download)
          binding.lblAction.setBackgroundResource(DrawableResources.btn_down)
        }
      }
    }
  }
}
