import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by exec-maven-plugin at generate-sources (java tools/Aars.java TARGET FRAMEWORK_RES).
 * Maven puts no AAR on a class path, and Debian's aapt (v1) makes R: so this
 * 1. unpacks the classes of each AAR in TARGET/aars into TARGET/classes (TARGET/aars-test into TARGET/test-classes);
 * 2. copies each AAR's res/ into TARGET/aar-res with the rewrites aapt v1 needs;
 * 3. runs aapt on src/main/res and the AARs' res: the resource apk for Robolectric, and R;
 * 4. writes R: one full R for the manifest package, and in every other package that reads R
 *    a small R whose nested classes extend it (but for the packages whose R the sources hold);
 * 5. jetifies the route processor (TARGET/processor/arouter-compiler.jar), as an AndroidX build does:
 *    its support-library Fragment name becomes AndroidX's, so routes on AndroidX fragments are accepted.
 */
public class Aars {
    static Path target;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path resRoot = target.resolve("aar-res");
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aars"))) {
            String pkg = unpack(aar, classes, resRoot, resDirs);
            if (pkg != null) packages.add(pkg);
        }
        Set<String> mainAars = list(target.resolve("aars")).stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        for (Path aar : list(target.resolve("aars-test"))) {
            if (!mainAars.contains(aar.getFileName().toString())) unpack(aar, testClasses, null, null);
        }
        jetify(target.resolve("processor/arouter-compiler.jar"), "android.support.v4.app.Fragment", "androidx.fragment.app.Fragment");
        Path base = Paths.get("").toAbsolutePath();
        String manifestPackage = manifestPackage(Files.readString(base.resolve("src/main/AndroidManifest.xml")));
        packages.addAll(sourcePackages(base));
        packages.remove(manifestPackage);

        Path full = target.resolve("generated-sources/r-full");
        deleteTree(full);
        Files.createDirectories(full);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", full.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        Path mainR = full.resolve(manifestPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(mainR);
        r = r.replace("public static final class", "public static class");
        if (!r.contains("ColorStateListItem_android_lStar")) {
            r = r.replaceFirst("(public static final int ColorStateListItem_lStar = \\d+;)",
                    "$1\n        public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;");
        }
        write(out.resolve(manifestPackage.replace('.', '/')).resolve("R.java"), r);
        List<String> kinds = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (m.find()) kinds.add(m.group(1));
        for (String pkg : packages) {
            if (Files.exists(base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String k : kinds) sb.append("    public static class ").append(k).append(" extends ").append(manifestPackage).append(".R.").append(k).append(" {}\n");
            sb.append("}\n");
            write(out.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.toString());
        }
    }

    /** The packages whose R the sources read: `import x.R;`, and the packages of files that use R without an import. */
    static Set<String> sourcePackages(Path base) throws IOException {
        Set<String> pkgs = new TreeSet<>();
        Pattern imp = Pattern.compile("^import ([\\w.]+)\\.R(\\.\\w+)?;", Pattern.MULTILINE);
        for (String root : List.of("src/main/java", "stubs", "src/test/java")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                    String text = Files.readString(f, StandardCharsets.UTF_8);
                    Matcher m = imp.matcher(text);
                    while (m.find()) if (!m.group(1).equals("android")) pkgs.add(m.group(1));
                }
            }
        }
        return pkgs;
    }

    static String unpack(Path aar, Path classesOut, Path resRoot, List<Path> resDirs) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        String pkg = null;
        boolean hasR = false;
        Map<String, byte[]> res = new TreeMap<>();
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zin.readAllBytes(), classesOut);
                } else if (n.equals("AndroidManifest.xml")) {
                    pkg = manifestPackage(new String(zin.readAllBytes(), StandardCharsets.UTF_8));
                } else if (n.equals("R.txt")) {
                    hasR = zin.readAllBytes().length > 0;
                } else if (n.startsWith("res/")) {
                    res.put(n, zin.readAllBytes());
                }
            }
        }
        if (resRoot == null || !hasR || pkg == null || pkg.startsWith("android.support")) return null;
        Path dir = resRoot.resolve(name).resolve("res");
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            if (!e.getKey().startsWith("res/values")) continue;
            Matcher m = macro.matcher(new String(e.getValue(), StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        boolean any = false;
        for (Map.Entry<String, byte[]> e : res.entrySet()) {
            String[] parts = e.getKey().split("/");
            String folder = parts[1];
            Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            byte[] data = e.getValue();
            if (e.getKey().endsWith(".xml")) data = rewrite(new String(data, StandardCharsets.UTF_8), folder.startsWith("values"), macros).getBytes(StandardCharsets.UTF_8);
            Path f = dir.resolve(folder).resolve(parts[parts.length - 1]);
            Files.createDirectories(f.getParent());
            Files.write(f, data);
            any = true;
        }
        if (any) resDirs.add(dir);
        return pkg;
    }

    static String rewrite(String xml, boolean values, Map<String, String> macros) {
        xml = xml.replaceAll("android:lStar=\"[^\"]*\"", "");
        for (Map.Entry<String, String> e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey(), e.getValue());
        if (values) {
            xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<attr name=\"android:lStar\"[^>]*/>", "");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        } else {
            xml = xml.replace("=\"@id/", "=\"@+id/");
        }
        return xml;
    }

    static void unjar(byte[] jar, Path out) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path f = out.resolve(e.getName()).normalize();
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                Files.write(f, zin.readAllBytes());
            }
        }
    }

    /** Rewrites one string constant in every class of a jar (a class file's UTF-8 constants carry their own length). */
    static void jetify(Path jar, String from, String to) throws IOException {
        if (!Files.exists(jar)) return;
        byte[] old = utf8Constant(from), now = utf8Constant(to);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar)); ZipOutputStream zout = new ZipOutputStream(bytes)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = replace(data, old, now);
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
            }
        }
        Files.write(jar, bytes.toByteArray());
    }

    static byte[] utf8Constant(String s) {
        byte[] text = s.getBytes(StandardCharsets.UTF_8);
        byte[] c = new byte[text.length + 3];
        c[0] = 1;
        c[1] = (byte) (text.length >> 8);
        c[2] = (byte) text.length;
        System.arraycopy(text, 0, c, 3, text.length);
        return c;
    }

    static byte[] replace(byte[] data, byte[] old, byte[] now) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < data.length) {
            if (i + old.length <= data.length && Arrays.equals(Arrays.copyOfRange(data, i, i + old.length), old)) {
                out.write(now, 0, now.length);
                i += old.length;
            } else {
                out.write(data[i++]);
            }
        }
        return out.toByteArray();
    }

    static String manifestPackage(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void write(Path f, String text) throws IOException {
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
