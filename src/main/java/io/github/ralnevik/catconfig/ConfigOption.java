package io.github.ralnevik.catconfig;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a configuration option that can be read and written to a Gson {@link JsonReader} and {@link JsonWriter}.
 *
 * @param <V> The type of values of this configuration option.
 */
public interface ConfigOption<V> {
   /**
    * @return The config option's name.
    */
   String name();

   /**
    * @return The default value of this config option. Can be null.
    */
   @Nullable
   V defaultValue();

   /**
    * Writes the specified {@code value} to the {@code writer}.
    * @param writer The json writer.
    * @param value The value to write.
    * @throws IOException When something goes wrong with the writer.
    */
   void write(JsonWriter writer, @NotNull V value) throws IOException;

   /**
    * Reads the config option's value.
    * @param reader The json reader.
    * @return The value read.
    * @throws IOException When something goes wrong with the reader.
    */
   V read(JsonReader reader) throws IOException;

   /**
    * Writes <code>writer.name(name)</code> and then the value with {@link #write(JsonWriter, Object) write(writer, value)}, or a json null if the value is {@code null}.
    * @param writer The json writer.
    * @param value The value to write.
    * @throws IOException When something goes wrong with the writer.
    */
   default void writeWithName(JsonWriter writer, @Nullable V value) throws IOException {
      // The name goes first because JsonWriter needs a member name inside an object before each
      // value. This writes the option as one member of the enclosing object.
      writer.name(name());
      // A null value never reaches write, which takes a non-null value. A json null is written in
      // its place, so the member still has a value after its name.
      if(value == null) {
         writer.nullValue();
      } else {
         write(writer, value);
      }
   }

   /**
    * Represents a {@link ConfigOption} of number value.
    * @param <N> The type of the value.
    */
   interface NumberOption<N extends Number> extends ConfigOption<N> {
      /**
       * @return The minimum value. {@code null} means there is no minimum.
       */
      @Nullable
      N min();

      /**
       * @return The maximum value. {@code null} means there is no maximum.
       */
      @Nullable
      N max();
   }
}
