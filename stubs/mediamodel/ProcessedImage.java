/*
 * Stand-in for the image-chooser library's picked image (not served): the local copy of one shared image.
 */
package mediamodel;

public class ProcessedImage {
    private final String filePathOriginal;

    public ProcessedImage(String filePathOriginal) {
        this.filePathOriginal = filePathOriginal;
    }

    public String getFilePathOriginal() {
        return filePathOriginal;
    }
}
