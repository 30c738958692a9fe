// Stand-in for Minecraft's I18n (host class): looks keys up in the loaded mods' en_us.lang files on the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;
import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static final Map<String, Map<String, String>> TABLES = new HashMap<>();

    public static String func_135052_a(String key, Object... args) {
        String value = lookup(key);
        if (value == null) {
            return key;
        }
        try {
            return String.format(value, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + value;
        }
    }

    private static synchronized String lookup(String key) {
        for (String modId : Loader.modIds()) {
            Map<String, String> table = TABLES.get(modId);
            if (table == null) {
                // Only en_us is read here, whatever language Minecraft has selected.
                table = readLang("assets/" + modId + "/lang/en_us.lang");
                TABLES.put(modId, table);
            }
            if (table.containsKey(key)) {
                return table.get(key);
            }
        }
        return null;
    }

    private static Map<String, String> readLang(String path) {
        Map<String, String> table = new HashMap<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = I18n.class.getClassLoader();
        }
        InputStream stream = loader.getResourceAsStream(path);
        if (stream == null) {
            return table;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.replace("\ufeff", "");
                int eq = line.indexOf('=');
                if (line.trim().startsWith("#") || eq < 0) {
                    continue;
                }
                // The value is kept as written; Minecraft's loader turns %d and %f specifiers into
                // %s, so here a %d given a string argument ends in the format error.
                table.put(line.substring(0, eq).trim(), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
        return table;
    }
}
