/*
 * Server-to-client record with a manage flag; TYPE matches the id that the type() default derives.
 */
package com.example.marketboard.net.payload;

import com.example.marketboard.net.Networking;

public record OpenPlusScreenS2CPayload(boolean manage) implements Networking.Payload {
    public static final Type<OpenPlusScreenS2CPayload> TYPE = Networking.type(OpenPlusScreenS2CPayload.class);
}
