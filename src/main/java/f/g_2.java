/*
 * Wraps another ActivityResultLauncher and forwards each call to it: launching with options,
 * unregistering and reading the contract. The wrapper therefore behaves like the launcher it
 * holds.
 */
package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** The activity result launcher the screens hold; a() launches it. */
public class g_2 extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    public g_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Uses the wrapped launcher's one-argument launch, so no ActivityOptionsCompat is passed.
     */
    public void a(Object input) {
        launcher.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
