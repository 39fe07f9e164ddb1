/*
 * Stand-in for the file-chooser library (not served): a picked file, copied into the app's storage.
 */
package filechooser;

public class ChosenFile {
    private final String filePath;

    public ChosenFile(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
