/*
 * Lists the user's favorite after-school programs, copied from the shared
 * InfoManager.mFavoriteProgramList, and shows a guide overlay on first launch. onCreate builds the
 * screen, closes it for parents, and otherwise loads the list and refreshes the adapter through
 * updateUI. The edit menu opens the favorite settings screen with request code 1, and a row tap
 * opens the material list with request code 2. onActivityResult uses these codes to either reload
 * the shared list or pass the material result back and close. While the guide is visible, a back
 * press or a tap on it only hides it.
 */
package com.dradalia.talsaro.presentation.education

import adapter.BaseBindingAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import app.databinding.EduProgFavoriteListBinding
import app.databinding.FavoriteItemBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.afterschool.FavoriteProgramModel

class ASProgramFavoriteListActivity : TemplateAppCompatActivity(), View.OnClickListener,
    AdapterView.OnItemClickListener {

    private lateinit var binding : EduProgFavoriteListBinding
    /**
     * Working copy of the favorites that the adapter reads through setItems; it is cleared and
     * refilled from InfoManager in onCreate and after settings return OK.
     */
    private val programs = ArrayList<FavoriteProgramModel>()
    private val adapter = FavoriteListAdapter()

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Only the edit item is handled here; every other item goes to the base class.
        return if (item.itemId == IdRes.menu_edit) {
            openFavoriteSettings()
            true
        } else super.selectOptionsItem(item)
    }

    private fun openFavoriteSettings() {
        val intent = Intent(this, ASProgramFavoriteSettingActivity::class.java)
        intent.putExtra("isAllowBack", true)
        // Request code 1 selects the reload branch in onActivityResult.
        startActivityForResult(intent, 1)
    }

    private fun updateUI() {
        // The adapter is always updated; an empty list also shows the no-results toast.
        adapter.setItems(programs)
        adapter.notifyDataSetChanged()
        if (programs.isEmpty()) {
            showAlertToast(StringRes.no_search_results)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed return leaves the list and screen unchanged for both request
        // codes.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // returned from the favorite settings screen
            1 -> {
                showToast(StringRes.saved, 1)
                programs.clear()
                // The list is reloaded from the shared InfoManager favorites rather than from
                // the returned intent.
                programs.addAll(InfoManager.mFavoriteProgramList)
                updateUI()
            }
            // returned from the material list; pass the result on
            2 -> {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // While the guide is showing, the first back press only hides it and a second one closes
        // the screen.
        if (binding.layoutGuide.visibility == View.VISIBLE) {
            binding.layoutGuide.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or a progress indicator is shown.
        if (isFinishing || isProgressShowing()) return
        when (v) {
            binding.layoutGuide -> {
                binding.layoutGuide.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EduProgFavoriteListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateUIToolbar(binding.includedToolbar.toolbar, toCapWords(StringRes.select_programs_favorites), ColorRes.tool_bar_font_common, ColorRes.tool_bar_background1, DrawableRes.btn_title_close_xml)
        // show the guide overlay only the first time
        if (KidsPreferences.getInstance().getBoolean("tipsASProgSettings", false)) {
            binding.layoutGuide.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.layoutGuide.setOnClickListener(this)
            // The flag is set as soon as the guide is shown, so later launches skip it even if it
            // was never tapped.
            KidsPreferences.getInstance().putBoolean("tipsASProgSettings", true).commit()
        }
        binding.listView.adapter = adapter
        binding.listView.onItemClickListener = this

        // This check runs after the layout and adapter are set up, and the return keeps the
        // favorites from loading once finish is called.
        if (InfoManager.amIParent()) {
            showAlertToast(StringRes.bad_access)
            finish()
            return
        }

        programs.clear()
        programs.addAll(InfoManager.mFavoriteProgramList)

        updateUI()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_as_program_favorite_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, rowId: Long) {
        val model = adapter.getItem(position)
        // A tap does nothing when the row has no model or its id, converted to Long, is zero or
        // negative.
        if (model != null && model.id.toLong() > 0) {
            val intent = Intent(this, ASMaterialListActivity::class.java)
            intent.putExtra("programId", model.id.toLong())
            intent.putExtra("category", model.course_name)
            intent.putExtra("vendor_name", model.vendor_name)
            intent.putExtra("name", model.name)
            // Request code 2 makes onActivityResult forward the material list's result and close
            // this screen.
            startActivityForResult(intent, 2)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuSave = menu.findItem(IdRes.menu_edit)
        // findItem returns null if the inflated menu has no edit item, and the safe call then
        // skips it; otherwise the item is shown each time the menu is prepared.
        menuSave?.isVisible = true
        return super.onPrepareOptionsMenu(menu)
    }

    inner class FavoriteListAdapter : BaseBindingAdapter<FavoriteItemBinding, FavoriteProgramModel>() {
        override fun setupViewBinding(): FavoriteItemBinding {
            return FavoriteItemBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: FavoriteItemBinding, model: FavoriteProgramModel?, position: Int) {
            // For example, course_name "Art", vendor_name "Studio" and name "Clay" give "[Art]
            // Studio Clay"; a null model or field appears as the text "null".
            binding.lblName.text = "[" + model?.course_name + "] " + model?.vendor_name + " " + model?.name
        }
    }

    companion object
}
