/*
 * Holds a single integer constant named for a font.
 */
package app.ui.util;

public final class FontResources {
	public static final int robotomedium = 2131296258;
}
