/*
 * main runs one fixed sequence: read the two AAR lists, unpack each AAR once under target/aars and
 * patch its resource XML, copy its jars' classes (renamed by jetify) into the output tree, then
 * pass the app's and libraries' res and asset directories to a single aapt run and record where
 * its results are for tests. unpack must run before extractClasses, which reads the unpacked
 * directory.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: unpacks the AARs that Maven lists (classes into target/classes,
 * test-only ones into target/test-classes, rewriting android.support names to androidx where a library still
 * uses them), compiles src/main/res and the AARs' resources with Debian's aapt into R classes and a resource
 * package, and writes the configuration that Robolectric reads.
 * Usage: java build/AndroidResources.java <project dir>
 */
public class AndroidResources {
    /**
     * Passed to aapt with -I, so android: attributes and resources referenced by the app and
     * libraries resolve against the platform package.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * rename applies these pairs in order with String.replace, so order matters: without the
     * ViewPager entry first, android/support/v4/view/ViewPager would become
     * androidx/core/view/ViewPager. Entries ending in a class name also catch nested classes such
     * as AppBarLayout$Behavior.
     */
    static final String[][] SUPPORT_TO_ANDROIDX = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/util/", "androidx/collection/"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
    };

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        deleteTree(classes);
        Files.createDirectories(classes);
        List<Path> aars = list(target.resolve("aars.txt"));
        List<Path> testAars = list(target.resolve("test-aars.txt"));
        // An AAR on both lists is handled only as a main one; removeAll compares Path values, so
        // both lists must spell it alike.
        testAars.removeAll(aars);

        List<String> resDirs = new ArrayList<>();
        List<String> assetDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : aars) {
            Path dir = unpack(aar, target.resolve("aars"));
            extractClasses(dir, classes);
            Path res = dir.resolve("res");
            Path rtxt = dir.resolve("R.txt");
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets").toString());
            // Only libraries with a non-empty R.txt get an R class in their own package;
            // manifestPackage throws if their manifest lacks a package attribute.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        for (Path aar : testAars) extractClasses(unpack(aar, target.resolve("aars")), testClasses);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        // -m writes R.java under package directories inside -J, -f overwrites the old package, and
        // --auto-add-overlay lets later -S directories add new resources.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
        Path appRes = base.resolve("src/main/res");
        // Added before the library directories because aapt gives the first matching -S directory
        // precedence, so app resources override same-named library ones.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (String a : assetDirs) { cmd.add("-A"); cmd.add(a); }
        // The app's R already comes from -M, so e.g. {lib.a, app} becomes just lib.a for
        // --extra-packages.
        packages.remove(manifestPackage(manifest));
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's messages on the build console; a non-zero exit stops the step
        // before the config file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + manifest,
                "android_resource_apk=" + apk,
                "android_custom_package=" + manifestPackage(manifest)), StandardCharsets.UTF_8);
    }

    static List<Path> list(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // trim drops the trailing newline and empty pieces are skipped, so a.aar::b.aar on Unix
        // gives two paths.
        for (String s : new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim().split(File.pathSeparator)) {
            if (!s.isEmpty()) out.add(Paths.get(s));
        }
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** Unpacks an AAR once, and patches its resources into the form aapt v1 reads. */
    static Path unpack(Path aar, Path into) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        // The .done marker is created only after patching, so a run interrupted midway unpacks
        // again from scratch.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, false);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    String t;
                    // Directories named values* get three rewrites: <id name="x"/> becomes an id
                    // <item>, and format is dropped from <attr> naming an android: attribute, in
                    // either attribute order.
                    if (f.getParent().getFileName().toString().startsWith("values")) {
                        t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                             .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                             .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                    } else {
                        // Elsewhere, such as layouts, each quoted @id/ becomes @+id/, so an id
                        // used before any declaration is created rather than rejected.
                        t = s.replace("\"@id/", "\"@+id/");
                    }
                    if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        Files.createFile(dir.resolve(".done"));
        return dir;
    }

    static void extractClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, true);
        }
    }

    static void unzip(InputStream in, Path into, boolean classesOnly) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // Class mode drops META-INF except services, so ServiceLoader registrations still
                // reach the output.
                if (classesOnly && n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
                Path out = into.resolve(n).normalize();
                // normalize plus this check skips entries such as ../x whose path leads outside
                // the target directory.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                byte[] bytes = readAll(zip);
                if (classesOnly && n.endsWith(".class")) bytes = jetify(bytes);
                Files.write(out, bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Rewrites android.support class names in a class file's constant pool to their androidx names. */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, making this a byte search; class files without
        // the string return unparsed.
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // DataInput's modified UTF-8 with a two-byte length is the class-file encoding, so
                // a renamed name is written with its new length.
                case 1: out.writeUTF(rename(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to entries by index, not byte offset, so it is copied
        // unchanged even when names changed length.
        out.write(readAll(in));
        return bytes.toByteArray();
    }

    static String rename(String s) {
        if (!s.contains("android/support/")) return s;
        // Each pair runs over the whole string, e.g. Landroid/support/v4/app/Fragment; becomes
        // Landroidx/fragment/app/Fragment;.
        for (String[] m : SUPPORT_TO_ANDROIDX) s = s.replace(m[0], m[1]);
        return s;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reversed, a child path sorts before its parent, so each directory is already empty
            // when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
