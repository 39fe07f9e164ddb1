/*
 * Holds one gallery entry and its selection state. The id, original URI, modification time and
 * thumbnail path are fixed, while the path, size, list index and selection index can change. The
 * selection is mirrored into two MutableStateFlow values, a display number and a visibility flag,
 * that observers can collect. Only the Integer overload of setSelectedIndex keeps these flows in
 * step with the field.
 */
package com.dradalia.talsaro.presentation.galleryselect;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GalleryItem {
    public static final int $stable = 8;

    private final MutableStateFlow selectNumber;
    private final MutableStateFlow selectedVisible;
    private final long id;
    private final String originalUri;
    private final long dateModified;
    private final String thumbnailPath;
    private String path;
    private int size;
    private int selectedIndex;
    private int index;

    public GalleryItem(long id, String originalUri, long dateModified, String thumbnailPath) {
        // Short form for entries that have no path or size yet: path starts as null and size as 0.
        this(id, null, 0, originalUri, dateModified, thumbnailPath);
    }

    public GalleryItem(final long id, final String path, final int size, final String originalUri, final long dateModified, final String thumbnailPath) {
        this.selectNumber = StateFlowKt.MutableStateFlow("");
        this.selectedVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // A value of -1 means not selected, and an index of -1 means no position has been assigned
        // yet.
        this.selectedIndex = -1;
        this.index = -1;
        this.id = id;
        this.path = path;
        this.size = size;
        this.originalUri = originalUri;
        this.dateModified = dateModified;
        this.thumbnailPath = thumbnailPath;
    }

    public final long getDateModified() {
        return this.dateModified;
    }

    public final long getId() {
        return this.id;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getOriginalUri() {
        return this.originalUri;
    }

    public final String getPath() {
        return path;
    }

    public final MutableStateFlow getSelectNumber() {
        return this.selectNumber;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final MutableStateFlow getSelectedVisible() {
        return this.selectedVisible;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getThumbnailPath() {
        return this.thumbnailPath;
    }

    /**
     * Returns true for any index except -1, so an index of 0 counts as selected.
     */
    public final boolean isSelected() {
        return this.selectedIndex != -1;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    /**
     * Only the field changes here, and selectNumber and selectedVisible keep their old values. A
     * plain int argument, as in setSelectedIndex(2), binds to this overload rather than the
     * Integer one.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * @param selectedIndex: setSelectedIndex(null) || setSelectedIndex(-1) -> deselect
     */
    public final void setSelectedIndex(Integer selectedIndex) {
        // Example: Integer.valueOf(2) stores 2, sets selectNumber to "3" (one-based for display)
        // and sets selectedVisible to true. A null argument or -1 gives empty text and false.
        this.selectedIndex = (selectedIndex != null ? selectedIndex : -1);
        this.selectNumber.setValue(this.selectedIndex != -1 ? String.valueOf(this.selectedIndex + 1) : "");
        this.selectedVisible.setValue(this.selectedIndex != -1);
    }

    public final void setSize(int size) {
        this.size = size;
    }
}
