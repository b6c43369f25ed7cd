#!/usr/bin/env python3
"""Writes the dependency closure of the served libraries into pom.xml.

Maven puts no AAR on a class path and resolves an AAR only when it is typed `aar`, while many
Android POMs name AAR dependencies without a type. So the whole closure is listed flat in the
pom, each entry with its real type and no transitive dependencies, newest version of each
artifact winning (as Android builds choose). Run it after changing ROOTS: python3 deps.py
"""
import os
import re
import subprocess
import xml.etree.ElementTree as ET

ROOTS = """
androidx.appcompat:appcompat:1.8.0
androidx.fragment:fragment:1.9.1
androidx.recyclerview:recyclerview:1.4.0
androidx.preference:preference:1.2.1
androidx.cardview:cardview:1.0.0
androidx.constraintlayout:constraintlayout:2.2.2
androidx.coordinatorlayout:coordinatorlayout:1.3.0
androidx.localbroadcastmanager:localbroadcastmanager:1.1.0
androidx.viewpager2:viewpager2:1.1.0
androidx.work:work-runtime:2.12.0
androidx.lifecycle:lifecycle-livedata:2.11.1
androidx.lifecycle:lifecycle-viewmodel:2.11.1
androidx.lifecycle:lifecycle-runtime:2.11.1
androidx.media3:media3-exoplayer:1.11.1
androidx.media3:media3-session:1.11.1
androidx.media3:media3-ui:1.11.1
androidx.mediarouter:mediarouter:1.8.1
com.google.android.material:material:1.14.0
com.mikepenz:aboutlibraries:11.2.3
com.mikepenz:fastadapter:5.7.0
com.tbuonomo:dotsindicator:5.1.0
de.sfuhrm:radiobrowser4j:3.3.0
com.squareup.okhttp3:okhttp:5.5.1
com.squareup.okhttp3:okhttp-jvm:5.5.1
com.mikepenz:aboutlibraries-core-android:11.2.3
com.google.code.gson:gson:2.15.0
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.11.0
org.jetbrains.kotlin:kotlin-stdlib:2.3.21
""".split()
# Compose is not used for real (a stand-in in stubs/ takes its place).
SKIP_GROUPS = re.compile(r"^androidx\.compose")
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def load(g, a, v):
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], check=False, stdout=subprocess.DEVNULL)
    if not os.path.exists(path):
        return None
    root = ET.parse(path).getroot()
    for el in root.iter():
        el.tag = el.tag.replace(NS, "")
    return root


def text(el, tag, default=None):
    x = el.find(tag)
    return x.text.strip() if x is not None and x.text else default


class Model:
    def __init__(self, g, a, v):
        root = load(g, a, v)
        self.ok = root is not None
        self.props, self.managed, self.deps, self.packaging = {}, {}, [], "jar"
        if not self.ok:
            return
        parent = root.find("parent")
        if parent is not None:
            p = Model(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
            self.props.update(p.props)
            self.managed.update(p.managed)
        self.props.update({"project.version": v, "project.groupId": g, "version": v,
                           "project.parent.version": text(parent, "version") if parent is not None else v})
        props = root.find("properties")
        if props is not None:
            for p in props:
                self.props[p.tag] = (p.text or "").strip()
        self.packaging = text(root, "packaging", "jar")
        dm = root.find("dependencyManagement/dependencies")
        for d in (dm if dm is not None else []):
            dg, da, dv = (self.sub(text(d, k)) for k in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                bom = Model(dg, da, dv)
                self.managed.update(bom.managed)
            else:
                self.managed[(dg, da)] = dv
        for d in (root.find("dependencies") or []):
            if text(d, "scope", "compile") in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version")) or self.managed.get((dg, da))
            if dv:
                self.deps.append((dg, da, dv.strip("[]()").split(",")[0]))

    def sub(self, s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def main():
    models, best = {}, {}
    roots = [tuple(r.split(":")) for r in ROOTS]
    for g, a, v in roots:
        best[(g, a)] = v
    while True:
        changed, seen, todo = False, set(), [(g, a) for g, a, _ in roots]
        while todo:
            ga = todo.pop()
            if ga in seen or SKIP_GROUPS.match(ga[0]):
                continue
            seen.add(ga)
            key = ga + (best[ga],)
            if key not in models:
                models[key] = Model(*key)
            for dg, da, dv in models[key].deps:
                if (dg, da) not in best or vkey(dv) > vkey(best[(dg, da)]):
                    best[(dg, da)] = dv
                    changed = True
                todo.append((dg, da))
        if not changed:
            break
    out = []
    for ga in sorted(seen):
        m = models[ga + (best[ga],)]
        if not m.ok or m.packaging == "pom":
            continue
        kind = "aar" if m.packaging == "aar" else "jar"
        out.append(f"    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>"
                   f"<version>{best[ga]}</version><type>{kind}</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                   "</dependency>")
    pom = open("pom.xml").read()
    pom = re.sub(r"(<!-- deps.py begin -->\n).*?(\s*<!-- deps.py end -->)",
                 lambda m: m.group(1) + "\n".join(out) + m.group(2), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(len(out), "dependencies")


if __name__ == "__main__":
    main()
