#!/usr/bin/env bash
# Unpacks each AAR and puts its classes on the class path (target/classes, or target/test-classes
# for the test library). Links the libraries' and the app's resources with Debian's aapt2 into target/res/resources.apk,
# writes the app's R and one R per library package into the staged sources, and tells Robolectric
# where the apk, manifest and assets are. Run by the build (generate-sources).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/res $T/aar
for file in $T/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  python3 -m zipfile -e "$file" "$T/aar/$name"
  classes=$T/classes
  [[ $name == monitor ]] && classes=$T/test-classes
  for jar in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
    [[ -f $jar ]] && python3 -m zipfile -e "$jar" "$classes"
  done
done
mkdir -p $T/res/flat $T/res/src $T/res/android/res/values $T/staged $T/test-classes/com/android/tools
# API 29's table lacks android:attr/lStar (API 31), which androidx.core's styleables name: a
# second table of package android holds it at its public id, 0x0101064e. aapt2 builds it as
# package 0x7f; then the package id in the table's package header is set to 0x01.
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x7f01064e"/></resources>' \
  > $T/res/android/res/values/attrs.xml
echo '<manifest package="android"/>' > $T/res/android/AndroidManifest.xml
aapt2 compile --dir $T/res/android/res -o $T/res/android/res.zip
aapt2 link --manifest $T/res/android/AndroidManifest.xml $T/res/android/res.zip -o $T/res/android/built.apk
python3 -c '
import struct, sys, zipfile
src = zipfile.ZipFile(sys.argv[1] + "/built.apk")
table = bytearray(src.read("resources.arsc"))
offset = struct.unpack_from("<H", table, 2)[0]
while offset < len(table):
    kind, _, size = struct.unpack_from("<HHI", table, offset)
    if kind == 0x0200:  # a package chunk: its id follows the chunk header
        struct.pack_into("<I", table, offset + 8, 1)
    offset += size
with zipfile.ZipFile(sys.argv[1] + "/android.apk", "w") as out:
    for info in src.infolist():
        out.writestr(info, bytes(table) if info.filename == "resources.arsc" else src.read(info))
' $T/res/android
inputs=()
packages=()
for aar in $T/aar/*/; do
  name=$(basename "$aar")
  [[ $name == monitor ]] && continue # a test library: no resources of the app's
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [[ -n $package ]] && packages+=("$package")
  [[ -d $aar/res ]] && [[ -n $(ls -A "$aar/res") ]] || continue
  cp -r "$aar/res" "$T/res/src/$name"
  # The framework table linked against is API 29's: resources for later versions can't link.
  find "$T/res/src/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -r {} +
  # This aapt2 knows no <macro>: put each macro's value in place of its references.
  python3 - "$T/res/src/$name" <<'EOF'
import os, re, sys
macros = {}
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(root, f)
        s = open(p, encoding="utf-8").read() if p.endswith(".xml") else ""
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[m.group(1)] = m.group(2).strip()
if macros:
    for root, _, files in os.walk(sys.argv[1]):
        for f in files:
            p = os.path.join(root, f)
            if not p.endswith(".xml"):
                continue
            s = open(p, encoding="utf-8").read()
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
EOF
  aapt2 compile --dir "$T/res/src/$name" -o "$T/res/flat/$name.zip"
  inputs+=(-R "$T/res/flat/$name.zip")
done
if [[ -d src/main/res ]]; then
  aapt2 compile --dir src/main/res -o $T/res/flat/app.zip
  inputs+=(-R $T/res/flat/app.zip)
fi
assets=src/main/assets
[[ -d $assets ]] || { assets=$T/res/assets; mkdir -p $assets; }
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx uk.tellerex.castmyurl | paste -sd: -)
aapt2 link -I $FW -I $T/res/android/android.apk --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${inputs[@]}" -A $assets --java $T/staged --extra-packages "$extra" -o $T/res/resources.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res/resources.apk
android_merged_assets=$PWD/$assets
android_custom_package=uk.tellerex.castmyurl
EOF
