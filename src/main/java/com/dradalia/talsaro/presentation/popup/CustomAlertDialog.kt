/*
 * CustomAlertDialog reports the raw screen position of each touch-down to analytics before normal
 * dispatch. When the builder installs a list, getListView returns that list. The Builder stores
 * the title, message, icon, buttons, listeners, custom view and list items in fields, and create()
 * applies them all to a new dialog in one pass. When items are set, createListView inflates the
 * themed dialog layout and a ListView, wires click handling and choice mode, and puts the list in
 * place of the layout's scroll view. That layout becomes the dialog's view. Multi-choice checked
 * state lives in the builder's checkedItems array: the item click handler writes it, and
 * CheckedListAdapter reads it when binding rows.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import logging.AppLog

/**
 * AlertDialog that reports touch positions to analytics and can host a list
 * whose adapter has stable item ids.
 */
@Suppress("DEPRECATION")
open class CustomAlertDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {
    /**
     * Only createListView sets this. It stays null for dialogs built without items, and then
     * getListView falls back to the framework's list.
     */
    private var listView: ListView? = null
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // rawX/rawY are screen coordinates truncated to Int, so a down event at (120.7, 840.2)
            // records (120, 840). Only ACTION_DOWN is reported, so each tap gives one position,
            // not one per move event.
            AnalyticsTrackers.updateClickPositions(Pair(ev.rawX.toInt(), ev.rawY.toInt()))
        }
        // The event is always passed on. Tracking never consumes or blocks touches.
        return super.dispatchTouchEvent(ev)
    }

    override fun getListView(): ListView {
        // Prefers the list from createListView, so callers get the list that actually shows the
        // builder's items.
        return listView ?: super.getListView()
    }

    class Builder @JvmOverloads constructor(
        context: Context,
        val themeResId: Int = StyleIds.customDialog_white
    ) {

        /**
         * Every string lookup, styled-attribute read and inflation in the builder goes through
         * this wrapper, so resources resolve under themeResId.
         */
        private val context: ContextThemeWrapper
        private var title: String? = null
        private var message: String? = null
        /**
         * Zero means no icon. create() applies it only when it is greater than zero.
         */
        private var iconId = 0
        private var items: Array<CharSequence?>? = null

        @Suppress("MemberVisibilityCanBePrivate")
        internal var checkedItems: BooleanArray? = null
        /**
         * -1 means nothing is preselected. Only setSingleChoiceItems changes it.
         */
        private var checkedItem = -1
        private var itemsListener: DialogInterface.OnClickListener? = null
        private var multiChoiceListener: DialogInterface.OnMultiChoiceClickListener? = null
        /**
         * Besides choosing the row layout and choice mode, this flag keeps the dialog open after
         * an item click.
         */
        private var singleChoice = false
        private var multiChoice = false
        private var positiveButtonText: String? = null
        private var positiveButtonListener: DialogInterface.OnClickListener? = null
        private var negativeButtonText: String? = null
        private var negativeButtonListener: DialogInterface.OnClickListener? = null
        private var cancelable = true
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var cancelListener: DialogInterface.OnCancelListener? = null
        private var keyListener: DialogInterface.OnKeyListener? = null
        private var customView: View? = null

        init {

            this.context = ContextThemeWrapper(context, themeResId)
        }

        /**
         * Sets the list's own scroll indicators, then removes the layout's separate indicator
         * views from contentPanel when they exist, leaving only the list's indicators.
         */
        private fun attachScrollIndicators(
            root: ViewGroup, contentPanel: ViewGroup, listView: ListView,
            indicatorFlags: Int, indicatorMask: Int
        ) {

            val topIndicator = root.findViewById<View>(R.id.scrollIndicatorUp)
            val bottomIndicator = root.findViewById<View>(R.id.scrollIndicatorDown)
            // The mask selects which indicators are changed, and the flags say which of those are
            // turned on. Without a title, the flags are BOTTOM only and the mask is TOP|BOTTOM, so
            // the top indicator is switched off.
            ViewCompat.setScrollIndicators(listView, indicatorFlags, indicatorMask)
            if (topIndicator != null) {
                contentPanel.removeView(topIndicator)
            }
            if (bottomIndicator != null) {
                contentPanel.removeView(bottomIndicator)
            }
        }

        /**
         * Adjusts the inflated dialog layout for a list: the top panel shows only when a title
         * exists, and the title template, custom panel and button panel of this layout are hidden.
         * It then puts the list in place of the scroll view.
         */
        private fun setupListContentPanel(root: ViewGroup, listView: ListView) {
            // TextUtils.isEmpty treats null and "" the same, so both hide the top panel.
            val hasTitle = !TextUtils.isEmpty(title)
            root.findViewById<View>(R.id.topPanel).visibility =
                if (hasTitle) View.VISIBLE else View.GONE
            root.findViewById<View>(R.id.title_template).visibility = View.GONE
            val contentPanel = root.findViewById<ViewGroup>(R.id.contentPanel)

            root.findViewById<View>(R.id.customPanel).visibility = View.GONE
            root.findViewById<View>(R.id.buttonPanel).visibility = View.GONE

            // Replace NestedScrollView with ListView
            val scrollView = root.findViewById<NestedScrollView>(R.id.scrollView)
            if (hasTitle) {
                scrollView.clipToPadding = true
                root.findViewById<View>(R.id.titleDividerNoCustom)?.visibility = View.VISIBLE
            }
            // The list goes into the scroll view's parent at the scroll view's own index, so
            // sibling order in the layout stays the same.
            val parent = scrollView.parent as ViewGroup
            val scrollViewIndex = parent.indexOfChild(scrollView)
            // The scroll view is removed first, so the index still points at the same slot when
            // the list is added.
            parent.removeViewAt(scrollViewIndex)
            parent.addView(
                listView,
                scrollViewIndex,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            attachScrollIndicators(
                root,
                contentPanel,
                listView,
                (if (hasTitle) ViewCompat.SCROLL_INDICATOR_TOP else 0) or ViewCompat.SCROLL_INDICATOR_BOTTOM,
                ViewCompat.SCROLL_INDICATOR_TOP or ViewCompat.SCROLL_INDICATOR_BOTTOM
            )
        }

        /**
         * Must run after setView(customView) in create(), because the setView call below replaces
         * the dialog's view with the list layout.
         */
        private fun createListView(dialog: CustomAlertDialog, items: Array<CharSequence?>) {
            val itemsName = items.contentToString()
            AppLog.v("CustomAlertDialog", "createListView, items:$itemsName")
            // The layouts come from the alertDialogStyle of the themed context. Any attribute the
            // style does not define resolves to 0.
            val typedArray = context.obtainStyledAttributes(
                null,
                R.styleable.AlertDialog,
                R.attr.alertDialogStyle,
                0
            )
            val root =
                typedArray.getResourceId(R.styleable.AlertDialog_android_layout, 0)
            val layout: Int
            // multiChoice is tested first, so if both flags are set, the multi-choice row layout
            // wins.
            layout = if (multiChoice) {
                typedArray.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0)
            } else if (singleChoice) {
                typedArray.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0)
            } else {
                typedArray.getResourceId(R.styleable.AlertDialog_listItemLayout, 0)
            }
            val listView =
                typedArray.getResourceId(R.styleable.AlertDialog_listLayout, 0)
            // The TypedArray must be recycled before inflating. Only the resource ids read above
            // are used after this line.
            typedArray.recycle()
            val inflater = LayoutInflater.from(context)
            // Both views are inflated without a parent. The root gets its layout params when it
            // becomes the dialog's view.
            val root1 = inflater.inflate(root, null) as ViewGroup
            val listView1 = inflater.inflate(listView, null) as ListView

            // The field is copied to a local so the null check smart-casts and the lambda captures
            // a fixed listener.
            val itemsListener = itemsListener
            if (itemsListener != null) {
                listView1.onItemClickListener = AdapterView.OnItemClickListener { parent, view, which, id ->
                    onSingleChoiceItemClick(
                        itemsListener,
                        dialog,
                        this@Builder,
                        parent,
                        view,
                        which,
                        id
                    )
                }
            }
            val multiChoiceListener = multiChoiceListener
            // Both branches assign onItemClickListener. When a multi-choice listener is set, it
            // replaces the items listener assigned above.
            if (multiChoiceListener != null) {
                listView1.onItemClickListener = AdapterView.OnItemClickListener { parent, view, which, id ->
                    onMultiChoiceItemClick(
                        this@Builder,
                        multiChoiceListener,
                        dialog,
                        listView1,
                        parent,
                        view,
                        which,
                        id
                    )
                }
            }
            // Unlike the layout selection, singleChoice is tested first here.
            if (singleChoice) {
                listView1.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            } else if (multiChoice) {
                listView1.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE
            }
            // Only multi-choice lists get CheckedListAdapter. Single-choice and plain lists use
            // stable ids equal to positions.
            val adapter = if (multiChoice) CheckedListAdapter(
                layout,
                items,
                this@Builder,
                listView1,
                context
            ) else StableIdArrayAdapter(
                context, layout,
                android.R.id.text1, items
            )
            listView1.adapter = adapter
            // Only setSingleChoiceItems sets checkedItem. setSelection also scrolls the
            // preselected row into view.
            if (checkedItem > -1) {
                listView1.setItemChecked(checkedItem, true)
                listView1.setSelection(checkedItem)
            }
            setupListContentPanel(root1, listView1)
            dialog.setView(root1)
            // Stored so getListView returns this list instead of the framework's.
            dialog.listView = listView1
        }

        /**
         * Reports the clicked index to the caller's listener. A plain item list dismisses the
         * dialog after the callback, while a single-choice list stays open.
         */
        private fun onSingleChoiceItemClick(
            listener: DialogInterface.OnClickListener,
            dialog: CustomAlertDialog,
            builder: Builder,
            adapterView: AdapterView<*>?,
            view: View?,
            which: Int,
            id: Long
        ) {
            listener.onClick(dialog, which)
            if (!builder.singleChoice) {
                dialog.dismiss()
            }
        }

        /**
         * In CHOICE_MODE_MULTIPLE, ListView toggles the row's checked state before it calls the
         * item click listener. So isItemChecked already holds the new value, which is copied into
         * checkedItems and passed to the listener.
         */
        private fun onMultiChoiceItemClick(
            builder: Builder,
            listener: DialogInterface.OnMultiChoiceClickListener,
            dialog: CustomAlertDialog,
            listView: ListView,
            adapterView: AdapterView<*>?,
            view: View?,
            which: Int,
            id: Long
        ) {
            val checkedItems = builder.checkedItems
            // A null array, or an index past its end, skips the write, but the listener is still
            // notified.
            if (checkedItems != null && checkedItems.getOrNull(which) != null) {
                checkedItems[which] = listView.isItemChecked(which)
            }
            listener.onClick(dialog, which, listView.isItemChecked(which))
        }

        /**
         * Creates (but does not show) an alert dialog with all previously set properties.
         */
        fun create(): AlertDialog {
            // The dialog uses the same theme id as the builder's context wrapper.
            val dialog = CustomAlertDialog(context, themeResId)
            dialog.setCancelable(cancelable)
            // When cancelable, touching outside also cancels. When not cancelable, the
            // outside-touch setting is left as it is.
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true)
            }
            if (cancelListener != null) {
                dialog.setOnCancelListener(cancelListener)
            }
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener)
            }
            if (keyListener != null) {
                dialog.setOnKeyListener(keyListener)
            }
            if (iconId > 0) {
                dialog.setIcon(iconId)
            }
            // A null title or message is skipped. An empty string is still applied.
            if (title != null) {
                dialog.setTitle(title)
            }
            if (message != null) {
                dialog.setMessage(message)
            }
            if (positiveButtonText != null) {
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener
                )
            }
            if (negativeButtonText != null) {
                dialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener
                )
            }
            if (customView != null) {
                dialog.setView(customView)
            }
            // items is a mutable property, so !! is needed even after the null check. It cannot
            // change between the two reads here.
            if (items != null) {
                createListView(dialog, items!!)
            }
            return dialog
        }

        /**
         * Does not clear the singleChoice or multiChoice flags set by an earlier call. Those still
         * decide the layout and choice mode.
         */
        fun setItems(items: Array<CharSequence?>, listener: DialogInterface.OnClickListener?): Builder {
            this.items = items
            itemsListener = listener
            return this
        }

        fun setItems(itemsId: Int, listener: DialogInterface.OnClickListener?): Builder {
            // getTextArray resolves the array resource under the builder's themed context.
            items = context.resources.getTextArray(itemsId)
            itemsListener = listener
            return this
        }

        fun setMessage(@StringRes messageId: Int): Builder {
            message = context.getString(messageId)
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            // toString() flattens the text, so any spans in the CharSequence are dropped.
            this.message = message?.toString()
            return this
        }

        /**
         * checkedItems may be null. In that case CheckedListAdapter preselects nothing and clicks
         * update only the ListView.
         */
        fun setMultiChoiceItems(
            items: Array<CharSequence?>,
            checkedItems: BooleanArray?,
            listener: DialogInterface.OnMultiChoiceClickListener?
        ): Builder {
            this.items = items
            this.checkedItems = checkedItems
            multiChoiceListener = listener
            multiChoice = true
            return this
        }

        fun setMultiChoiceItems(
            itemsId: Int,
            checkedItems: BooleanArray?,
            listener: DialogInterface.OnMultiChoiceClickListener?
        ): Builder {
            items = context.resources.getTextArray(itemsId)
            this.checkedItems = checkedItems
            multiChoiceListener = listener
            multiChoice = true
            return this
        }

        fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            negativeButtonText = context.getString(textId)
            negativeButtonListener = listener
            return this
        }

        fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            negativeButtonText = text?.toString()
            negativeButtonListener = listener
            return this
        }

        fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            positiveButtonText = context.getString(textId)
            positiveButtonListener = listener
            return this
        }

        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            positiveButtonText = text?.toString()
            positiveButtonListener = listener
            return this
        }

        fun setTitle(@StringRes titleId: Int): Builder {
            title = context.getString(titleId)
            return this
        }

        fun setTitle(text: CharSequence?): Builder {
            title = text?.toString()
            return this
        }

        /**
         * Builds a new dialog with create() on each call, so calling it twice shows two dialogs.
         */
        fun show(): AlertDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setIcon(@DrawableRes iconId: Int): Builder {
            this.iconId = iconId
            return this
        }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder {
            cancelListener = listener
            return this
        }

        /**
         * Pass -1 for checkedItem to start with no selection.
         */
        fun setSingleChoiceItems(
            items: Array<CharSequence?>,
            checkedItem: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.items = items
            this.checkedItem = checkedItem
            itemsListener = listener
            singleChoice = true
            return this
        }

        fun setView(view: View?): Builder {
            customView = view
            return this
        }

        /**
         * Ids equal positions, so an item's id follows its position, not its content.
         */
        private class StableIdArrayAdapter internal constructor(
            context: Context?, resourceId: Int, textViewResourceId: Int, objects: Array<CharSequence?>
        ) : ArrayAdapter<CharSequence?>(context!!, resourceId, textViewResourceId, objects) {
            override fun hasStableIds(): Boolean {
                return true
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }
        }

        /**
         * Reads builder.checkedItems on every getView instead of keeping its own copy, so rows
         * reflect the latest array state as they are bound.
         */
        private class CheckedListAdapter internal constructor(
            resourceId: Int,
            objects: Array<CharSequence?>,
            private val builder: Builder,
            private val listView: ListView,
            context: Context
        ) : ArrayAdapter<CharSequence?>(context, resourceId, android.R.id.text1, objects) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val checkedItems = builder.checkedItems
                // Only marks rows as checked, never unchecks them. Unchecking is left to the
                // ListView's own state after a click.
                if (checkedItems != null && checkedItems.getOrNull(position) != null) {
                    val checked = checkedItems[position]
                    if (checked) {
                        listView.setItemChecked(position, true)
                    }
                }
                return view
            }
        }
    }
}
