/*
 * Stand-in for the image-chooser library's processing callback (not served).
 */
package mediaprocessing;

import mediamodel.ProcessedImage;
import mediamodel.ProcessedImages;

public interface ImageProcessorListener {
    void onProcessedImage(ProcessedImage processedImage);

    void onProcessedImages(ProcessedImages processedImages);

    void onError(String message);
}
