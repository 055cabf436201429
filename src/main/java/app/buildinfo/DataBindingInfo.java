/*
 * Empty class that exists only to carry the data-binding build annotation.
 */
package app.buildinfo;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
