package com.valmelia.module.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for activity_mine_info_layout. The layout has no views with ids, so it holds only
 * the root.
 */
public abstract class ActivityMineInfoLayoutBinding extends ViewDataBinding {

  public ActivityMineInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
