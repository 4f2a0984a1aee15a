package appupdate;

import shared.UpdateComponent;

/** Holds the one update component; it is made under this class's lock (CaseLambda id 11). */
public final class ComponentHolder {
    public static UpdateComponent component;

    private ComponentHolder() {
    }
}
