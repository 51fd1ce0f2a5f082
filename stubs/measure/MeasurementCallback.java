// Stand-in for a measurement SDK internal callback (not served), only passed on.
package measure;

public interface MeasurementCallback {
}
