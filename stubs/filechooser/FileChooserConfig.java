/*
 * Stand-in for the file-chooser library (not served): the folder that picked files are copied to.
 */
package filechooser;

import android.content.Context;

public class FileChooserConfig {
    private String folderName;

    public FileChooserConfig(Context context) {
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
