/*
 * Empty abstract class with no fields, methods or behavior.
 */
package com.dradalia.talsaro.datacall.call.connect;

public abstract class ConnectingAudioHelper {
}
