/*
 * Component contract whose one method fills the notify-absence activity's dependencies.
 */
package com.dradalia.talsaro.autoattd.absent;

public interface NotifyAbsenceToParentsActivityComponent {

        void injectNotifyAbsenceToParentsActivity(NotifyAbsenceToParentsActivity act);

}
