/*
 * Wraps the lesson search screen so callers reach its views through typed fields: a LinearLayout
 * root holding an included toolbar, a guide layout and a list view. inflate creates the view tree
 * from the layout and hands it to bind. bind looks each child up by id and builds the binding only
 * when all three are found; otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EduProgLessonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final ListView listView;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private EduProgLessonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludedToolbarBinding includedToolbar, @NonNull LinearLayout layoutGuide,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.layoutGuide = layoutGuide;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduProgLessonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduProgLessonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so parent only supplies layout params. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutIds.activity_edu_prog_lesson_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduProgLessonSearchBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id searched for,
    // so the code after it reports the first missing view. The lookups run in the order toolbar,
    // guide layout, list view.
    missingId: {
      id = com.dradalia.talsaro.ViewIdConstants.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar view found here is wrapped in its own binding.
      IncludedToolbarBinding binding_includedToolbar = IncludedToolbarBinding.bind(includedToolbar);

      id = com.dradalia.talsaro.ViewIdConstants.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIdConstants.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new EduProgLessonSearchBinding((LinearLayout) rootView, binding_includedToolbar,
          layoutGuide, listView);
    }
    // getResourceName turns the numeric id into its resource name for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
