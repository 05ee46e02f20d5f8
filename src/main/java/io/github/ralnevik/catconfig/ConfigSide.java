package io.github.ralnevik.catconfig;

/**
 * Represents a configuration side.
 */
public interface ConfigSide {
   /**
    * @return The {@link ConfigSide}'s name.
    */
   String sideName();
}
