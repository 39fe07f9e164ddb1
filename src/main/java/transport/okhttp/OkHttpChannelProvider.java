/*
 * Offers OkHttp-backed gRPC channel builders: it always reports itself available, and its priority
 * is 8 when o_2.isAndroid holds for this class's loader, otherwise 3.
 */
package transport.okhttp;

import io.grpc.ManagedChannelProvider;
import io.grpc.o_2;
import io.grpc.okhttp.OkHttpChannelBuilder;

public final class OkHttpChannelProvider extends ManagedChannelProvider {
  public static final int DEFAULT_PRIORITY;

  static {
    DEFAULT_PRIORITY = 0;
  }

  @Override
  public boolean isAvailable() {
    return true;
  }

  @Override
  public int priority() {
    // gRPC prefers the available provider with the highest priority.
    if ((o_2.isAndroid(OkHttpChannelProvider.class.getClassLoader()))) {
      return 8;
    } else {
      return 3;
    }
  }

  @Override
  public OkHttpChannelBuilder builderForAddress(String name, int port) {
    return OkHttpChannelBuilder.forAddress(name, port);
  }

  @Override
  public OkHttpChannelBuilder builderForTarget(String target) {
    return OkHttpChannelBuilder.forTarget(target);
  }
}
