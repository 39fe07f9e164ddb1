/*
 * Abstract binding for an album header layout. It exposes ten views, one of them the nested
 * binding of an included layout, and five bound variables: a Linkify, an image option, the article
 * UI state, a Glide RequestManager and a translation state. Each variable has an abstract setter
 * for a subclass and a getter that returns the protected field as stored. The static inflate and
 * bind overloads funnel into ViewDataBinding with this layout's id.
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

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.presentation.album.AlbumArticleUiState;
import com.dradalia.talsaro.presentation.widget.TranslationState;

public abstract class ItemBoardAlbumHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKidPhoto;

  @NonNull
  public final ImageView ivWriterThumb;

  @NonNull
  public final LinearLayout layoutBoard;

  @NonNull
  public final LinearLayout layoutSelectedKids;

  /**
   * Held as a binding rather than a view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final TranslateViewBinding layoutTranslate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectedKids;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvWriterName;

  protected Linkify mLinkify;

  protected BindingImageType mImageOption;

  protected AlbumArticleUiState mItem;

  /**
   * Stored as given; stays null until a subclass setter assigns it.
   */
  protected RequestManager mRequestManager;

  protected TranslationState mTranslateItem;

  /**
   * Views arrive already located; _localFieldCount goes straight to ViewDataBinding as the number
   * of observed local fields the subclass tracks.
   */
  protected ItemBoardAlbumHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivKidPhoto, ImageView ivWriterThumb, LinearLayout layoutBoard,
      LinearLayout layoutSelectedKids, TranslateViewBinding layoutTranslate, TextView tvContent,
      TextView tvDate, TextView tvSelectedKids, TextView tvSubject, TextView tvWriterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKidPhoto = ivKidPhoto;
    this.ivWriterThumb = ivWriterThumb;
    this.layoutBoard = layoutBoard;
    this.layoutSelectedKids = layoutSelectedKids;
    this.layoutTranslate = layoutTranslate;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSelectedKids = tvSelectedKids;
    this.tvSubject = tvSubject;
    this.tvWriterName = tvWriterName;
  }

  public abstract void setLinkify(@Nullable Linkify linkify);

  @Nullable
  public Linkify getLinkify() {
    return mLinkify;
  }

  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public BindingImageType getImageOption() {
    return mImageOption;
  }

  public abstract void setItem(@Nullable AlbumArticleUiState item);

  @Nullable
  public AlbumArticleUiState getItem() {
    return mItem;
  }

  public abstract void setRequestManager(@Nullable RequestManager requestManager);

  @Nullable
  public RequestManager getRequestManager() {
    return mRequestManager;
  }

  public abstract void setTranslateItem(@Nullable TranslationState translateItem);

  @Nullable
  public TranslationState getTranslateItem() {
    return mTranslateItem;
  }

  @NonNull
  public static ItemBoardAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes to the two-argument Object overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemBoardAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_board_album_header, null, false, component
        );
  }

  @NonNull
  @Deprecated
  public static ItemBoardAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through to inflation along with the layout id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_board_album_header, root, attachToRoot, component
        );
  }

  @NonNull
  public static ItemBoardAlbumHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Nullable
  @Deprecated
  public static ItemBoardAlbumHeaderBinding bind(@NonNull View v,
      @Nullable Object component) {
    // Binds v against this layout's id and casts the result to this type.
    return (ItemBoardAlbumHeaderBinding)ViewDataBinding.bind(component, v, LayoutIds.item_board_album_header);
  }
}
