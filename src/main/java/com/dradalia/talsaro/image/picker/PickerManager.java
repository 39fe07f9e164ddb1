package com.dradalia.talsaro.image.picker;

import com.dradalia.talsaro.image.AppConfig;
import com.dradalia.talsaro.image.model.PickerFile;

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
}
