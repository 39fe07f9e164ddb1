package com.dradalia.talsaro.util;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.popup.PopupHelper;

import mediamodel.ProcessedImage;
import mediamodel.ProcessedImages;
import mediaprocessing.ImageProcessor;
import mediaprocessing.ImageProcessorListener;

/**
 * Copies a file that another app shares (by its URI) into the app's storage, off the main
 * thread; the listener gets the copy, or onCancelled when it can't be read.
 */
public class FilePathHelper {

    public static void getFilePathFromOtherApp(String uri, final PopupHelper.ChildSelectListener<ProcessedImage> listener) {
        ImageProcessor processor = new ImageProcessor(new String[]{uri}, "picker", false);
        processor.setContext(MyApp.get());
        processor.setListener(new ImageProcessorListener() {
            @Override
            public void onProcessedImage(ProcessedImage processedImage) {
                listener.onCompleted(processedImage);
            }

            @Override
            public void onProcessedImages(ProcessedImages processedImages) {
            }

            @Override
            public void onError(String message) {
                listener.onCancelled();
            }
        });
        processor.start();
    }

    /**
     * The size (of a square bound) to decode an image of width x height at so that it still
     * covers a crop of cropWidth x cropHeight: scaled to fit the bound, neither side falls short.
     */
    public static int getScaledImageSize(int width, int height, int cropWidth, int cropHeight) {
        if (width <= 0 || height <= 0) {
            return Math.max(cropWidth, cropHeight);
        }
        int longer = Math.max(width, height);
        return (int) Math.ceil(Math.max((double) cropWidth * longer / width, (double) cropHeight * longer / height));
    }

    /** getScaledImageSize for the image at path (a file path or a file uri), read from its bounds. */
    public static int getScaledImageSize(String path, int cropWidth, int cropHeight) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            android.graphics.BitmapFactory.decodeFile(path.startsWith("file:") ? android.net.Uri.parse(path).getPath() : path, options);
        }
        return getScaledImageSize(options.outWidth, options.outHeight, cropWidth, cropHeight);
    }
}
