package model;

/**
 * One row of the small option lists and legends: a name or title text, an optional second text
 * with its colour, an icon, a dot drawable, a title string resource, a type and a selection state
 * (1 selected, 0 not). The lists read these under several accessor names; each pair below reads
 * and writes the same field.
 */
public class BabyPositionItem {

    private String name;
    private String text;
    private String subText;
    private int textColor;
    private int iconRes;
    private int dotRes;
    private int titleRes;
    private int type;
    private int selectState;

    public BabyPositionItem() {
    }

    public BabyPositionItem(String name) {
        this.name = name;
    }

    public BabyPositionItem(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return name;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSymbol(String symbol) {
        this.text = symbol;
    }

    public String getSubText() {
        return subText;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setColor(int color) {
        this.textColor = color;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getImageRes() {
        return iconRes;
    }

    public int getIconId() {
        return iconRes;
    }

    public void setIconResId(int iconResId) {
        this.iconRes = iconResId;
    }

    public void setIcon(int icon) {
        this.iconRes = icon;
    }

    public int getBackgroundRes() {
        return dotRes;
    }

    public void setDotRes(int dotRes) {
        this.dotRes = dotRes;
    }

    public void setDotResId(int dotResId) {
        this.dotRes = dotResId;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleResId() {
        return titleRes;
    }

    public int getTitleId() {
        return titleRes;
    }

    public int getNameRes() {
        return titleRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSelected() {
        return selectState;
    }

    public boolean isSelected() {
        return selectState == 1;
    }

    public void setSelected(int selected) {
        this.selectState = selected;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public void setStatus(int status) {
        this.selectState = status;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectState = selectStatus;
    }
}
