package com.dradalia.talsaro.image.picker;

import com.dradalia.talsaro.image.model.PickerFile;

import java.util.ArrayList;
import java.util.Collections;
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

    @Override
    public void notifyObservers(Object event) {
        setChanged();
        super.notifyObservers(event);
    }
}
