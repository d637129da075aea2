/*
 * Copies the builder's extras map into the payload, so extras added to the builder later do not
 * reach this request.
 */
package request;

import java.util.HashMap;
import payload.RequestPayload;

/** A built ad request. */
public class AdRequestData {
    public RequestPayload payload;

    public AdRequestData(AdRequestBuilder builder) {
        payload = new RequestPayload(new HashMap<>(builder.networkExtras));
    }
}
