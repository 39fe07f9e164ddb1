/*
 * Declares no members and exists only as an empty abstract type.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

public abstract class ExtraServiceSettingModule {
}
