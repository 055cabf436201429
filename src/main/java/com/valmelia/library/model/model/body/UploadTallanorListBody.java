/*
 * Groups the position entries of one child, identified by childId, inside an UploadTallanorBody.
 * The list is stored and returned by reference.
 */
package com.valmelia.library.model.model.body;

import java.util.List;

public class UploadTallanorListBody {

    private int childId;

    private List<UploadTallanorPositionsBody> positions;

    public int getChildId() {
        return childId;
    }

    public List<UploadTallanorPositionsBody> getPositions() {
        return positions;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setPositions(List<UploadTallanorPositionsBody> positions) {
        this.positions = positions;
    }
}
