/*
 * Build helper run by exec-maven-plugin (JDK single-file launcher). Gradle's Android plugin does this
 * work elsewhere; Maven has no AAR support, so:
 *   classes   aars=DIR out=DIR            unzip each AAR, copy classes.jar and libs/*.jar into out,
 *                                         rewriting support-library names to AndroidX (as Jetifier would)
 *   resources aars=DIR manifest=F res=DIR framework=APK aapt=EXE gen=DIR apk=F work=DIR packages=a:b
 *                                         patch the AAR res for aapt 1, run aapt, write R for each package
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Each pair is applied in order with String.replace, so a prefix matches anywhere inside a
     * constant. That includes descriptors such as "Landroid/support/v4/app/NotificationCompat;"
     * and nested names like NotificationCompat$Builder. The last entry moves a whole package.
     */
    static final String[][] JETIFY = {
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/FileProvider", "androidx/core/content/FileProvider"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // args[0] is the command and the rest are key=value pairs, split at the first '=':
        // "out=a=b" gives key out and value "a=b". An argument without '=' throws
        // StringIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            a.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        // Any command other than "classes" is treated as resources.
        if (args[0].equals("classes")) classes(Paths.get(a.get("aars")), Paths.get(a.get("out")));
        else resources(a);
    }

    static List<Path> aars(Path dir) throws IOException {
        // A missing directory yields no AARs, so both commands then do nothing for libraries.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the order. Later jars win for entries with the same path in classes,
            // and the -S order in resources follows it too.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips an AAR next to itself unless the stamp (size + mtime) shows it is already there. */
    static Path unpack(Path aar) throws IOException {
        String name = aar.getFileName().toString();
        // Four characters are stripped for ".aar": libs/foo-1.0.aar unpacks into libs/foo-1.0/.
        Path dir = aar.resolveSibling(name.substring(0, name.length() - 4));
        // A size of 1024 and an mtime of 5000 ms give the stamp "1024:5000". Any change in either
        // triggers a fresh unzip.
        String stamp = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
        Path stampFile = dir.resolve(".stamp");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return dir;
        // The old tree is cleared first, so files dropped from a newer AAR do not linger.
        deleteTree(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // An AAR with no file entries would otherwise leave no directory to hold the stamp.
        Files.createDirectories(dir);
        // The stamp is written last, so an interrupted extraction never matches and is redone on
        // the next run.
        Files.writeString(stampFile, stamp);
        return dir;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void classes(Path aarDir, Path out) throws IOException {
        for (Path aar : aars(aarDir)) {
            Path dir = unpack(aar);
            List<Path> jars = new ArrayList<>();
            // classes.jar is copied before the libs jars, and every jar goes into the same out
            // tree.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            for (Path jar : jars) copyJar(jar, out);
        }
    }

    static void copyJar(Path jar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // && binds tighter than ||. This skips directories and any META-INF entry except
                // services files and .kotlin_module files: META-INF/MANIFEST.MF is skipped, while
                // META-INF/services/x is kept.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                        && !n.endsWith(".kotlin_module")) continue;
                Path target = out.resolve(n).normalize();
                if (!target.startsWith(out)) continue;
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) { data = in.readAllBytes(); }
                // Only .class entries are rewritten, and resources are copied byte for byte.
                if (n.endsWith(".class")) data = jetify(data);
                // Identical bytes are not rewritten, so the file keeps its modification time. A
                // different entry from a later jar overwrites the file.
                if (Files.exists(target) && Arrays.equals(Files.readAllBytes(target), data)) continue;
                Files.createDirectories(target.getParent());
                Files.write(target, data);
            }
        }
    }

    /** Rewrites the UTF-8 entries of a class file's constant pool that name support-library classes. */
    static byte[] jetify(byte[] c) throws IOException {
        // ISO_8859_1 maps each byte to exactly one char, so this finds the ASCII sequence anywhere
        // in the file. Classes without it come back as the same array.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bout = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(bout);
        // The magic number, minor version and major version are copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of slots, because pool indexes start at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Tag 1 is a length-prefixed UTF-8 constant. The Latin-1 round trip leaves
                // non-ASCII bytes unchanged, and the new length is written before the new bytes.
                // "android/support/annotation/" (27 bytes) becomes "androidx/annotation/" (20
                // bytes).
                case 1: {
                    byte[] b = new byte[in.readUnsignedShort()];
                    in.readFully(b);
                    String s = new String(b, StandardCharsets.ISO_8859_1);
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
                    byte[] nb = s.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(nb.length);
                    out.write(nb);
                    break;
                }
                // These tags carry 4-byte payloads: Integer, Float, Fieldref, Methodref,
                // InterfaceMethodref, NameAndType, Dynamic and InvokeDynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt()); break;
                case 5: case 6:
                    // Long and Double take two pool slots, so i skips the unusable slot that
                    // follows.
                    out.writeLong(in.readLong()); i++; break;
                // These tags carry a 2-byte index: Class, String, MethodType, Module and Package.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort()); break;
                case 15:
                    // MethodHandle is a reference-kind byte followed by a 2-byte index.
                    out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default:
                    // The size of an unknown tag cannot be known, so the rest could not be parsed
                    // correctly.
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        // The rest of the class is copied as is. It points into the pool by index, and rewriting
        // leaves indexes unchanged.
        in.transferTo(out);
        return bout.toByteArray();
    }

    /**
     * ID_SHORT turns the <id name=...> shorthand into the <item type="id" name=...> form.
     */
    static final Pattern ID_SHORT = Pattern.compile("<id\\s+name=");
    /**
     * Removes format from <attr> declarations whose name is android:..., when name comes first.
     * For example, <attr name="android:textColor" format="color"/> becomes <attr
     * name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
    /**
     * Covers the opposite order: <attr format="color" name="android:textColor"/> becomes <attr
     * name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT_FIRST = Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:)");
    /**
     * Matches an android:lStar attribute together with its leading whitespace, so removing it
     * leaves no double space.
     */
    static final Pattern LSTAR_VALUE = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");

    static void resources(Map<String, String> a) throws Exception {
        Path work = Paths.get(a.get("work"));
        Path patched = work.resolve("aar-res");
        Path compat = work.resolve("aar-compat-res");
        Files.createDirectories(patched);
        // TreeSets deduplicate and sort, so the compat file and the list of R packages come out
        // the same on every run.
        Set<String> ids = new TreeSet<>();
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars(Paths.get(a.get("aars")))) {
            Path dir = unpack(aar);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package="..." attribute in the manifest's text is taken.
                Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(manifest));
                if (m.find()) packages.add(m.group(1));
            }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt))
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ");
                    // R.txt lines have the form "int id name 0x...". Field 1 is the type and field
                    // 2 the name, and every id name is collected for the compat file.
                    if (f.length >= 3 && f[1].equals("id")) ids.add(f[2]);
                }
            Path res = dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // Each AAR gets its own folder named after its unpacked directory. The folder is
            // cleared first so stale files go.
            Path target = patched.resolve(dir.getFileName());
            deleteTree(target);
            boolean any = false;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path t = target.resolve(res.relativize(p).toString());
                    Files.createDirectories(t.getParent());
                    // folder is the resource type directory, qualifiers included, so startsWith
                    // also matches values-v21 or color-night.
                    String folder = p.getParent().getFileName().toString();
                    if (p.toString().endsWith(".xml")) {
                        String x = Files.readString(p);
                        x = ID_SHORT.matcher(x).replaceAll("<item type=\"id\" name=");
                        if (folder.startsWith("values")) {
                            // Both attr patterns run, so either attribute order loses its format.
                            x = ANDROID_ATTR_FORMAT.matcher(x).replaceAll("$1");
                            x = ANDROID_ATTR_FORMAT_FIRST.matcher(x).replaceAll("$1$2");
                            // References to the lStar attribute are renamed to android_lStar,
                            // which the compat file declares as a float.
                            x = x.replace("name=\"android:lStar\"", "name=\"android_lStar\"");
                        }
                        // Color resources drop their lStar value.
                        if (folder.startsWith("color")) x = LSTAR_VALUE.matcher(x).replaceAll("");
                        Files.writeString(t, x);
                    } else {
                        Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                    }
                    any = true;
                }
            }
            // Only AARs that supplied at least one resource file become -S directories.
            if (any) resDirs.add(target);
        }
        Files.createDirectories(compat.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        sb.append("  <attr name=\"android_lStar\" format=\"float\"/>\n");
        // Each id that any AAR's R.txt lists is declared here, so it exists as a resource even
        // when that AAR's res does not define it.
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(compat.resolve("values/aar_compat.xml"), sb.append("</resources>\n").toString());

        Path gen = Paths.get(a.get("gen"));
        // gen is cleared so R files of packages no longer in the list do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package directories under the -J output. -f overwrites the apk, and
        // --auto-add-overlay accepts resources that appear only in later -S directories.
        List<String> cmd = new ArrayList<>(List.of(a.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", a.get("manifest"), "-I", a.get("framework"), "-J", gen.toString(), "-F", a.get("apk")));
        if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) cmd.addAll(List.of("-A", a.get("assets")));
        if (Files.isDirectory(Paths.get(a.get("res")))) cmd.addAll(List.of("-S", a.get("res")));
        // aapt lets the leftmost -S directory win. The app's res therefore overrides the compat
        // file, which overrides every AAR.
        cmd.addAll(List.of("-S", compat.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // The full command is saved before running, and the error message points to this file when
        // aapt fails.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output to the build log.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + work.resolve("aapt-command.txt"));

        String appPackage = readManifestPackage(Paths.get(a.get("manifest")));
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // Removing final lets the library R classes below extend the nested classes: "public
        // static final class id" becomes "public static class id".
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> nested = new ArrayList<>();
        // This collects nested class names such as attr, id, layout and string from the app's R.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) nested.add(m.group(1));
        if (a.containsKey("packages")) packages.addAll(Arrays.asList(a.get("packages").split(":")));
        // The app's own package keeps the R that aapt generated.
        packages.remove(appPackage);
        for (String p : packages) {
            StringBuilder thin = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
            for (String n : nested)
                thin.append("  public static final class ").append(n).append(" extends ").append(appPackage)
                        .append(".R.").append(n).append(" {}\n");
            Path f = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, thin.append("}\n").toString());
        }
    }

    static final Pattern MANIFEST_PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    static String readManifestPackage(Path manifest) throws IOException {
        Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(manifest));
        // A manifest without a package attribute stops the build, since no R path can be found.
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }
}
