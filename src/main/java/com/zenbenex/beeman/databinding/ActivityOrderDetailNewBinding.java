/*
 * Declares the view fields and factory methods for the activity_order_detail_new layout, with the
 * bound OrderDetailResultBean kept in mData. A concrete subclass supplies the views through the
 * protected constructor and decides in setData how the bean is stored; getData just returns mData.
 * Callers get an instance from inflate, which creates the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.zenbenex.beeman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.OrderDetailResultBean;

public abstract class ActivityOrderDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivQu;
    @NonNull
    public final ImageView ivShopMsg;
    @NonNull
    public final ImageView ivShopPhone;
    @NonNull
    public final ImageView ivShopRoute;
    @NonNull
    public final ImageView ivSong;
    @NonNull
    public final ImageView ivUserMsg;
    @NonNull
    public final ImageView ivUserPhone;
    @NonNull
    public final ImageView ivUserRoute;
    @NonNull
    public final LinearLayout llBeizhu;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llShopRight;
    @NonNull
    public final LinearLayout llUserRight;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlQu;
    @NonNull
    public final RelativeLayout rlSong;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvBeizhu;
    @NonNull
    public final TextView tvDeliverTime;
    /**
     * Typed as Button, unlike the TextView fields around it; tvRefuse is the same.
     */
    @NonNull
    public final Button tvHandle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceFlag;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final Button tvRefuse;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvShopAddress;
    @NonNull
    public final TextView tvShopDistance;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvUserAddress;
    @NonNull
    public final TextView tvUserDistance;
    @Bindable
    protected OrderDetailResultBean mData;
    /**
     * localFieldCount tells the base class how many observed fields the subclass will use, and
     * each view argument is stored in the final field of the same name.
     */
    protected ActivityOrderDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivQu, ImageView ivShopMsg, ImageView ivShopPhone, ImageView ivShopRoute, ImageView ivSong, ImageView ivUserMsg, ImageView ivUserPhone, ImageView ivUserRoute, LinearLayout llBeizhu, LinearLayout llBottom, LinearLayout llShopRight, LinearLayout llUserRight, MapView mapView, RelativeLayout rlQu, RelativeLayout rlSong, RecyclerView rv, TextView tvBeizhu, TextView tvDeliverTime, Button tvHandle, TextView tvPrice, TextView tvPriceFlag, TextView tvProductTitle, Button tvRefuse, TextView tvRemark, TextView tvShopAddress, TextView tvShopDistance, TextView tvShopName, TextView tvUserAddress, TextView tvUserDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQu = ivQu;
        this.ivShopMsg = ivShopMsg;
        this.ivShopPhone = ivShopPhone;
        this.ivShopRoute = ivShopRoute;
        this.ivSong = ivSong;
        this.ivUserMsg = ivUserMsg;
        this.ivUserPhone = ivUserPhone;
        this.ivUserRoute = ivUserRoute;
        this.llBeizhu = llBeizhu;
        this.llBottom = llBottom;
        this.llShopRight = llShopRight;
        this.llUserRight = llUserRight;
        this.mapView = mapView;
        this.rlQu = rlQu;
        this.rlSong = rlSong;
        this.rv = rv;
        this.tvBeizhu = tvBeizhu;
        this.tvDeliverTime = tvDeliverTime;
        this.tvHandle = tvHandle;
        this.tvPrice = tvPrice;
        this.tvPriceFlag = tvPriceFlag;
        this.tvProductTitle = tvProductTitle;
        this.tvRefuse = tvRefuse;
        this.tvRemark = tvRemark;
        this.tvShopAddress = tvShopAddress;
        this.tvShopDistance = tvShopDistance;
        this.tvShopName = tvShopName;
        this.tvUserAddress = tvUserAddress;
        this.tvUserDistance = tvUserDistance;
    }
    /**
     * Implemented by the concrete binding; getData returns whatever that implementation stores in
     * mData.
     */
    public abstract void setData(@Nullable OrderDetailResultBean Data);
    @Nullable
    public OrderDetailResultBean getData() {
        return mData;
    }
    @NonNull
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_order_detail_new and returns its binding
        // typed as the caller expects.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_new, null, false, component);
    }
    @NonNull
    public static ActivityOrderDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_order_detail_new.
        return (ActivityOrderDetailNewBinding) bind(component, view, R.layout.activity_order_detail_new);
    }
}
