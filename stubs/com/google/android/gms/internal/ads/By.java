// Stand-in for the ads SDK: key output prefixes (0x00 or 0x01, then the ID big-endian).
package com.google.android.gms.internal.ads;

public class By {
    public static final RA a = new RA(new byte[0]);

    public static RA a(Integer id) {
        return prefix((byte) 0, id);
    }

    public static RA b(Integer id) {
        return prefix((byte) 1, id);
    }

    private static RA prefix(byte first, int id) {
        return new RA(java.nio.ByteBuffer.allocate(5).put(first).putInt(id).array());
    }
}
