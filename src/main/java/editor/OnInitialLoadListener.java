package editor;

/**
 * RichEditor 的回调
 */
public interface OnInitialLoadListener {
    void onInitialLoad(boolean isReady);
}
