// Stand-in for the interface that the data-binding compiler generates (androidx.databinding
// DataBindingComponent). The build has no data-binding compiler; DataBinderMapper and the bindings
// name this type. The app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
