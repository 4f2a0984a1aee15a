package shared;

import appupdate.UpdateManager;
import appupdatecore.InstanceProvider;
import module.ContextModule;

/** The update component: provides the update manager for the context of its module. */
public final class UpdateComponent {
    public final InstanceProvider managerProvider;

    public UpdateComponent(ContextModule contextModule) {
        this.managerProvider = () -> new UpdateManager(contextModule.context);
    }
}
