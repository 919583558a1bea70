/*
 * Declares the CLIENT_TELEMETRY feature descriptor with value 1L and a one-element array holding
 * it.
 */
package app.service.ipc;

import app.model.ModelDescriptor;

public final class TelemetryFeatures {
    public static final ModelDescriptor CLIENT_TELEMETRY_FEATURE = new ModelDescriptor(1L, "CLIENT_TELEMETRY");
    public static final ModelDescriptor[] FEATURES = {CLIENT_TELEMETRY_FEATURE};
}
