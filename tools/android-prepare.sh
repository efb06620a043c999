#!/usr/bin/env bash
# Puts each AAR's classes.jar on the class path (unpacked into target/classes) and keeps its res
# for aapt. Called by the build (pom.xml, generate-sources) with the Maven target folder.
set -euo pipefail
target="$1"
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$target/classes"; fi
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/classes"; done
  fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF"

# Resources: each AAR's res rewritten for Debian's aapt (tools/android-res.py), then one aapt run
# that links them with src/main/res and writes R.java for the app, for every package whose R the
# code imports (tools/r-packages.txt) and for each library's own package.
base="$(cd "$(dirname "$0")/.." && pwd)"
fw=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
libpkgs=$(python3 "$base/tools/android-res.py" res "$target" "$fw")
res_args=(-S "$base/src/main/res")
for d in "$target"/res/*/; do res_args+=(-S "$d"); done
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$fw" -J "$gen" -F "$target/arsenal-res.apk" \
  --extra-packages "$(cat "$base/tools/r-packages.txt" <(echo "$libpkgs") | grep -v '^$' | sort -u | paste -sd:)"
python3 "$base/tools/android-res.py" r "$gen" org.talnotix.arsenal
# Robolectric reads the linked resources through this file on the test class path
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/arsenal-res.apk
android_custom_package=org.talnotix.arsenal
PROPS
