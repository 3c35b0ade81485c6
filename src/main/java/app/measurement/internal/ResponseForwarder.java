/*
 * Adapts a ResponseHandler to the ResponseCallback interface: each onResponse call is passed
 * unchanged to the handler, with all five arguments in the same order.
 */
package app.measurement.internal;

import java.util.List;
import java.util.Map;

public final class ResponseForwarder implements ResponseCallback {
    public final ResponseHandler handler;

    public ResponseForwarder(ResponseHandler responseHandler) {
        this.handler = responseHandler;
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        this.handler.handleResponse(str, i, th, bArr, map);
    }
}
