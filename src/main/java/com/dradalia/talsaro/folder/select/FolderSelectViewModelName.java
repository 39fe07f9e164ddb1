/*
 * Returns the view model's fully qualified class name as a constant string.
 */
package com.dradalia.talsaro.folder.select;

public abstract class FolderSelectViewModelName {

  public static String provide() {
    return "com.dradalia.talsaro.folder.select.FolderSelectViewModel";
  }
}
