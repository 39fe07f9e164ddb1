/*
 * Stand-in for the file-chooser library (not served): after the system picker returns, submit
 * copies the picked document into <app files>/<folderName>/ under its display name, on a worker
 * thread, and reports the copy (or an error) to the listener.
 */
package filechooser;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileChooser {
    private final Activity activity;
    private final String folderName;
    private FileChooserListener fileChooserListener;

    public FileChooser(Activity activity, String folderName, boolean shouldCreateThumbnails) {
        this.activity = activity;
        this.folderName = folderName;
    }

    public FileChooserListener getFileChooserListener() {
        return fileChooserListener;
    }

    public void setFileChooserListener(FileChooserListener listener) {
        this.fileChooserListener = listener;
    }

    public void submit(int requestCode, Intent data) {
        final Uri uri = data == null ? null : data.getData();
        new Thread(() -> {
            FileChooserListener listener = fileChooserListener;
            if (listener == null) return;
            if (uri == null) {
                listener.onError("No file was picked");
                return;
            }
            try {
                File base = activity.getExternalFilesDir(null);
                File dir = new File(base != null ? base : activity.getFilesDir(), folderName);
                if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("Cannot create " + dir);
                File target = new File(dir, displayName(uri));
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(target)) {
                    if (in == null) throw new java.io.IOException("Cannot open " + uri);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
                listener.onFileChosen(new ChosenFile(target.getAbsolutePath()));
            } catch (Exception e) {
                listener.onError(e.getMessage());
            }
        }).start();
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (Exception ignored) {
        }
        if (name == null || name.trim().isEmpty()) name = uri.getLastPathSegment();
        if (name == null || name.trim().isEmpty()) name = "file_" + System.currentTimeMillis();
        return name.replace('/', '_');
    }
}
