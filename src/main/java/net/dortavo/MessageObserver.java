/*
 * Callback contract for a message stream: items, then either an error or completion.
 */
package net.dortavo;

public interface MessageObserver {
  void onNext(java.lang.Object value);
  void onError(java.lang.Throwable error);
  void onCompleted();
}
