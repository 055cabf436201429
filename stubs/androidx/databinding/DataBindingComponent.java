// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no registry serves:
// androidx.databinding.DataBindingComponent, the component handed to the generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
