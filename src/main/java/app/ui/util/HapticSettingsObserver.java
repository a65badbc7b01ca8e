/*
 * Tracks the system haptic feedback setting. When the content observer fires, it rereads
 * HAPTIC_FEEDBACK_ENABLED and stores whether the value equals 1. A missing setting reads as 0,
 * which counts as off.
 */
package app.ui.util;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticSettingsObserver {
	public final ContentObserver settingsObserver;
	public final Context mContext;

	public boolean hapticEnabled;
	public long vibrateDuration;
	public Vibrator vibrator;

	public HapticSettingsObserver(Context context) {
		mContext = context;

		// With a null handler, onChange runs on whichever thread delivers the notification.
		settingsObserver = new ContentObserver(null) {
			@Override public void onChange(boolean selfChange) {
				int setting =
						Settings.System.getInt(mContext.getContentResolver(),
								Settings.System.HAPTIC_FEEDBACK_ENABLED,
								0);
				hapticEnabled = setting == 1;
			}
		};
	}
}
