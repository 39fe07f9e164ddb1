/*
 * Binds a report draft row whose RelativeLayout root contains an included board layout. bind looks
 * up the included view by id, wraps it with LayoutBoardBinding.bind and stores that nested
 * binding. If the included view is absent, bind throws with its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ReportDraftItemBinding implements ViewBinding {
  private final RelativeLayout root;

  /**
   * Nested binding for the included board layout, reached through this field rather than as a raw
   * view.
   */
  public final LayoutBoardBinding layoutBoard;

  private ReportDraftItemBinding(RelativeLayout root,
      LayoutBoardBinding layoutBoard) {
    this.root = root;
    this.layoutBoard = layoutBoard;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ReportDraftItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReportDraftItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_report_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReportDraftItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.layout_board;
      View layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }
      // The view found here becomes the root passed to the nested binding's own bind.
      LayoutBoardBinding binding_layoutBoard = LayoutBoardBinding.bind(layoutBoard);

      return new ReportDraftItemBinding((RelativeLayout) rootView, binding_layoutBoard);
    }
    // Only the layout_board lookup in this method can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
