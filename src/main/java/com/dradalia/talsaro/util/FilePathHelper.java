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
}
