// Stand-in for androidx.databinding:databinding-runtime (not served here): the generated
// binding-adapter component interface. The app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
