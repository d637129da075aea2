/*
 * Converts method calls and their replies to and from UTF-8 JSON text. Calls are encoded and
 * decoded as JSON objects, and replies as arrays whose length tells success from error. On
 * decoding, JSON null becomes Java null. Any JSON failure surfaces as IllegalArgumentException.
 */
package channel;

import callback.Invocation;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** UTF-8 JSON: a call is {"method":m,"args":a}, a success is [result], an error is [code,message,details]. */
public class MethodCodec implements MessageCodec {
    public static final MethodCodec INSTANCE = new MethodCodec();

    @Override
    public ByteBuffer encodeMethodCall(Invocation call) {
        try {
            // Arguments pass through JSONObject.wrap, so maps, collections and arrays become JSON
            // objects and arrays.
            return wrap(new JSONObject().put("method", call.method).put("args", JSONObject.wrap(call.arguments)).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Invocation decodeMethodCall(ByteBuffer message) {
        try {
            JSONObject json = new JSONObject(read(message));
            // opt returns null for a missing args key and JSONObject.NULL for an explicit null;
            // unwrap turns the latter into Java null as well. The result is always a kind-26
            // Invocation.
            return new Invocation(26, json.getString("method"), unwrap(json.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ByteBuffer encodeSuccess(Object result) {
        return wrap(new JSONArray().put(JSONObject.wrap(result)).toString());
    }

    public ByteBuffer encodeError(Object details, String code, String message) {
        // The array order is code, message, details, which is the order reply readers expect at
        // indices 0, 1 and 2.
        return wrap(new JSONArray().put(code).put(message).put(JSONObject.wrap(details)).toString());
    }

    @Override
    public List decodeEnvelope(ByteBuffer reply) {
        try {
            JSONArray array = new JSONArray(read(reply));
            List list = new ArrayList();
            // Each element is unwrapped, so ["E1","bad",null] yields a three-element list whose
            // details entry is Java null.
            for (int i = 0; i < array.length(); i++) list.add(unwrap(array.get(i)));
            return list;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object unwrap(Object value) {
        // JSONObject.NULL is a single sentinel object, so an identity check is enough.
        return value == JSONObject.NULL ? null : value;
    }

    private static ByteBuffer wrap(String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(ByteBuffer buffer) {
        // Reads from a duplicate so the caller's buffer position is left unchanged.
        ByteBuffer copy = buffer.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
