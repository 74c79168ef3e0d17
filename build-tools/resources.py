#!/usr/bin/env python3
"""Resource step of the Maven build.

Unpacks the AARs that maven-dependency-plugin copied into target/aars/{main,test} onto the class path,
cleans their res folders for aapt v1, runs aapt once over the app's and the libraries' resources, writes
one R class per library package (from its R.txt, with the values of the final table) and Robolectric's
test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
main_aars = os.path.join(target, "aars", "main")
test_aars = os.path.join(target, "aars", "test")
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
symbols = os.path.join(target, "r-symbols")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")


def unpack_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.upper().startswith("META-INF/MANIFEST") or name.endswith((".SF", ".RSA", ".DSA")):
                continue
            if name.startswith("META-INF/") and not name.endswith(".kotlin_module") and "services/" not in name:
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


def unpack_classes(aar, dest):
    import io
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                unpack_jar(io.BytesIO(z.read(name)), dest)


def clean_values(text):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)

    def android_attr(m):
        return re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)) if 'name="android:' in m.group(0) else m.group(0)

    def styleable(m):
        return re.sub(r"<attr\s[^>]*>", android_attr, m.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dest):
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            continue
        sd = os.path.join(src, d)
        dd = os.path.join(dest, d)
        os.makedirs(dd, exist_ok=True)
        for f in os.listdir(sd):
            data = open(os.path.join(sd, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if "@android:color/system_" in text:
                    continue
                if d.startswith("values"):
                    text = clean_values(text)
                data = text.encode("utf-8")
            with open(os.path.join(dd, f), "wb") as out:
                out.write(data)


def main():
    libs = []  # (package, res dir or None, R.txt text)
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    main_names = set(os.listdir(main_aars)) if os.path.isdir(main_aars) else set()
    for name in sorted(main_names):
        aar = os.path.join(main_aars, name)
        unpack_classes(aar, os.path.join(target, "classes"))
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8")).group(1)
            rtxt = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            res = None
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                tmp = os.path.join(work, name + ".raw")
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, tmp)
                res = os.path.join(work, name)
                copy_res(os.path.join(tmp, "res"), res)
                shutil.rmtree(tmp)
            libs.append((package, res, rtxt))
    if os.path.isdir(test_aars):
        for name in sorted(set(os.listdir(test_aars)) - main_names):
            unpack_classes(os.path.join(test_aars, name), os.path.join(target, "test-classes"))

    # Forward @id/ references inside library layouts resolve through one ids overlay.
    app_res = os.path.join(base, "src", "main", "res")
    ids = set()
    for root in [app_res] + [r for _, r, _ in libs if r]:
        for dirpath, _, files in os.walk(root):
            for f in files:
                if f.endswith(".xml"):
                    ids.update(re.findall(r"@\+id/([A-Za-z0-9_.]+)", open(os.path.join(dirpath, f), encoding="utf-8").read()))
    overlay = os.path.join(work, "ids-overlay", "values")
    os.makedirs(overlay)
    with open(os.path.join(overlay, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(symbols, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK, "-S", app_res]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    cmd += ["-S", os.path.dirname(overlay)]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", apk, "--output-text-symbols", symbols]
    subprocess.run(cmd, check=True)

    table = {}
    for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    done = {"com.rensaren.xrx"}
    for package, _, rtxt in libs:
        if package in done:
            continue
        done.add(package)
        classes = {}
        for line in rtxt.splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in table:
                jtype, value = table[(parts[1], parts[2])]
                classes.setdefault(parts[1], []).append("    public static final %s %s = %s;\n" % (jtype, parts[2], value))
        out = os.path.join(gen, *package.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for cls in sorted(classes):
                f.write("  public static final class %s {\n%s  }\n" % (cls, "".join(classes[cls])))
            f.write("}\n")

    props = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.rensaren.xrx\n" % (manifest, apk))


main()
