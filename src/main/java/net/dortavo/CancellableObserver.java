/*
 * Abstract flow-controlled observer that adds a cancel operation taking a message and a cause,
 * leaving every method to subclasses.
 */
package net.dortavo;

public abstract class CancellableObserver extends FlowControlledObserver {
  @Override
  public abstract void onNext(java.lang.Object value);
  @Override
  public abstract void onError(java.lang.Throwable error);
  @Override
  public abstract void onCompleted();
  public abstract void cancel(java.lang.String message, java.lang.Throwable cause);
}
