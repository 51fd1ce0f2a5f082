// Stand-in for the ad SDK's custom-event adapter listener (not served), only passed on.
package customevents;

public interface AdapterCallback {
}
