/*
 * Stand-in for the file-chooser library that the app's AttachedFilePicker uses (not served by any
 * registry): the result of a pick, a file copied into the app's storage or an error.
 */
package filechooser;

public interface FileChooserListener {
    void onFileChosen(ChosenFile file);

    void onError(String error);
}
