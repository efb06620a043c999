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
