/*
 * Text view that stores its text and hint as TextSpec values and renders them against the stored
 * context, so they can be shown again whenever needed. XML attributes seed the text, text key,
 * hint key, themed colors and background during construction. While attached to a window, it
 * subscribes to language changes through SettingsSelector and renders the text and hint again on
 * each change, and the subscription is dropped on detach. Theme lookups are passed to
 * ThemedViewUtils, with this view as the themed host.
 */
package com.dordavel.channel.plugin.android.view.textview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.theme.ThemedViewUtils;

import com.dradalia.talsaro.R;
import com.dordavel.channel.plugin.android.bind.Binder;
import com.dordavel.channel.plugin.android.selector.SettingsSelector;
import com.dordavel.channel.plugin.android.util.Initializer;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.model.resource.ResourceId;
import io.channel.plugin.android.model.text.TextSpec;
import io.channel.plugin.android.view.base.ChannelThemedView;

public class ChTextView extends AppCompatTextView implements ChannelThemedView {
    /**
     * The binder is non-null only between attach and detach, and never in edit mode.
     */
    private Binder binder;
    /**
     * Used to render each TextSpec; it is set in init before any attribute is read.
     */
    private Context context;

    /**
     * A null spec means updateText leaves the displayed hint alone; the same rule holds for
     * textSpec.
     */
    private TextSpec hintTextSpec;

    private TextSpec textSpec;

    @Override
    @Deprecated
    public final void setBackgroundColor(int i) {
        // The raw int overloads stay usable but are final and deprecated. The ColorSpec setters
        // below resolve colors through the theme instead.
        super.setBackgroundColor(i);
    }

    @Override
    @Deprecated
    public final void setTextColor(int i) {
        super.setTextColor(i);
    }

    public ChTextView(Context context) {
        super(context);
        // With no attribute set, init only stores the context.
        init(context, null);
    }

    public ChTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public ChTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet);
    }

    @Initializer
    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        if (attributeSet == null) {
            return;
        }
        // The typed array is recycled in finally, even if reading an attribute throws.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ChTextView);
        try {
            String string = obtainStyledAttributes.getString(R.styleable.ChTextView_ch_tv_text);
            if (string != null) {
                setTextSpec(new TextSpec.Plain(string));
            }
            String string2 = obtainStyledAttributes.getString(R.styleable.ChTextView_ch_tv_textKey);
            // The text key is read after the plain text, so when both are set the Translate spec
            // overwrites the Plain one and wins.
            if (string2 != null) {
                setTextSpec(new TextSpec.Translate(string2));
            }
            String string3 = obtainStyledAttributes.getString(R.styleable.ChTextView_ch_tv_hintKey);
            if (string3 != null) {
                setHintTextSpec(new TextSpec.Translate(string3));
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        // Color state lists for two attribute ids are read from the attribute set and applied only
        // when present: the text color first, then the hint color.
        ColorStateList themedStateColorList = getThemedStateColorList(this, attributeSet, 16842904);
        if (themedStateColorList != null) {
            setTextColor(themedStateColorList);
        }
        ColorStateList themedStateColorList2 = getThemedStateColorList(this, attributeSet, 16842906);
        if (themedStateColorList2 != null) {
            setHintTextColor(themedStateColorList2);
        }
        // The background override runs last, after the text and colors are set.
        overrideBackground(this, attributeSet);
    }

    private void updateText() {
        TextSpec textSpec = this.textSpec;
        if (textSpec != null) {
            // Calls super so the rendered text is shown without replacing the stored spec, which
            // this class's setText overloads would do.
            super.setText(textSpec.getText(this.context));
        }
        TextSpec textSpec2 = this.hintTextSpec;
        if (textSpec2 != null) {
            super.setHint(textSpec2.getText(this.context));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In edit mode no subscription is made and the binder stays null.
        if (isInEditMode()) {
            return;
        }
        // Each language change renders the text and hint again. The returned binder is kept so
        // detach can unbind it.
        this.binder = SettingsSelector.bindLanguage(language -> {
            updateText();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        Binder binder = this.binder;
        // The null check covers a detach after an edit-mode attach. Clearing the field stops a
        // second detach from unbinding twice.
        if (binder != null) {
            binder.unbind();
            this.binder = null;
        }
        super.onDetachedFromWindow();
    }

    public final void setLinkTextColor(ColorSpec colorSpec) {
        // Each ColorSpec setter turns the spec into an int through getThemedColor before calling
        // the framework setter.
        super.setLinkTextColor(getThemedColor(this, colorSpec));
    }

    public final void setHintTextColor(ColorSpec colorSpec) {
        super.setHintTextColor(getThemedColor(this, colorSpec));
    }

    public final void setTextColor(ColorSpec colorSpec) {
        super.setTextColor(getThemedColor(this, colorSpec));
    }

    public void setHintTextSpec(TextSpec hintTextSpec) {
        // Setting a spec renders it at once. Passing null leaves the hint currently shown, because
        // updateText skips null specs.
        this.hintTextSpec = hintTextSpec;
        updateText();
    }

    public void setText(String str) {
        // Plain keeps the given text as it is, while setTextKey wraps it as Translate, which is
        // resolved through the context on every render.
        setTextSpec(new TextSpec.Plain(str));
    }

    public void setText(Spanned spanned) {
        setTextSpec(new TextSpec.Plain(spanned));
    }

    public void setTextKey(String str) {
        setTextSpec(new TextSpec.Translate(str));
    }

    public void setTextSpec(TextSpec textSpec) {
        this.textSpec = textSpec;
        updateText();
    }

    @Override
    public int getThemedColor(View view, ColorSpec colorSpec) {
        // Each themed lookup passes this as the themed host and view as the target.
        return ThemedViewUtils.resolveColor(this, view, colorSpec);
    }

    @Override
    public Drawable getThemedDrawable(View view, int i) {
        return ThemedViewUtils.getThemedDrawable(this, view, i);
    }

    @Override
    public ResourceId getThemedResourceIdFrom(View view, AttributeSet attributeSet, int i) {
        return ThemedViewUtils.getResourceId(this, view, attributeSet, i);
    }

    @Override
    public ColorStateList getThemedStateColorList(View view, int i) {
        return ThemedViewUtils.getThemedColorStateList(this, view, i);
    }

    @Override
    public void overrideBackground(View view, AttributeSet attributeSet) {
        ThemedViewUtils.applyBackground(this, view, attributeSet);
    }

    @Override
    public ColorSpec.Semantic getThemedColor(View view, AttributeSet attributeSet, int i) {
        return ThemedViewUtils.readSemanticColor(this, view, attributeSet, i);
    }

    @Override
    public ColorSpec.Argb getThemedColor(View view, AttributeSet attributeSet, int[] iArr, int i, ColorSpec colorSpec) {
        return ThemedViewUtils.readArgbAttribute(this, view, attributeSet, iArr, i, colorSpec);
    }

    @Override
    public ColorStateList getThemedStateColorList(View view, AttributeSet attributeSet, int i) {
        return ThemedViewUtils.readColorStateList(this, view, attributeSet, i);
    }
}
