/*
 * Checks that initializing MapStack picks the mapping named by config/mappings/mapping.properties,
 * first with no settings file (the bundled mapping) and then with a written custom mapping. It
 * assumes onInitialize reloads the mapping and that the table keeps the entries from earlier
 * loads.
 */
package cn.evrobex;

import static cn.evrobex.util.deobfuscator.StackTraceDeobfuscator.deobfuscateStackTrace;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class MapStackTest {

    @Test
    public void startLoadsTheChosenMapping() throws Exception {
        Path settings = Path.of("config/mappings/mapping.properties"), tiny = settings.resolveSibling("test.tiny");
        StackTraceElement[] frames = {new StackTraceElement("net.minecraft.class_129", "method_2", "A.java", 1),
                new StackTraceElement("B", "b", null, 2)};
        Files.deleteIfExists(settings);
        new MapStack().onInitialize();
        assertEquals("net.minecraft.util.crash.CrashReportSection", deobfuscateStackTrace(frames)[0].getClassName());
        Files.writeString(settings, "customMapping=true\ncustomMappingName=test");
        // The last line starts with a tab, so it is skipped and B keeps its name.
        Files.writeString(tiny, "c\tnet/minecraft/class_129\tA\n\tm\t()V\tmethod_2\tm\n\tc\tB\tC");
        new MapStack().onInitialize();
        frames = deobfuscateStackTrace(frames);
        // The second frame has a null file name, so it prints as Unknown Source.
        assertEquals("A.m(A.java:1) B.b(Unknown Source)", frames[0] + " " + frames[1]);
        Files.delete(tiny);
        // The settings still name test.tiny, so this load hits a missing file, which loadMapping
        // logs instead of throwing.
        new MapStack().onInitialize();
        Files.delete(settings);
    }
}
