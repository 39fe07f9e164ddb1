/*
 * Lets a caller turn paging on or off through one boolean setter.
 */
package com.dradalia.talsaro;

public interface PagingEnabledController
{
  void setPagingEnabled(boolean paramBoolean);
}
