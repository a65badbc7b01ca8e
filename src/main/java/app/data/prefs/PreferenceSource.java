/*
 * Marker interface with no methods, implemented by PreferenceStore.
 */
package app.data.prefs;

public interface PreferenceSource {
}
