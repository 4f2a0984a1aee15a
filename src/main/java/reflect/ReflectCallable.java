/*
 * Declares a reflective view of a callable member: return type, type and value parameters,
 * visibility and modifier flags, invoked through call or callBy with a Map.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends DynamicsProcessingUtils {

    AlbumDetailFragment getReturnType();

    List getTypeParameters();

    AppPreferences getVisibility();

    List getParameters();

    Object call(Object... args);

    Object callBy(Map args);

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
