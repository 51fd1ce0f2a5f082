// Stand-in for an ad SDK internal report event (not served).
package adscore;

public interface ReportEvent {
}
