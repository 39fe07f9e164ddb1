/*
 * Binds the fragment container of layout_grammar_activity and its included toolbar. bind looks up
 * the container and then the toolbar root by id, wraps the toolbar root in its own
 * IncludedToolbarBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * View binding for layout_grammar_activity: the toolbar and the host of the grammar-check
 * navigation graph; bind() fails fast if either is absent.
 */
public final class LayoutGrammarActivityBinding implements ViewBinding {
  /**
   * These fields carry no nullability annotations, yet bind only constructs an instance once both
   * views are found.
   */
  private final LinearLayout rootView;

  public final FragmentContainerView grammarCheckNavHost;

  public final IncludedToolbarBinding includedToolbar;

  private LayoutGrammarActivityBinding(LinearLayout rootView, FragmentContainerView grammarCheckNavHost,
      IncludedToolbarBinding includedToolbar) {
    this.rootView = rootView;
    this.grammarCheckNavHost = grammarCheckNavHost;
    this.includedToolbar = includedToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutGrammarActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGrammarActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_grammar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGrammarActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdConstants.grammarCheckNavHost;
      FragmentContainerView grammarCheckNavHost = ViewBindings.findChildViewById(rootView, id);
      if (grammarCheckNavHost == null) {
        break missingId;
      }

      id = ViewIdConstants.included_toolbar;
      // Found as a plain View because the root of the include is bound separately just after.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar root was found, so a missing toolbar is
      // reported with this layout's id.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      return new LayoutGrammarActivityBinding((LinearLayout) rootView, grammarCheckNavHost,
          binding_includedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
