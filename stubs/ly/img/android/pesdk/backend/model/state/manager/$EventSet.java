// Stand-in for the video-editor SDK (not served by any registry): base of the generated event
// accessors ($<Tracker>_EventAccessor).
package ly.img.android.pesdk.backend.model.state.manager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the objects an accessor serves. An event "Class.EVENT" named in getSynchronyEventNames
 * reaches each object through the accessor's $EventCall_Class_EVENT.Synchrony method, with
 * isRevert false.
 */
public abstract class $EventSet {
    /**
     * Events fired on the bound settings list before now; an accessor's add replays from it.
     */
    protected Set<String> initStates = new HashSet<>();
    private final List<Object> objects = new ArrayList<>();
    private SettingsHolderInterface settingsHolder;

    public abstract String[] getSynchronyEventNames();

    public abstract String[] getMainThreadEventNames();

    public abstract String[] getWorkerThreadEventNames();

    /**
     * Called by the settings list this accessor is bound to; firedEvents is its live record.
     */
    public void bind(SettingsHolderInterface settingsHolder, Set<String> firedEvents) {
        this.settingsHolder = settingsHolder;
        this.initStates = firedEvents;
    }

    public synchronized void add(Object object) {
        objects.add(object);
    }

    protected <T> T getStateModel(Class<T> modelClass) {
        return settingsHolder.getSettingsModel(modelClass);
    }

    /**
     * Called by the settings list for each dispatched event. An event this accessor does not
     * declare is ignored.
     */
    public void callEvent(String eventName) {
        if (!Arrays.asList(getSynchronyEventNames()).contains(eventName)) {
            return;
        }
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(objects);
        }
        try {
            Class<?> call = Class.forName("ly.img.android.events.$EventCall_"
                    + eventName.replace('.', '_') + "$Synchrony");
            Method method = call.getMethods()[0];
            for (Object object : targets) {
                method.invoke(this, object, false);
            }
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No event call for " + eventName, e);
        }
    }
}
