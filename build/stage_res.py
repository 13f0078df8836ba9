"""Stages the AARs' res folders for Debian's aapt (build/prepare.sh), and writes the R classes.

aapt rejects some aapt2-only syntax; the staged copy rewrites it: <id name> to <item type="id">,
<macro> expanded at each @macro/ use, format dropped on <attr name="android:..."> re-declarations,
a percent <dimen> to a fraction item, forward @id/ to @+id/ in XML files. The framework here
(API 29) lacks android:attr/lStar and the @android:color/system_* colours: a small extra framework
package holds just those names at their API 35 ids, read from android-all.
With --r-classes: io.zenderen.zenderen.R's inner classes are made non-final, and each library package
gets an R whose inner classes extend them.
"""
import os, re, shutil, subprocess, sys

T, ALL = sys.argv[1], sys.argv[2]
STAGE = os.path.join(T, "res-stage")
APP = "io.zenderen.zenderen"


def aars():
    root = os.path.join(T, "aar-x")
    for n in sorted(os.listdir(root)):
        d = os.path.join(root, n)
        man = os.path.join(d, "AndroidManifest.xml")
        if os.path.isfile(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            yield n, d, m.group(1) if m else None


def r_classes():
    path = os.path.join(T, "generated-sources", "r", *APP.split("."), "R.java")
    flat = os.path.join(T, "generated-sources", "r", "R.java")
    if os.path.exists(flat):  # Debian's aapt writes it without the package folders
        os.makedirs(os.path.dirname(path), exist_ok=True)
        os.replace(flat, path)
    text = open(path, encoding="utf-8").read()
    text = text.replace("public static final class ", "public static class ")
    open(path, "w", encoding="utf-8").write(text)
    inner = re.findall(r"public static class (\w+) \{", text)
    for _, _, pkg in aars():
        if not pkg or pkg == APP:
            continue
        out = os.path.join(T, "generated-sources", "r", *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        body = "".join(f"    public static final class {c} extends {APP}.R.{c} {{}}\n" for c in inner)
        open(out, "w", encoding="utf-8").write(f"package {pkg};\n\n/** This library's R: the program's resource ids. */\npublic final class R {{\n{body}}}\n")


def stage():
    shutil.rmtree(STAGE, ignore_errors=True)
    os.makedirs(STAGE)
    dirs, macros, needed, fractions = [], {}, set(), set()
    for n, d, pkg in aars():
        res = os.path.join(d, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        dst = os.path.join(STAGE, n, "res")
        shutil.copytree(res, dst)
        dirs.append(dst)
    xmls = [os.path.join(r, f) for c in dirs for r, _, fs in os.walk(c) for f in fs if f.endswith(".xml")]
    for p in xmls:
        t = open(p, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[m.group(1)] = m.group(2).strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', t))
    for p in xmls:
        t = open(p, encoding="utf-8").read()
        o = t
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
        t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t)
        t = re.sub(r"<id name=", '<item type="id" name=', t)
        t = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', t)
        t = re.sub(r"@dimen/([\w.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), t)
        if "/values" not in p:
            t = t.replace('"@id/', '"@+id/')
        needed.update(re.findall(r"@android:color/(system_\w+)", t))
        if "android:lStar" in t or "android:attr/lStar" in t:
            needed.add("lStar")
        if t != o:
            open(p, "w", encoding="utf-8").write(t)
    open(os.path.join(STAGE, "dirs.txt"), "w").write("\n".join(dirs) + "\n")
    framework_extra(needed)


def framework_extra(needed):
    """The names the libraries use that the API 29 framework lacks, at their API 35 ids."""
    ids = {}
    for cls in ("attr", "color"):
        out = subprocess.run(["javap", "-constants", "-cp", ALL, f"android.R${cls}"],
                             capture_output=True, text=True, check=True).stdout
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
            ids[(cls, m.group(1))] = int(m.group(2))
    base = os.path.join(T, "fw-extra")
    shutil.rmtree(base, ignore_errors=True)
    os.makedirs(os.path.join(base, "res", "values"))
    open(os.path.join(base, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    pub, defs = [], []
    for name in sorted(needed):
        cls = "attr" if name == "lStar" else "color"
        pub.append(f'    <public type="{cls}" name="{name}" id="0x{ids[(cls, name)]:08x}"/>')
        defs.append(f'    <attr name="{name}" format="float"/>' if cls == "attr"
                    else f'    <color name="{name}">#ff808080</color>')
    open(os.path.join(base, "res", "values", "values.xml"), "w").write(
        "<resources>\n" + "\n".join(pub + defs) + "\n</resources>\n")


if "--r-classes" in sys.argv:
    r_classes()
else:
    stage()
