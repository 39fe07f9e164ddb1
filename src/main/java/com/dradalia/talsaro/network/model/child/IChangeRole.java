/*
 * Two-call contract: accept a center id, and perform a role change that returns a long.
 */
package com.dradalia.talsaro.network.model.child;

public interface IChangeRole {
    void setCenterId(long id);
    long changeRole();
}
