/*
 * AndroidPrep: the Android part of a Maven build without Gradle or the Android SDK.
 * Run by exec-maven-plugin in generate-sources as a single-file Java program:
 *   java build-tools/AndroidPrep.java key=value ...
 *
 * 1. unpacks every AAR listed by dependency:build-classpath (includeTypes=aar);
 * 2. copies each AAR's classes.jar (and libs/*.jar) into target/classes (compile-scope AARs)
 *    or target/test-classes (runtime- and test-scope AARs), so they are on Maven's class paths;
 * 3. makes the resources linkable by Debian's aapt 1 against framework-res.apk (API 29):
 *    drops resource directories qualified -v30 and above, inlines <macro>s, rewrites <id> as
 *    <item type="id">, turns redefinitions of android: attrs in declare-styleables into references,
 *    and removes uses of android: attributes/resources that API 29 does not have (all reported);
 * 4. runs aapt once for the app and all libraries: resources.ap_ and R.txt;
 * 5. writes R.java for the app package and for every library package whose R.txt is not empty,
 *    with the app's final IDs (like AGP); android: attrs removed from declare-styleables in step 3
 *    are put back into the styleable arrays with their real IDs taken from android-all's android.R$attr;
 *    (and the app's R again for each package of extraRPackages, as aapt's --extra-packages does);
 * 6. writes com/android/tools/test_config.properties for Robolectric (binary resources).
 * AdapterDelegates3 3.1.0 is built on the old support library: its classes are relocated to AndroidX
 * while they are copied (what Jetifier does: class names rewritten in the constant pool).
 */

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:([A-Za-z]+)/)?([A-Za-z0-9_.]+)");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static final Pattern ANDROID_ATTR_USE = Pattern.compile("(?:\\sandroid:([A-Za-z0-9_]+)\\s*=|name=\"android:([A-Za-z0-9_]+)\")");

  final Map<String, String> opt = new HashMap<>();
  Path base, build, work;
  int maxApi;
  final Set<String> fwPublic = new HashSet<>(); // "type/name" of public framework resources
  final Set<String> fwAttrs = new HashSet<>();
  final Map<String, String> macros = new HashMap<>();
  final List<String> report = new ArrayList<>();
  final Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>(); // styleable -> android attr names
  final Map<String, Integer> rewrites = new TreeMap<>(); // same-meaning rewrites for aapt 1, counted
  final Set<String> rFieldRefs = new TreeSet<>(); // "pkg/R$type.name" read by library classes

  int removals;

  void count(String what) { rewrites.merge(what, 1, Integer::sum); }

  void removal(String what) { removals++; report.add(what); }

  public static void main(String[] args) throws Exception {
    new AndroidPrep().run(args);
  }

  String opt(String k, String def) {
    String v = opt.get(k);
    return v == null || v.isEmpty() ? def : v;
  }

  void run(String[] args) throws Exception {
    for (String a : args) {
      int i = a.indexOf('=');
      if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    base = Paths.get(opt("basedir", ".")).toAbsolutePath().normalize();
    build = Paths.get(opt("builddir", base.resolve("target").toString())).toAbsolutePath().normalize();
    work = build.resolve("android");
    maxApi = Integer.parseInt(opt("maxApi", "29"));
    String aapt = opt("aapt", "aapt");
    Path frameworkRes = Paths.get(opt("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"));
    String pkg = opt("package", null);
    Path manifest = base.resolve(opt("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(opt("res", "src/main/res"));
    Path appAssets = base.resolve(opt("assets", "src/main/assets"));
    Path classes = build.resolve("classes");
    Path testClasses = build.resolve("test-classes");
    Path rOut = build.resolve(opt("rDir", "generated-sources/r"));
    if (!Files.isRegularFile(frameworkRes) || !canRun(aapt)) {
      throw new IllegalStateException("aapt or " + frameworkRes + " missing: apt-get install -y aapt android-framework-res");
    }
    Files.createDirectories(work);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    // framework (API 29) public resources
    for (String line : exec(List.of(aapt, "dump", "resources", frameworkRes.toString()), null).split("\n")) {
      Matcher m = Pattern.compile("^\\s+spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+): flags=0x([0-9a-f]+)").matcher(line);
      if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) {
        fwPublic.add(m.group(1) + "/" + m.group(2));
        if (m.group(1).equals("attr")) fwAttrs.add(m.group(2));
      }
    }
    if (fwAttrs.size() < 1000) throw new IllegalStateException("could not read " + frameworkRes);

    // AARs: compile scope -> target/classes; runtime/test scope -> target/test-classes
    List<Path> allAars = readList(work.resolve("aars-all.txt"));
    Set<Path> compileAars = new HashSet<>(readList(work.resolve("aars-compile.txt")));
    List<Lib> libs = new ArrayList<>();
    Map<String, String> written = new HashMap<>();
    Set<String> names = new HashSet<>();
    for (Path aar : allAars) {
      Lib lib = new Lib();
      lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      if (!names.add(lib.name)) { // same artifactId-version in two groups (androidx.core:core, androidx.test:core)
        Path group = aar.getParent() == null ? null : aar.getParent().getParent();
        group = group == null ? null : group.getParent();
        lib.name = (group == null ? "x" : group.getFileName().toString()) + "." + lib.name;
        for (int i = 2; !names.add(lib.name); i++) lib.name = lib.name.replaceAll("~\\d+$", "") + "~" + i;
      }
      lib.dir = work.resolve("aar").resolve(lib.name);
      unpackAar(aar, lib.dir);
      lib.pkg = manifestPackage(Files.readString(lib.dir.resolve("AndroidManifest.xml")));
      Path dest = compileAars.contains(aar) ? classes : testClasses;
      List<Path> jars = new ArrayList<>();
      if (Files.isRegularFile(lib.dir.resolve("classes.jar"))) jars.add(lib.dir.resolve("classes.jar"));
      if (Files.isDirectory(lib.dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(lib.dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      }
      for (Path jar : jars) extractClasses(jar, dest, lib.name, written);
      Path rtxt = lib.dir.resolve("R.txt");
      lib.rtxt = Files.isRegularFile(rtxt) ? Files.readAllLines(rtxt) : List.of();
      lib.res = Files.isDirectory(lib.dir.resolve("res")) ? lib.dir.resolve("res") : null;
      lib.assets = Files.isDirectory(lib.dir.resolve("assets")) ? lib.dir.resolve("assets") : null;
      libs.add(lib);
    }

    // resources: macros first (they are referenced across files), then filter every res dir
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    for (Lib l : libs) if (l.res != null) resDirs.add(l.res);
    for (Path r : resDirs) collectMacros(r);
    List<String> aaptRes = new ArrayList<>();
    deleteTree(work.resolve("res"));
    if (Files.isDirectory(appRes)) aaptRes.add(filterResDir("app", appRes).toString());
    for (Lib l : libs) if (l.res != null) aaptRes.add(filterResDir(l.name, l.res).toString());

    // merged manifest: the app's, with package and uses-sdk added where missing
    String man = Files.readString(manifest);
    String manPkg = manifestPackage(man);
    if (manPkg == null) {
      if (pkg == null) throw new IllegalStateException("no package in " + manifest + " and no package=");
      man = man.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
      manPkg = pkg;
    }
    if (pkg == null) pkg = manPkg;
    man = man.replace("${applicationId}", pkg).replace("${packageName}", pkg); // AGP's manifest placeholders
    if (!man.contains("<uses-sdk")) {
      man = man.replaceFirst("(<manifest\\b[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"" + opt("minSdk", "24")
          + "\" android:targetSdkVersion=\"" + opt("targetSdk", "35") + "\" />");
    }
    Path mergedManifest = work.resolve("AndroidManifest.xml");
    Files.writeString(mergedManifest, man);

    // aapt: one link of app + library resources
    Path apk = work.resolve("resources.ap_");
    Path scratchR = work.resolve("aapt-r");
    deleteTree(scratchR);
    Files.createDirectories(scratchR);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", mergedManifest.toString(), "-I", frameworkRes.toString(),
        "-F", apk.toString(), "-J", scratchR.toString(), "--output-text-symbols", work.toString()));
    for (String r : aaptRes) { cmd.add("-S"); cmd.add(r); }
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (Lib l : libs) if (l.assets != null) { cmd.add("-A"); cmd.add(l.assets.toString()); }
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    exec(cmd, work.resolve("aapt.log"));

    // R classes
    Symbols table = Symbols.parse(Files.readAllLines(work.resolve("R.txt")));
    patchStyleables(table);
    deleteTree(rOut);
    writeR(rOut, pkg, table, null);
    for (String extra : opt("extraRPackages", "").split(",")) { // aapt's --extra-packages: the app's R again
      if (!extra.isBlank()) writeR(rOut, extra.trim(), table, null);
    }
    Map<String, List<String>> libLines = new TreeMap<>();
    for (Lib l : libs) {
      if (l.pkg == null || l.pkg.equals(pkg) || l.rtxt.stream().noneMatch(s -> !s.isBlank())) continue;
      libLines.computeIfAbsent(l.pkg, k -> new ArrayList<>()).addAll(l.rtxt);
    }
    int missing = 0;
    for (Map.Entry<String, List<String>> e : libLines.entrySet()) {
      missing += writeR(rOut, e.getKey(), table, Symbols.parse(e.getValue()));
    }

    // optional BuildConfig, as AGP writes it for a debug build (buildConfig=true)
    if ("true".equals(opt.get("buildConfig"))) {
      Path bc = rOut.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
      Files.writeString(bc, "/* Generated by build-tools/AndroidPrep.java. */\npackage " + pkg + ";\n\n"
          + "public final class BuildConfig {\n"
          + "  public static final boolean DEBUG = Boolean.parseBoolean(\"" + opt("debug", "true") + "\");\n"
          + "  public static final String APPLICATION_ID = \"" + opt("applicationId", pkg) + "\";\n"
          + "  public static final String BUILD_TYPE = \"" + opt("buildType", "debug") + "\";\n"
          + "  public static final int VERSION_CODE = " + opt("versionCode", "1") + ";\n"
          + "  public static final String VERSION_NAME = \"" + opt("versionName", "1.0") + "\";\n}\n");
    }

    // Robolectric's build-system API (RobolectricTestRunner reads /com/android/tools/test_config.properties)
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", mergedManifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_merged_assets", Files.isDirectory(appAssets) ? appAssets.toString() : "");
    p.setProperty("android_custom_package", pkg);
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by AndroidPrep"); }

    // audit: every field that library classes read from a library R class must exist now
    int refs = 0, unresolved = 0;
    Map<String, Symbols> libSymbols = new HashMap<>();
    libLines.forEach((k, v) -> libSymbols.put(k, Symbols.parse(v)));
    for (String ref : rFieldRefs) {
      int dot = ref.lastIndexOf('.');
      String owner = ref.substring(0, dot), cls = owner.substring(owner.indexOf("R$") + 2);
      String rpkg = owner.substring(0, owner.lastIndexOf('/')).replace('/', '.');
      refs++;
      boolean app = rpkg.equals(pkg) || (!libLines.containsKey(rpkg)
          && Arrays.stream(opt("extraRPackages", "").split(",")).map(String::trim).anyMatch(rpkg::equals));
      boolean ok = (app || libLines.containsKey(rpkg)) && table.get(cls, ref.substring(dot + 1)) != null
          && (app || libSymbols.get(rpkg).get(cls, ref.substring(dot + 1)) != null);
      if (!ok) {
        unresolved++;
        String msg = "R audit: library code reads " + rpkg + ".R." + cls + "." + ref.substring(dot + 1) + ", which is not generated";
        report.add(msg);
        if (unresolved <= 20) System.out.println("[AndroidPrep] WARNING " + msg + " (NoSuchFieldError if that code runs)");
      }
    }
    List<String> head = new ArrayList<>();
    rewrites.forEach((k, v) -> head.add("rewritten (same meaning): " + v + " x " + k));
    head.add("R audit: " + refs + " R fields read by library classes, " + unresolved + " not generated");
    report.addAll(0, head);
    Files.write(work.resolve("filter-report.txt"), report);
    System.out.printf("[AndroidPrep] %d AARs, %d R classes, %d resource removals for aapt 1/API %d, %d R.txt names not linked,"
        + " R audit %d/%d fields ok (details: target/android/filter-report.txt), %d ms%n",
        libs.size(), libLines.size() + 1, removals, maxApi, missing, refs - unresolved, refs, System.currentTimeMillis() - t0);
  }

  static class Lib { String name, pkg; Path dir, res, assets; List<String> rtxt; }

  // ---------------------------------------------------------------- AARs and classes

  static List<Path> readList(Path f) throws IOException {
    if (!Files.isRegularFile(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(x -> Paths.get(x.trim())).collect(Collectors.toList());
  }

  static void unpackAar(Path aar, Path dir) throws IOException {
    Path stamp = dir.resolve(".unpacked-from");
    String id = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
    if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(id)) return;
    deleteTree(dir);
    unzip(aar, dir, name -> true, null, null);
    Files.writeString(stamp, id);
  }

  void extractClasses(Path jar, Path dest, String owner, Map<String, String> written) throws IOException {
    unzip(jar, dest, n -> !n.equals("META-INF/MANIFEST.MF") && !n.startsWith("META-INF/versions/9/module-info")
        && !n.equals("module-info.class"), owner, written, rFieldRefs);
    if (owner.startsWith("adapterdelegates3-")) {
      try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
          if (e.getName().endsWith(".class")) Files.write(dest.resolve(e.getName()), jetify(in.readAllBytes()));
        }
      }
    }
  }

  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/util/", "androidx/collection/"},
    {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
    {"android/support/v7/util/", "androidx/recyclerview/widget/"},
    {"android/support/v7/recyclerview/extensions/", "androidx/recyclerview/widget/"}};

  /** The class file with support-library names in its constant pool replaced by their AndroidX names. */
  static byte[] jetify(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(in.readInt());
    out.writeInt(in.readInt());
    int n = in.readUnsignedShort();
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1:
          String s = in.readUTF();
          for (String[] r : JETIFY) s = s.replace(r[0], r[1]);
          out.writeUTF(s);
          break;
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("unknown constant tag " + tag);
      }
    }
    in.transferTo(out);
    return bytes.toByteArray();
  }

  interface NameFilter { boolean ok(String name); }

  static void unzip(Path zip, Path dest, NameFilter filter, String owner, Map<String, String> written) throws IOException {
    unzip(zip, dest, filter, owner, written, null);
  }

  static void unzip(Path zip, Path dest, NameFilter filter, String owner, Map<String, String> written,
      Set<String> refs) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.ok(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        if (written != null) {
          String prev = written.put(e.getName(), owner);
          if (prev != null && !prev.equals(owner) && !e.getName().endsWith(".class"))
            System.out.println("[AndroidPrep] warning: " + e.getName() + " of " + owner + " overwrites the one of " + prev);
        }
        Files.createDirectories(out.getParent());
        if (refs != null && e.getName().endsWith(".class")) {
          byte[] b = in.readAllBytes();
          Files.write(out, b);
          rFieldRefs(b, refs);
        } else {
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
        if (e.getTime() > 0) out.toFile().setLastModified(e.getTime());
      }
    }
  }

  /** Adds "pkg/R$type.name" for each field of an R class that this class file refers to. */
  static void rFieldRefs(byte[] b, Set<String> out) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    if (in.readInt() != 0xCAFEBABE) return;
    in.readUnsignedShort();
    in.readUnsignedShort();
    int n = in.readUnsignedShort();
    String[] utf = new String[n];
    int[] a = new int[n], c = new int[n];
    byte[] tag = new byte[n];
    for (int i = 1; i < n; i++) {
      tag[i] = in.readByte();
      switch (tag[i]) {
        case 1: utf[i] = in.readUTF(); break;
        case 3: case 4: in.readInt(); break;
        case 5: case 6: in.readLong(); i++; break;
        case 7: case 8: case 16: case 19: case 20: a[i] = in.readUnsignedShort(); break;
        case 9: case 10: case 11: case 12: case 17: case 18: a[i] = in.readUnsignedShort(); c[i] = in.readUnsignedShort(); break;
        case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
        default: return; // unknown constant: give up on this class
      }
    }
    for (int i = 1; i < n; i++) {
      if (tag[i] != 9) continue;
      String owner = utf[a[a[i]]];
      if (owner != null && owner.matches(".+/R\\$[a-z]+") && !owner.startsWith("android/")) out.add(owner + "." + utf[a[c[i]]]);
    }
  }

  static String manifestPackage(String manifest) {
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(manifest);
    return m.find() ? m.group(1) : null;
  }

  // ---------------------------------------------------------------- resources

  void collectMacros(Path res) throws IOException {
    Pattern p = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
          && x.toString().endsWith(".xml"))::iterator) {
        String t = Files.readString(f);
        if (!t.contains("<macro")) continue;
        Matcher m = p.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  String inlineMacros(String s) {
    for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group());
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  /** First framework reference in s that API maxApi lacks, or null. */
  String unknownFwRef(String s) {
    Matcher m = FW_REF.matcher(s);
    while (m.find()) {
      String type = m.group(1) == null ? "attr" : m.group(1);
      if (type.equals("id")) continue;
      if (!fwPublic.contains(type + "/" + m.group(2))) return m.group();
    }
    return null;
  }

  boolean tooNew(String qualifiers) {
    for (String q : qualifiers.split("-")) {
      if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > maxApi) return true;
    }
    return false;
  }

  /** Returns src when nothing needs changing, else a filtered copy under target/android/res. */
  Path filterResDir(String label, Path src) throws Exception {
    Map<Path, byte[]> changed = new HashMap<>();
    Set<Path> dropped = new TreeSet<>();
    try (DirectoryStream<Path> ds = Files.newDirectoryStream(src)) {
      for (Path d : ds) {
        if (!Files.isDirectory(d)) continue;
        String dn = d.getFileName().toString();
        if (tooNew(dn)) { dropped.add(d); removal(label + ": dropped directory res/" + dn + " (API > " + maxApi + ")"); continue; }
        try (DirectoryStream<Path> fs = Files.newDirectoryStream(d, "*.xml")) {
          for (Path f : fs) {
            byte[] out = dn.startsWith("values") ? filterValues(label, f) : filterXml(label, f);
            if (out != null) changed.put(f, out);
          }
        }
      }
    }
    if (changed.isEmpty() && dropped.isEmpty()) return src;
    Path dest = work.resolve("res").resolve(label);
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (dropped.stream().anyMatch(f::startsWith)) continue;
        Path out = dest.resolve(src.relativize(f).toString());
        if (Files.isDirectory(f)) { Files.createDirectories(out); continue; }
        byte[] b = changed.get(f);
        if (b != null) Files.write(out, b); else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return dest;
  }

  byte[] filterValues(String label, Path f) throws Exception {
    String text = Files.readString(f);
    boolean suspicious = text.contains("<macro") || text.contains("@macro/") || text.contains("<id ")
        || text.contains("<id\n") || text.contains("android:") || text.contains("<dimen");
    if (!suspicious) return null;
    Document d = parse(f, false);
    String where = label + ": " + f.getParent().getFileName() + "/" + f.getFileName();
    boolean changed = false;
    for (Element e : children(d.getDocumentElement())) {
      String tag = e.getTagName();
      String name = e.getAttribute("name");
      if (tag.equals("macro")) { e.getParentNode().removeChild(e); count("<macro> definitions removed (inlined)"); changed = true; continue; }
      if (tag.equals("id")) {
        Element item = (Element) d.renameNode(e, null, "item");
        item.setAttribute("type", "id");
        count("<id name=x/> written as <item type=\"id\" name=x/>");
        changed = true;
        continue;
      }
      if (tag.equals("declare-styleable") || tag.equals("attr")) {
        List<Element> attrs = tag.equals("attr") ? List.of(e) : children(e);
        for (Element a : attrs) {
          String an = a.getAttribute("name");
          if (!a.getTagName().equals("attr") || !an.startsWith("android:")) continue;
          String x = an.substring("android:".length());
          if (!fwAttrs.contains(x)) {
            a.getParentNode().removeChild(a);
            if (tag.equals("declare-styleable")) removedStyleableAttrs.computeIfAbsent(name, k -> new TreeSet<>()).add(x);
            removal(where + ": removed <attr name=\"" + an + "\"/> from " + tag + " " + name);
            changed = true;
          } else if (a.hasAttribute("format") || a.hasChildNodes()) {
            a.removeAttribute("format");
            while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
            report.add(where + ": " + an + " in " + name + " made a plain reference (no format/enum)");
            changed = true;
          }
        }
        continue;
      }
      if (tag.equals("style")) {
        String parent = e.getAttribute("parent");
        String bad = unknownFwRef(parent.startsWith("android:") ? "@android:style/" + parent.substring(8)
            : parent.startsWith("@android:") && !parent.contains("/") ? "@android:style/" + parent.substring(9) : parent);
        if (bad != null) report.add(where + ": WARNING style " + name + " has parent " + bad + " unknown to API " + maxApi);
        for (Element item : children(e)) {
          String in = item.getAttribute("name");
          String v = item.getTextContent();
          String nv = inlineMacros(v);
          if (!nv.equals(v)) { item.setTextContent(nv); count("@macro/ references inlined"); changed = true; }
          String why = in.startsWith("android:") && !fwAttrs.contains(in.substring(8)) ? in : unknownFwRef(nv);
          if (why != null) {
            e.removeChild(item);
            removal(where + ": removed item " + in + " from style " + name + " (" + why + ")");
            changed = true;
          }
        }
        continue;
      }
      if (tag.equals("dimen") && e.getTextContent().trim().matches(".*%p?")) { // aapt 1: fraction only in <item>
        Element item = (Element) d.renameNode(e, null, "item");
        item.setAttribute("type", "dimen");
        count("<dimen>N%</dimen> written as <item type=\"dimen\">N%</item>");
        changed = true;
        continue;
      }
      // any other resource: inline macros in its text, drop it if it needs a framework resource API 29 lacks
      changed |= inlineText(e);
      String why = unknownFwRef(e.getTextContent());
      if (why != null) {
        e.getParentNode().removeChild(e);
        removal(where + ": removed <" + tag + " name=\"" + name + "\"> (" + why + ")");
        changed = true;
      }
    }
    return changed ? serialize(d) : null;
  }

  boolean inlineText(Node n) {
    boolean changed = false;
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE) {
        String v = c.getNodeValue();
        if (v.contains("@macro/")) { c.setNodeValue(inlineMacros(v)); count("@macro/ references inlined"); changed = true; }
      } else if (c.getNodeType() == Node.ELEMENT_NODE) {
        changed |= inlineText(c);
      }
    }
    return changed;
  }

  byte[] filterXml(String label, Path f) throws Exception {
    String text = Files.readString(f);
    boolean suspicious = text.contains("@macro/") || text.contains("\"@id/") || unknownFwRef(text) != null;
    Matcher m = ANDROID_ATTR_USE.matcher(text);
    while (!suspicious && m.find()) {
      String x = m.group(1) != null ? m.group(1) : m.group(2);
      suspicious = !fwAttrs.contains(x);
    }
    if (!suspicious) return null;
    Document d = parse(f, true);
    String where = label + ": " + f.getParent().getFileName() + "/" + f.getFileName();
    boolean[] changed = {false};
    walk(d.getDocumentElement(), e -> {
      NamedNodeMap as = e.getAttributes();
      for (int i = as.getLength() - 1; i >= 0; i--) {
        Attr a = (Attr) as.item(i);
        String v = a.getValue();
        if (v.contains("@macro/")) { v = inlineMacros(v); a.setValue(v); count("@macro/ references inlined"); changed[0] = true; }
        if (v.startsWith("@id/")) { // aapt 1 rejects forward references to ids; @+id/ means the same id
          v = "@+id/" + v.substring(4); a.setValue(v); count("@id/x written as @+id/x in XML files"); changed[0] = true;
        }
        String why = ANDROID_NS.equals(a.getNamespaceURI()) && !fwAttrs.contains(a.getLocalName())
            ? "android:" + a.getLocalName() : unknownFwRef(v);
        if (why != null) {
          e.removeAttributeNode(a);
          removal(where + ": removed attribute " + a.getName() + "=\"" + v + "\" (" + why + ")");
          changed[0] = true;
        }
      }
      changed[0] |= inlineTextOnly(e);
    });
    return changed[0] ? serialize(d) : null;
  }

  boolean inlineTextOnly(Element e) {
    boolean changed = false;
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if ((c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE)
          && c.getNodeValue().contains("@macro/")) {
        c.setNodeValue(inlineMacros(c.getNodeValue()));
        changed = true;
      }
    }
    return changed;
  }

  interface ElementVisitor { void visit(Element e) throws Exception; }

  static void walk(Element e, ElementVisitor v) throws Exception {
    v.visit(e);
    for (Element c : children(e)) walk(c, v);
  }

  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) out.add((Element) c);
    return out;
  }

  static Document parse(Path f, boolean ns) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(ns);
    dbf.setExpandEntityReferences(false);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static byte[] serialize(Document d) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    t.transform(new DOMSource(d), new StreamResult(out));
    return out.toByteArray();
  }

  // ---------------------------------------------------------------- R classes

  static class Sym { String type, cls, name, value; }

  static class Symbols {
    final Map<String, LinkedHashMap<String, Sym>> byClass = new TreeMap<>();

    static Symbols parse(List<String> lines) {
      Symbols s = new Symbols();
      for (String line : lines) {
        line = line.trim();
        if (line.isEmpty()) continue;
        String[] p = line.split(" ", 4);
        Sym y = new Sym();
        y.type = p[0]; y.cls = p[1]; y.name = p[2]; y.value = p.length > 3 ? p[3] : "";
        s.byClass.computeIfAbsent(y.cls, k -> new LinkedHashMap<>()).put(y.name, y);
      }
      return s;
    }

    Sym get(String cls, String name) {
      Map<String, Sym> m = byClass.get(cls);
      return m == null ? null : m.get(name);
    }
  }

  static List<Long> ids(String arrayValue) {
    String s = arrayValue.replaceAll("[{}\\s]", "");
    List<Long> out = new ArrayList<>();
    if (!s.isEmpty()) for (String x : s.split(",")) out.add(Long.decode(x));
    return out;
  }

  /** Puts android: attrs that aapt 1 could not link back into their styleables, with their real IDs. */
  void patchStyleables(Symbols table) throws Exception {
    if (removedStyleableAttrs.isEmpty()) return;
    String jar = opt("androidAllJar", null);
    if (jar == null) throw new IllegalStateException("androidAllJar= is needed to patch " + removedStyleableAttrs);
    try (URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(jar).toUri().toURL()}, null)) {
      Class<?> rAttr = Class.forName("android.R$attr", false, cl);
      for (Map.Entry<String, Set<String>> e : removedStyleableAttrs.entrySet()) {
        Sym arr = table.get("styleable", e.getKey());
        if (arr == null) continue;
        for (String attr : e.getValue()) {
          String field = e.getKey() + "_android_" + attr;
          if (table.get("styleable", field) != null) continue;
          long id;
          try {
            id = rAttr.getField(attr).getInt(null) & 0xffffffffL;
          } catch (NoSuchFieldException x) {
            report.add("R: android:" + attr + " unknown to android-all too; " + field + " left out");
            continue;
          }
          List<Long> list = ids(arr.value);
          int pos = 0;
          while (pos < list.size() && list.get(pos) < id) pos++;
          list.add(pos, id);
          arr.value = "{ " + list.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", ")) + " }";
          for (Sym s : table.byClass.get("styleable").values()) {
            if (s.type.equals("int") && s.name.startsWith(e.getKey() + "_") && isIndexOf(table, s, e.getKey())
                && Integer.parseInt(s.value) >= pos) s.value = Integer.toString(Integer.parseInt(s.value) + 1);
          }
          Sym n = new Sym();
          n.type = "int"; n.cls = "styleable"; n.name = field; n.value = Integer.toString(pos);
          table.byClass.get("styleable").put(field, n);
          report.add(String.format("R: styleable %s gets android:%s (0x%08x) back at index %d", e.getKey(), attr, id, pos));
        }
      }
    }
  }

  /** s is an index field of styleable st (and not of a longer styleable name that starts with st + "_"). */
  static boolean isIndexOf(Symbols t, Sym s, String st) {
    String rest = s.name.substring(st.length() + 1);
    // a longer styleable such as Foo_Bar owns Foo_Bar_x; prefer the longest styleable name that matches
    for (Sym other : t.byClass.get("styleable").values()) {
      if (other.type.equals("int[]") && other.name.length() > st.length() && s.name.startsWith(other.name + "_")
          && other.name.startsWith(st + "_")) return false;
    }
    return !rest.isEmpty();
  }

  /** Writes R.java for pkg: all of table, or (for a library) the names in its own R.txt. Returns missing count. */
  int writeR(Path root, String pkg, Symbols table, Symbols only) throws IOException {
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by build-tools/AndroidPrep.java from aapt's R.txt. Do not edit. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    int missing = 0;
    Symbols src = only == null ? table : only;
    for (Map.Entry<String, LinkedHashMap<String, Sym>> c : src.byClass.entrySet()) {
      sb.append("  public static final class ").append(c.getKey()).append(" {\n    private ").append(c.getKey()).append("() {}\n");
      for (Sym want : c.getValue().values()) {
        Sym s = table.get(c.getKey(), want.name);
        if (s == null) {
          missing++;
          report.add("R: " + pkg + ".R." + c.getKey() + "." + want.name + " is not linked (left out)");
          continue;
        }
        if (s.type.equals("int[]")) {
          sb.append("    public static final int[] ").append(s.name).append(" = ").append(s.value).append(";\n");
        } else {
          sb.append("    public static final int ").append(s.name).append(" = ").append(s.value).append(";\n");
        }
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = root.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
    return missing;
  }

  // ---------------------------------------------------------------- helpers

  static boolean canRun(String cmd) {
    try {
      Process p = new ProcessBuilder(cmd, "version").redirectErrorStream(true).start();
      p.getInputStream().readAllBytes();
      return p.waitFor() == 0;
    } catch (Exception e) {
      return false;
    }
  }

  static String exec(List<String> cmd, Path log) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (log != null) Files.writeString(log, out);
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + ")");
    }
    return out;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
    }
  }
}
