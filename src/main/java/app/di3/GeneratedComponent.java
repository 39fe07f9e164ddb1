package app.di3;

/** Generated component bindings. */
public interface GeneratedComponent {
    /** Returns the generated component object. */
    Object generatedComponent();
}
