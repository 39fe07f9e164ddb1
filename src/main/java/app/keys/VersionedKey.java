/*
 * Holds a protobuf-lite message with three fields: an int version, a nested KeyParams and a
 * byte-string key value. Reads go straight to the private fields. Every change goes through the
 * nested builder, which calls copyOnWrite and then one of the private mutators ending in 2 on its
 * working instance. One default instance, made and registered in the static block, is the starting
 * point for parsing and building, and it is also the value getParams reports for unset params. The
 * protobuf runtime reaches the class through dynamicMethod, which supplies the field layout, the
 * lazily created parser, the builder and fresh mutable instances.
 */
package app.keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionedKey extends GeneratedMessageLite implements VersionedKeyOrBuilder {
    /**
     * These numbers identify the fields in encoded bytes, so they must stay the same once data has
     * been written with them.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Shared prototype created once in the static block; every static parse method and both
     * newBuilder overloads start from it.
     */
    private static final VersionedKey DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request. It is volatile so that the double-checked locking
     * in dynamicMethod hands a fully built parser to other threads.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser PARSER;
    /**
     * Never null: it starts as ByteString.EMPTY and setKeyValue2 rejects null.
     */
    private ByteString keyValue_;
    /**
     * Null means unset. getParams hides this by returning the KeyParams default instance, and
     * hasParams reports it.
     */
    private KeyParams params_;
    /**
     * Defaults to 0, which is also the value clearVersion2 restores.
     */
    private int version_;

    /**
     * Mutable front end for the message. Each setter or clear first calls copyOnWrite, so a
     * message already returned by build is not changed. It then delegates to the matching private
     * mutator on this.instance and returns the builder for chaining.
     */
    public static final class VersionedKeyBuilder extends GeneratedMessageLite.Builder implements VersionedKeyOrBuilder {
        public VersionedKeyBuilder clearKeyValue() {
            copyOnWrite();
            ((VersionedKey) this.instance).clearKeyValue2();
            return this;
        }

        public VersionedKeyBuilder clearParams() {
            copyOnWrite();
            ((VersionedKey) this.instance).clearParams2();
            return this;
        }

        public VersionedKeyBuilder clearVersion() {
            copyOnWrite();
            ((VersionedKey) this.instance).clearVersion2();
            return this;
        }

        /**
         * Getters read the builder's working instance directly, so they reflect every change made
         * so far without building.
         */
        @Override
        public ByteString getKeyValue() {
            return ((VersionedKey) this.instance).getKeyValue();
        }

        @Override
        public KeyParams getParams() {
            return ((VersionedKey) this.instance).getParams();
        }

        @Override
        public int getVersion() {
            return ((VersionedKey) this.instance).getVersion();
        }

        /**
         * True once params has been set or merged, even if it was set to the KeyParams default
         * instance itself.
         */
        @Override
        public boolean hasParams() {
            return ((VersionedKey) this.instance).hasParams();
        }

        /**
         * Combines value with any existing params instead of replacing them; mergeParams2 holds
         * the rule.
         */
        public VersionedKeyBuilder mergeParams(KeyParams value) {
            copyOnWrite();
            ((VersionedKey) this.instance).mergeParams2(value);
            return this;
        }

        public VersionedKeyBuilder setKeyValue(ByteString value) {
            copyOnWrite();
            ((VersionedKey) this.instance).setKeyValue2(value);
            return this;
        }

        /**
         * The given builder is built right away, so later changes to that builder do not reach
         * this message.
         */
        public VersionedKeyBuilder setParams(KeyParams.KeyParamsBuilder keyParamsBuilder) {
            copyOnWrite();
            ((VersionedKey) this.instance).setParams2((KeyParams) keyParamsBuilder.build());
            return this;
        }

        public VersionedKeyBuilder setVersion(int value) {
            copyOnWrite();
            ((VersionedKey) this.instance).setVersion2(value);
            return this;
        }

        /**
         * Private; builders are obtained through newBuilder, which leads to the NEW_BUILDER case
         * of dynamicMethod.
         */
        private VersionedKeyBuilder() {
            super(VersionedKey.DEFAULT_INSTANCE);
        }

        /**
         * Stores the reference as given; a null value throws NullPointerException in setParams2
         * before anything changes.
         */
        public VersionedKeyBuilder setParams(KeyParams value) {
            copyOnWrite();
            ((VersionedKey) this.instance).setParams2(value);
            return this;
        }
    }

    static {
        // Registration lets the protobuf runtime look up this default instance by class.
        VersionedKey defaultInstance = new VersionedKey();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, defaultInstance);
    }

    private VersionedKey() {
        // Only keyValue_ needs explicit setup. params_ stays null (unset) and version_ stays 0.
        this.keyValue_ = ByteString.EMPTY;
    }

    private void clearKeyValue2() {
        // This is ByteString.EMPTY, the value the default instance received from the constructor.
        this.keyValue_ = getDefaultInstance().getKeyValue();
    }

    private void clearParams2() {
        // Returns params to the unset state, so hasParams turns false and getParams falls back to
        // the default instance.
        this.params_ = null;
    }

    private void clearVersion2() {
        this.version_ = 0;
    }

    private void mergeParams2(KeyParams value) {
        // getClass() is called only for its side effect: a null value throws NullPointerException
        // before any field changes.
        value.getClass();
        KeyParams keyParams = this.params_;
        // When params is unset, or is the shared default instance (compared by reference), there
        // is nothing to keep, so value is stored as-is instead of merged.
        if (keyParams == null || keyParams == KeyParams.getDefaultInstance()) {
            this.params_ = value;
        } else {
            // Otherwise the current params are copied into a builder and value is merged over
            // them. Fields set in value replace singular fields, while nested messages merge. For
            // example, if the current params set field A and value sets only B, the result keeps A
            // and gains B. buildPartial skips the initialization check.
            this.params_ = (KeyParams) ((KeyParams.KeyParamsBuilder) KeyParams.newBuilder(this.params_).mergeFrom(value)).buildPartial();
        }
    }

    private void setKeyValue2(ByteString value) {
        value.getClass();
        // The reference is stored directly; ByteString is immutable, so sharing it cannot change
        // this message later.
        this.keyValue_ = value;
    }

    private void setParams2(KeyParams value) {
        value.getClass();
        this.params_ = value;
    }

    private void setVersion2(int value) {
        // Any int is accepted, including negatives; no range check is applied.
        this.version_ = value;
    }

    public static VersionedKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedKeyBuilder newBuilder() {
        return (VersionedKeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts with prototype's field values, and copyOnWrite keeps later builder
     * changes out of prototype.
     */
    public static VersionedKeyBuilder newBuilder(VersionedKey prototype) {
        return (VersionedKeyBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, which matches writeDelimitedTo.
     * The parseFrom overloads instead consume the whole input.
     */
    public static VersionedKey parseDelimitedFrom(InputStream input) throws IOException {
        return (VersionedKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKey parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the same object that the GET_PARSER case of dynamicMethod creates and caches.
     */
    public static com.google.crypto.tink.shaded.protobuf.Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VersionedKey parseDelimitedFrom(InputStream input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VersionedKey) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedKey parseFrom(ByteBuffer data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Each parseFrom overload gives the default instance to the runtime, which uses its schema to
     * read fields and throws on malformed bytes.
     */
    public static VersionedKey parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is only passed through to the runtime for extension lookup.
     */
    public static VersionedKey parseFrom(ByteString data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKey parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionedKey parseFrom(byte[] data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKey parseFrom(InputStream input) throws IOException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKey parseFrom(InputStream input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedKey parseFrom(com.google.crypto.tink.shaded.protobuf.CodedInputStream input) throws IOException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKey parseFrom(com.google.crypto.tink.shaded.protobuf.CodedInputStream input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public KeyParams getParams() {
        KeyParams keyParams = this.params_;
        // A missing params never comes back as null. Callers get the KeyParams default instance
        // and must use hasParams to tell unset from empty.
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        // Only params tracks presence. Version 0 and an empty key value read the same whether they
        // were set or not.
        return this.params_ != null;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime calls for type-specific work; no case here
        // reads arg0 or arg1.
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // The array names the Java fields that the runtime reads and writes by reflection,
                // so renaming any of these three fields requires updating it.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock keeps two threads from each installing a parser.
                com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 (initialized) for every instance, because no field is checked for
                // presence.
                return (byte) 1;
            case NEW_BUILDER:
                return new VersionedKeyBuilder();
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, since the answer never changes.
                return null;
            case NEW_MUTABLE_INSTANCE:
                // A blank instance that the runtime fills during parsing or copyOnWrite.
                return new VersionedKey();
            default:
                // Any other request is unsupported for this type.
                throw new UnsupportedOperationException();
        }
    }
}
