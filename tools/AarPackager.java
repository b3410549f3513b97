// Build helper, run by exec-maven-plugin as `java tools/AarPackager.java key=value...` (single-file launch).
// Maven puts no AAR on a class path and Debian's aapt v1 makes R: this unpacks each AAR that
// copy-dependencies put in `aars`, copies its classes into `classes`, rewrites what aapt v1 rejects
// in the unzipped copy, runs aapt over the app's and every AAR's res, and adds the app's assets to
// the package. AARs in `testAars` only give their classes, to `testClasses`.
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Gathers every AAR in the `aars` folder, in name order, into one aapt run and then into one
 * package. For each AAR, main unzips it under `work`, extracts its jars into `classes`, and
 * patches its res before adding it as another -S after the app's res. It also records the manifest
 * package of each AAR with a non-empty R.txt for --extra-packages. After the test AARs, aapt runs
 * and must exit with 0. Only then does addAssets rewrite the package aapt wrote at `apk`.
 */
public class AarPackager {
    // The project holds this package's R itself, with its own numeric id.
    private static final String OWN_R = "androidx.lifecycle.runtime";

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (String arg : args) {
            // Splits at the first '=' only, so "apk=out/a=b.apk" gives key "apk" and value
            // "out/a=b.apk". An argument with no '=' makes substring(0, -1) throw. A repeated key
            // keeps its last value.
            int eq = arg.indexOf('=');
            opt.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        Path work = Paths.get(opt.get("work"));
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", opt.get("manifest"), "-I", opt.get("framework"), "-J", opt.get("gen"),
                "-F", opt.get("apk"), "-S", opt.get("res")));
        // A TreeSet keeps the packages sorted and drops duplicates, so two AARs sharing a package
        // add it once.
        TreeSet<String> packages = new TreeSet<>();
        List<Path> appAars = aars(opt.get("aars"));
        for (Path aar : appAars) {
            Path dir = unzip(aar, work);
            copyClasses(dir, Paths.get(opt.get("classes")));
            Path rTxt = dir.resolve("R.txt");
            if (Files.isDirectory(dir.resolve("res"))) {
                fixResources(dir.resolve("res"), rTxt);
                aapt.add("-S");
                aapt.add(dir.resolve("res").toString());
            }
            // Only AARs with a non-empty R.txt add a package, and manifestPackage throws if their
            // manifest has no package attribute.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = manifestPackage(dir);
                if (!pkg.equals(OWN_R)) {
                    packages.add(pkg);
                }
            }
        }
        for (Path aar : aars(opt.get("testAars"))) {
            // The test folder gets every AAR; the app's own are already on the class path.
            if (!appAars.contains(Paths.get(opt.get("aars")).resolve(aar.getFileName()))) {
                copyClasses(unzip(aar, work), Paths.get(opt.get("testClasses")));
            }
        }
        aapt.add("--extra-packages");
        aapt.add(String.join(":", packages));
        Files.createDirectories(Paths.get(opt.get("gen")));
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits.
        int code = new ProcessBuilder(aapt).inheritIO().start().waitFor();
        if (code != 0) {
            throw new IllegalStateException("aapt failed with exit code " + code);
        }
        // Must come after aapt, because it rewrites the package aapt has just written.
        addAssets(Paths.get(opt.get("assets")), Paths.get(opt.get("apk")));
    }

    /**
     * aapt v1 takes no asset whose name is not ASCII, such as video/热门.json: this adds every asset
     * to the package itself, uncompressed so that assets.openFd opens each, under a UTF-8 name.
     */
    private static void addAssets(Path assets, Path apk) throws IOException {
        Path packed = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(packed));
             Stream<Path> files = Files.walk(assets)) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                ZipEntry copy = new ZipEntry(entry);
                // A deflated entry that kept its old compressed size would make ZipOutputStream
                // throw if recompression gave a different size, so the size is cleared. Method,
                // size and CRC are kept.
                copy.setCompressedSize(-1);
                out.putNextEntry(copy);
                in.getInputStream(entry).transferTo(out);
            }
            // Sorted so the entries get the same order on every build.
            for (Path file : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                byte[] data = Files.readAllBytes(file);
                CRC32 crc = new CRC32();
                crc.update(data);
                // The name is the path under `assets` with '/' separators, e.g.
                // assets/video/a.json. A name already in the package would make putNextEntry throw
                // a duplicate-entry ZipException.
                ZipEntry entry = new ZipEntry("assets/" + assets.relativize(file).toString().replace('\\', '/'));
                // ZipOutputStream needs size and CRC before a STORED entry is written, or it
                // throws.
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                entry.setCrc(crc.getValue());
                out.putNextEntry(entry);
                out.write(data);
            }
        }
        // Runs after the try block has closed both zips, so the temporary file is complete when it
        // replaces the package.
        Files.move(packed, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Anything that is not a directory gives an empty list. Sorting fixes the order of -S
     * arguments and of class overwrites.
     */
    private static List<Path> aars(String folder) throws IOException {
        Path dir = Paths.get(folder);
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    private static Path unzip(Path zip, Path work) throws IOException {
        String name = zip.getFileName().toString();
        // Drops the four characters of ".aar", so core-1.0.aar unpacks to work/core-1.0.
        Path dir = work.resolve(name.substring(0, name.length() - 4));
        try (InputStream in = Files.newInputStream(zip)) {
            extract(in, dir);
        }
        return dir;
    }

    private static void extract(InputStream in, Path dir) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            Path out = dir.resolve(entry.getName()).normalize();
            // Entries that normalize outside `dir`, such as "../x", are skipped. Parent
            // directories are created per file, so directory entries are not needed.
            if (entry.isDirectory() || !out.startsWith(dir)) {
                continue;
            }
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes. Because of REPLACE_EXISTING, a later jar
            // overwrites a same-named class from an earlier one.
            Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void copyClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar goes first, then each jar in libs; jars that do not exist are skipped.
        jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(aarDir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                try (InputStream in = Files.newInputStream(jar)) {
                    extract(in, classes);
                }
            }
        }
    }

    /** Rewrites the unzipped res so aapt v1 takes it, and declares every id of R.txt. */
    private static void fixResources(Path res, Path rTxt) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            // Matches values, values-v21 and similar folders; aar_ids.xml is written only after
            // this walk.
            for (Path xml : files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(xml, StandardCharsets.UTF_8);
                // `<id name="a" />` becomes `<item type="id" name="a"/>`, and the format is
                // removed from attr elements named android:…, whether it comes before or after the
                // name.
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                if (!fixed.equals(text)) {
                    Files.writeString(xml, fixed, StandardCharsets.UTF_8);
                }
            }
        }
        if (!Files.exists(rTxt)) {
            return;
        }
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ");
            // A line such as "int id toolbar 0x7f0b0001" splits into four parts and declares
            // toolbar. Styleable and other types are skipped.
            if (parts.length == 4 && parts[0].equals("int") && parts[1].equals("id")) {
                ids.append("    <item type=\"id\" name=\"").append(parts[2]).append("\"/>\n");
            }
        }
        Files.createDirectories(res.resolve("values"));
        // Written even when R.txt has no ids, in which case it contains an empty resources
        // element.
        Files.writeString(res.resolve("values/aar_ids.xml"), ids.append("</resources>\n"), StandardCharsets.UTF_8);
    }

    private static String manifestPackage(Path aarDir) throws IOException {
        // Takes the first package="…" anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                .matcher(Files.readString(aarDir.resolve("AndroidManifest.xml"), StandardCharsets.UTF_8));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + aarDir);
        }
        return m.group(1);
    }
}
