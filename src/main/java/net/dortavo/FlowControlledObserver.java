/*
 * Abstract message observer that adds flow-control hooks: manual inbound requests, a readiness
 * check with a ready callback, and a compression switch, all left to subclasses.
 */
package net.dortavo;

public abstract class FlowControlledObserver extends java.lang.Object implements MessageObserver {
  @Override
  public abstract void onNext(java.lang.Object value);
  @Override
  public abstract void onError(java.lang.Throwable error);
  @Override
  public abstract void onCompleted();
  public abstract void disableAutoInboundFlowControl();
  public abstract void request(int n);
  public abstract void setMessageCompression(boolean enable);
  public abstract void setOnReadyHandler(java.lang.Runnable onReadyHandler);
  public abstract boolean isReady();
}
