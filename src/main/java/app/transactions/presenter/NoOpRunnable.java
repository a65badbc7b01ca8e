package app.transactions.presenter;

import i.a.t.a_2;

/**
 * Implements a_2 with an empty run(), for call sites that need an a_2 instance but no action.
 */
public final class NoOpRunnable implements a_2 {
	/**
	 * The class has no state, so one shared instance is enough, and the private constructor keeps
	 * it the only one.
	 */
	public static final NoOpRunnable INSTANCE = new NoOpRunnable();

	private NoOpRunnable() {
	}

	@Override
	public final void run() {
	}
}
