/*
 * Defines a protobuf-lite message with an int version, a nested KeyParamsV2 and a byte-string key
 * value. It has the same structure as VersionedKey except for the type of params. Field reads come
 * straight from private fields. Writes happen only through the nested builder, which calls
 * copyOnWrite before invoking a private mutator ending in 3 on its working copy. A default
 * instance registered in the static block seeds parsing, builders and the fallback for unset
 * params. The runtime drives the type through dynamicMethod, which returns the field layout, a
 * lazily made parser, builders and blank instances.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionedKeyV2 extends GeneratedMessageLite implements VersionedKeyV2OrBuilder {
    /**
     * Field numbers used in the encoded form; changing one makes previously written bytes read
     * into the wrong field.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Built once in the static block; all static parsers and builder factories start from this
     * instance.
     */
    private static final VersionedKeyV2 DEFAULT_INSTANCE;
    /**
     * Left null until the first GET_PARSER call. Being volatile makes the parser installed under
     * the lock visible to threads that skip the lock.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;
    /**
     * Cannot become null, because the constructor sets ByteString.EMPTY and setKeyValue3 throws on
     * null.
     */
    private ByteString keyValue_;
    /**
     * Null stands for unset params. getParams substitutes the KeyParamsV2 default instance, and
     * hasParams reports the null.
     */
    private KeyParamsV2 params_;
    /**
     * Starts at 0; clearVersion3 returns it there.
     */
    private int version_;

    /**
     * Every mutating method calls copyOnWrite first, so an already built VersionedKeyV2 is never
     * altered. It then forwards to a private mutator on this.instance and returns this builder for
     * chaining.
     */
    public static final class VersionedKeyV2Builder extends GeneratedMessageLite.Builder implements VersionedKeyV2OrBuilder {
        public VersionedKeyV2Builder clearKeyValue() {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).clearKeyValue3();
            return this;
        }

        public VersionedKeyV2Builder clearParams() {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).clearParams3();
            return this;
        }

        public VersionedKeyV2Builder clearVersion() {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).clearVersion3();
            return this;
        }

        /**
         * Reads come from the working instance, so they show unbuilt changes immediately.
         */
        @Override
        public ByteString getKeyValue() {
            return ((VersionedKeyV2) this.instance).getKeyValue();
        }

        @Override
        public KeyParamsV2 getParams() {
            return ((VersionedKeyV2) this.instance).getParams();
        }

        @Override
        public int getVersion() {
            return ((VersionedKeyV2) this.instance).getVersion();
        }

        /**
         * Becomes true after any setParams or mergeParams call, even one that passes the default
         * instance, and false again after clearParams.
         */
        @Override
        public boolean hasParams() {
            return ((VersionedKeyV2) this.instance).hasParams();
        }

        /**
         * Merges into existing params instead of overwriting them; the decision is made in
         * mergeParams3.
         */
        public VersionedKeyV2Builder mergeParams(KeyParamsV2 value) {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).mergeParams3(value);
            return this;
        }

        public VersionedKeyV2Builder setKeyValue(ByteString value) {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).setKeyValue3(value);
            return this;
        }

        /**
         * Calls build on the given builder now; the message keeps that snapshot, not a link to the
         * builder.
         */
        public VersionedKeyV2Builder setParams(KeyParamsV2.KeyParamsV2Builder keyParamsV2Builder) {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).setParams3((KeyParamsV2) keyParamsV2Builder.build());
            return this;
        }

        public VersionedKeyV2Builder setVersion(int value) {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).setVersion3(value);
            return this;
        }

        /**
         * Reachable only through newBuilder and the NEW_BUILDER case.
         */
        private VersionedKeyV2Builder() {
            super(VersionedKeyV2.DEFAULT_INSTANCE);
        }

        /**
         * A null value fails with NullPointerException inside setParams3, leaving the message
         * unchanged.
         */
        public VersionedKeyV2Builder setParams(KeyParamsV2 value) {
            copyOnWrite();
            ((VersionedKeyV2) this.instance).setParams3(value);
            return this;
        }
    }

    static {
        // Registering makes the default instance available to the protobuf runtime by class
        // lookup.
        VersionedKeyV2 defaultInstance = new VersionedKeyV2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyV2.class, defaultInstance);
    }

    private VersionedKeyV2() {
        // params_ is left null and version_ at 0; only the key value needs a non-null empty start.
        this.keyValue_ = ByteString.EMPTY;
    }

    private void clearKeyValue3() {
        // Restores ByteString.EMPTY, which the default instance got in its constructor.
        this.keyValue_ = getDefaultInstance().getKeyValue();
    }

    private void clearParams3() {
        // After this, hasParams is false and getParams yields the default instance.
        this.params_ = null;
    }

    private void clearVersion3() {
        this.version_ = 0;
    }

    private void mergeParams3(KeyParamsV2 value) {
        // getClass() here serves only as a null check: null throws NullPointerException before any
        // assignment.
        value.getClass();
        KeyParamsV2 keyParamsV2 = this.params_;
        // The reference comparison catches both an unset field and the shared default instance; in
        // either case value simply takes its place.
        if (keyParamsV2 == null || keyParamsV2 == KeyParamsV2.getDefaultInstance()) {
            this.params_ = value;
        } else {
            // Otherwise the current params are loaded into a builder, value is merged on top, and
            // the result is built without the initialization check. Singular fields set in value
            // win, and nested messages merge field by field. For example, if current sets X and
            // value sets Y, both survive.
            this.params_ = (KeyParamsV2) ((KeyParamsV2.KeyParamsV2Builder) KeyParamsV2.newBuilder(this.params_).mergeFrom(value)).buildPartial();
        }
    }

    private void setKeyValue3(ByteString value) {
        value.getClass();
        // No copy is made; sharing is harmless because ByteString cannot be modified.
        this.keyValue_ = value;
    }

    private void setParams3(KeyParamsV2 value) {
        value.getClass();
        this.params_ = value;
    }

    private void setVersion3(int value) {
        // No validation: any int, negative or zero, is stored.
        this.version_ = value;
    }

    public static VersionedKeyV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedKeyV2Builder newBuilder() {
        return (VersionedKeyV2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyV2Builder newBuilder(VersionedKeyV2 prototype) {
        // The new builder starts with prototype's fields, and copyOnWrite keeps prototype
        // unchanged by later builder calls.
        return (VersionedKeyV2Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Expects a varint length before the message bytes and reads only that many, so several
     * messages can follow each other in one stream.
     */
    public static VersionedKeyV2 parseDelimitedFrom(InputStream input) throws IOException {
        return (VersionedKeyV2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKeyV2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The parser returned is the one cached in PARSER by dynamicMethod.
     */
    public static com.google.crypto.tink.shaded.protobuf.Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedKeyV2 parseDelimitedFrom(InputStream input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VersionedKeyV2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedKeyV2 parseFrom(ByteBuffer data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Parsing builds on the default instance's schema; malformed input raises
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static VersionedKeyV2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The extension registry is passed unchanged to the runtime.
     */
    public static VersionedKeyV2 parseFrom(ByteString data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionedKeyV2 parseFrom(byte[] data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyV2 parseFrom(InputStream input) throws IOException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKeyV2 parseFrom(InputStream input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedKeyV2 parseFrom(com.google.crypto.tink.shaded.protobuf.CodedInputStream input) throws IOException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKeyV2 parseFrom(com.google.crypto.tink.shaded.protobuf.CodedInputStream input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VersionedKeyV2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public KeyParamsV2 getParams() {
        KeyParamsV2 keyParamsV2 = this.params_;
        // Never returns null; hasParams is the only way to tell whether params were actually set.
        return keyParamsV2 == null ? KeyParamsV2.getDefaultInstance() : keyParamsV2;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        // Presence is tracked only for params; an unset version or key value cannot be told apart
        // from 0 or empty.
        return this.params_ != null;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime calls this for schema, parser, builder and instance requests; neither arg0
        // nor arg1 is used.
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // The listed names must match the private field names exactly, because the runtime
                // locates those fields by reflection.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Fast unlocked check first, then a recheck under the class lock, so only one
                // parser is ever created and published.
                com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, because no field here is checked for presence.
                return (byte) 1;
            case NEW_BUILDER:
                return new VersionedKeyV2Builder();
            case SET_MEMOIZED_IS_INITIALIZED:
                // The result is fixed, so nothing needs caching.
                return null;
            case NEW_MUTABLE_INSTANCE:
                // Blank instance that the runtime populates when parsing or when a builder copies
                // on write.
                return new VersionedKeyV2();
            default:
                // Requests not listed above are rejected.
                throw new UnsupportedOperationException();
        }
    }
}
