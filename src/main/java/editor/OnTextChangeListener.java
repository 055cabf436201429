package editor;

/**
 * RichEditor 的回调
 */
public interface OnTextChangeListener {
    void onTextChange(String text);
}
