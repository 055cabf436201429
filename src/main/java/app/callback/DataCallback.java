/*
 * Callback interface that hands one MaterialsMenuItem to its receiver.
 */
package app.callback;

import app.editor.model.MaterialsMenuItem;

public interface DataCallback {
    void onData(MaterialsMenuItem data);
}
