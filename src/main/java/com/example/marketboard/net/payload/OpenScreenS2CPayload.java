/*
 * Carries a manage flag; its TYPE uses the class-name derivation shared by every payload.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record OpenScreenS2CPayload(boolean manage) implements Networking.Payload {
    public static final Type<OpenScreenS2CPayload> TYPE = Networking.type(OpenScreenS2CPayload.class);
}
