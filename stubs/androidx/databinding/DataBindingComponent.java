// Stand-in for androidx.databinding.DataBindingComponent (the interface AGP's data-binding compiler
// generates; the androidx databinding runtime is not served). This app's binding adapters are
// static, so the component carries no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
