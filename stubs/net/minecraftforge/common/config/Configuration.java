// Stand-in for Forge's Configuration (host class): a config file of categories and typed key=value lines.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    /**
     * Nothing is read here until load() is called; Forge's Configuration loads the file from its
     * constructor.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /**
     * Only single values written as T:key=value inside a top-level category are kept; list values
     * and nested categories are not read as Forge reads them.
     */
    public void load() {
        categories.clear();
        changed = false;
        if (file == null || !file.isFile()) {
            return;
        }
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Property> current = null;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.replace("\ufeff", "").trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int colon = line.indexOf(':');
                int eq = line.indexOf('=');
                if (current != null && colon == 1 && eq > colon) {
                    String key = unquote(line.substring(colon + 1, eq).trim());
                    String value = line.substring(eq + 1).trim();
                    current.put(key, new Property(key, line.charAt(0), value));
                } else if (line.endsWith("{")) {
                    String name = unquote(line.substring(0, line.length() - 1).trim());
                    current = categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
                } else if (line.equals("}")) {
                    current = null;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, int defaultValue, String comment) {
        Map<String, Property> props = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
        Property prop = props.get(key);
        if (prop == null) {
            prop = new Property(key, 'I', Integer.toString(defaultValue));
            props.put(key, prop);
            changed = true;
        }
        prop.comment = comment;
        return prop;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                    out.write("\"" + cat.getKey() + "\" {\n");
                    for (Property prop : cat.getValue().values()) {
                        if (prop.comment != null) {
                            for (String text : prop.comment.split("\\r?\\n")) {
                                out.write("    # " + text + "\n");
                            }
                        }
                        out.write("    " + prop.type + ":" + prop.name + "=" + prop.value + "\n");
                    }
                    out.write("}\n\n");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    private static String unquote(String s) {
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }
}
