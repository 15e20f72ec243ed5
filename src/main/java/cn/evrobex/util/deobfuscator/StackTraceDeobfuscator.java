package cn.evrobex.util.deobfuscator;

import cn.evrobex.MapStack;
import cn.evrobex.util.deobfuscator.config.MappingSettings;
import cn.evrobex.util.deobfuscator.config.SettingsProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class StackTraceDeobfuscator {

    /**
     * loadMapping does not clear this map, so each load adds to or overwrites earlier entries.
     */
    static final Map<String, String> MAPPINGS = new HashMap<>();

    public static void loadMapping() {
        try (var in = StackTraceDeobfuscator.class.getResourceAsStream("/mappings/default.tiny")) {
            // Settings are read again on every load, so the source chosen below follows the
            // current config file.
            SettingsProvider.loadSettings();
            String text = MappingSettings.CustomMapping
                    ? Files.readString(Path.of("./config/mappings/" + MappingSettings.CustomMapping_NAME + ".tiny"))
                    : new String(in.readAllBytes());
            for (String line : text.split("\\R")) {
                String[] parts = line.replace('/', '.').split("\t");
                // Only class lines and top-level method lines are kept, keyed by their last two
                // tab fields, so "\tm\t()V\tmethod_2\tm" maps method_2 to m; field lines and
                // nested "\tc\t" lines are skipped.
                if (line.startsWith("c\t") || line.startsWith("\tm\t")) {
                    MAPPINGS.put(parts[parts.length - 2], parts[parts.length - 1]);
                }
            }
        } catch (IOException e) {
            MapStack.LOGGER.error("Could not load the mapping", e);
        }
    }

    public static StackTraceElement[] deobfuscateStackTrace(StackTraceElement[] stackTrace) {
        StackTraceElement[] result = new StackTraceElement[stackTrace.length];
        for (int i = 0; i < result.length; i++) {
            String className = stackTrace[i].getClassName(), methodName = stackTrace[i].getMethodName();
            // Method names are looked up without their class, so one entry renames a method of
            // that name in every class; the file name and line number are copied unchanged.
            result[i] = new StackTraceElement(MAPPINGS.getOrDefault(className, className),
                    MAPPINGS.getOrDefault(methodName, methodName), stackTrace[i].getFileName(), stackTrace[i].getLineNumber());
        }
        return result;
    }
}
