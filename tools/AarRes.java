/*
 * Unpacks a folder of AARs and, when given the link arguments, turns their resources into
 * something aapt for API 29 accepts before running one aapt package call over the app and every
 * library. The static fields are shared state that must be filled in order. loadFramework fills
 * fwAttrs before any rewrite reads it. collectMacros gathers macros from every AAR before fixRes
 * inlines them, since one library may use another's macro. fixStyleables adds to missingAttrs, so
 * compat_attrs.xml is written only after every fixRes call. hits only counts rewrites for the
 * summary line.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run with the JDK's single-file launcher:
 *   java AarRes.java AAR_DIR WORK_DIR CLASSES_DIR [APP_MANIFEST APP_RES GEN_DIR RES_APK [EXTRA_R_PACKAGES]]
 * 1. unzips every AAR_DIR/*.aar into WORK_DIR/<name>/ (res, manifest, R.txt, classes.jar, libs)
 * 2. rewrites the AAR resources that Debian's aapt (API 29) cannot read:
 *    drops -vNN qualifier dirs with NN > 29, inlines <macro>, turns <id> into <item type="id">,
 *    de-duplicates attrs inside declare-styleable, renames framework attrs missing from API 29
 *    (android:lStar -> local attr android_lStar, so R.styleable.X_android_lStar still exists)
 * 3. runs aapt package (R.java for the app and every library package, plus the resource apk)
 * 4. unzips classes.jar and libs/*.jar of every AAR into CLASSES_DIR
 * Without the last four arguments only step 1 and 4 run (for test-scope AARs).
 */
public class AarRes {
    /**
     * Framework resource apk read by loadFramework and passed to aapt with -I, so it is both the
     * attr list and the link base.
     */
    static final String FW = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * A qualifier directory such as values-v31 is dropped because 31 exceeds this; values-v29 and
     * drawable-v21 stay.
     */
    static final int MAX_API = 29;
    /**
     * Framework attr names without the android: prefix, e.g. "textColor". It stays empty in
     * unpack-only mode, where no rewrite runs.
     */
    static Set<String> fwAttrs = new HashSet<>();
    static Set<String> fwOther = new HashSet<>();
    /**
     * A sorted set, so compat_attrs.xml and the printed list come out in the same order on every
     * run.
     */
    static Set<String> missingAttrs = new TreeSet<>();
    /**
     * Rewrite label to running count; a TreeMap so the summary prints labels alphabetically.
     */
    static Map<String, Integer> hits = new TreeMap<>();

    /**
     * Zero counts are skipped, so the summary names only rewrites that actually happened.
     */
    static void hit(String k, int n) { if (n > 0) hits.merge(k, n, Integer::sum); }

    static int count(Pattern p, String s) { int n = 0; Matcher m = p.matcher(s); while (m.find()) n++; return n; }

    public static void main(String[] a) throws Exception {
        Path aarDir = Paths.get(a[0]), work = Paths.get(a[1]), classes = Paths.get(a[2]);
        // Link mode needs at least seven arguments, since a[3] to a[6] are read unconditionally
        // below.
        boolean link = a.length > 3;
        // Must run before fixRes, which decides what to drop or rename by looking up fwAttrs.
        if (link) loadFramework();
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting makes the unzip order fixed: a later AAR's same-named class overwrites an
            // earlier one in CLASSES_DIR, and resDirs and pkgs keep this order.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // WORK_DIR is wiped each run because fixRes edits files in place and deletes directories.
        // CLASSES_DIR is not wiped.
        deleteTree(work);
        Files.createDirectories(work);
        List<String> pkgs = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path d = work.resolve(name);
            unzip(aar, d);
            {
                if (Files.exists(d.resolve("classes.jar"))) unzip(d.resolve("classes.jar"), classes);
                Path libs = d.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes);
                }
            }
            Path res = d.resolve("res");
            Path rtxt = d.resolve("R.txt");
            // Only AARs with a res directory and a non-empty R.txt take part in linking. An AAR
            // with an empty R.txt adds neither a -S directory nor a package.
            if (Files.isDirectory(res) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // The package comes from the first package="..." in the manifest. Without one, the
                // res directory is still linked, but no R.java is generated for that library.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(d.resolve("AndroidManifest.xml")));
                if (m.find()) pkgs.add(m.group(1));
                resDirs.add(res);
                // Later definitions of the same macro name overwrite earlier ones in the shared
                // map.
                collectMacros(res, macros);
            }
        }
        if (!link) { System.out.println("[aar-res] unpacked classes of " + aars.size() + " AARs"); return; }
        Path manifest = Paths.get(a[3]), appRes = Paths.get(a[4]), gen = Paths.get(a[5]), apk = Paths.get(a[6]);
        Path compat = work.resolve("_compat/res/values");
        Files.createDirectories(compat);
        // Fills missingAttrs as a side effect of fixStyleables, so the compat file below can only
        // be built after this loop.
        for (Path res : resDirs) fixRes(res, macros);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String at : missingAttrs)
            sb.append("  <attr name=\"android_").append(at).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        write(compat.resolve("compat_attrs.xml"), sb.append("</resources>\n").toString());
        // precedence: first -S wins; app first, then material, appcompat..., core last
        resDirs.sort(Comparator.comparingInt(AarRes::rank));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FW, "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The compat directory comes last and supplies the android_X attrs that fixStyleables
        // references.
        cmd.add("-S"); cmd.add(work.resolve("_compat/res").toString());
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        if (a.length > 7) pkgs.addAll(List.of(a[7].split(":"))); // more packages that get a copy of the app R
        // aapt writes a copy of the R class under each colon-separated package in
        // --extra-packages, so library code compiled against its own R finds the same ids.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", pkgs), "-F", apk.toString()));
        System.out.println("[aar-res] " + aars.size() + " AARs, " + resDirs.size() + " with resources, renamed framework attrs="
                + missingAttrs + ", rewrites " + hits);
        System.out.println("[aar-res] " + String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's output directly. A non-zero exit stops the build with the exit
        // code.
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    static int rank(Path res) {
        // The parent of res is the extraction folder named after the AAR. For example,
        // work/material-1.4.0/res gives "material-1.4.0" and rank 0.
        String n = res.getParent().getFileName().toString();
        if (n.startsWith("material-")) return 0;
        // Must be tested before "appcompat-", which "appcompat-resources-..." also starts with.
        if (n.startsWith("appcompat-resources-")) return 2;
        if (n.startsWith("appcompat-")) return 1;
        if (n.startsWith("core-")) return 9;
        return 5;
    }

    static void loadFramework() throws Exception {
        // stderr is merged into stdout so one reader drains both and the child cannot block on a
        // full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FW).redirectErrorStream(true).start();
        // Captures type and name from spec lines with exactly this flag value. For example,
        // "android:attr/textColor" yields attr and textColor.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) {
                    if (m.group(1).equals("attr")) fwAttrs.add(m.group(2));
                    fwOther.add(m.group(1) + "/" + m.group(2));
                }
            }
        }
        p.waitFor();
        // Fewer than 1000 attrs means the dump failed, so the run stops instead of treating most
        // framework attrs as missing.
        if (fwAttrs.size() < 1000) throw new IllegalStateException("could not read " + FW);
    }

    /**
     * DOTALL with a lazy body lets a macro span lines up to its own </macro>. The trailing
     * whitespace is consumed so removing a definition leaves no blank line.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches either a self-closing attr or one with a body up to the first </attr>. The leading
     * whitespace is part of the match, so a removed duplicate takes its indentation with it.
     */
    static final Pattern ATTR = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Style items that set a framework attr, such as <item name="android:lStar">.
     */
    static final Pattern FW_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    /**
     * The leading whitespace is required, so xmlns:android is not matched, because "xmlns" stands
     * before the colon.
     */
    static final Pattern FW_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    static final Pattern VQUAL = Pattern.compile("-v(\\d+)$");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            // Only values folders are searched, including qualified ones such as values-night.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static String expand(String v, Map<String, String> macros, int depth) {
        if (depth > 20) throw new IllegalStateException("macro loop: " + v);
        Matcher m = MACRO_REF.matcher(v);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String val = macros.get(m.group(1));
            if (val == null) throw new IllegalStateException("unknown macro " + m.group(1));
            // quoteReplacement keeps a $ or \ in the macro text literal.
            m.appendReplacement(sb, Matcher.quoteReplacement(expand(val, macros, depth + 1)));
        }
        return m.appendTail(sb).toString();
    }

    static void fixRes(Path res, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                Matcher vm = VQUAL.matcher(dir.getFileName().toString());
                // Directories are deleted before xmlFiles walks res, so their files are never
                // rewritten.
                if (vm.find() && Integer.parseInt(vm.group(1)) > MAX_API) { deleteTree(dir); hit("dropped -v30+ dirs", 1); }
            }
        }
        for (Path f : xmlFiles(res)) {
            // t starts out jetified and o keeps the file as read, so a file changed only by jetify
            // is still written back.
            String t = jetify(read(f)), o = read(f);
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                hit("<macro> definitions removed", count(MACRO, t));
                t = MACRO.matcher(t).replaceAll("");
                hit("<id> tags rewritten", count(Pattern.compile("<id\\s"), t));
                // The captured whitespace is reused, so <id name="x"/> becomes <item type="id"
                // name="x"/>.
                t = t.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
                t = fixStyleables(t);
                hit("fraction <dimen> rewritten", count(Pattern.compile("<dimen name=\"[^\"]+\">\\s*[-0-9.]+%p?\\s*</dimen>"), t));
                // A dimen holding a percentage such as 50% or -12.5%p is turned into a
                // fraction-typed item.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // The whole style item is dropped when its framework attr is unknown to API 29;
                // known attrs are returned unchanged.
                t = replaceAll(FW_ITEM, t, m -> { if (fwAttrs.contains(m.group(1))) return m.group(); hit("style items with API30+ android: attr removed", 1); return ""; });
            } else {
                // The same check applies to android:X="..." attributes in layouts, drawables and
                // other non-values XML.
                t = replaceAll(FW_XML_ATTR, t, m -> { if (fwAttrs.contains(m.group(1))) return m.group(); hit("API30+ android: XML attributes removed", 1); return ""; });
                hit("forward @id refs made @+id", count(Pattern.compile("=\"@id/"), t));
                t = t.replace("=\"@id/", "=\"@+id/"); // aapt1 has no forward id references
            }
            hit("@macro references inlined", count(MACRO_REF, t));
            // Macros are inlined in every XML file, values or not, after <macro> definitions were
            // removed from values files.
            t = replaceAll(MACRO_REF, t, m -> expand(m.group(), macros, 0));
            if (!t.equals(o)) write(f, t);
        }
    }

    static String fixStyleables(String t) {
        return replaceAll(STYLEABLE, t, m -> {
            Set<String> seen = new HashSet<>();
            String body = replaceAll(ATTR, m.group(2), am -> {
                String n = am.group(1);
                // seen is created per declare-styleable, so the same attr in two different
                // styleables is kept in both. Duplicates are tested before the renaming below.
                if (!seen.add(n)) { hit("duplicate styleable attrs removed", 1); return ""; }
                if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) {
                    // For example, android:lStar becomes <attr name="android_lStar"/>, declared in
                    // compat_attrs.xml, so R.styleable.X_android_lStar keeps existing.
                    missingAttrs.add(n.substring(8));
                    return "<attr name=\"android_" + n.substring(8) + "\"/>";
                }
                // A framework attr redeclared with a format or body is reduced to a bare
                // reference; the plain form already passes untouched.
                if (n.startsWith("android:") && !am.group().trim().equals("<attr name=\"" + n + "\"/>")) {
                    hit("format dropped from android: attrs in styleables", 1);
                    return "<attr name=\"" + n + "\"/>"; // no format on framework attrs
                }
                return am.group();
            });
            return m.group(1) + body + m.group(3);
        });
    }

    interface Fn { String apply(Matcher m); }

    /**
     * Builds each replacement from the match, and quoteReplacement makes the returned text
     * literal, so $ and \ are not group references.
     */
    static String replaceAll(Pattern p, String s, Fn fn) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
        return m.appendTail(sb).toString();
    }

    static List<Path> xmlFiles(Path root) throws IOException {
        // The walk is recursive and collected eagerly, so callers may rewrite files while
        // iterating.
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static void write(Path p, String s) throws IOException { Files.writeString(p, s, StandardCharsets.UTF_8); }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside dest, for example through ../, is
                // skipped.
                if (!out.startsWith(dest.normalize())) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // readAllBytes stops at the end of the current entry. Class files are jetified,
                // and a later archive's file with the same path replaces an earlier one.
                if (e.getName().endsWith(".class")) Files.write(out, jetify(in.readAllBytes()));
                else Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Pre-AndroidX names that some AARs (ucrop 2.2.0, SmartRefreshLayout 2.1.0) were compiled against,
    // and their AndroidX classes: rewritten in class files and resource XML, as Android's jetifier does.
    static final String[][] SUPPORT = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
    };

    static String jetify(String t) {
        // Quick exit for text mentioning neither word, which is most files.
        if (!t.contains("android") || !t.contains("support")) return t;
        for (String[] m : SUPPORT) {
            // Both the slash form used in class-file names and descriptors and the dot form used
            // in XML tags are replaced. For example, android.support.v7.widget.Toolbar becomes
            // androidx.appcompat.widget.Toolbar.
            t = t.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        return t;
    }

    /** Rewrites the UTF-8 constants of a class file with jetify(String). */
    static byte[] jetify(byte[] c) throws IOException {
        // ISO-8859-1 maps each byte to one char, so a byte search for the old package prefixes
        // needs no decoding.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")
                && !new String(c, StandardCharsets.ISO_8859_1).contains("android.support.")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic, minor and major version are copied as read, followed by the constant pool count.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count-1. Long and double entries take two slots, hence the
        // extra i++ for tags 5 and 6.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Only UTF-8 entries (tag 1) change. Every other entry is copied with its exact
                // byte length, so all pool indices keep their meaning.
                case 1: out.writeUTF(jetify(in.readUTF())); break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to it only by index, so it is copied unchanged.
        in.transferTo(out);
        out.flush();
        return bytes.toByteArray();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // deleted. A missing path is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
