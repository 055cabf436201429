// Stand-in for the IM kit's default image picker option: a fresh option the callers then set up
// with the option's chained setters.
package com.valmelia.library.im.uikit.common.media.imagepicker;

import com.valmelia.library.im.uikit.common.media.imagepicker.option.ImagePickerOption;

public class PickerOptions {

    public static ImagePickerOption defaultOption() {
        return new ImagePickerOption();
    }
}
