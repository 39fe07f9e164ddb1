/*
 * Abstract class with an empty body, declaring no methods or fields.
 */
package com.dradalia.talsaro.service;

public abstract class UploadStateListener {
}
