/*
 * Keeps the search panel in step with the text field. Typing runs a place search on the lowercased
 * text. Clearing the field empties the results list and shows the background image again.
 */
package com.dradalia.talsaro

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.MyMapBinding
import java.util.Locale

class SearchTextWatcher(private val binding: MyMapBinding, private val activity: MyMapActivity) : TextWatcher
{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    {
        if (s.isEmpty())
        {
            binding.lblSearchEmpty.visibility = View.GONE
            binding.imgSearchBackground.visibility = View.VISIBLE

            activity.searchAdapter.clearItems()
            activity.searchAdapter.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable)
    {
        if (s.isNotEmpty())
        {
            activity.searchPlaces(s.toString().lowercase(Locale.getDefault()))
            binding.imgSearch.visibility = View.VISIBLE
        }
        else
        {
            // The search icon is hidden only while the field is on screen; if the field is empty
            // but not shown, the icon keeps its current state.
            if (binding.edtSearch.isShown)
                binding.imgSearch.visibility = View.GONE
        }
    }
}
