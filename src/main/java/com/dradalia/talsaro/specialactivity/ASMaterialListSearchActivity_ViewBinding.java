/*
 * Binds the search activity's views for ButterKnife. It looks up each required view in the source,
 * casts it to the field's type and stores it in the activity's public field. Taps on imgSearch,
 * imgDelete and btnBack are routed to target.onClick through debounced listeners. The three
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.dradalia.talsaro.specialactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class ASMaterialListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private ASMaterialListSearchActivity target;

    private View viewImgSearch;
    private View viewImgDelete;
    private View viewBtnBack;

    public ASMaterialListSearchActivity_ViewBinding(ASMaterialListSearchActivity target) {
        // Uses the window's decor view as the source, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ASMaterialListSearchActivity_ViewBinding(final ASMaterialListSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onClick'");
        target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        viewImgSearch = view;
        // ButterKnife's DebouncingOnClickListener drops taps that arrive in quick succession
        // before passing the clicked view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onClick'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        viewImgDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These three views are only looked up and cast; they get no click binding.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layoutGuide'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ASMaterialListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSearch = null;
        target.imgDelete = null;
        target.edtSearch = null;
        target.layoutGuide = null;
        target.listView = null;
        target.btnBack = null;

        // Detaching the listeners stops the views from holding a reference to the activity.
        viewImgSearch.setOnClickListener(null);
        viewImgSearch = null;
        viewImgDelete.setOnClickListener(null);
        viewImgDelete = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
