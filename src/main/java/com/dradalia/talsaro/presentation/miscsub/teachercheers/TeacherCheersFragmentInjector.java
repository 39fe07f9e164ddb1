package com.dradalia.talsaro.presentation.miscsub.teachercheers;

/**
 * Implemented by the generated component to inject a TeacherCheersFragment.
 */
public interface TeacherCheersFragmentInjector {
  void injectTeacherCheersFragment(TeacherCheersFragment teacherCheersFragment);
}
