package androidx.databinding;

/**
 * The data binding compiler's component interface for this app. Every binding adapter of the app
 * is static, so the component supplies no adapter instances.
 */
public interface DataBindingComponent {
}
