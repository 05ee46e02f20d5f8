/*
 * Runs a round trip. It prints each enum side's name, writes two options into one JSON object with
 * writeWithName, then reads that object back. Each member is looked up by its name through a
 * map-backed option access and printed beside its default. A null member is consumed directly
 * instead of being passed to the option's read.
 */
package io.github.ralnevik.catconfig;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Map;

/**
 * The README's example: a caller's sides and options, written as one JSON object and read back.
 */
public class Example {
   enum Side implements ConfigSide {
      CLIENT, SERVER;

      @Override
      public String sideName() {
         // Enum constant names are upper case here, so CLIENT gives "client" and SERVER gives
         // "server".
         return name().toLowerCase();
      }
   }

   record IntOption(String name, Integer defaultValue, Integer min, Integer max) implements ConfigOption.NumberOption<Integer> {
      @Override
      public void write(JsonWriter writer, Integer value) throws IOException {
         writer.value(value);
      }

      @Override
      public Integer read(JsonReader reader) throws IOException {
         // nextInt throws unless the current token is a number that fits an int; a JSON null never
         // reaches here because main consumes it first.
         return reader.nextInt();
      }
   }

   record TextOption(String name, String defaultValue) implements ConfigOption<String> {
      @Override
      public void write(JsonWriter writer, String value) throws IOException {
         writer.value(value);
      }

      @Override
      public String read(JsonReader reader) throws IOException {
         return reader.nextString();
      }
   }

   /**
    * The side argument is ignored, so every side sees the same options, found only by member name.
    */
   record Options(Map<String, ConfigOption<?>> byName) implements ConfigOptionAccess {
      @Override
      public ConfigOption<?> get(ConfigSide side, String name) {
         return byName.get(name);
      }

      @Override
      public Collection<ConfigOption<?>> options(ConfigSide side) {
         return byName.values();
      }
   }

   public static void main(String[] args) throws IOException {
      for(ConfigSide side : ConfigSideArray.of(Side.values()).sides()) {
         System.out.println("side: " + side.sideName());
      }
      IntOption port = new IntOption("port", 25565, 1, 65535);
      TextOption motd = new TextOption("motd", "Hello");
      // Map.of rejects duplicate keys and null values, and its iteration order is unspecified.
      ConfigOptionAccess access = new Options(Map.of("port", port, "motd", motd));

      StringWriter json = new StringWriter();
      JsonWriter writer = new JsonWriter(json);
      writer.beginObject();
      port.writeWithName(writer, 8080);
      // Passing null makes this member a JSON null, which exercises the null branch when the
      // object is read back.
      motd.writeWithName(writer, null);
      writer.endObject();
      System.out.println(json);

      JsonReader reader = new JsonReader(new StringReader(json.toString()));
      reader.beginObject();
      while(reader.hasNext()) {
         // Every name comes from the object just written, so each one matches a key in the map.
         ConfigOption<?> option = access.get(Side.SERVER, reader.nextName());
         Object value = null;
         // Peeking first is needed because nextInt or nextString would throw on a null token. For
         // {"port":8080,"motd":null} this prints port = 8080 (default 25565) and motd = null
         // (default Hello).
         if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
         } else {
            value = option.read(reader);
         }
         System.out.println(option.name() + " = " + value + " (default " + option.defaultValue() + ")");
      }
      // endObject only succeeds once every member has been consumed, which the hasNext loop
      // guarantees.
      reader.endObject();
   }
}
