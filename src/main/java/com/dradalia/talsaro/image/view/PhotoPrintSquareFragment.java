/*
 * Shows one picked photo inside its print frame. onAttach reads the PickerFile from the arguments
 * and subscribes to it. loadImage runs once the activity exists and again on each LOAD event. It
 * shows a progress popup, loads the frame artwork into imgSkuFrame, then loads the rotated,
 * cropped photo as a bitmap. calculateViewSize scales the frame to the canvas and places the photo
 * in the frame's clip rectangle, and an optional filter is applied before the progress popup
 * closes. Tapping the photo opens the crop editor for the same PickerFile.
 */
package com.dradalia.talsaro.image.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.editer.ImageCropActivity;
import com.dradalia.talsaro.image.editer.loader.path.ImagePathType;
import com.dradalia.talsaro.image.editer.filter.data.FilterManager;
import com.dradalia.talsaro.image.editer.filter.fragment.PickerEvent;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.picker.PickerManager;
import com.dradalia.talsaro.network.model.photoprint.Frame;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DisplayUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import imagefilter.Constants;
import imagefilter.ImageFilterManager;
import listener.FilterListener;
import net.daum.mf.imagefilter.loader.Filter;
import report.ErrorReport;

import java.security.MessageDigest;
import java.util.Observable;
import java.util.Observer;

public class PhotoPrintSquareFragment extends Fragment implements Observer, View.OnClickListener {
  /**
   * Argument key written by getInstance and read back in onAttach.
   */
  public static final String ARG_IMAGE_INFO = "pickerFile";
  @BindView(R.id.layoutPhoto)
  public FrameLayout layoutPhoto;
  @BindView(R.id.layoutCanvas)
  public LinearLayout layoutCanvas;
  @BindView(R.id.layoutRoot)
  public LinearLayout layoutRoot;
  @BindView(R.id.mImageView)
  public ImageView mImageView;
  @BindView(R.id.imgSkuFrame)
  public ImageView imgSkuFrame;
  @BindView(R.id.mProgressBar)
  public ProgressBar mProgressBar;
  @BindView(R.id.layoutPickedImage)
  public FrameLayout layoutPickedImage;

  /**
   * Read from the arguments in onAttach. It stays null when there are no arguments, and every
   * getter below then falls back to a default.
   */
  private PickerFile pickerFile;
  /**
   * The host, cast in onAttach, so attaching this fragment to any other activity type throws
   * ClassCastException.
   */
  private PhotoPrintPreviewActivity activity;

  /**
   * Looks up the frame by the picked file's frame id. With no file, it returns an empty Frame, so
   * callers never get null from here.
   */
  private Frame getFrame() {
    if (pickerFile != null) {
      return PickerManager.getInstance().getFrame(pickerFile.getFrameId());
    } else {
      return new Frame();
    }
  }

  public interface LoadCallback<T> {
    void onComplete(T result);
    void onFail(String msg);
  }

  public PhotoPrintSquareFragment() {
  }

  private float getCropRotation() {

    // Yields 0, meaning no rotation, when there is no file or image info.
    if (pickerFile == null || pickerFile.getImageInfo() == null) {
      return 0;
    } else {
      return pickerFile.getImageInfo().getCropRotation();
    }
  }



  private String getFilterId() {

    // Yields an empty id when nothing is picked. That id is then passed to
    // FilterManager.getFilterById.
    if (pickerFile == null || pickerFile.getImageInfo() == null) {
      return "";
    } else {
      return pickerFile.getImageInfo().getFilterId();
    }
  }

  /**
   * The file travels in the arguments bundle rather than a field, so a recreated fragment recovers
   * it in onAttach.
   */
  public static PhotoPrintSquareFragment getInstance(PickerFile imageInfoItem) {
    PhotoPrintSquareFragment fragment = new PhotoPrintSquareFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_IMAGE_INFO, imageInfoItem);
    fragment.setArguments(args);

    return fragment;
  }

  private float getFilterIntensity() {

    if (pickerFile == null || pickerFile.getImageInfo() == null) {
      return 0;
    } else {
      return pickerFile.getImageInfo().getFilterIntensity();
    }
  }

  /**
   * Fixed 300 by 400 size passed to Glide's override, so the photo is decoded at this size rather
   * than at its full resolution.
   */
  private int getOverrideWidth() {
    return 300;
  }

  private int getOverrideHeight() {
    return 400;
  }

  private String getFrameOriginalUrl() {
    Frame frame = getFrame();
    // Yields an empty string when the frame has no original URL.
    if (StringUtil.isNotNull(frame.original)) {
      return frame.original;
    }
    return "";
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    activity = (PhotoPrintPreviewActivity) context;

    if (getArguments() != null) {
      pickerFile = getArguments().getParcelable(ARG_IMAGE_INFO);
    }
    if (pickerFile != null) {
      // Subscribes so that a LOAD event from the picked file triggers update and reloads the
      // image.
      pickerFile.addObserver(this);
    }
  }

  @Override
  public void onDetach() {
    if (pickerFile != null) {
      // Unsubscribes before detaching, so later events no longer reach a fragment without a host.
      pickerFile.deleteObserver(this);
    }
    super.onDetach();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_photoprint_item_square, container, false);
    // Must run before loadImage, which uses the bound views.
    ButterKnife.bind(this, view);


    return view;
  }


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Called here because loadImage needs both the bound views and a non-null activity.
    loadImage();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    AppLog.i("photoprintSqureView","[daem0n] photoprintSqureView");

    // Cancels pending Glide loads on both views, so results don't arrive after the view is
    // destroyed.
    Glide.with(this).clear(mImageView);
    Glide.with(this).clear(imgSkuFrame);

    // Stops any filter still running for mImageView.
    ImageFilterManager.getInstance().cancelFiltering(mImageView);
  }

  // Fits the frame into the canvas and places the picked image inside the frame's clip area.
  public boolean calculateViewSize(Bitmap bitmap) {
    Frame frame = getFrame();

    double frameWidth = frame.width;
    double frameHeight = frame.height;

    // getWidth and getHeight report the last laid-out size, not the measured size. Before layout
    // both are 0, and a nonzero frame then gets an infinite scale, a clip size of 0, and a false
    // result.
    layoutPhoto.measure(0, 0);
    layoutCanvas.measure(0, 0);
    double canvasWidth = layoutCanvas.getWidth();
    double canvasHeight = layoutCanvas.getHeight();

    // Publishes the canvas size in the shared AppConfig for use elsewhere.
    AppConfig.getInstance().canvasWidth = (int) canvasWidth;
    AppConfig.getInstance().canvasHeight = (int) canvasHeight;

    AppLog.i("daem0n=", " canvas width = " + canvasWidth + " canvas height=" + canvasHeight);

    // All three branches take the larger of the two ratios, so the frame fits inside the canvas
    // with its aspect kept. Example: a 1200x1800 frame on a 600x800 canvas gives ratios 2 and
    // 2.25, so the scale is 2.25, the frame is laid out at 533x800, and the side margins are 33.
    double scale = 1.0d;

    if (frameHeight > frameWidth) {
      scale = Math.max(frameHeight / canvasHeight, frameWidth / canvasWidth);
    } else if (frameWidth > frameHeight) {
      scale = Math.max(frameWidth / canvasWidth, frameHeight / canvasHeight);
    } else {
      scale = Math.max(frameWidth / canvasWidth, frameHeight / canvasHeight);
    }


    double layoutFrameWidth = frameWidth / scale;
    double startRemainSpaceByWidth = (canvasWidth - layoutFrameWidth) / 2;

    double layoutFrameHeight = frameHeight / scale;
    double startRemainSpaceByHeight = (canvasHeight - layoutFrameHeight) / 2;

    // The frame's clip edges are in frame-image pixels and are converted to canvas pixels by
    // dividing by the scale and adding the margin. In the example above, left 100 becomes 44 + 33
    // = 77.
    double pickedImageClipLeft = (frame.left / scale) + startRemainSpaceByWidth;
    double pickedImageClipRight = (frame.right / scale) + startRemainSpaceByWidth;
    double pickedImageClipTop = (frame.top / scale) + startRemainSpaceByHeight;
    double pickedImageClipBottom = (frame.bottom / scale) + startRemainSpaceByHeight;


    double pickedImageWidth = pickedImageClipRight - pickedImageClipLeft;
    double pickedImageHeight = pickedImageClipBottom - pickedImageClipTop;

    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) imgSkuFrame.getLayoutParams();
    frameParams.width = (int) layoutFrameWidth;
    frameParams.height = (int) layoutFrameHeight;
    // The same margin is used on opposite sides, which centres the frame in the canvas.
    frameParams.setMargins((int) startRemainSpaceByWidth, (int) startRemainSpaceByHeight, (int) startRemainSpaceByWidth, (int) startRemainSpaceByHeight);
    imgSkuFrame.setLayoutParams(frameParams);
    imgSkuFrame.invalidate();
    imgSkuFrame.requestLayout();

    FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) layoutPickedImage.getLayoutParams();
    imageParams.width = (int) pickedImageWidth;
    imageParams.height = (int) pickedImageHeight;
    // clipRight minus the width equals clipLeft, and likewise for bottom, so the right and bottom
    // margins repeat the left and top ones.
    imageParams.setMargins((int) pickedImageClipLeft, (int) pickedImageClipTop, (int) (pickedImageClipRight - pickedImageWidth), (int) (pickedImageClipBottom - pickedImageHeight));
    layoutPickedImage.setLayoutParams(imageParams);
    layoutPickedImage.invalidate();
    layoutPickedImage.requestLayout();

    // An empty clip area reports failure without setting the bitmap.
    if (pickedImageWidth == 0 || pickedImageHeight == 0) {
      return false;
    } else {
      // Sizes are rounded up before comparison. When DisplayUtil.getRatioN_N returns equal points
      // for the clip area and the bitmap, FIT_XY stretches exactly; otherwise CENTER_CROP fills
      // the area and cuts off the overflow.
      Point pickyRatio = DisplayUtil.getRatioN_N((int) Math.ceil(pickedImageWidth), (int) Math.ceil(pickedImageHeight));
      Point bitmapRatio = DisplayUtil.getRatioN_N(bitmap.getWidth(), bitmap.getHeight());

      if (pickyRatio.equals(bitmapRatio)) {
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
      } else {
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
    }
    mImageView.invalidate();
    mImageView.setImageBitmap(bitmap);
    return true;
  }

  public void loadFrame(final LoadCallback callback) {

    final Frame frame = getFrame();

    // Frames marked as original photo prints have no artwork, so only the placeholder drawable is
    // loaded for them.
    Glide.with(activity)
            .load(frame.isOriginalPhotoPrint() ? R.drawable.img_placeholder : getFrameOriginalUrl())
            .apply(
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.img_placeholder)
            )
            .thumbnail(0.1f)
            .listener(new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onFail(e.getMessage());
                // Returning false lets Glide go on to update imgSkuFrame for the failure.
                return false;
              }

              @Override
              public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // INVISIBLE hides the artwork of an original photo print while the view keeps its
                // layout space.
                imgSkuFrame.setVisibility(frame.isOriginalPhotoPrint() ? View.INVISIBLE : View.VISIBLE);
                callback.onComplete(resource);
                return false;
              }
            })
            .into(imgSkuFrame);
  }

  public void loadCropImage(final LoadCallback callback) {

    // Reports failure at once, without starting a Glide request for a finishing activity.
    if (activity.isFinishing()) {
      callback.onFail("isFinishing Activity");
      return;
    }

    // submit() rather than into(): the bitmap reaches only the listener, which places it through
    // calculateViewSize. The rotation transform and the 300x400 override are part of the request.
    Glide.with(activity)
            .asBitmap()
            .load(getImageUri())
            .apply(
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.img_placeholder)
                            .transform(new RotateTransformation(getCropRotation()))
                            .override(
                                    getOverrideWidth(),
                                    getOverrideHeight()
                            )
            )
            .thumbnail(0.1f)
            .listener(new RequestListener<Bitmap>() {
              @Override
              public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // A photo that cannot load is reported and then removed through the activity.
                callback.onFail(activity.getString(R.string.toast_fail_load_image));

                if (!(activity == null || activity.isFinishing()))
                  activity.deletePhotoPrintIamge();

                // Returning true marks the failure as handled.
                return true;
              }

              @Override
              public boolean onResourceReady(final Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                // A sizing failure is reported, but filtering still follows, so the callback can
                // receive onFail and then onComplete.
                if (!calculateViewSize(bitmap)) {
                  callback.onFail("calculateViewSize Failed..");
                }

                Filter imgFilter = FilterManager.getInstance(activity).getFilterById(getFilterId());

                // The ORIGINAL filter id means no filtering, so the progress bar is hidden right
                // away.
                if (!imgFilter.getId().equals(Constants.ORIGINAL)) {
                  ImageFilterManager.getInstance().filterAsyncWithImage(bitmap, imgFilter, getFilterIntensity(),
                          mImageView, new FilterListener() {
                            @Override
                            public void onFinishAsyncFiltering(Filter imageFilter, Bitmap filteredBitmap, ErrorReport filterState) {
                              mProgressBar.setVisibility(View.GONE);
                              // Completes with the unfiltered bitmap it was given, not with
                              // filteredBitmap.
                              callback.onComplete(bitmap);
                            }
                          });
                } else {
                  mProgressBar.setVisibility(View.GONE);
                  callback.onComplete(bitmap);
                }

                return false;
              }
            })
            .submit();
  }

  public void rotationImage(Bitmap cropImage) {
    // A rotation of 0 leaves the view unchanged. Otherwise the view's image matrix is rotated and
    // a rotated copy of the bitmap is shown.
    int rotation = (int) getCropRotation();
    if (rotation != 0) {

      Matrix m = mImageView.getImageMatrix();
      m.postRotate(rotation);

      Bitmap bitmap = Bitmap.createBitmap(cropImage, 0, 0, cropImage.getWidth(), cropImage.getHeight(), m, true);
      mImageView.setImageBitmap(bitmap);
    }
  }

  @Override
  @OnClick
  public void onClick(View view) {
    // Every click opens the crop editor for this fragment's file, whichever view was clicked.
    ImageCropActivity.openEditor(getActivity(), pickerFile);
  }

  @Override
  public void update(Observable observable, Object o) {
    // Only LOAD is acted on; other events are ignored.
    PickerEvent event = (PickerEvent) o;
    switch (event) {
      case LOAD:
        loadImage();
        break;
    }
  }

  public void loadImage() {
    // Order: show the progress popup, load the frame, then load the cropped photo. Every failure
    // or completion path closes activity.mProgress.
    if (activity != null && !activity.isFinishing()) {
      mImageView.setEnabled(true);
      activity.query_popup();
      loadFrame(new LoadCallback<Drawable>() {
        @Override
        public void onFail(String msg) {
          PopupHelper.showToast(activity, msg);
          PopupHelper.closeProgress(activity.mProgress);
        }

        @Override
        public void onComplete(Drawable result) {

          loadCropImage(new LoadCallback<Bitmap>() {
            @Override
            public void onFail(String msg) {
              PopupHelper.showToast(activity, msg);
              PopupHelper.closeProgress(activity.mProgress);
            }

            @Override
            public void onComplete(Bitmap result) {
              PopupHelper.closeProgress(activity.mProgress);
            }
          });
        }
      });

    }
  }

  /**
   * Prefers the cropped path once the image is cropped. File and http(s) paths are parsed as they
   * are, UNKNOWN paths are wrapped as file paths, and any other type falls back to the original
   * uri. With no file, an empty Uri is returned.
   */
  public Uri getImageUri() {
    if (pickerFile != null) {

      if (pickerFile.getImageInfo() != null) {
        if (pickerFile.getImageInfo().isCropped()) {
          switch (ImagePathType.ofUri(pickerFile.getImageInfo().getCroppedPath())) {
            case FILE:
            case HTTP:
            case HTTPS:
              return Uri.parse(pickerFile.getImageInfo().getCroppedPath());
            case UNKNOWN:
              return Uri.parse(ImagePathType.FILE.wrap(pickerFile.getImageInfo().getCroppedPath()));
          }
        }
      }

      return pickerFile.getUri();
    }

    return Uri.parse("");
  }


  /**
   * Glide transformation that rotates the decoded bitmap by the crop angle.
   */
  public class RotateTransformation extends BitmapTransformation {

    private float angle = 0f;

    public RotateTransformation(float angle) {
      this .angle = angle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      Matrix matrix = new Matrix();

      matrix.postRotate(angle);

      // createBitmap sizes the result to the rotated bounds, so a 300x400 bitmap turned by 90
      // comes out as 400x300.
      return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
      // The angle is part of the cache key, for example "rotate90.0", so results for different
      // rotations never share a cache entry.
      messageDigest.update(("rotate" + angle).getBytes());
    }
  }
}
