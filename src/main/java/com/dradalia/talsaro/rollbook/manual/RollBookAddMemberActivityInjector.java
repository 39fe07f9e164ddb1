/*
 * Declares one method that receives a RollBookAddMemberActivity for member injection.
 */
package com.dradalia.talsaro.rollbook.manual;

public interface RollBookAddMemberActivityInjector {
  void injectRollBookAddMemberActivity(RollBookAddMemberActivity rollBookAddMemberActivity);
}
