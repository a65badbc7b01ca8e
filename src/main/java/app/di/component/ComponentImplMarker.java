package app.di.component;

/**
 * Marker type of ComponentImpl's constructor; never made, callers pass null.
 */
public final class ComponentImplMarker {
}
