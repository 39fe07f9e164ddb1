/*
 * Extends FileProvider without adding any behavior of its own.
 */
package com.dradalia.talsaro;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
