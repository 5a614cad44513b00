#!/usr/bin/env python3
"""Build step run by Maven (antrun) in generate-sources.

Maven has no AAR support and Debian's aapt (API 29) cannot read every library resource as
published, so this script:
  1. unpacks each AAR that maven-dependency-plugin copied to target/aars/{main,test}: its
     classes.jar and libs/*.jar go into target/classes (test AARs: target/test-classes);
  2. copies each AAR's res/ into target/aars/res/<name>, rewritten so that aapt links it;
  3. links src/main/res with all of them into target/resources.ap_ and generates R for the app
     and every library package into target/generated-sources/r;
  4. writes Robolectric's test_config.properties.
Usage: resources.py <project dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "sk.zallarix.moviemania"

base = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
target = os.path.join(base, "target")
aars = os.path.join(target, "aars")
res_out = os.path.join(aars, "res")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")


def unpack(kind, classes_dir):
    """Unpacks the AARs of one scope; returns [(name, res dir, package)]."""
    folder = os.path.join(aars, kind)
    found = []
    if not os.path.isdir(folder):
        return found
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(aars, "x", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        stamp = os.path.join(classes_dir, ".aar-" + name)
        if not os.path.exists(stamp):
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.endswith("module-info.class") or member.startswith("META-INF/versions/"):
                                continue
                            z.extract(member, classes_dir)
            open(stamp, "w").close()
        res = os.path.join(out, "res")
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
        if os.path.isdir(res) and os.listdir(res):
            found.append((name, res, package))
    return found


def public_attrs():
    """Names of the android: attrs that API 29's framework-res.apk defines."""
    dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z_0-9]+):", dump))


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros, attrs):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"@macro/([A-Za-z_0-9.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)

    def dimen(m):
        value = m.group(2).strip()
        if re.fullmatch(r"-?[0-9.]+%p?", value):
            return '<item type="dimen" name="%s" format="fraction">%s</item>' % (m.group(1), value)
        if re.fullmatch(r"-?[0-9.]+", value):
            return '<item type="dimen" name="%s" format="float">%s</item>' % (m.group(1), value)
        return m.group(0)

    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([^<]*)</dimen>", dimen, text)

    def styleable_attr(m):
        tag = m.group(0)
        name = m.group(1)
        if name not in attrs:
            return '<attr name="android_%s" format="reference|string|color|dimension|float|integer|boolean"/>' % name
        return re.sub(r"\s+format=\"[^\"]*\"", "", tag)

    text = re.sub(r"<attr\s+(?:format=\"[^\"]*\"\s+)?name=\"android:([A-Za-z_0-9]+)\"[^>]*/>", styleable_attr, text)
    text = re.sub(r"<item\s+name=\"android:([A-Za-z_0-9]+)\"[^>]*>.*?</item>",
                  lambda m: m.group(0) if m.group(1) in attrs else "", text, flags=re.S)
    return text


def rewrite_other(text, attrs, macros):
    text = re.sub(r"@macro/([A-Za-z_0-9.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r"\s+android:([A-Za-z_0-9]+)=\"[^\"]*\"",
                  lambda m: m.group(0) if m.group(1) in attrs else "", text)


def copy_res(name, res, attrs, macros):
    out = os.path.join(res_out, name)
    if os.path.isdir(out):
        shutil.rmtree(out)
    for folder in sorted(os.listdir(res)):
        if api_level(folder) >= 30:
            continue
        src = os.path.join(res, folder)
        dst = os.path.join(out, folder)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(src):
            path = os.path.join(src, f)
            if not f.endswith(".xml"):
                shutil.copy(path, dst)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros, attrs)
            else:
                text = rewrite_other(text, attrs, macros)
            open(os.path.join(dst, f), "w", encoding="utf-8").write(text)
    return out


def collect_macros(libraries):
    macros = {}
    for _, res, _ in libraries:
        for folder in os.listdir(res):
            if not folder.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", text, flags=re.S):
                    macros[m.group(1)] = m.group(2).strip()
    # a macro may name another macro
    for _ in range(3):
        for k, v in macros.items():
            macros[k] = re.sub(r"@macro/([A-Za-z_0-9.]+)", lambda m: macros.get(m.group(1), m.group(0)), v)
    return macros


def main():
    libraries = unpack("main", os.path.join(target, "classes"))
    unpack("test", os.path.join(target, "test-classes"))
    attrs = public_attrs()
    macros = collect_macros(libraries)
    stamp = os.path.join(res_out, ".done")
    if not os.path.exists(stamp):
        dirs = [copy_res(name, res, attrs, macros) for name, res, _ in libraries]
        open(stamp, "w").write("\n".join(dirs))
    dirs = open(stamp).read().split("\n")
    packages = sorted({p for _, _, p in libraries if p != APP_PACKAGE})
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    # aapt2: aapt (v1) cannot hold res/navigation and insists on attr as the first type, so the
    # numbers that public.xml pins (anim 0x7f01, attr 0x7f03, ...) need aapt2.
    compiled = os.path.join(target, "aapt2")
    os.makedirs(compiled, exist_ok=True)
    def compile_dir(folder, name):
        out = os.path.join(compiled, name + ".zip")
        result = subprocess.run(["aapt2", "compile", "--dir", folder, "-o", out], capture_output=True, text=True)
        if result.returncode != 0:
            sys.stderr.write(result.stdout + result.stderr)
            sys.exit(result.returncode)
        return out
    command = ["aapt2", "link", "--warn-manifest-validation", "--auto-add-overlay", "--manifest", manifest,
               "-I", framework, "-o", apk, "--java", gen, "--extra-packages", ":".join(packages)]
    for d in dirs:
        zipped = os.path.join(compiled, os.path.basename(d) + ".zip")
        if not os.path.exists(zipped):
            compile_dir(d, os.path.basename(d))
        command += ["-R", zipped]
    # The app's own res is the last overlay, so its values win over every library's.
    command += ["-R", compile_dir(os.path.join(base, "src", "main", "res"), "app")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, APP_PACKAGE))


main()
