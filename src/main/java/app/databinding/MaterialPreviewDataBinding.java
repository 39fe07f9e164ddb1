/*
 * Declares the abstract binding for the item_board_attached_materials layout. It holds final
 * references to a root constraint layout, a preview RecyclerView and a title text view, plus one
 * bindable media-list variable. Every inflate overload ends in inflateInternal with the same
 * layout id, and both bind overloads pass that id to the base bind, so callers get a binding of
 * this type from either path.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for item_board_attached_materials: the views that the layout names by id or tag,
 * and its variables. MaterialPreviewBindingImpl fills them in.
 */
public abstract class MaterialPreviewDataBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so callers can use these view references straight after
   * inflate or bind.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPreviewFiles;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMaterialTitle;

  /**
   * getFile reads this field back unchanged; the writing is left to the abstract setFile.
   */
  @Bindable
  protected com.dradalia.talsaro.presentation.widget.MediaItemList mFile;

  protected MaterialPreviewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
      androidx.recyclerview.widget.RecyclerView rvPreviewFiles,
      androidx.appcompat.widget.AppCompatTextView tvMaterialTitle) {
    // ViewDataBinding sizes its table of observed local fields from this count, so it must cover
    // every field a subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.rvPreviewFiles = rvPreviewFiles;
    this.tvMaterialTitle = tvMaterialTitle;
  }

  public abstract void setFile(@Nullable com.dradalia.talsaro.presentation.widget.MediaItemList file);

  @Nullable
  public com.dradalia.talsaro.presentation.widget.MediaItemList getFile() {
    return mFile;
  }

  @NonNull
  public static MaterialPreviewDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, so this path and the deprecated one
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialPreviewDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialPreviewDataBinding>inflateInternal(inflater, LayoutIds.item_board_attached_materials, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialPreviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root stays unattached and its layout parameters
    // from the XML are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialPreviewDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MaterialPreviewDataBinding>inflateInternal(inflater, LayoutIds.item_board_attached_materials, null, false, component);
  }

  public static MaterialPreviewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialPreviewDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id, and the cast narrows its result to this type.
    return (MaterialPreviewDataBinding) bind(component, view, LayoutIds.item_board_attached_materials);
  }
}
