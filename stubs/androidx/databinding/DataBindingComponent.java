// Stand-in for androidx.databinding:databinding-runtime (not served here): the component type that
// generated bindings pass around. The app declares no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
