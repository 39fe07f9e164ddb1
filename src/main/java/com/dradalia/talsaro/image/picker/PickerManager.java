package com.dradalia.talsaro.image.picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;

import androidx.core.content.ContextCompat;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.model.PickerFile;
import com.dradalia.talsaro.image.worker.PhotoPrintUploadService;
import com.dradalia.talsaro.network.model.photoprint.Frame;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Observable;

/**
 * The picker's shared state: the picked files in their selection order. The picker screens
 * observe it; each notifyObservers call (with a PickerEvent) reaches them.
 */
public class PickerManager extends Observable {
    private static PickerManager instance;

    private final ArrayList<PickerFile> pickedImages = new ArrayList<>();

    public static synchronized PickerManager getInstance() {
        if (instance == null) {
            instance = new PickerManager();
        }
        return instance;
    }

    /** The picked files; the screens share these objects. */
    public ArrayList<PickerFile> getPickedImages() {
        return pickedImages;
    }

    /** The picked files become the checked ones of files, ordered by their selected index. */
    public void addAllPickedImages(ArrayList<PickerFile> files) {
        ArrayList<PickerFile> checked = new ArrayList<>();
        for (PickerFile file : files) {
            if (file.isChecked()) {
                checked.add(file);
            }
        }
        Collections.sort(checked);
        pickedImages.clear();
        pickedImages.addAll(checked);
    }

    /** The file that the last updatePickedImage call picked or let go. */
    private PickerFile currentPickerFile;

    /** The picker pages' files that the editor pages through. */
    private final ArrayList<PickerFile> workingFiles = new ArrayList<>();

    /** True unless the picker picks for a photo print (drive mode 4). */
    public static boolean isServiceMode() {
        return AppConfig.getInstance().driveMode != 4;
    }

    /** Files that the picker does not take (animated GIFs). */
    public static boolean excludeFileType(String fileName) {
        return fileName.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public PickerFile getCurrentPickerFile() {
        return currentPickerFile;
    }

    /** Picks the file, or lets it go when it is picked (its edits are dropped). */
    public void updatePickedImage(PickerFile file) {
        currentPickerFile = file;
        if (file.isChecked()) {
            removePickedImage(file);
        } else {
            file.setChecked(true);
            pickedImages.add(file);
            file.setSelectedIndex(pickedImages.size());
        }
    }

    public void removePickedImage(PickerFile file) {
        currentPickerFile = file;
        for (int i = pickedImages.size() - 1; i >= 0; i--) {
            if (pickedImages.get(i).getHashValue().equals(file.getHashValue())) {
                pickedImages.remove(i).resetEditInfo();
            }
        }
        file.resetEditInfo();
        arrangePickedFile();
    }

    /** Drops the files that were let go and numbers the others in their order. */
    public void arrangePickedFile() {
        for (int i = pickedImages.size() - 1; i >= 0; i--) {
            if (!pickedImages.get(i).isChecked()) {
                pickedImages.remove(i);
            }
        }
        for (int i = 0; i < pickedImages.size(); i++) {
            pickedImages.get(i).setSelectedIndex(i + 1);
        }
    }

    /** The file's number among the picked ones (from 1), or 0 when it is not picked. */
    public int findPickedImageSequence(PickerFile file) {
        for (int i = 0; i < pickedImages.size(); i++) {
            if (pickedImages.get(i).getHashValue().equals(file.getHashValue())) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The files of the open picker page (without its camera tile), for the editor. */
    public void addAll(ArrayList<PickerFile> files) {
        workingFiles.clear();
        for (PickerFile file : files) {
            if (!file.isNeedHeader()) {
                workingFiles.add(file);
            }
        }
    }

    public ArrayList<PickerFile> getWorkingFiles() {
        return workingFiles;
    }

    @Override
    public void notifyObservers(Object event) {
        setChanged();
        super.notifyObservers(event);
    }

    /** The photo print order's frames (PhotoPrintPreviewActivity sets them from the server). */
    private final ArrayList<Frame> frames = new ArrayList<>();
    /** The pk of the order whose working contents were saved or loaded last. */
    private String workingPk;

    public void setFrames(ArrayList<Frame> orderFrames) {
        frames.clear();
        if (orderFrames != null) {
            frames.addAll(orderFrames);
        }
    }

    /** The order's frame with that id, or an empty frame. */
    public Frame getFrame(long frameId) {
        for (Frame frame : frames) {
            if (frame.id == frameId) {
                return frame;
            }
        }
        return new Frame();
    }

    public void removePickedImage(int index) {
        if (index >= 0 && index < pickedImages.size()) {
            pickedImages.remove(index);
        }
    }

    /** Lets go of the picked files, the working files and the frames. */
    public void clear() {
        pickedImages.clear();
        workingFiles.clear();
        frames.clear();
        currentPickerFile = null;
    }

    /** The folder of a user's photo print files (the edited and filtered copies, the working contents). */
    private static File getPhotoPrintDir(String userHash) {
        return new File(new File(MyApp.get().getFilesDir(), "photoprint"), String.valueOf(userHash));
    }

    public void createPhotoPrintDir() {
        getPhotoPrintDir(AppConfig.getInstance().userHash).mkdirs();
    }

    /** Deletes the files of the user's photo print folder. */
    public void setDirEmpty(String userHash) {
        File[] files = getPhotoPrintDir(userHash).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** A new file in the user's photo print folder (or the cache when temporary) for an image of that format. */
    public static Uri createNewUri(Context context, String userHash, boolean temporary, Bitmap.CompressFormat format) {
        File dir = temporary ? context.getCacheDir() : getPhotoPrintDir(userHash);
        dir.mkdirs();
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        return Uri.fromFile(new File(dir, "print_" + System.nanoTime() + extension));
    }

    private static File getWorkingContentsFile(String photoPk) {
        return new File(new File(MyApp.get().getFilesDir(), "photoprint"), "working_" + photoPk);
    }

    private static String currentPk() {
        return String.valueOf(AppConfig.getInstance().photo_pk);
    }

    /** Saves the order's picked files (without header rows), so that the order can be taken up again. */
    public void cleanAndSaveWorkingContents(String userHash, String photoPk, ArrayList<PickerFile> files) {
        workingPk = photoPk;
        getPhotoPrintDir(userHash).mkdirs();
        ArrayList<PickerFile> saved = new ArrayList<>();
        for (PickerFile file : files) {
            if (!file.isNeedHeader()) {
                saved.add(file);
            }
        }
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(getWorkingContentsFile(photoPk))) {
            parcel.writeTypedList(saved);
            out.write(parcel.marshall());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            parcel.recycle();
        }
    }

    public void cleanAndSaveWorkingContents(ArrayList<PickerFile> files) {
        AppConfig config = AppConfig.getInstance();
        cleanAndSaveWorkingContents(config.userHash, currentPk(), files);
    }

    /** The order's saved picked files; empty when none are saved. */
    public ArrayList<PickerFile> loadWorkingContents(String photoPk) {
        workingPk = photoPk;
        ArrayList<PickerFile> files = new ArrayList<>();
        File file = getWorkingContentsFile(photoPk);
        if (!file.exists()) {
            return files;
        }
        Parcel parcel = Parcel.obtain();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            parcel.unmarshall(bytes, 0, read);
            parcel.setDataPosition(0);
            parcel.readTypedList(files, PickerFile.CREATOR);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            parcel.recycle();
        }
        return files;
    }

    public ArrayList<PickerFile> loadWorkingContents() {
        return loadWorkingContents(currentPk());
    }

    public boolean hasStoredWorkingContents() {
        return getWorkingContentsFile(currentPk()).exists();
    }

    /** Drops the saved working contents of the order last saved or loaded (else the current order's). */
    public void clearWorkingContents() {
        getWorkingContentsFile(workingPk != null ? workingPk : currentPk()).delete();
        workingPk = null;
    }

    /** Removes the file of the same uri from the current order's saved working contents. */
    public void deleteSavedContentWhereUri(PickerFile file) {
        ArrayList<PickerFile> saved = loadWorkingContents();
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (String.valueOf(saved.get(i).getUri()).equals(String.valueOf(file.getUri()))) {
                saved.remove(i);
            }
        }
        cleanAndSaveWorkingContents(saved);
    }

    /** Starts the upload of the order's photos (restartIndex: the 1-based photos to send again, or null for all). */
    public void startUploadService(String userHash, String photoHash, String photoPk, int[] restartIndex) {
        Intent intent = new Intent(MyApp.get(), PhotoPrintUploadService.class)
                .putExtra("userHash", userHash)
                .putExtra("photoHash", photoHash)
                .putExtra("photo_pk", photoPk);
        if (restartIndex != null) {
            intent.putExtra("restartIndex", restartIndex);
        }
        ContextCompat.startForegroundService(MyApp.get(), intent);
    }
}
