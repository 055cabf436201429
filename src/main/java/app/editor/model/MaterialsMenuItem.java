/*
 * Mutable holder that pairs an editor materials menu type with a sort position and a display
 * title. The fields are public and also reachable through getters and setters, so both paths
 * change the same state.
 */
package app.editor.model;

import com.valmelia.library.widget.ui.widget.editor.config.MaterialsMenuType;

public class MaterialsMenuItem {
    public MaterialsMenuType menuType;
    /**
     * Not validated: any int, including negatives or duplicates across items, is kept as given.
     */
    public int sortOrder;
    public String title;

    public MaterialsMenuItem(MaterialsMenuType menuType, int sortOrder, String title) {
        this.menuType = menuType;
        this.sortOrder = sortOrder;
        this.title = title;
    }

    public MaterialsMenuType getMenuType() {
        return menuType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setMenuType(MaterialsMenuType menuType) {
        this.menuType = menuType;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
