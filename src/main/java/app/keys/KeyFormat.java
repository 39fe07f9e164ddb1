/*
 * Holds a protocol buffer message with two int fields, keySize (field 2) and version (field 3),
 * both 0 by default. The message cannot be changed from outside: its setters are private, and only
 * the nested Builder calls them, after copyOnWrite, on its own instance. The static parseFrom and
 * parseDelimitedFrom overloads and parser() all work from the single DEFAULT_INSTANCE. The
 * protobuf runtime reaches this type through dynamicMethod, which creates instances, builders, the
 * message layout and the lazily built parser.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormat extends GeneratedMessageLite<
        KeyFormat, KeyFormat.Builder> implements KeyFormatOrBuilder {
  /**
   * Private, so new instances come only from the static initializer and NEW_MUTABLE_INSTANCE.
   */
  private KeyFormat() {
  }
  /**
   * Field numbers are the tags written on the wire; changing them breaks reading of data already
   * stored.
   */
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private int keySize_;
  /**
   * @return The keySize.
   */
  @java.lang.Override
  public int getKeySize() {
    return keySize_;
  }
  /**
   * Resets the key size to 0.
   */
  private void resetKeySize() {

    // Zero is the field's default, so a cleared field reads the same as one never set.
    keySize_ = 0;
  }
  /**
   * @param value The keySize to set.
   */
  private void setKeySizeValue(int value) {
      // Called only through Builder.setKeySize, which copies the instance first.
      keySize_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 3;
  private int version_;
  /**
   * @return The version.
   */
  @java.lang.Override
  public int getVersion() {
    return version_;
  }
  /**
   * Resets the version to 0.
   */
  private void resetVersion() {

    version_ = 0;
  }
  /**
   * @param value The version to set.
   */
  private void setVersionValue(int value) {
      version_ = value;
  }

  /**
   * Every parse overload passes DEFAULT_INSTANCE as the prototype and throws on malformed input.
   */
  public static KeyFormat parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyFormat parseFrom(
      java.nio.ByteBuffer data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyFormat parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyFormat parseFrom(
      com.google.crypto.tink.shaded.protobuf.ByteString data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyFormat parseFrom(byte[] data)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static KeyFormat parseFrom(
      byte[] data,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static KeyFormat parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyFormat parseFrom(
      java.io.InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in one stream.
   */
  public static KeyFormat parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyFormat parseDelimitedFrom(
      java.io.InputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static KeyFormat parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static KeyFormat parseFrom(
      com.google.crypto.tink.shaded.protobuf.CodedInputStream input,
      com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because NEW_BUILDER in dynamicMethod returns this Builder type.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(KeyFormat prototype) {
    // Starts the builder from the prototype's field values.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<
        KeyFormat, Builder> implements
      KeyFormatOrBuilder {
    private Builder() {
      // Begins from the shared default instance; copyOnWrite replaces it before the first change,
      // so the default is never altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The keySize.
     */
    @java.lang.Override
    public int getKeySize() {
      return ((KeyFormat) instance).getKeySize();
    }
    /**
     * @param value The keySize to set.
     * @return This builder for chaining.
     */
    public Builder setKeySize(int value) {
      // Copies the instance if it may be shared, for example with a message already built, so that
      // message keeps its values.
      copyOnWrite();
      ((KeyFormat) instance).setKeySizeValue(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearKeySize() {
      copyOnWrite();
      ((KeyFormat) instance).resetKeySize();
      return this;
    }

    /**
     * @return The version.
     */
    @java.lang.Override
    public int getVersion() {
      return ((KeyFormat) instance).getVersion();
    }
    /**
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      ((KeyFormat) instance).setVersionValue(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      ((KeyFormat) instance).resetVersion();
      return this;
    }

  }
  /**
   * Answers the protobuf runtime's requests; any request not listed falls through to the
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new KeyFormat();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Lists the field names in the order the message info assigns them to fields; they must
          // match the private field names, which the runtime looks up by name.
          java.lang.Object[] objects = new java.lang.Object[] {
            "keySize_",
            "version_",
          };
          java.lang.String info =
              "";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat> parser = PARSER;
        // Double-checked locking: PARSER is volatile, so the parser is built at most once and a
        // thread outside the lock sees it fully set up.
        if (parser == null) {
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<KeyFormat>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports the message as initialized; nothing is checked.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      // Nothing is memoized, so the set request is ignored.
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final KeyFormat DEFAULT_INSTANCE;
  static {
    KeyFormat defaultInstance = new KeyFormat();
    // Registers the default instance with the runtime when the class loads, before any parse or
    // builder can ask for it.
    GeneratedMessageLite.registerDefaultInstance(
        KeyFormat.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static KeyFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat> PARSER;

  public static com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat> parser() {
    // Reaches the parser through GET_PARSER in dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
