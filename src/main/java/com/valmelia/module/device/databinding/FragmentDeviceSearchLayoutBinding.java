/*
 * Declares typed fields for the views of fragment_device_search_layout, among them a nested
 * IncludeTitleWhiteBinding for an included title layout. It also provides static entry points that
 * inflate the layout or bind an existing tree. Inflate variants go through
 * ViewDataBinding.inflateInternal with the layout id and bind variants through
 * ViewDataBinding.bind. Each variant without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). The subclass maps the collected views to the constructor
 * parameters and passes a local field count of 1 for the title binding.
 */
package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.widget.mediumbold.AppStyleTextView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.device.R;
import com.valmelia.module.device.ui.view.search.ThermometerSearchView;

/**
 * Callers hold this type; inflate and bind return a subclass instance that fills these fields.
 */
public abstract class FragmentDeviceSearchLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ThermometerSearchView searchView;
    /**
     * Unlike the other fields this is a binding, not a view; the title views are reached through
     * it, for example titleBinding.getRoot().
     */
    @NonNull
    public final IncludeTitleWhiteBinding titleBinding;
    @NonNull
    public final AppStyleTextView startText;
    @NonNull
    public final CustomBoldTextView userText;
    @NonNull
    public final LinearLayout userLayout;

    /**
     * Takes eleven references in a fixed order that the subclass must match; rootLayout receives
     * the root view of the layout.
     */
    public FragmentDeviceSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout, ImageView arrowImage, ImageView genderImage
        , ImageView picImage, RelativeLayout rootLayout, RecyclerView recycler, ThermometerSearchView searchView
        , IncludeTitleWhiteBinding titleBinding, AppStyleTextView startText, CustomBoldTextView userText
        , LinearLayout userLayout
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 1
        // for titleBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.arrowImage = arrowImage;
        this.genderImage = genderImage;
        this.picImage = picImage;
        this.rootLayout = rootLayout;
        this.recycler = recycler;
        this.searchView = searchView;
        this.titleBinding = titleBinding;
        this.startText = startText;
        this.userText = userText;
        this.userLayout = userLayout;
    }

    @NonNull
    public static FragmentDeviceSearchLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent, so the caller adds getRoot() to a container
        // itself.
        return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceSearchLayoutBinding inflateViewComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The returned binding is cast to this type; its class is whatever inflateInternal
        // resolves for this layout id.
        return (FragmentDeviceSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_search_layout, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSearchLayoutBinding inflateViewAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component variant below, with the default component filled in.
        return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDeviceSearchLayoutBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, a non-null root only lends
        // its layout parameters.
        return (FragmentDeviceSearchLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_search_layout, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceSearchLayoutBinding bindView(@NonNull View view) {
        // Binds a view tree that already exists, using the default component.
        return bindViewComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceSearchLayoutBinding bindViewComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view should be the root of a tree inflated from this layout, since bind is given
        // this layout id.
        return (FragmentDeviceSearchLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_device_search_layout);
    }
}
