#!/usr/bin/env bash
# Build step that Maven runs at generate-sources. Maven puts no AAR on a class path: the AARs that
# maven-dependency-plugin copied to target/aar are unpacked there; each gives its classes.jar to
# target/classes, and its res/ to Debian's aapt, which writes R (for the app and every AAR that has
# resources) and the resources apk that Robolectric loads (see
# src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in target/aar/*.aar; do
    d=${aar%.aar}
    [ "$aar" -nt "$d" ] && rm -rf "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -J target/generated-sources/r -F target/resources.apk
