// Stand-in for the video-editor SDK (not served by any registry): the editor's settings list.
package ly.img.android.pesdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ly.img.android.pesdk.backend.model.config.AssetConfig;
import ly.img.android.pesdk.backend.model.state.manager.$EventSet;
import ly.img.android.pesdk.backend.model.state.manager.EventTracker;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Holds one settings model per model class, the asset config and the event tracker. It also is
 * the engine's event bus: dispatchEvent hands an event name ("FilterSettings.FILTER") to every
 * bound event accessor.
 */
public class VideoEditorSettingsList implements SettingsHolderInterface {
    private final Map<Class<?>, Object> models = new HashMap<>();
    private final Set<String> firedEvents = new HashSet<>();
    private final List<$EventSet> eventSets = new ArrayList<>();
    private EventTracker eventTracker;

    /**
     * The flag is kept for the call form: the stand-in's models start from their own defaults.
     */
    public VideoEditorSettingsList(boolean withDefaults) {
    }

    /**
     * The model is created on first request and the same instance is returned after that.
     */
    @Override
    public synchronized <T> T getSettingsModel(Class<T> modelClass) {
        Object model = models.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Not a settings model: " + modelClass, e);
            }
            models.put(modelClass, model);
        }
        return modelClass.cast(model);
    }

    public AssetConfig getConfig() {
        return getSettingsModel(AssetConfig.class);
    }

    public EventTracker getEventTracker() {
        return eventTracker;
    }

    public void setEventTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    /**
     * The stand-in holds no render or native resources, so the models stay readable afterwards.
     */
    public void release() {
    }

    /**
     * Binds an event accessor to this list: it reads its models from here, sees the events fired
     * so far as its initStates and receives every later dispatchEvent.
     */
    public synchronized void bindEventSet($EventSet eventSet) {
        eventSet.bind(this, firedEvents);
        eventSets.add(eventSet);
    }

    /**
     * Fires one event, named "Class.EVENT", to every bound accessor, as the engine does after a
     * model change or a menu action.
     */
    public void dispatchEvent(String eventName) {
        List<$EventSet> targets;
        synchronized (this) {
            firedEvents.add(eventName);
            targets = new ArrayList<>(eventSets);
        }
        for ($EventSet eventSet : targets) {
            eventSet.callEvent(eventName);
        }
    }
}
