/*
 * Declares how to look up config options by side and name, or list them.
 */
package io.github.ralnevik.catconfig;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public interface ConfigOptionAccess {
   ConfigOption<?> get(ConfigSide side, String name);

   Collection<ConfigOption<?>> options(@Nullable ConfigSide side);
}
