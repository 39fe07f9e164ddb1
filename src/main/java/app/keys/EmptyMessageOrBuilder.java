/*
 * Read-only accessor view that the empty message and its builder both implement, re-declaring two
 * inherited protobuf-lite methods.
 */
package app.keys;

public interface EmptyMessageOrBuilder extends com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    @Override
    com.google.crypto.tink.shaded.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
