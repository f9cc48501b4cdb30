// Stand-in for the video-editor SDK (not served by any registry): the editor's threads.
package ly.img.android.pesdk.utils;

import java.util.ArrayList;
import java.util.List;

public class ThreadUtils {
    /**
     * The render thread. The stand-in never starts it, as it renders nothing.
     */
    public static final GlRenderThread glRender = new GlRenderThread();

    public static class GlRenderThread extends Thread {
        private final List<Object> glObjectsList = new ArrayList<>();

        /**
         * GL objects still alive; the stand-in creates none.
         */
        public List<Object> getGlObjectsList() {
            return glObjectsList;
        }

        public void freeMemory() {
            glObjectsList.clear();
        }
    }
}
