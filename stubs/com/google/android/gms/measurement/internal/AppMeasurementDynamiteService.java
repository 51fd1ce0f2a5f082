// Stand-in for the measurement SDK's service entry point (not served), only passed on.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
