package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel;

/**
 * Abstract data binding for the QR tag bottom sheet; the subclass supplies setViewModel and the
 * binding logic, this class only holds the view references.
 */
public abstract class QrScanTagBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtChildTag;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView lblLocatedReader;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblUniqueKey;

  /**
   * Bindable so that setting it can notify observers; read back through getViewModel, which
   * returns null until a model is set.
   */
  @Bindable
  protected QRScanTagViewModel viewModel;

  protected QrScanTagBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText edtChildTag, ImageView imgProfile, TextView lblLocatedReader,
      TextView lblName, TextView lblUniqueKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtChildTag = edtChildTag;
    this.imgProfile = imgProfile;
    this.lblLocatedReader = lblLocatedReader;
    this.lblName = lblName;
    this.lblUniqueKey = lblUniqueKey;
  }

  public abstract void setViewModel(@Nullable QRScanTagViewModel viewModel);

  @Nullable
  public QRScanTagViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static QrScanTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QrScanTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static QrScanTagBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static QrScanTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding runtime with this layout id, so the layout must be a
    // data binding layout for the cast to hold.
    return ViewDataBinding.<QrScanTagBottomSheetBinding>inflateInternal(inflater, LayoutIds.layout_attd_man_qr_tag_bottom_sheet_body, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrScanTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrScanTagBottomSheetBinding>inflateInternal(inflater, LayoutIds.layout_attd_man_qr_tag_bottom_sheet_body, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QrScanTagBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Bind resolves the binding class by layout id; the cast fails if the view was inflated from
    // another layout.
    return (QrScanTagBottomSheetBinding)bind(component, view, LayoutIds.layout_attd_man_qr_tag_bottom_sheet_body);
  }
}
