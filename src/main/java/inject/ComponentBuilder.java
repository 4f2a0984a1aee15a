package inject;

import module.ContextModule;

/** Collects the modules an update component is made from. */
public final class ComponentBuilder {
    public ContextModule contextModule;

    public ComponentBuilder(Object unused) {
    }
}
