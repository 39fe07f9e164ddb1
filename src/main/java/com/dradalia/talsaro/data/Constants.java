package com.dradalia.talsaro.data;

/** StoragePaths under the name that older screens use. */
public class Constants extends StoragePaths {
}
