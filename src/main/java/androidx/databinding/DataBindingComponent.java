package androidx.databinding;

/**
 * The app's binding component. The app's only binding adapter, ImageBindingAdapter.setImage, is
 * static and is called directly by the bindings, so the component holds no adapter getter.
 */
public interface DataBindingComponent {
}
