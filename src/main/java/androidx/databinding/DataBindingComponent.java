package androidx.databinding;

/**
 * The app's binding component type. Data binding makes it hold one getter for each class with
 * instance binding adapters; this app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
