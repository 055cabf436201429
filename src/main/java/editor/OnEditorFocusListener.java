package editor;

/**
 * RichEditor 的回调
 */
public interface OnEditorFocusListener {
    void onFocusChanged(boolean isFocus);
}
