package com.dradalia.talsaro.presentation.miscsub.teachercheers;

/**
 * Abstract class with no members, so it declares nothing by itself.
 */
public abstract class TeacherCheersModule {
}
