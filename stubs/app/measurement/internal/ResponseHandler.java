// Stand-in for internals of the Google measurement SDK (play-services-measurement, behind
// Firebase Analytics), which are not available to this build: only the types and members that
// src/main/java/app/measurement/internal names.
package app.measurement.internal;

import java.util.List;
import java.util.Map;

/**
 * Handles the result of a network upload: url, status code, error, body and headers.
 */
public interface ResponseHandler {
    void handleResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
