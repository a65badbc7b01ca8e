package app.data.db;

import android.content.Context;

import j.a.a_2;

public final class RoomDbProviderFactory implements a_2<RoomDbProvider> {
  public final a_2<Context> contextProvider;

  public RoomDbProviderFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call makes a new provider, but the database stays shared.
   */
  @Override public RoomDbProvider get() {
    return new RoomDbProvider(contextProvider.get());
  }
}
