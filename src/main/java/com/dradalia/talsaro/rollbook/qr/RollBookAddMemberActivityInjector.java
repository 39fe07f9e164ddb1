/*
 * Interface the activity component is cast to, for injecting RollBookAddMemberActivity members.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollBookAddMemberActivityInjector {
    void injectRollBookAddMemberActivity(RollBookAddMemberActivity activity);
}
