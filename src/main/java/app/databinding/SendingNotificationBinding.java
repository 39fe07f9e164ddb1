/*
 * Binds the notification sending activity layout through the data binding library. It exposes the
 * toolbar binding, choose-all row, labels, recycler view and swipe refresh container as final
 * fields. The factory methods hand the layout id to ViewDataBinding, which returns a concrete
 * subclass built through the protected constructor. Overloads without a component forward to the
 * deprecated ones with a null component.
 */
package app.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradalia.talsaro.LayoutIds;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods.
 */
public abstract class SendingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  /**
   * Held as a nested binding for the included toolbar rather than as a raw view.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutChooseAll;

  @NonNull
  public final TextView lblChooseAll;

  @NonNull
  public final TextView lblGuide;

  @NonNull
  public final TextView lblSendNotification;

  @NonNull
  public final TextView lblUnCompletedCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called by a subclass; the first three arguments go to ViewDataBinding and the nine child
   * references are stored as given.
   */
  protected SendingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, IncludedToolbarBinding includedToolbar, LinearLayout layoutChooseAll,
      TextView lblChooseAll, TextView lblGuide, TextView lblSendNotification,
      TextView lblUnCompletedCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.includedToolbar = includedToolbar;
    this.layoutChooseAll = layoutChooseAll;
    this.lblChooseAll = lblChooseAll;
    this.lblGuide = lblGuide;
    this.lblSendNotification = lblSendNotification;
    this.lblUnCompletedCount = lblUnCompletedCount;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument inflate(LayoutInflater, Object), so the layout is inflated with
    // no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static SendingNotificationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from this layout, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendingNotificationBinding>inflateInternal(inflater, LayoutIds.activity_sending_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SendingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendingNotificationBinding>inflateInternal(inflater, LayoutIds.activity_sending_notification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SendingNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for the sending notification layout,
    // then casts the result to this type.
    return (SendingNotificationBinding)bind(component, view, LayoutIds.activity_sending_notification);
  }
}
