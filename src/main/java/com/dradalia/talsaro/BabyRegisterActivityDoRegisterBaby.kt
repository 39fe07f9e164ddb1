/*
 * Builds a click action that validates the class name, child name and birth date, then routes
 * registration: a duplicate child shows a dialog, otherwise apiChildExist or apiChildChangeParent
 * runs.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.manager.InfoManager

/**
 * Nothing is checked or called until the returned lambda is invoked, and it reads the fields as
 * they were passed in at build time.
 */
internal fun BabyRegisterActivity.doRegisterBabyAction(className: String?, childName: String?, childBirth: String?): () -> Unit = {
    className?.let { cname ->
        if (cname.trim { it <= ' ' }.isEmpty())
            return@let
        else
            childName?.let { cName ->
                if (cName.trim { it <= ' ' }.isEmpty())
                    return@let
                else
                    childBirth?.let { cBirth ->
                        if (cBirth.trim { it <= ' ' }.isEmpty())
                            return@let
                        else {
                            if (InfoManager.isDuplicatedChild(cname, childName, childBirth)) {
                                showDialogDuplicateChildInParent(
                                    this@doRegisterBabyAction,
                                    this.child,
                                    this.center.name
                                )
                            } else {
                                // A null inviteChild takes the apiChildExist path, and any invited
                                // child goes through apiChildChangeParent instead.
                                if (this.inviteChild == null) {
                                    apiChildExist()
                                } else {
                                    apiChildChangeParent()
                                }
                            }
                        }
                    }
            }
    }
}
