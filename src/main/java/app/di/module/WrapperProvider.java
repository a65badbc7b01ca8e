package app.di.module;

import app.cash.notes.ui.client.Client;
import app.cash.notes.ui.client.ClientWrapper;
import app.core.util.ReactiveUtils;

import j.a.a_2;

/**
 * Passes through the ClientWrapper from the given provider after a null check; it creates nothing
 * itself.
 */
public final class WrapperProvider implements a_2 {
    public final ActivityModule module;

    public final a_2<ClientWrapper<Client>> provider;

    public WrapperProvider(ActivityModule module, a_2<ClientWrapper<Client>> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ClientWrapper<Client> wrapper = provider.get();
        ReactiveUtils.requireNonNull(
                wrapper, "Cannot return null from a non-@Nullable @Provides method");
        return wrapper;
    }
}
