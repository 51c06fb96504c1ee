// Stand-in for androidx.databinding.DataBindingComponent (normally generated per app; the app binds no adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
