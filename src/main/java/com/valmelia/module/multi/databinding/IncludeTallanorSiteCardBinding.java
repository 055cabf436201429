/*
 * Declares the typed view holder for include_tallanor_site_card: six final view fields and static
 * factories. The plain factories forward to the deprecated WithComponent forms with
 * DataBindingUtil.getDefaultComponent(). Those forms call the base class bind or inflateInternal
 * with this layout id and cast what comes back, so each path yields this binding type.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;

/**
 * View holder for include_tallanor_site_card. Each field references one view of that layout.
 */
public abstract class IncludeTallanorSiteCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final CustomBoldTextView tvValue;

    /**
     * Stores each view once. The fields are final, so a binding never points at another view
     * afterwards, and the local field count goes to the base class unchanged.
     */
    public IncludeTallanorSiteCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit,
            RelativeLayout layout, TextView tvHint, TextView tvName, TextView tvSub,
            CustomBoldTextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.layout = layout;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvSub = tvSub;
        this.tvValue = tvValue;
    }

    @Deprecated
    public static IncludeTallanorSiteCardBinding bindTallanorSiteCardWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes root came from include_tallanor_site_card.
        return (IncludeTallanorSiteCardBinding) bind(component, root, R.layout.include_tallanor_site_card);
    }

    @NonNull
    public static IncludeTallanorSiteCardBinding inflateTallanorSiteCard(@NonNull LayoutInflater inflater) {
        return inflateTallanorSiteCardWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeTallanorSiteCardBinding inflateTallanorSiteCardAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeTallanorSiteCardBinding) inflateInternal(inflater, R.layout.include_tallanor_site_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeTallanorSiteCardBinding inflateTallanorSiteCardWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeTallanorSiteCardBinding) inflateInternal(inflater, R.layout.include_tallanor_site_card, null, false, component);
    }

    @NonNull
    public static IncludeTallanorSiteCardBinding inflateTallanorSiteCardAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateTallanorSiteCardAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated card view using the default component.
     */
    public static IncludeTallanorSiteCardBinding bindTallanorSiteCard(@NonNull View root) {
        return bindTallanorSiteCardWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
