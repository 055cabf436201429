/*
 * Concrete binding for the voice layout: the constructor collects the root LinearLayout and the
 * three TextViews from the view tree, marks the binding dirty and schedules a rebind. The layout
 * declares no variables or observed fields, so setVariable, onFieldChange and executeBindings
 * accept or clear state and never touch the views.
 */
package com.valmelia.module.media.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.media.R;

public class ActivityVoiceLayoutBindingImpl extends ActivityVoiceLayoutBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	static {
		// Each value is a slot in the array mapBindings returns; slot 0 is the root, so the size 4
		// below covers the root plus these three ids.
		VIEW_IDS.put(R.id.tvStart, 1);
		VIEW_IDS.put(R.id.tvEnd, 2);
		VIEW_IDS.put(R.id.tvContent, 3);
	}
	/**
	 * Starts with all bits set and is narrowed to 0x1 by the invalidateAll call in the
	 * constructor.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityVoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
	}
	public ActivityVoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3, 2 and 1 feed the contentText, endText and startText parameters in that order,
		// matching the ids stored in VIEW_IDS.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
		// Clearing the root's tag drops the layout tag once it has been used to select this
		// binding.
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag; hasPendingBindings reports true until executeBindings
				// resets the flags to 0.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default: return false;
		}
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public final android.widget.LinearLayout rootLayout;
}
