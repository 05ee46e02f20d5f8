/*
 * Checks two library helpers against fixed output. The first test expects writeWithName to emit
 * the member name followed by whatever the option's own write produces. For a null value it
 * expects a bare JSON null, with write never called. The second test expects ConfigSideArray.of to
 * give back the sides it was handed, in the same order.
 */
package io.github.ralnevik.catconfig;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class ConfigTest {
   // Writes <value>, so the output shows whether write was called.
   record MarkedOption(String name) implements ConfigOption<String> {
      @Override
      public String defaultValue() {
         return null;
      }

      @Override
      public void write(JsonWriter writer, String value) throws IOException {
         writer.value("<" + value + ">");
      }

      @Override
      public String read(JsonReader reader) {
         return null;
      }
   }

   /**
    * Wraps the single member in an object and returns the whole text, so the assertions compare
    * exact output including braces and quoting.
    */
   private static String writeMember(String value) throws IOException {
      StringWriter json = new StringWriter();
      JsonWriter writer = new JsonWriter(json);
      writer.beginObject();
      new MarkedOption("motd").writeWithName(writer, value);
      writer.endObject();
      return json.toString();
   }

   @Test
   void writeWithNameWritesNameThenValueOrNull() throws IOException {
      assertEquals("{\"motd\":\"<hi>\"}", writeMember("hi"));
      // The absence of angle brackets here is what shows write was skipped for a null value.
      assertEquals("{\"motd\":null}", writeMember(null));
   }

   @Test
   void sideArrayOfGivesBackTheSidesInOrder() {
      ConfigSide client = () -> "client";
      ConfigSide server = () -> "server";
      // assertArrayEquals compares element by element with equals, and lambdas compare by
      // identity, so the same two instances must come back in this order.
      assertArrayEquals(new ConfigSide[] {client, server}, ConfigSideArray.of(client, server).sides());
   }
}
