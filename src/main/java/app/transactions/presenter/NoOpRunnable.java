package app.transactions.presenter;

import io.reactivex.functions.Action;

/**
 * Implements Action with an empty run(), for call sites that need an Action but nothing to run.
 */
public final class NoOpRunnable implements Action {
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
