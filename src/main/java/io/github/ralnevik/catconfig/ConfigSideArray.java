/*
 * Supplies config sides through one method, so a lambda can implement it.
 */
package io.github.ralnevik.catconfig;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface ConfigSideArray {
   /**
    * @return The {@link ConfigSide config sides}.
    */
   @NotNull
   ConfigSide[] sides();

   static ConfigSideArray of(@NotNull ConfigSide... sides) {
      // Each call returns the same captured varargs array, not a copy.
      return () -> sides;
   }
}
