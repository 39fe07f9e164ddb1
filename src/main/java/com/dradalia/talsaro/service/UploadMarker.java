/*
 * Abstract class with no members, usable only as a type.
 */
package com.dradalia.talsaro.service;

public abstract class UploadMarker {
}
