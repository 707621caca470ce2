/* Stand-in for the androidx data-binding runtime's DataBindingComponent: this app has no binding adapters of its own. */
package androidx.databinding;

public interface DataBindingComponent {
}
