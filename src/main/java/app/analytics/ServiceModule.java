package app.analytics;

import analytics.ModuleDefinitions;

import app.mapping.MappingRegistry;

public abstract class ServiceModule {

  /**
   * Filled once by the static initializer, and then shared by every user of the class.
   */
  public static final MappingRegistry module;

  static {
    // Applies declaration set 3 to a fresh registry once, when the class is loaded.
    ModuleDefinitions definitions = new ModuleDefinitions(3);
    MappingRegistry registry = new MappingRegistry();
    definitions.invoke(registry);
    module = registry;
  }
}
