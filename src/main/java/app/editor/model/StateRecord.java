/*
 * Mutable record of an int code, a text string and a boolean flag, filled either by the
 * no-argument constructor plus setters or by the three-argument constructor; the fields are also
 * public.
 */
package app.editor.model;

public class StateRecord {
    public int code;
    public String text;
    public boolean flag;

    public StateRecord() {
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }

    public StateRecord(int code, String text, boolean flag) {
        this.code = code;
        this.text = text;
        this.flag = flag;
    }
}
