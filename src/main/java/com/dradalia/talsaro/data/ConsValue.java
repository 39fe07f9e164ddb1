package com.dradalia.talsaro.data;

/** StoragePaths under the name that the calendar uses. */
public class ConsValue extends StoragePaths {
}
