/*
 * Returns the fully qualified TeacherCheersViewModel class name as a fixed string, which its
 * factory passes through.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers;

public abstract class TeacherCheersViewModelClassName {
  public static String provide() {
    return "com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel";
  }
}
