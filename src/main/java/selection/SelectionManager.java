/*
 * Process-wide holder for the currently picked media items. The getter returns the live list, so
 * changes made by callers show up here. The setter replaces the list reference, and clearSelection
 * then empties whichever list is currently set.
 */
package selection;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectionManager {

    private static final SelectionManager INSTANCE = new SelectionManager();

    public static SelectionManager getInstance(){
        return INSTANCE;
    }

    private List<LocalMedia> selectedMedia = new ArrayList<>();

    public List<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public void setSelectedMedia(List<LocalMedia> selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    public void clearSelection(){
        this.selectedMedia.clear();
    }
}
