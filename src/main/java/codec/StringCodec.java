/*
 * Decodes a buffer's remaining bytes as UTF-8 text, and returns null for a null buffer.
 */
package codec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** UTF-8 string messages. */
public class StringCodec {
    public static String decode(ByteBuffer buffer) {
        if (buffer == null) return null;
        byte[] bytes = new byte[buffer.remaining()];
        // Reading advances the caller's buffer position to its limit.
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
