// Build step, run by exec-maven-plugin in generate-sources (java build/AndroidResources.java <basedir> <framework-res.apk>).
// 1. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes.jar and libs/*.jar go to
//    target/classes, their res/ (rewritten where Debian's aapt v1 can't read it) to target/aar-res.
// 2. Copies src/main/res to target/app-res and adds values/public.xml, which pins every resource the app defines to
//    the id that the first commit's hand-written R.java files give its name.
// 3. Runs aapt: target/resources.ap_ (the resources Robolectric loads) and R.txt.
// 4. Writes the R classes from R.txt to target/generated-sources/r: the app's two packages with every symbol, each
//    AAR's package with the symbols of its own R.txt.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as a single-file Java program; the steps share no fields, only the constants below and the
 * directories under target that each step leaves for the next.
 */
public class AndroidResources {
    /**
     * Each of these packages gets an R class with every app symbol, and an AAR whose manifest
     * names one of them gets no separate R class.
     */
    static final String[] APP_PACKAGES = {"com.pelvelix.hongyou", "com.zenrovo.mt"};
    /**
     * Read in this order, relative to basedir; a type/name in both files keeps the later file's
     * value, and LITERAL_IDS then overrides both.
     */
    static final String[] HAND_WRITTEN_R = {"src/main/java/com/pelvelix/hongyou/R.java", "src/main/java/com/zenrovo/mt/R.java"};
    // Ids the code uses as literals, not through R: style in app/dialog/AddressDialog, string in ConSatActivity.
    static final String[][] LITERAL_IDS = {{"style", "AddressDialogStyle", "0x7f13032b"}, {"string", "chat_im_not_logged_in", "0x7f1201b9"}};
    // aapt v1 numbers attr as type 1, so attr and anim keep aapt's ids; styleable holds no ids.
    static final Set<String> UNPINNED = Set.of("attr", "anim", "styleable");

    /**
     * args[0] is the project base directory and args[1] the framework apk given to aapt with -I.
     * AAR res must be rewritten and public.xml written before aapt runs, and the R classes need
     * the R.txt that aapt writes.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String framework = args[1];
        Path target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path aarRes = target.resolve("aar-res");
        // Emptied first so that resources of an AAR dropped since the last run do not reach aapt.
        delete(aarRes);
        // Sorted by manifest package; a second AAR with the same package replaces the first.
        Map<String, Path> libRTxt = new TreeMap<>();
        List<Path> libResDirs = new ArrayList<>();
        Path aarDir = target.resolve("aar");
        // list sorts by path, so AARs unpack in file-name order, and a class file present in two
        // AARs comes from the later one, since all share one classes folder.
        List<Path> aars = Files.exists(aarDir) ? list(aarDir, ".aar") : List.of();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = aarRes.resolve(name);
            unpackAar(aar, out, classes);
            Path manifest = out.resolve("AndroidManifest.xml");
            // Only an AAR with both R.txt and a manifest gets its own R class; its res still goes
            // to aapt either way.
            if (Files.exists(out.resolve("R.txt")) && Files.exists(manifest)) {
                // Takes the first package attribute in the manifest text; without one, the AAR
                // gets no R class.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
                if (m.find()) libRTxt.put(m.group(1), out.resolve("R.txt"));
            }
            if (Files.isDirectory(out.resolve("res"))) {
                rewriteAarRes(out.resolve("res"));
                libResDirs.add(out.resolve("res"));
            }
        }

        Path appRes = target.resolve("app-res");
        delete(appRes);
        // aapt works on a copy so the generated public.xml never lands in src/main/res.
        copyTree(base.resolve("src/main/res"), appRes);
        // Must come before aapt, which reads the pinned ids from values/public.xml.
        writePublicXml(base, appRes);

        Path gen = target.resolve("aapt-gen");
        Path symbols = target.resolve("aapt-symbols");
        delete(gen);
        delete(symbols);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m makes package folders for R.java, --auto-add-overlay lets the library -S folders add
        // resources the app lacks, and aapt prefers the leftmost -S folder on a clash, so app-res
        // overrides the AARs.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        for (Path res : libResDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // inheritIO sends aapt's output to the build log; a non-zero exit aborts before any R
        // class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // One merged list for app and libraries, one symbol per line as "int type name value" or
        // "int[] styleable name { ... }".
        List<String> rtxt = Files.readAllLines(symbols.resolve("R.txt"));
        Path rOut = target.resolve("generated-sources/r");
        delete(rOut);
        Set<String> appStyleables = declaredStyleables(appRes);
        for (String pkg : APP_PACKAGES) {
            // Keeps every non-styleable symbol; a styleable only if it is an app declare-styleable
            // or one of its index fields: with Foo declared, Foo and Foo_text stay, FooBar does
            // not.
            writeR(rOut, pkg, rtxt, line -> !line.type.equals("styleable")
                    || appStyleables.stream().anyMatch(st -> line.name().equals(st) || line.name().startsWith(st + "_")));
        }
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
            // Skipped so the app package's full R class is not replaced by a smaller one, since
            // writeR overwrites the file.
            if (Arrays.asList(APP_PACKAGES).contains(lib.getKey())) continue;
            // The library's own R.txt only picks the names; values come from the merged R.txt, so
            // they match the ids in resources.ap_.
            Set<String> own = new HashSet<>();
            for (String l : Files.readAllLines(lib.getValue())) {
                Sym s = Sym.parse(l);
                if (s != null) own.add(s.key());
            }
            writeR(rOut, lib.getKey(), rtxt, line -> own.contains(line.key()));
        }
    }

    // ---- AARs ----

    static void unpackAar(Path aar, Path out, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // META-INF is skipped so the jars' manifests and signature files don't
                            // overwrite each other in classes.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path dest = classes.resolve(c.getName());
                            Files.createDirectories(dest.getParent());
                            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Matches an API level at the end of a folder name, e.g. values-night-v31 gives 31.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

    // What aapt v1 with an API 29 framework can't read: folders for API 30+, <id>, <macro>, formats on android: attrs,
    // percent dimens, forward @id references, and android:lStar (API 31) in core's ColorStateListItem.
    static void rewriteAarRes(Path res) throws IOException {
        // Gathered from every values file before any file is rewritten, since a macro may be used
        // in another file.
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs = listDirs(res);
        for (Path dir : dirs) {
            Matcher q = API_QUALIFIER.matcher(dir.getFileName().toString());
            // Drops whole folders for API 30 and above; values-v29 stays.
            if (q.find() && Integer.parseInt(q.group(1)) >= 30) delete(dir);
        }
        dirs = listDirs(res);
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path dir : dirs) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(dir, ".xml")) {
                Matcher m = macro.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path dir : dirs) {
            boolean values = dir.getFileName().toString().startsWith("values");
            for (Path f : list(dir, ".xml")) {
                String s = read(f);
                String t = s;
                if (values) {
                    // Definitions are removed here; every @macro/ use is replaced by its body
                    // below.
                    t = macro.matcher(t).replaceAll("");
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    // Both attribute orders lose the format: <attr name="android:textColor"
                    // format="color"/> becomes <attr name="android:textColor"/>.
                    t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                    // <dimen name="w">50%</dimen> becomes a fraction item with the same name and
                    // value.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
                } else {
                    // Outside values, a quoted @id/ reference becomes @+id/, so the id is created
                    // wherever it is first met.
                    t = t.replace("\"@id/", "\"@+id/");
                }
                for (Map.Entry<String, String> m : macros.entrySet()) t = t.replace("@macro/" + m.getKey(), m.getValue());
                if (!t.equals(s)) Files.writeString(f, t);
            }
        }
    }

    // ---- public.xml ----

    static void writePublicXml(Path base, Path appRes) throws IOException {
        // Keys are type/field, e.g. string/title, as the hand-written R declares them.
        Map<String, Integer> pinned = new LinkedHashMap<>();
        for (String r : HAND_WRITTEN_R) {
            // Holds the type of the most recent nested class line, which every following field
            // takes.
            String type = null;
            for (String line : Files.readAllLines(base.resolve(r))) {
                Matcher c = Pattern.compile("public static final class (\\w+)").matcher(line);
                if (c.find()) type = c.group(1);
                // Only fields with a decimal value match.
                Matcher f = Pattern.compile("public static final int (\\w+) = (-?\\d+);").matcher(line);
                if (f.find() && !UNPINNED.contains(type)) pinned.put(type + "/" + f.group(1), Integer.parseInt(f.group(2)));
            }
        }
        for (String[] lit : LITERAL_IDS) pinned.put(lit[0] + "/" + lit[1], Integer.decode(lit[2]));

        // Key uses the field name with dots as underscores, value the resource name: style
        // Theme.Main gives style/Theme_Main -> Theme.Main.
        Map<String, String> defined = new TreeMap<>(); // type/fieldName -> resource name
        Set<String> layoutIds = new TreeSet<>();
        // Opening tags only; a style's child <item name=...> has no type attribute, so the switch
        // yields null and it is skipped.
        Pattern valueRes = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|integer|bool|array|plurals|item|declare-styleable|attr)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        for (Path dir : listDirs(appRes)) {
            String dirName = dir.getFileName().toString();
            String type = dirName.split("-")[0];
            for (Path f : list(dir, "")) {
                String file = f.getFileName().toString();
                if (type.equals("values")) {
                    Matcher m = valueRes.matcher(read(f));
                    int styleableDepth = 0;
                    while (m.find()) {
                        String tag = m.group(1);
                        Matcher n = nameAttr.matcher(m.group(2));
                        if (!n.find()) continue;
                        String t = switch (tag) {
                            case "string-array", "integer-array" -> "array";
                            case "item" -> {
                                Matcher ta = typeAttr.matcher(m.group(2));
                                yield ta.find() ? ta.group(1) : null;
                            }
                            case "declare-styleable", "attr" -> null;
                            default -> tag;
                        };
                        if (t != null) defined.put(t + "/" + n.group(1).replace('.', '_'), n.group(1));
                    }
                } else {
                    // File resources are named by the file name without extension, and a
                    // nine-patch loses .9 too: bg.9.png in drawable-xxhdpi gives drawable/bg.
                    defined.put(type + "/" + file.replaceFirst("(\\.9)?\\.[^.]+$", ""), file.replaceFirst("(\\.9)?\\.[^.]+$", ""));
                    if (file.endsWith(".xml")) {
                        // Every @+id/ in a layout or other XML counts as an id the app defines.
                        Matcher m = newId.matcher(read(f));
                        while (m.find()) layoutIds.add(m.group(1));
                    }
                }
            }
        }
        for (String id : layoutIds) defined.putIfAbsent("id/" + id, id);

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by build/AndroidResources.java -->\n<resources>\n");
        // Each collected id is also declared in this file as an id item.
        for (String id : layoutIds) xml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // A <public> line is written only for a resource both defined in app-res and pinned; new
        // resources get aapt's ids, and pinned names no longer defined are dropped.
        for (Map.Entry<String, String> d : defined.entrySet()) {
            Integer id = pinned.get(d.getKey());
            if (id == null) continue;
            String type = d.getKey().substring(0, d.getKey().indexOf('/'));
            // %08x prints the int as eight hex digits, e.g. 0x7f13032b.
            xml.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, d.getValue(), id));
        }
        xml.append("</resources>\n");
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), xml);
    }

    /**
     * Names come back with dots as underscores, as R.txt spells styleables.
     */
    static Set<String> declaredStyleables(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        Pattern p = Pattern.compile("<declare-styleable name=\"([^\"]+)\"");
        for (Path dir : listDirs(res)) {
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(dir, ".xml")) {
                Matcher m = p.matcher(read(f));
                while (m.find()) names.add(m.group(1).replace('.', '_'));
            }
        }
        return names;
    }

    // ---- R classes ----

    record Sym(String javaType, String type, String name, String value) {
        static Sym parse(String line) {
            // At most four fields, so an int[] value such as { 0x1, 0x2 } stays whole; blank or
            // short lines give null, which both callers skip.
            String[] parts = line.trim().split(" ", 4);
            return parts.length < 4 ? null : new Sym(parts[0], parts[1], parts[2], parts[3]);
        }

        String key() {
            return type + "/" + name;
        }
    }

    interface Filter {
        boolean keep(Sym s);
    }

    /**
     * One nested class per resource type, sorted by type name; within a type, symbols keep their
     * R.txt order.
     */
    static void writeR(Path out, String pkg, List<String> rtxt, Filter filter) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : rtxt) {
            Sym s = Sym.parse(line);
            if (s == null || !filter.keep(s)) continue;
            String value = s.value();
            // Only spacing changes: { 0x1, 0x2 } becomes {0x1, 0x2}.
            if (s.javaType().equals("int[]")) value = value.replace("{ ", "{").replace(" }", "}");
            types.computeIfAbsent(s.type(), k -> new StringBuilder())
                    .append("        public static final ").append(s.javaType()).append(' ').append(s.name())
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder java = new StringBuilder("// generated by build/AndroidResources.java from aapt's R.txt\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            java.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        java.append("}\n");
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java);
    }

    // ---- files ----

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    /**
     * Non-recursive and sorted; an empty suffix accepts every regular file.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isRegularFile).filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> listDirs(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
    }

    /**
     * The destination is created even when the source is missing, so app-res always exists for the
     * later steps.
     */
    static void copyTree(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse order puts children before parents, so each folder is empty when deleted; a missing
     * path is a no-op.
     */
    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
