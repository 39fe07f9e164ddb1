/*
 * Stand-in for the image-chooser library's processing thread (not served): copies each shared image
 * (content or file URI) into the given folder of the app's storage and reports the copies, in order,
 * to the listener; no thumbnails are made.
 */
package mediaprocessing;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mediamodel.ProcessedImage;
import mediamodel.ProcessedImages;

/**
 * Copies each URI's content, in order, to a timestamped file in a folder of the app's files
 * directory, telling the listener of each copy and then the list; a failure while copying sends
 * only its message. setContext must come before start.
 */
public class ImageProcessor extends Thread {
    private final String[] uris;
    private final String folderName;
    private ImageProcessorListener listener;
    private Context context;

    public ImageProcessor(String[] uris, String folderName, boolean shouldCreateThumbnails) {
        this.uris = uris;
        this.folderName = folderName;
    }

    public void setListener(ImageProcessorListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        File base = context.getExternalFilesDir(null);
        File folder = new File(base != null ? base : context.getFilesDir(), folderName);
        folder.mkdirs();
        ProcessedImages images = new ProcessedImages();
        try {
            for (int i = 0; i < uris.length; i++) {
                Uri uri = Uri.parse(uris[i]);
                String name = uri.getLastPathSegment();
                File target = new File(folder, System.currentTimeMillis() + "_" + i + "_" + (name == null ? "image" : new File(name).getName()));
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(target)) {
                    if (in == null) throw new IOException("no stream for " + uri);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
                ProcessedImage image = new ProcessedImage(target.getAbsolutePath());
                images.addImage(image);
                if (listener != null) listener.onProcessedImage(image);
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) listener.onError(e.getMessage());
            return;
        }
        if (listener != null) listener.onProcessedImages(images);
    }
}
