/*
 * Declares the injection entry point that the activity base casts its component to.
 */
package com.dradalia.talsaro.folder.select;

public interface FolderSelectComponent {

  void injectFolderSelectActivity(FolderSelectActivity activity);
}
