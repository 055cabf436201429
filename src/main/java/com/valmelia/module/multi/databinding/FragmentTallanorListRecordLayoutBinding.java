/*
 * Declares the binding type for the list-record layout and routes every inflate and bind call to
 * the data binding library by layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so all paths end in inflateInternal or bind with the same
 * layout resource and return the concrete binding the library builds for it.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.multi.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This is the base binding for fragment_tallanor_list_record_layout. It holds the refresh layout,
 * its footer, the list and the loading view, all set once in the constructor.
 */
public abstract class FragmentTallanorListRecordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ClassicsFooter footerView;
    @NonNull
    public final LoadingView loading;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is how many observable slots the subclass uses; the implementation passes
     * 0.
     */
    public FragmentTallanorListRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     ClassicsFooter footerView,
                                                     LoadingView loading,
                                                     RecyclerView recycler,
                                                     SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerView = footerView;
        this.loading = loading;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes have no parent
     * to be resolved against; use the three-argument form when a container is known.
     */
    @NonNull
    public static FragmentTallanorListRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static FragmentTallanorListRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTallanorListRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // The generic return is typed as this binding, which holds only because the layout id is
        // fixed to fragment_tallanor_list_record_layout.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_tallanor_list_record_layout,
                root,
                attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FragmentTallanorListRecordLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_tallanor_list_record_layout,
                null,
                false,
                component);
    }

    /**
     * Binds an existing view tree instead of inflating one, using the default component.
     */
    public static FragmentTallanorListRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTallanorListRecordLayoutBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // view must be the root of fragment_tallanor_list_record_layout for the result to be this
        // type.
        return (FragmentTallanorListRecordLayoutBinding)bind(component, view, R.layout.fragment_tallanor_list_record_layout);
    }
}
