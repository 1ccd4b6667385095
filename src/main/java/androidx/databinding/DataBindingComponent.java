package androidx.databinding;

/**
 * Written by the data-binding compiler in a Gradle build; empty, as no binding adapters need a component.
 */
public interface DataBindingComponent {
}
