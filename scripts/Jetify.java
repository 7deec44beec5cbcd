import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Rewrites, in place, every AAR in the given directory whose classes still use the old support library
 * (android/support/...) to androidx, as Gradle's Jetifier does. AndroidX's own AARs are skipped, as Gradle does
 * (androidx.core keeps a few android.support.v4 classes on purpose). Files are named groupId.artifactId.aar. Run by maven-antrun-plugin with
 * jetifier-processor on the class path: java Jetify.java target/aars/main
 */
public class Jetify {
    public static void main(String[] args) throws IOException {
        File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
        if (aars == null) return;
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (File aar : aars) {
            if (aar.getName().startsWith("androidx.") || !usesSupportLibrary(aar)) continue;
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** True when any class in the AAR's jars mentions android/support/. */
    private static boolean usesSupportLibrary(File aar) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar.toPath()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().endsWith(".jar") && jarUsesSupport(new ByteArrayInputStream(zip.readAllBytes()))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean jarUsesSupport(InputStream in) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (e.getName().endsWith(".class")
                        && new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) {
                    return true;
                }
            }
        }
        return false;
    }
}
