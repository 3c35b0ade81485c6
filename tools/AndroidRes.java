/*
 * Runs as one build step whose main method drives a fixed sequence. First a fingerprint check,
 * which can end the run early; then clean-up of the previous run's output, AAR extraction, the
 * manifest merge, resource copies rewritten for aapt1 and one aapt call; finally the generated R
 * classes and the Robolectric properties. The static helpers below are grouped by stage and share
 * no mutable state. Data moves between them through paths under target and through returned lists
 * and maps, such as the navigation names and the symbol map read from aapt's R.txt. The stamp is
 * written last, so a run that stops part-way through is done again in full next time.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android resource step for a Maven build (run with the JDK's source launcher:
 * {@code java tools/AndroidRes.java <basedir> <appPackage>}), bound to generate-sources.
 *
 * Inputs: target/aars/main/*.aar and target/aars/test/*.aar (maven-dependency-plugin copy-dependencies),
 *         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional).
 * Does:
 *  1. classes.jar + libs/*.jar of every main AAR -> target/classes, of every test AAR -> target/test-classes
 *  2. res/ of every AAR -> target/aar-res/NAME/res; assets/ -> target/merged-assets
 *  3. merges the library manifests' application components/permissions into the app manifest
 *     -> target/merged-manifest/AndroidManifest.xml (${applicationId} replaced, tools:node="remove" honoured)
 *  4. aapt package (aapt1): app res first, then every AAR res as auto-added overlays, against
 *     framework-res.apk -> target/generated-sources/r (app R.java), target/resources.ap_ (binary resources),
 *     target/r-symbols/R.txt. aapt1 is older than the libraries, so before that (on copies):
 *     - res/navigation (unknown to aapt1) becomes res/xml, @navigation/ refs become @xml/, and the app's
 *       R.java gets an R.navigation alias class with the same ids;
 *     - every @id/x used in any layout/menu/xml is declared in values/zz_aapt1_ids.xml (aapt2 creates ids
 *       on forward references, aapt1 does not);
 *     - values XML: {@code <id name=.../>} -> {@code <item type="id" .../>}, and format="..." dropped from
 *       {@code <attr name="android:...">} inside declare-styleable (constraintlayout 2.0.x)
 *  5. an R.java for every library package whose AAR has an R.txt, with only that library's symbols and the
 *     final ids from the app's R.txt (what the Android Gradle plugin does)
 *  6. target/test-classes/com/android/tools/test_config.properties for Robolectric
 * Skips all work when no input changed since the last run (target/android-res.stamp).
 */
public class AndroidRes {
  /**
   * These are matched with getAttributeNS and getNamespaceURI, which work because parse builds
   * namespace-aware documents, so the prefix a file happens to use does not matter.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath().normalize();
    String appPackage = args[1];
    // The aapt binary and the framework APK can be overridden with -Daapt and -Dframework;
    // otherwise aapt is looked up on the PATH.
    String aapt = System.getProperty("aapt", "aapt");
    Path framework = Paths.get(System.getProperty("framework",
        "/usr/share/android-framework-res/framework-res.apk"));
    // fail ends the JVM, so nothing below runs without the framework APK that aapt links against.
    if (!Files.exists(framework)) {
      fail("missing " + framework + " (apt-get install -y aapt android-framework-res)");
    }

    Path target = args.length > 2 ? Paths.get(args[2]).toAbsolutePath() : base.resolve("target");
    Path mainSrc = base.resolve("src/main");
    // list gives an empty list for a missing folder and sorts by path, so the order of AARs, and
    // with it the order of -S overlays, is the same on every run.
    List<Path> mainAars = list(target.resolve("aars/main"), ".aar");
    // test scope AARs = those copied for scope test that are not also main (compile/runtime) AARs
    Set<String> mainNames = mainAars.stream().map(x -> x.getFileName().toString()).collect(Collectors.toSet());
    // The match is on file name alone: for example, an a.aar present in both folders is extracted
    // only into target/classes.
    List<Path> testAars = list(target.resolve("aars/test"), ".aar").stream()
        .filter(x -> !mainNames.contains(x.getFileName().toString())).collect(Collectors.toList());

    Path stamp = target.resolve("android-res.stamp");
    Path apk = target.resolve("resources.ap_");
    Path genDir = target.resolve("generated-sources/r");
    Path classes = target.resolve("classes");
    Path testClasses = target.resolve("test-classes");
    Path testConfig = testClasses.resolve("com/android/tools/test_config.properties");

    // The fingerprint covers the AAR files, everything under src/main except java and kotlin
    // sources, and this tool's own source, so a code-only change does not trigger a rerun.
    String fingerprint = fingerprint(mainAars, testAars, mainSrc, base.resolve("tools/AndroidRes.java"));
    // Besides an unchanged fingerprint, every output must still exist. Deleting target/classes,
    // and with it its .aar-classes marker, forces a full rerun.
    if (Files.exists(stamp) && Files.exists(apk) && Files.exists(genDir) && Files.exists(testConfig)
        && Files.exists(classes.resolve(".aar-classes")) && Files.exists(testClasses.resolve(".aar-classes"))
        && fingerprint.equals(Files.readString(stamp))) {
      System.out.println("[android-res] up to date");
      return;
    }
    long t0 = System.currentTimeMillis();

    Path aarRes = target.resolve("aar-res");
    Path assets = target.resolve("merged-assets");
    // These outputs are rebuilt from scratch, so resources and assets dropped from an AAR do not
    // linger. target/classes and test-classes are not wiped, because they also hold the compiler's
    // output; only the listed files are removed from them.
    deleteTree(aarRes);
    deleteTree(assets);
    deleteTree(genDir);
    Files.createDirectories(genDir);
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);
    Files.createDirectories(assets);

    // files extracted by the previous run (AAR versions may have changed): remove them first
    removeListed(target.resolve("aar-classes.lst"), classes);
    removeListed(target.resolve("aar-test-classes.lst"), testClasses);
    // These lists collect every path extracted in this run; they are saved to the .lst files so
    // the next run can delete exactly those files.
    List<String> extractedMain = new ArrayList<>();
    List<String> extractedTest = new ArrayList<>();

    // 1-2. AAR contents
    List<Path> resDirs = new ArrayList<>();
    // A TreeMap keeps the library R classes in a stable order. Two AARs with the same package get
    // their R.txt texts joined by merge below.
    Map<String, String> libRTxt = new TreeMap<>(); // package -> R.txt text
    List<Document> libManifests = new ArrayList<>();
    for (Path aar : mainAars) {
      String name = stripExt(aar.getFileName().toString());
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        // Every main AAR must carry an AndroidManifest.xml; its package attribute names the
        // library's R class, and its components are merged in step 3.
        Document manifest = parse(zip.getInputStream(zip.getEntry("AndroidManifest.xml")));
        String pkg = manifest.getDocumentElement().getAttribute("package");
        libManifests.add(manifest);
        extractJars(zip, classes, extractedMain);
        boolean hasRes = false;
        for (ZipEntry e : Collections.list(zip.entries())) {
          if (e.isDirectory()) continue;
          if (e.getName().startsWith("res/")) {
            hasRes = true;
            // Each AAR's res gets its own folder named after the file without .aar, so libraries
            // never overwrite each other's resources. Assets from all AARs share one folder, where
            // a later AAR replaces an earlier one's file of the same name.
            copy(zip, e, aarRes.resolve(name).resolve(e.getName()));
          } else if (e.getName().startsWith("assets/")) {
            copy(zip, e, assets.resolve(e.getName().substring("assets/".length())));
          }
        }
        if (hasRes) {
          resDirs.add(aarRes.resolve(name).resolve("res"));
          // Sanitizing works on the extracted copy, which is what aapt reads through -S.
          sanitizeValues(aarRes.resolve(name).resolve("res"));
        }
        ZipEntry rtxt = zip.getEntry("R.txt");
        // An AAR without a package, or with the app's own package, gets no library R class, since
        // aapt already writes the app's R.java into that package.
        if (rtxt != null && !pkg.isEmpty() && !pkg.equals(appPackage)) {
          String text = new String(zip.getInputStream(rtxt).readAllBytes(), StandardCharsets.UTF_8);
          if (!text.isBlank()) libRTxt.merge(pkg, text, (a, b) -> a + "\n" + b);
        }
      }
    }
    // The marker is written only after every main AAR has been extracted, so an interrupted
    // extraction fails the up-to-date check on the next run.
    Files.writeString(classes.resolve(".aar-classes"), "");
    Files.write(target.resolve("aar-classes.lst"), extractedMain);
    for (Path aar : testAars) {
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        extractJars(zip, testClasses, extractedTest);
      }
    }
    Files.writeString(testClasses.resolve(".aar-classes"), "");
    Files.write(target.resolve("aar-test-classes.lst"), extractedTest);
    Path appAssets = mainSrc.resolve("assets");
    // App assets are copied after the AAR assets, so an app file with the same path replaces the
    // library's file.
    if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);

    // 3. manifest
    Path mergedManifest = target.resolve("merged-manifest/AndroidManifest.xml");
    mergeManifests(mainSrc.resolve("AndroidManifest.xml"), libManifests, appPackage, mergedManifest);

    // 4. aapt
    Path symbols = target.resolve("r-symbols");
    Files.createDirectories(symbols);
    // -m makes aapt place R.java under package folders in -J. --auto-add-overlay lets later -S
    // folders add resources the first one lacks instead of being rejected. aapt1 gives precedence
    // to the first -S directory, so the app's resources win over the libraries'.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", mergedManifest.toString(), "-I", framework.toString()));
    Path appRes = mainSrc.resolve("res");
    List<String> navigationNames = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      // aapt1 knows no res/navigation type: compile navigation graphs as res/xml (NavInflater reads any
      // XML resource), rewrite @navigation/ references, and alias R.navigation to the xml ids below.
      Path processed = target.resolve("app-res/res");
      // The whole app-res copy is recreated each run, so files deleted from src/main/res do not
      // survive, and the collision check in moveNavigationToXml sees only current files.
      deleteTree(processed.getParent());
      copyTree(appRes, processed);
      // This must run on the copy and before declareIds, so navigation graphs are scanned for ids
      // in their new xml folders.
      navigationNames = moveNavigationToXml(processed);
      sanitizeValues(processed);
      cmd.addAll(List.of("-S", processed.toString()));
    }
    for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
    // Ids used in library res are also declared, but only in the app's copy, and only when the app
    // has a res folder at all.
    if (Files.isDirectory(appRes)) declareIds(target.resolve("app-res/res"), resDirs);
    cmd.addAll(List.of("-A", assets.toString(), "-J", genDir.toString(), "-F", apk.toString(),
        "--output-text-symbols", symbols.toString()));
    // run stops the whole build step on a non-zero exit, so the R classes below are always built
    // from a fresh R.txt.
    run(cmd, base);

    // 5. library R classes
    Map<String, String> finalIds = readSymbols(symbols.resolve("R.txt"));
    // This must follow aapt, because it edits the R.java that aapt wrote and reads the xml ids
    // from the R.txt that aapt produced.
    if (!navigationNames.isEmpty()) addNavigationAlias(genDir, appPackage, navigationNames, finalIds);
    int missing = 0;
    for (Map.Entry<String, String> lib : libRTxt.entrySet()) {
      // missing only feeds the summary line; a library symbol that is absent from the app table
      // keeps its own value.
      missing += writeLibraryR(lib.getKey(), lib.getValue(), finalIds, genDir);
    }

    // 6. Robolectric build-system API
    Files.createDirectories(testConfig.getParent());
    // Robolectric reads these keys from com/android/tools/test_config.properties on the test class
    // path to find the merged manifest, the binary resources and the assets.
    Properties p = new Properties();
    p.setProperty("android_merged_manifest", mergedManifest.toString());
    p.setProperty("android_resource_apk", apk.toString());
    p.setProperty("android_merged_assets", assets.toString());
    p.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(testConfig)) {
      p.store(w, "written by tools/AndroidRes.java");
    }

    // Written only after every step has succeeded, so a failed run never leaves behind a stamp
    // that would make the next run skip its work.
    Files.writeString(stamp, fingerprint);
    System.out.printf("[android-res] %d main AARs (%d with res), %d test AARs, %d library R classes"
            + " (%d symbols not in the app table), %d ms%n",
        mainAars.size(), resDirs.size(), testAars.size(), libRTxt.size(), missing,
        System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- AAR helpers

  static void removeListed(Path list, Path dir) throws IOException {
    // No list means a first run or a clean build, so there is nothing to remove. Files that are
    // already gone are tolerated, and emptied folders stay in place.
    if (!Files.exists(list)) return;
    for (String f : Files.readAllLines(list)) Files.deleteIfExists(dir.resolve(f));
    Files.delete(list);
  }

  static void extractJars(ZipFile zip, Path dest, List<String> extracted) throws IOException {
    for (ZipEntry e : Collections.list(zip.entries())) {
      String n = e.getName();
      if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
          for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
            String cn = c.getName();
            // Jar manifests, module descriptors and the multi-release META-INF/versions copies are
            // left out, so the shared folder receives only each jar's base entries.
            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")
                || cn.startsWith("META-INF/versions/")) {
              continue;
            }
            // extracted is shared across every AAR of one scope. For example, if foo.aar and then
            // bar-2.0.aar both hold META-INF/core.kotlin_module, the second one becomes
            // META-INF/bar-2.0_core.kotlin_module: the folder part of the zip path and the .aar
            // suffix are stripped first.
            if (cn.startsWith("META-INF/") && cn.endsWith(".kotlin_module") && extracted.contains(cn)) {
              // two AARs with the same Kotlin module file name: keep both (kotlinc reads every
              // META-INF/*.kotlin_module of a class-path root, whatever its file name)
              cn = "META-INF/" + zip.getName().replaceAll(".*/", "").replace(".aar", "") + "_"
                  + cn.substring("META-INF/".length());
            }
            // Entries whose normalized path would land outside dest, for example through .., are
            // skipped.
            Path out = dest.resolve(cn).normalize();
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            extracted.add(cn);
          }
        }
      }
    }
  }

  static void copy(ZipFile zip, ZipEntry e, Path out) throws IOException {
    Files.createDirectories(out.getParent());
    try (InputStream in = zip.getInputStream(e)) {
      Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---------------------------------------------------------------- manifest merge

  static void mergeManifests(Path appManifest, List<Document> libs, String appPackage, Path out)
      throws Exception {
    Document app = parse(Files.newInputStream(appManifest));
    Element root = app.getDocumentElement();
    Element application = firstChild(root, "application");
    if (application == null) {
      application = app.createElement("application");
      root.appendChild(application);
    }
    for (Document lib : libs) {
      Element libRoot = lib.getDocumentElement();
      String libPackage = libRoot.getAttribute("package");
      for (Element e : children(libRoot)) {
        if (e.getTagName().equals("uses-permission")) {
          // Library permissions go under the manifest root, inserted before <application>, so they
          // sit with the app's own permissions rather than after the application element.
          mergeElement(app, root, e, libPackage, appPackage, application);
        }
      }
      Element libApp = firstChild(libRoot, "application");
      if (libApp == null) continue;
      for (Element e : children(libApp)) {
        mergeElement(app, application, e, libPackage, appPackage, null);
      }
    }
    // tools attributes are removed only after merging, because mergeElement still needs the app's
    // tools:node="remove" to keep library copies out. The element itself is dropped here
    // afterwards.
    stripTools(root);
    replacePlaceholders(root, appPackage);
    // Whitespace-only text nodes are removed before the indenting transform, which would otherwise
    // keep the old whitespace next to its own and leave blank lines in the output.
    removeBlankText(root);
    Files.createDirectories(out.getParent());
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    // This output property is understood by the JDK's built-in transformer and sets four spaces
    // per indent level.
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
    t.transform(new DOMSource(app), new StreamResult(out.toFile()));
  }

  /** Adds lib element e under parent unless present (same tag + android:name); merges children if present. */
  static void mergeElement(Document app, Element parent, Element e, String libPackage, String appPackage,
      Element insertBefore) {
    // Relative names expand against their own package on each side. For example, ".Svc" in library
    // com.lib becomes com.lib.Svc and matches an app element whose name is com.lib.Svc.
    String name = fullName(e.getAttributeNS(ANDROID_NS, "name"), libPackage);
    Element existing = null;
    for (Element c : children(parent)) {
      // Elements without android:name, such as intent-filter, both compare as "". So they match
      // the first unnamed sibling with the same tag, and their children are merged into it.
      if (c.getTagName().equals(e.getTagName())
          && fullName(c.getAttributeNS(ANDROID_NS, "name"), appPackage).equals(name)) {
        existing = c;
        break;
      }
    }
    if (existing == null) {
      Element copy = (Element) app.importNode(e, true);
      // The absolute name is written into the copy so that a relative ".Svc" cannot later resolve
      // against the app package. meta-data and uses-permission names are keys, not class names,
      // and stay as they are.
      if (!name.isEmpty() && !e.getTagName().equals("meta-data") && !e.getTagName().equals("uses-permission")) {
        copy.setAttributeNS(ANDROID_NS, "android:name", name);
      }
      replacePlaceholders(copy, appPackage);
      if (insertBefore != null) parent.insertBefore(copy, insertBefore); else parent.appendChild(copy);
    } else if (!"remove".equals(existing.getAttributeNS(TOOLS_NS, "node"))) {
      for (Element child : children(e)) {
        mergeElement(app, existing, child, libPackage, appPackage, null);
      }
    }
  }

  static void stripTools(Element e) {
    // The whole subtree goes. The root has a Document as its parent, not an Element, so the root
    // is never removed.
    if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node")) && e.getParentNode() instanceof Element) {
      e.getParentNode().removeChild(e);
      return;
    }
    NamedNodeMap attrs = e.getAttributes();
    // The loop runs backwards because the NamedNodeMap is live and removing an attribute shifts
    // the later indices. A value equal to the tools URI also removes the xmlns:tools declaration
    // itself.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
    }
    for (Element c : children(e)) stripTools(c);
  }

  static void removeBlankText(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      // The next sibling is saved first, because removeChild detaches c and its next-sibling link
      // would then be null.
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c);
      else removeBlankText(c);
      c = next;
    }
  }

  static void replacePlaceholders(Element e, String appPackage) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      // Every attribute at every depth is checked. For example, "${applicationId}.provider" with
      // package com.app becomes "com.app.provider".
      if (a.getValue().contains("${applicationId}")) {
        a.setValue(a.getValue().replace("${applicationId}", appPackage));
      }
    }
    for (Element c : children(e)) replacePlaceholders(c, appPackage);
  }

  static String fullName(String name, String pkg) {
    if (name == null || name.isEmpty()) return "";
    if (name.startsWith(".")) return pkg + name;
    return name;
  }

  // ---------------------------------------------------------------- aapt2-only syntax -> aapt1

  static final java.util.regex.Pattern ID_TAG =
      java.util.regex.Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * The first alternative has the format before the name (groups 1 and 2), the second has it after
   * the name (group 3). The pattern ignores the enclosing element, so any such attr in a values
   * file loses its format.
   */
  static final java.util.regex.Pattern ANDROID_ATTR_FORMAT = java.util.regex.Pattern.compile(
      "<attr(\\s+)format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")|<attr(\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");

  /**
   * values XML that aapt2 accepts and aapt1 rejects: {@code <id name="x"/>} (-> {@code <item type="id" .../>})
   * and a format on a framework attr inside a declare-styleable ({@code <attr format="float" name="android:alpha"/>}).
   */
  static void sanitizeValues(Path res) throws IOException {
    List<Path> files;
    // Only files whose folder name starts with values are taken, for example values, values-v21 or
    // values-night.
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String text = Files.readString(f);
      // This matches a bare <id name="x"/> or <id name="x"></id> and turns it into <item type="id"
      // name="x"/>. An id tag with any other attribute is left alone.
      String out = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
      java.util.regex.Matcher m = ANDROID_ATTR_FORMAT.matcher(out);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        // For example, <attr name="android:alpha" format="float"/> matches the second alternative,
        // group 3 is ' name="android:alpha"', and the result is <attr name="android:alpha"/>.
        // quoteReplacement keeps the text literal.
        m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(
            m.group(2) != null ? "<attr" + m.group(2) : "<attr" + m.group(3)));
      }
      m.appendTail(sb);
      out = sb.toString();
      // A file is rewritten only when a replacement actually happened.
      if (!out.equals(text)) Files.writeString(f, out);
    }
  }

  static final java.util.regex.Pattern ID_REF = java.util.regex.Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

  /**
   * aapt2 creates an id on any {@code @id/x} reference; aapt1 only on {@code @+id/x}, and only once the
   * file declaring it has been compiled (forward references in material's and the app's layouts and in
   * navigation graphs fail). Declare every id used anywhere in a values file of the app's res copy.
   */
  static void declareIds(Path appResCopy, List<Path> libRes) throws IOException {
    Set<String> ids = new TreeSet<>();
    List<Path> roots = new ArrayList<>(libRes);
    roots.add(appResCopy);
    for (Path root : roots) {
      try (Stream<Path> s = Files.walk(root)) {
        // values folders are skipped because they hold declarations, not references. By this point
        // the navigation graphs sit in xml folders, so they are scanned as well.
        for (Path f : s.filter(x -> x.toString().endsWith(".xml")
            && !x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
          java.util.regex.Matcher m = ID_REF.matcher(Files.readString(f));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // The TreeSet removes duplicates and sorts the names, so the same inputs always produce the
    // same file.
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    Files.createDirectories(appResCopy.resolve("values"));
    Files.writeString(appResCopy.resolve("values/zz_aapt1_ids.xml"), sb.toString());
  }

  // ---------------------------------------------------------------- res/navigation for aapt1

  static List<String> moveNavigationToXml(Path res) throws IOException {
    List<String> names = new ArrayList<>();
    List<Path> navDirs;
    try (Stream<Path> s = Files.list(res)) {
      navDirs = s.filter(d -> d.getFileName().toString().equals("navigation")
          || d.getFileName().toString().startsWith("navigation-")).collect(Collectors.toList());
    }
    for (Path dir : navDirs) {
      // The qualifier is kept: "navigation-land".substring(10) is "-land", which gives xml-land,
      // and plain navigation gives xml.
      Path xmlDir = res.resolve("xml" + dir.getFileName().toString().substring("navigation".length()));
      Files.createDirectories(xmlDir);
      try (Stream<Path> s = Files.list(dir)) {
        for (Path f : s.collect(Collectors.toList())) {
          Path dest = xmlDir.resolve(f.getFileName());
          if (Files.exists(dest)) fail("res/navigation and res/xml both have " + f.getFileName());
          Files.move(f, dest);
          String n = stripExt(f.getFileName().toString());
          // A graph that appears under several qualifiers is recorded once, because R has a single
          // field per name.
          if (!names.contains(n)) names.add(n);
        }
      }
      // delete succeeds only on an empty folder, which holds here because every file was moved out
      // above.
      Files.delete(dir);
    }
    if (names.isEmpty()) return names;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String text = Files.readString(f);
        // This is a plain text replace in every XML file of the copy, values included.
        if (text.contains("@navigation/")) Files.writeString(f, text.replace("@navigation/", "@xml/"));
      }
    }
    return names;
  }

  static void addNavigationAlias(Path genDir, String pkg, List<String> names, Map<String, String> ids)
      throws IOException {
    Path r = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    String text = Files.readString(r);
    StringBuilder sb = new StringBuilder("public final class R {\n    /** res/navigation, compiled as res/xml */\n"
        + "    public static final class navigation {\n");
    for (String n : names) {
      // The value comes from aapt's R.txt entry for the xml resource of the same name. For
      // example, "int xml nav_graph 0x7f110000" gives nav_graph=0x7f110000.
      sb.append("        public static final int ").append(n).append("=").append(ids.get("xml " + n)).append(";\n");
    }
    sb.append("    }\n");
    // The pattern needs the class header exactly as aapt writes it. The replacement starts with
    // that same header, so the navigation class becomes the first member of R.
    Files.writeString(r, text.replaceFirst("public final class R \\{\n", java.util.regex.Matcher.quoteReplacement(sb.toString())));
  }

  // ---------------------------------------------------------------- R classes

  /** "type name" -> value ("0x7f..." or "{ ... }" for styleable arrays) */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // A line reads like "int id button 0x7f0a0001" or "int[] styleable Foo { 0x..., 0x... }".
      // The limit of 4 keeps the whole brace list in f[3], and the key becomes "id button".
      String[] f = line.trim().split(" ", 4);
      if (f.length == 4) m.put(f[1] + " " + f[2], f[3]);
    }
    return m;
  }

  static int writeLibraryR(String pkg, String rtxt, Map<String, String> finalIds, Path genDir)
      throws IOException {
    // TreeMaps sort types and names, so the generated source is the same for the same input. A
    // name repeated in a joined R.txt keeps its last value.
    Map<String, Map<String, String[]>> byType = new TreeMap<>(); // type -> name -> {javaType, value}
    int missing = 0;
    for (String line : rtxt.split("\n")) {
      String[] f = line.trim().split(" ", 4);
      if (f.length != 4) continue;
      // The app table's value is used because the numbers in an AAR's R.txt are not the ids aapt
      // assigned in this build.
      String value = finalIds.get(f[1] + " " + f[2]);
      if (value == null) {
        missing++;
        value = f[3]; // keep the library's own value: the resource is not in the app's table
      }
      byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], new String[] {f[0], value});
    }
    StringBuilder sb = new StringBuilder();
    sb.append("/* generated by tools/AndroidRes.java */\npackage ").append(pkg).append(";\n\n")
        .append("public final class R {\n  private R() {}\n");
    for (Map.Entry<String, Map<String, String[]>> t : byType.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ")
          .append(t.getKey()).append("() {}\n");
      for (Map.Entry<String, String[]> s : t.getValue().entrySet()) {
        String[] v = s.getValue();
        // Only the R.txt types int and int[] are expected here; every field is final, styleable
        // arrays included.
        sb.append("    public static ").append(v[0].equals("int") ? "final int " : "final int[] ")
            .append(s.getKey()).append(" = ").append(v[1]).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
    return missing;
  }

  // ---------------------------------------------------------------- misc

  static void run(List<String> cmd, Path dir) throws Exception {
    // stderr is merged into stdout and read to the end before waitFor, so aapt cannot block on a
    // full output pipe.
    Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      fail("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
    }
    // The output is printed on success only when -Dverbose=true is set.
    if (!out.isBlank() && Boolean.getBoolean("verbose")) System.out.println(out);
  }

  static String fingerprint(List<Path> a, List<Path> b, Path src, Path tool) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> files = new ArrayList<>(a);
    files.addAll(b);
    files.add(tool);
    if (Files.isDirectory(src)) {
      try (Stream<Path> s = Files.walk(src)) {
        s.filter(Files::isRegularFile)
            .filter(f -> !f.startsWith(src.resolve("java")) && !f.startsWith(src.resolve("kotlin")))
            .sorted().forEach(files::add);
      }
    }
    for (Path f : files) {
      // Only the path, size and modification time are hashed, not the file contents, so touching a
      // file is enough to force a rerun.
      md.update((f + "|" + Files.size(f) + "|" + Files.getLastModifiedTime(f).toMillis() + "\n")
          .getBytes(StandardCharsets.UTF_8));
    }
    // HexFormat needs Java 17 or later.
    return HexFormat.of().formatHex(md.digest());
  }

  static List<Path> list(Path dir, String ext) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      // The filter is on the name suffix only, and sorting gives a stable order between runs.
      return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList());
    }
  }

  static Document parse(InputStream in) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is required for getAttributeNS and getNamespaceURI. try (in) closes the
    // caller's stream.
    f.setNamespaceAware(true);
    try (in) {
      return f.newDocumentBuilder().parse(in);
    }
  }

  static Element firstChild(Element e, String tag) {
    // Only direct children are searched, and only the first match is returned; null means none.
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // The result is a snapshot list of direct child elements, so callers such as stripTools can
    // remove nodes while they loop over it.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) l.add((Element) n);
    }
    return l;
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      // walk lists each folder before its contents, so target folders are created before files are
      // copied into them.
      for (Path f : (Iterable<Path>) s::iterator) {
        Path out = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(out);
        else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order puts children before their parents, so each folder is already empty
      // when it is deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }

  static String stripExt(String n) {
    // The name must contain a dot, and only the last extension is removed: "a.b.aar" gives "a.b".
    return n.substring(0, n.lastIndexOf('.'));
  }

  static void fail(String msg) {
    System.err.println("[android-res] ERROR: " + msg);
    // fail never returns: the JVM exits with status 1, which the calling build sees as a failed
    // step.
    System.exit(1);
  }
}
