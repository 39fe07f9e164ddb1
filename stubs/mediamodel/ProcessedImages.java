/*
 * Stand-in for the image-chooser library's list of picked images (not served), in the order they were given.
 */
package mediamodel;

import java.util.ArrayList;
import java.util.List;

public class ProcessedImages {
    private final List<ProcessedImage> images = new ArrayList<>();

    public void addImage(ProcessedImage image) {
        images.add(image);
    }

    public int size() {
        return images.size();
    }

    public ProcessedImage getImage(int index) {
        return images.get(index);
    }
}
