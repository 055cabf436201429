package model;

/**
 * A tag in the tag lists (symptoms, reasons, paper names) that the user can select.
 */
public class SelectableTag {

    private int id;
    private int index;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
