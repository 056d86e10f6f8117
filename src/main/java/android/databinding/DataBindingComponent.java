package android.databinding;

/**
 * Generated per app; empty because no binding adapter here is an instance method.
 */
public interface DataBindingComponent {
}
