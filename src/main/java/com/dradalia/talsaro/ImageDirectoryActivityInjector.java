/*
 * Declares one method that receives an ImageDirectoryActivity to set its injected fields.
 */
package com.dradalia.talsaro;

public interface ImageDirectoryActivityInjector {
  void injectImageDirectoryActivity(ImageDirectoryActivity activity);
}
