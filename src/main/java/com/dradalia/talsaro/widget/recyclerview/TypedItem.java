/*
 * Pairs an int view type with an optional untyped payload, which stays null with the one-argument
 * constructor.
 */
package com.dradalia.talsaro.widget.recyclerview;

@SuppressWarnings("ALL")
public class TypedItem {

  int  type;
  Object data;

  public TypedItem(int type) {

    this.type = type;
  }

  public TypedItem(int type, Object data) {

    this.type = type;
    this.data = data;
  }

  public Object getObject() {

    return data;
  }

  public int getType() {

    return type;
  }
}
