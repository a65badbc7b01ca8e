package app.di.component;

/**
 * Marker type of AppComponentImpl's constructor; never made, callers pass null.
 */
public final class AppComponentImplMarker {
}
