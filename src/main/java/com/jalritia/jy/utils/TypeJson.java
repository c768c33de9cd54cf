/*
 * Supplies a Gson TypeAdapter for String fields; its reader turns each JSON token kind into text,
 * and its writer emits the string unchanged.
 */
package com.jalritia.jy.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson的String适配器：null读成""，数字和布尔读成文本，对象或数组（如空的[]）读成""
 */
public class TypeJson {

    public static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // JsonWriter writes a JSON null when the value is null.
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return "";
            }
            if (token == JsonToken.BOOLEAN) {
                return Boolean.toString(in.nextBoolean());
            }
            if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return "";
            }
            // Strings and numbers end here: nextString returns a number's text, so 5 reads as "5",
            // while any other token makes nextString throw.
            return in.nextString();
        }
    };
}
