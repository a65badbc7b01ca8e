/*
 * Marker type for the per-activity graph. It declares no members, so callers reach the graph
 * through ComponentImpl's public fields.
 */
package app.di.component;

public interface Component {
}
