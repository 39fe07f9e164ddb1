/*
 * Holds five named integer identifiers, each set once by the static initializer. Reading any field
 * from outside triggers that initializer first, so callers see the assigned value rather than the
 * default zero.
 */
package com.dradalia.talsaro;

public abstract class ConfigResourceIds {
  public static int app_tracker;

  public static int main_data_call;

  public static int network_security_config;

  public static int provider_paths;

  public static int remote_config_defaults;

  static {
    app_tracker = 2132213760;
    main_data_call = 2132213763;
    network_security_config = 2132213764;
    provider_paths = 2132213765;
    remote_config_defaults = 2132213766;
  }
}
