/*
 * Creates a new RoomDbProvider on each get() call from the injected Context. The database itself
 * stays shared through the static instance.
 */
package app.data.db;

import android.content.Context;

import javax.inject.Provider;

public final class RoomDbProviderFactory implements Provider<RoomDbProvider> {
  public final Provider<Context> contextProvider;

  public RoomDbProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public RoomDbProvider get() {
    return new RoomDbProvider(contextProvider.get());
  }
}
