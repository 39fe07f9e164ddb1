/*
 * Gives typed access to the views of the item_board_report_body layout and to four bindable
 * values: a stat list model, a report item, a translation state and a Linkify object. The class is
 * abstract, so a subclass must implement the four setters; the getters here only read the
 * protected fields. Each public inflate or bind overload calls
 * DataBindingUtil.getDefaultComponent() and passes a null component to its deprecated twin. Every
 * route therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id.
 */
package app.databinding;

import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.report.ReportState;
import com.dradalia.talsaro.presentation.report.ReportStatListViewModel;
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class ItemBoardReportBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCarnationBg;

  @NonNull
  public final LinearLayout layoutBoard;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A nested binding for an included layout, not a view; the translate views are reached through
   * its own fields.
   */
  @NonNull
  public final TranslateViewBinding layoutTranslate;

  @NonNull
  public final RecyclerView rvReportStat;

  @NonNull
  public final TextView tvContent;

  /**
   * Backing fields for the bindable values, read by the getters below; each stays null until a
   * subclass setter assigns it.
   */
  protected ReportStatListViewModel mStat;

  protected ReportState mItem;

  protected TranslationState mTranslateItem;

  protected Linkify mLinkify;

  /**
   * The view arguments are stored as given, so callers must pass them in the declared order;
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemBoardReportBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCarnationBg, LinearLayout layoutBoard, LinearLayout layoutContent,
      TranslateViewBinding layoutTranslate, RecyclerView rvReportStat, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCarnationBg = imgCarnationBg;
    this.layoutBoard = layoutBoard;
    this.layoutContent = layoutContent;
    this.layoutTranslate = layoutTranslate;
    this.rvReportStat = rvReportStat;
    this.tvContent = tvContent;
  }

  public abstract void setStat(@Nullable ReportStatListViewModel stat);

  public abstract void setItem(@Nullable ReportState item);

  public abstract void setTranslateItem(@Nullable TranslationState translateItem);

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public ReportStatListViewModel getStat() {
    return mStat;
  }

  @Nullable
  public ReportState getItem() {
    return mItem;
  }

  @Nullable
  public TranslationState getTranslateItem() {
    return mTranslateItem;
  }

  @Nullable
  public Linkify getLinkify() {
    return mLinkify;
  }

  @NonNull
  public static ItemBoardReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing null selects the deprecated overload, which forwards root and attachToRoot unchanged
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_board_report_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardReportBodyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardReportBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated root has no parent, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_board_report_body, null, false, component);
  }

  public static ItemBoardReportBodyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBoardReportBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this class.
    return (ItemBoardReportBodyBinding)bind(component, view, LayoutIds.item_board_report_body);
  }
}
