/*
 * Declares a FileProvider subclass that adds nothing to the behaviour it inherits.
 */
package com.valmelia.module.picture.provider;

import androidx.core.content.FileProvider;

public class CoreProvider extends FileProvider {
}
