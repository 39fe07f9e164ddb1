/*
 * Adds a componentManager accessor, returning another GeneratedComponent, to GeneratedComponent.
 */
package app.di3;

public interface GeneratedComponentOwner extends GeneratedComponent {
    @Override
    Object generatedComponent();

    GeneratedComponent componentManager();
}
