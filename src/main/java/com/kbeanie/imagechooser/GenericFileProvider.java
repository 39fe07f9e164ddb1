/*
 * Reuses FileProvider unchanged under its own class name, adding no behaviour.
 */
package com.kbeanie.imagechooser;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
