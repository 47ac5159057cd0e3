#!/usr/bin/env python3
"""Builds the app without the Android Gradle plugin; the pom's antrun steps call it.

  resources     AARs' classes into target/aar-classes.jar; aapt over src/main/res and the AARs'
                res/ makes R (for every package the code takes R from) and target/resources.ap_
  compile       kotlinc, then javac, over src/main/java and stubs/ less left-out.txt
  compile --all=true
                every file, the left-out ones too, into target/all-classes; writes the whole error
                log to target/errors/ (kotlin.log, java.log, and one file a part)
  test-compile  src/test/java into target/test-classes
  compile --prune=true
                moves the files that do not compile onto left-out.txt until the rest compiles

COMPILE_CP and COMPILER_CP (the pom sets them) hold the class path and kotlinc's own; AARS the AARs.
"""
import hashlib
import json
import os
import re
import subprocess
import sys
import zipfile
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
TARGET = ROOT / "target"
SOURCE_ROOTS = [ROOT / "src/main/java", ROOT / "stubs"]
RES = ROOT / "src/main/res"
MANIFEST = ROOT / "src/main/AndroidManifest.xml"
LEFT_OUT = ROOT / "left-out.txt"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
R_GEN = TARGET / "generated-sources/r"
R_CLASSES = TARGET / "r-classes"
# The module name that the generated Java (Room's DAO implementations) uses for Kotlin's internal members.
MODULE = "database_agencyRelease"
AAR_CLASSES = TARGET / "aar-classes.jar"
RESOURCE_APK = TARGET / "resources.ap_"
R_TYPES = ("anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|"
           "menu|mipmap|navigation|plurals|raw|string|style|styleable|xml|transition")
# Reasons that keep a file out even of the whole-tree compile: building it would define a class twice.
ALWAYS_OUT = ("repeat of", "same class as generated R")

PARTS = {
    "foundation": "base core util timber common constant network networking api apiconfiguration config "
                  "analytic tracking model store exception libraries locale thirdparty websocket "
                  "notifications krux branch appEvent advertisingId currentuser user tools audience "
                  "author command utils viewmodel",
    "apollo": "apollo gql graphql",
    "design": "blocks blocksdemo view styledText styledbutton styledBadge legacyui epoxy switch_ "
              "textinput banner bottomsheet navbar dialog",
    "shell": "application inject dagger navigation activity fragment deeplink web webview "
             "pushNotification shortcuts share lobby",
    "onboarding": "registration nux nuxReskin verification phoneconfirmation virality contactupload "
                  "contacts intropost intropostnetworking goodneighborpledge neighborYouKnow invitation",
    "feed": "newsfeed feed feedmodel adapter detailNewsFeed reactions post bookmark features mentions "
            "standardAction unverifiedFeed groupsfeedmodels selectablePhoto",
    "feed-extras": "polls geotagging channels digest sponsoredPosts ads promos offers reminder "
                   "remindernetworking reminderpresenter moderation moderators notificationcenter "
                   "notificationnetworking",
    "classifieds": "classifieds chatplugin",
    "composition": "composition contentCreation media camera fragments",
    "profile": "profile profileswitcher settings developerSettings",
    "social": "chat groups events event leads leadsnetworking",
    "local": "search searchnetworking recommendations business realestate map maps directory neighborhoods metablocks",
}
PACKAGE_PART = {p: part for part, ps in PARTS.items() for p in ps.split()}


def part_of(path):
    rel = Path(path).resolve()
    for root in SOURCE_ROOTS:
        try:
            rel = rel.relative_to(root)
            break
        except ValueError:
            continue
    else:
        return "other"
    parts = rel.parts
    if parts[:2] == ("com", "welrotra"):
        if len(parts) == 3:
            return "foundation"
        return PACKAGE_PART.get(parts[2], "other")
    if parts[:2] == ("com", "example"):
        return "business-onboarding"
    if parts[:2] == ("io", "video"):
        return "composition"
    if parts[0] in ("androidx",) or parts[:2] in (("com", "tornerix"), ("com", "datadog")):
        return "foundation"
    return "other"


def read_left_out():
    """Returns {relative path: reason}."""
    out = {}
    if LEFT_OUT.exists():
        for line in LEFT_OUT.read_text().splitlines():
            if not line.strip() or line.startswith("#"):
                continue
            path, _, reason = line.partition("  # ")
            out[path.strip()] = reason.strip()
    return out


def write_left_out(entries):
    head = ("# Files the build leaves out, one a line: path  # reason. Everything else compiles.\n"
            "# scripts/build.py prune rewrites the 'does not compile yet' lines.\n")
    lines = [f"{p}  # {r}" for p, r in sorted(entries.items())]
    LEFT_OUT.write_text(head + "\n".join(lines) + "\n")


def all_sources():
    files = []
    for root in SOURCE_ROOTS:
        if root.exists():
            files += [p for p in root.rglob("*") if p.suffix in (".kt", ".java") and p.is_file()]
    return sorted(files)


def sources(everything=False):
    left_out = read_left_out()
    chosen = []
    for p in all_sources():
        reason = left_out.get(str(p.relative_to(ROOT)))
        if reason is None or (everything and not reason.startswith(ALWAYS_OUT)):
            chosen.append(p)
    return chosen


def newer(out, inputs):
    if not out.exists():
        return True
    t = out.stat().st_mtime
    return any(i.stat().st_mtime > t for i in inputs)


def unpack_aars():
    """Each AAR on the class path into target/aar/<name>: its classes.jar, libs/, res/ and manifest."""
    for a in os.environ.get("AARS", "").split(os.pathsep):
        if not a.endswith(".aar"):
            continue
        d = TARGET / "aar" / Path(a).stem
        if (d / ".done").exists():
            continue
        with zipfile.ZipFile(a) as z:
            for n in z.namelist():
                if n in ("classes.jar", "AndroidManifest.xml") or n.startswith(("libs/", "res/")):
                    z.extract(n, d)
        (d / ".done").touch()


def aar_res(d):
    """The AAR's res/ in a form aapt 1 reads: aapt2's <id/> and <font/> value tags, attr formats
    that restate an android: attribute, and ids used before the layout declares them are written
    the older way."""
    out = TARGET / "aar-res" / d.name
    done = TARGET / "aar-res" / f"{d.name}.done"
    if done.exists():
        return out
    for f in (d / "res").rglob("*"):
        if not f.is_file():
            continue
        dest = out / f.relative_to(d / "res")
        dest.parent.mkdir(parents=True, exist_ok=True)
        if f.parent.name.startswith("values") and f.suffix == ".xml":
            text = f.read_text(errors="replace")
            text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            text = re.sub(r"<font\s+name=(\"[^\"]*\")>(.*?)</font>", r'<item type="font" name=\1>\2</item>', text)
            text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
            dest.write_text(text)
        elif f.suffix == ".xml":
            dest.write_text(f.read_text(errors="replace").replace('"@id/', '"@+id/'))
        else:
            dest.write_bytes(f.read_bytes())
    out.mkdir(parents=True, exist_ok=True)
    done.touch()
    return out


def aar_dirs():
    d = TARGET / "aar"
    return sorted(p for p in d.iterdir() if p.is_dir()) if d.exists() else []


def merge_aar_classes():
    jars = []
    for d in aar_dirs():
        jars += [j for j in [d / "classes.jar"] + sorted((d / "libs").glob("*.jar")) if j.exists()]
    if not newer(AAR_CLASSES, jars):
        return
    seen = set()
    tmp = AAR_CLASSES.with_suffix(".tmp")
    with zipfile.ZipFile(tmp, "w", zipfile.ZIP_STORED) as out:
        for j in jars:
            with zipfile.ZipFile(j) as z:
                for info in z.infolist():
                    name = info.filename
                    if name.startswith("META-INF/") and name.endswith(".kotlin_module"):
                        # Kotlin finds top-level functions through these: keep each, one name a jar.
                        name = f"META-INF/{Path(j).parent.name}-{Path(j).stem}-{Path(name).name}"
                    elif name.startswith("META-INF/"):
                        continue
                    if name in seen or info.is_dir():
                        continue
                    seen.add(name)
                    data = z.read(info)
                    out.writestr(name, strip_invisible_annotations(data) if name.endswith(".class") else data)
    tmp.replace(AAR_CLASSES)


INVISIBLE = {b"RuntimeInvisibleAnnotations", b"RuntimeInvisibleParameterAnnotations",
             b"RuntimeInvisibleTypeAnnotations"}


def strip_invisible_annotations(data):
    """A Kotlin library class that names the nested RestrictTo.Scope in an annotation but has no
    InnerClasses entry for it crashes kotlinc 2.x (the enum looks top-level). Such a class loses its
    class-retention annotations, which only tools read; other classes come back unchanged."""
    if b"RestrictTo$Scope" not in data:
        return data
    pos, count = 10, int.from_bytes(data[8:10], "big")
    utf8, i = [], 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], "big")
            utf8.append((i, data[pos + 3:pos + 3 + n]))
            pos += 3 + n
        else:
            pos += {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
        i += 2 if tag in (5, 6) else 1
    names = dict(utf8)
    if b"androidx/annotation/RestrictTo$Scope" in names.values():
        return data
    out = bytearray(data[:pos])
    pos += 6
    n = int.from_bytes(data[pos:pos + 2], "big")
    out += data[pos - 6:pos + 2 + 2 * n]
    pos += 2 + 2 * n

    def attributes():
        nonlocal pos
        k = int.from_bytes(data[pos:pos + 2], "big")
        pos += 2
        kept = []
        for _ in range(k):
            length = int.from_bytes(data[pos + 2:pos + 6], "big")
            if names.get(int.from_bytes(data[pos:pos + 2], "big")) not in INVISIBLE:
                kept.append(data[pos:pos + 6 + length])
            pos += 6 + length
        return len(kept).to_bytes(2, "big") + b"".join(kept)

    for _ in range(2):  # fields, then methods
        k = int.from_bytes(data[pos:pos + 2], "big")
        out += data[pos:pos + 2]
        pos += 2
        for _ in range(k):
            out += data[pos:pos + 6]
            pos += 6
            out += attributes()
    out += attributes()
    return bytes(out)


def manifest_package(manifest):
    m = re.search(r'package\s*=\s*"([^"]+)"', manifest.read_text(errors="replace"))
    return m.group(1) if m else None


def r_packages():
    """Every package the code takes R from: imported R classes, and same-package uses."""
    pkgs = set()
    imp = re.compile(r"^import\s+([\w.]+)\.R(?:\.\w+)?;?\s*$", re.M)
    use = re.compile(r"(?<![\w.])R\.(?:%s)\b" % R_TYPES)
    pkg = re.compile(r"^package\s+([\w.]+)", re.M)
    for p in all_sources():
        text = p.read_text(errors="replace")
        found = imp.findall(text)
        pkgs.update(f for f in found if not f.startswith("android"))
        if not found and use.search(text):
            m = pkg.search(text)
            if m:
                pkgs.add(m.group(1))
    return pkgs


def resources():
    unpack_aars()
    merge_aar_classes()
    res_dirs = [RES] + [aar_res(d) for d in aar_dirs() if (d / "res").is_dir()]
    app_package = manifest_package(MANIFEST)
    extra = r_packages()
    for d in aar_dirs():
        if (d / "AndroidManifest.xml").exists():
            extra.add(manifest_package(d / "AndroidManifest.xml"))
    extra.discard(app_package)
    extra.discard(None)
    R_GEN.mkdir(parents=True, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", str(MANIFEST), "-I", FRAMEWORK_RES, "-J", str(R_GEN), "-F", str(RESOURCE_APK),
           "--extra-packages", ":".join(sorted(extra))]
    for d in res_dirs:
        cmd += ["-S", str(d)]
    run(cmd)
    compile_r()
    config = TARGET / "test-classes/com/android/tools/test_config.properties"
    config.parent.mkdir(parents=True, exist_ok=True)
    config.write_text(f"android_merged_manifest={MANIFEST}\n"
                      f"android_resource_apk={RESOURCE_APK}\n"
                      f"android_custom_package={app_package}\n")


def compile_r():
    """Compiles the R classes (one per package, all alike) once for each new set of resources."""
    files = sorted(R_GEN.rglob("R.java"))
    digest = hashlib.sha1()
    for f in files:
        text = re.sub(r"/\*.*?\*/", "", f.read_text(), flags=re.S)
        text = re.sub(r"\n\s*\n", "\n", text)
        f.write_text(text)
        digest.update(text.encode())
    stamp = R_CLASSES / ".sha1"
    if stamp.exists() and stamp.read_text() == digest.hexdigest():
        return
    subprocess.run(["rm", "-rf", str(R_CLASSES)])
    R_CLASSES.mkdir(parents=True)
    if javac(files, R_CLASSES, "", TARGET / "r-javac.log"):
        sys.exit((TARGET / "r-javac.log").read_text()[-5000:])
    stamp.write_text(digest.hexdigest())


def run(cmd, log=None, check=True):
    print("+", " ".join(cmd[:8]), "..." if len(cmd) > 8 else "", flush=True)
    if log:
        with open(log, "w") as f:
            r = subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT)
    else:
        r = subprocess.run(cmd)
    if check and r.returncode != 0:
        if log:
            sys.stdout.write(Path(log).read_text()[-20000:])
        sys.exit(r.returncode)
    return r.returncode


def classpath(extra=()):
    cp = [e for e in os.environ.get("COMPILE_CP", "").split(os.pathsep)
          if e and not e.endswith(".aar") and not e.startswith(str(TARGET))]
    return os.pathsep.join(list(extra) + cp + [str(R_CLASSES), str(AAR_CLASSES)])


def kotlinc(files, java_roots, out, cp, log):
    compiler_cp = os.environ["COMPILER_CP"].split(os.pathsep)
    parcelize = [j for j in compiler_cp if "kotlin-parcelize-compiler" in j]
    args = ["-d", str(out), "-classpath", cp, "-no-stdlib", "-no-reflect", "-jvm-target", "17",
            *(["-module-name", MODULE] if out.name != "test-classes" else ["-Xfriend-paths=" + str(TARGET / "classes")]),
            "-language-version", "2.1", "-api-version", "2.0", "-nowarn", "-Xsuppress-version-warnings",
            "-Xjvm-default=all-compatibility", "-Xignore-const-optimization-errors",
            # places 6 carries Kotlin 2.4 metadata; its Java API is what the code calls.
            "-Xskip-metadata-version-check",
            # android-all is the real framework: its @android.annotation.Nullable is not in the SDK stubs.
            "-Xnullability-annotations=@android.annotation:ignore"]
    args += [f"-Xplugin={j}" for j in parcelize]
    args += [str(f) for f in files] + [str(r) for r in java_roots]
    argfile = out.parent / (out.name + "-kotlinc.args")
    argfile.write_text("\n".join(quote(a) for a in args))
    heap = os.environ.get("KOTLIN_HEAP", "14g")
    return run(["java", f"-Xmx{heap}", "-Xss8m", "-cp", os.pathsep.join(compiler_cp),
                "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", f"@{argfile}"], log=log, check=False)


def javac(files, out, cp, log):
    argfile = out.parent / (out.name + "-javac.args")
    args = ["-d", str(out), "-cp", cp, "-encoding", "UTF-8", "-source", "17", "-target", "17",
            "-proc:none", "-nowarn", "-implicit:none", "-Xmaxerrs", "100000", "-XDsuppressNotes"]
    argfile.write_text("\n".join(quote(a) for a in args + [str(f) for f in files]))
    return run(["javac", "-J-Xmx4g", f"@{argfile}"], log=log, check=False)


def quote(a):
    return '"' + a.replace("\\", "\\\\").replace('"', '\\"') + '"'


TOP_LEVEL = re.compile(r"^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|"
                       r"inner|operator|infix|suspend|@\w+(?:\([^)]*\))?)\s+)*(?:(?:class|interface|object|typealias)"
                       r"\s+(\w+)|fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?*, ]+\.)?(\w{4,})\s*\()", re.M)
WORD = re.compile(r"\b[A-Za-z_]\w*\b")
PACKAGE = re.compile(r"^package\s+([\w.]+)", re.M)
IMPORT = re.compile(r"^import\s+([\w.]+(?:\.\*)?)", re.M)


def without_dependents(kt, bad):
    """The Kotlin files less those in bad and, again and again, those that see a top-level type or
    function they declare: in the same package, imported, or named with its package."""
    text = {f: f.read_text(errors="replace") for f in kt}
    words = {f: set(WORD.findall(t)) for f, t in text.items()}
    package = {f: (PACKAGE.findall(t) or [""])[0] for f, t in text.items()}
    imports = {f: set(IMPORT.findall(t)) for f, t in text.items()}
    declared = {f: {a or b for a, b in TOP_LEVEL.findall(t)} for f, t in text.items()}
    bad = {f for f in kt if f.resolve() in bad}
    new = set(bad)
    while new:
        seen = {(package[f], n) for f in new for n in declared[f]}
        new = set()
        for f in kt:
            if f in bad:
                continue
            for pkg, n in seen:
                if n in words[f] and (pkg == package[f] or f"{pkg}.{n}" in imports[f] or f"{pkg}.*" in imports[f]
                                      or f"{pkg}.{n}" in text[f]):
                    new.add(f)
                    break
        bad |= new
    return [f for f in kt if f not in bad]


def compile_main(everything=False):
    out = TARGET / ("all-classes" if everything else "classes")
    subprocess.run(["rm", "-rf", str(out)])
    logs = TARGET / ("errors" if everything else "logs")
    out.mkdir(parents=True, exist_ok=True)
    logs.mkdir(parents=True, exist_ok=True)
    for old in [*logs.glob("kotlin-*.log"), logs / "kotlin-ok.txt"]:
        old.unlink(missing_ok=True)
    files = sources(everything)
    kt = [f for f in files if f.suffix == ".kt"]
    java = [f for f in files if f.suffix == ".java"]
    cp = classpath()
    rk = kotlinc(kt, java, out, cp, logs / "kotlin.log") if kt else 0
    # Whole tree: the Kotlin files with errors, and those that name what they declare, are dropped and
    # the rest compiled again until it compiles (kotlinc writes no class while any file fails), so that
    # javac's errors are against nearly all Kotlin classes; those rounds' errors are appended.
    for round_ in range(2, 8):
        if not (everything and rk):
            break
        kt = without_dependents(kt, error_files(logs / "kotlin.log"))
        subprocess.run(["rm", "-rf", str(out)])
        out.mkdir(parents=True)
        rk = kotlinc(kt, java, out, cp, logs / f"kotlin-{round_}.log")
        with open(logs / "kotlin.log", "a") as whole:
            whole.write((logs / f"kotlin-{round_}.log").read_text(errors="replace"))
    if everything and not rk:
        (logs / "kotlin-ok.txt").write_text("".join(f"{f.relative_to(ROOT)}\n" for f in kt))
    jcp = classpath([str(out)] + ([str(TARGET / "classes")] if everything else []))
    rj = javac(java, out, jcp, logs / "java.log")
    if everything:
        split_errors(logs)
        print(f"kotlinc exit {rk}, javac exit {rj}; logs in {logs}")
        return
    if rk or rj:
        for name, r in (("kotlin.log", rk), ("java.log", rj)):
            if r:
                sys.stdout.write((logs / name).read_text()[-30000:])
        sys.exit(1)


ERROR = re.compile(r"^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)$")


def error_files(log):
    files = set()
    if log.exists():
        for line in log.read_text(errors="replace").splitlines():
            if line.startswith("w:") or "warning:" in line[:200]:
                continue
            m = ERROR.match(line)
            if m and (line.startswith("e: ") or ": error:" in line):
                files.add((ROOT / m.group(1)).resolve())
    return files


def split_errors(logs):
    by_part = {}
    for name in ("kotlin.log", "java.log"):
        log = logs / name
        if not log.exists():
            continue
        current = None
        for line in log.read_text(errors="replace").splitlines():
            m = ERROR.match(line)
            if m:
                current = part_of(m.group(1)) if (line.startswith("e: ") or ": error:" in line) else None
            if current:
                by_part.setdefault(current, []).append(line)
    for old in logs.glob("part-*.log"):
        old.unlink()
    for part, lines in by_part.items():
        (logs / f"part-{part}.log").write_text("\n".join(lines) + "\n")
        print(f"{part:22} {sum(1 for l in lines if l.startswith('e: ') or ': error:' in l):6} errors")


def test_compile():
    src = ROOT / "src/test/java"
    out = TARGET / "test-classes"
    logs = TARGET / "logs"
    out.mkdir(parents=True, exist_ok=True)
    logs.mkdir(parents=True, exist_ok=True)
    files = sorted(p for p in src.rglob("*") if p.suffix in (".kt", ".java")) if src.exists() else []
    if not files:
        return
    cp = classpath([str(TARGET / "classes")])
    kt = [f for f in files if f.suffix == ".kt"]
    java = [f for f in files if f.suffix == ".java"]
    if kt and kotlinc(kt, java, out, cp, logs / "test-kotlin.log"):
        sys.stdout.write((logs / "test-kotlin.log").read_text()[-30000:])
        sys.exit(1)
    if java and javac(java, out, classpath([str(out), str(TARGET / "classes")]), logs / "test-java.log"):
        sys.stdout.write((logs / "test-java.log").read_text()[-30000:])
        sys.exit(1)


def prune():
    """Compiles what is not left out; puts each file with an error on the list; repeats until clean."""
    out = TARGET / "prune-classes"
    logs = TARGET / "prune"
    logs.mkdir(parents=True, exist_ok=True)
    # Starts from the last whole-tree compile (-Dall=true), if any: a left-out file without an error
    # there is tried again (a Kotlin file only if it was in the last, clean Kotlin round).
    failing = error_files(TARGET / "errors/kotlin.log") | error_files(TARGET / "errors/java.log")
    ok = TARGET / "errors/kotlin-ok.txt"
    kotlin_ok = set(ok.read_text().split()) if ok.exists() else None
    if failing:
        left_out = read_left_out()
        write_left_out({p: r for p, r in left_out.items()
                        if not r.startswith("does not compile yet") or "(piece" in r
                        or (ROOT / p).resolve() in failing
                        or (p.endswith(".kt") and kotlin_ok is not None and p not in kotlin_ok)})
    rounds = 0
    while True:
        rounds += 1
        left_out = read_left_out()
        files = sources()
        kt = [f for f in files if f.suffix == ".kt"]
        java = [f for f in files if f.suffix == ".java"]
        subprocess.run(["rm", "-rf", str(out)])
        out.mkdir(parents=True)
        cp = classpath()
        bad = set()
        if kt and kotlinc(kt, java, out, cp, logs / "kotlin.log"):
            bad = error_files(logs / "kotlin.log")
        if not bad:
            if javac(java, out, classpath([str(out)]), logs / "java.log"):
                bad = error_files(logs / "java.log")
                if not bad:
                    sys.stdout.write((logs / "java.log").read_text()[-5000:])
                    sys.exit("javac failed without a file to blame")
        elif not any(f.suffix == ".kt" for f in bad):
            sys.exit("kotlinc failed without a Kotlin file to blame")
        if not bad and kt and not any((out / "META-INF").glob("*.kotlin_module")):
            sys.stdout.write((logs / "kotlin.log").read_text()[-5000:])
            sys.exit("kotlinc failed without a file to blame")
        print(f"round {rounds}: {len(bad)} files with errors", flush=True)
        if not bad:
            return
        left_out = read_left_out()  # read again: a line may have been added meanwhile
        for f in bad:
            rel = str(f.relative_to(ROOT))
            if rel.startswith("src/test/"):
                continue
            left_out[rel] = f"does not compile yet: part {part_of(f)}"
        write_left_out({p: r for p, r in left_out.items() if (ROOT / p).exists()})


def main():
    step = sys.argv[1]
    everything = "--all=true" in sys.argv[2:]
    os.chdir(ROOT)
    # Kept so that the steps can be run again by hand (python3 scripts/build.py STEP) after one mvn run.
    saved = TARGET / f"env-{step}.json"
    if os.environ.get("COMPILER_CP") or os.environ.get("AARS"):
        TARGET.mkdir(exist_ok=True)
        saved.write_text(json.dumps({k: os.environ.get(k, "") for k in ("COMPILE_CP", "COMPILER_CP", "AARS")}))
    elif saved.exists():
        os.environ.update(json.loads(saved.read_text()))
    if step == "resources":
        resources()
    elif step == "compile" and "--prune=true" in sys.argv[2:]:
        prune()
        compile_main()
    elif step == "compile":
        compile_main(everything)
    elif step == "test-compile":
        test_compile()
    elif step == "prune":
        prune()
    else:
        sys.exit(__doc__)


if __name__ == "__main__":
    main()
