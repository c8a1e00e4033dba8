#!/usr/bin/env bash
# Run by Maven (generate-sources) in a module's folder: aapt.sh <framework-res.apk>
# Unpacks each AAR that copy-dependencies put in target/aar, puts its classes (and its libs/*.jar) in
# target/classes, and, in an app module (one with src/main/AndroidManifest.xml), makes R and
# target/resources.ap_ with aapt from src/main/res and the AARs' res.
set -e
mkdir -p target/classes target/generated-sources/r
res=()
pkgs=()
for aar in target/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
[ -f src/main/AndroidManifest.xml ] || exit 0
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} -I "$1" -F target/resources.ap_
