package app.callback;

import com.valmelia.library.widget.ui.widget.editor.config.EditorOpType;

import java.util.List;

/**
 * 功能介绍：编辑器操作回调
 */

public interface EditorOpCallback {

    //编辑器操作回调
    void onEditorOps(String data, List<EditorOpType> editorOpTypeList);
}
