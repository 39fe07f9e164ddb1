/*
 * Holds the network details of one connection candidate and converts them two ways. Any of the
 * details may be null. toIceConnection replaces missing values with empty strings or a zero port.
 * toJson hands every field to a helper under a snake_case key. The fields are final and set only
 * in the constructor.
 */
package com.sendbird.calls.internal.model;

import com.sendbird.calls.internal.util.ExtensionsKt;
import com.google.gson.JsonObject;

public final class TransportInfo {
    private final String networkType;
    private final String ip;
    private final Integer port;
    private final String protocol;
    private final String relayProtocol;
    private final String candidateType;

    public TransportInfo(String networkType, String ip, Integer port,
                         String protocol, String relayProtocol, String candidateType) {
        this.networkType = networkType;
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
        this.relayProtocol = relayProtocol;
        this.candidateType = candidateType;
    }

    /**
     * Only five of the six fields are used, in the order candidate type, relay protocol, ip, port,
     * protocol; networkType is left out of the IceConnection.
     */
    public final IceConnection toIceConnection() {
        IceConnection connection;
        String candidateType = this.candidateType;
        if (candidateType == null) {
            candidateType = "";
        }

        String relayProtocol = this.relayProtocol;
        if (relayProtocol == null) {
            relayProtocol = "";
        }

        String ip = this.ip;
        if (ip == null) {
            ip = "";
        }

        Integer port = this.port;
        int portValue;
        // Unboxing a null Integer would throw NullPointerException, so a missing port becomes 0;
        // for example port null gives portValue 0, and port 3478 gives 3478.
        if (port == null) {
            portValue = 0;
        } else {
            portValue = port;
        }

        String protocol = this.protocol;
        if (protocol == null) {
            protocol = "";
        }

        connection = new IceConnection(candidateType, relayProtocol, ip, portValue, protocol);
        return connection;
    }

    /**
     * All six fields are passed to ExtensionsKt.addNullable, including the network type that
     * toIceConnection leaves out, so the JSON form is the only conversion that uses it.
     */
    public final JsonObject toJson() {
        JsonObject json = new JsonObject();
        ExtensionsKt.addNullable(json, "network_type", this.networkType);
        ExtensionsKt.addNullable(json, "ip", this.ip);
        ExtensionsKt.addNullable(json, "port", this.port);
        ExtensionsKt.addNullable(json, "protocol", this.protocol);
        ExtensionsKt.addNullable(json, "relay_protocol", this.relayProtocol);
        ExtensionsKt.addNullable(json, "candidate_type", this.candidateType);
        return json;
    }

    public final String getCandidateType() {
        return this.candidateType;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getNetworkType() {
        return this.networkType;
    }

    public final Integer getPort() {
        return this.port;
    }

    public final String getProtocol() {
        return this.protocol;
    }

    public final String getRelayProtocol() {
        return this.relayProtocol;
    }
}
