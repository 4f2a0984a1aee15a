package videoselect;

import java.util.ArrayList;

/**
 * Static holder only. Its list outlives any single screen instance.
 */
public abstract class VideoSelectionStore {

   // Shared list of videos that the selection screen loads on refresh.
   public static final ArrayList selectedVideos = new ArrayList();
}
