/*
 * Shows a screen holding only a toolbar. onCreate sets the layout and status bar colour, binds the
 * toolbar through Butter Knife and then styles it with updateUI_toolbar, which needs the bound
 * toolbar. A click does nothing beyond the finishing check.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.R;

public class AppLabActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void onClick(View v) {
        if (isFinishing()) return;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558445);
        setStatusBarColor(2131099898);
        ButterKnife.bind(this);

        this.updateUI_toolbar(toolbar, 2131823014, R.color.white, 2131099904);
    }
}
