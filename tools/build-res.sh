#!/usr/bin/env bash
# Unpacks the aar libraries that Maven copied to target/aars (their classes onto the app's classes,
# Robolectric's androidx.test ones onto the test classpath), then has Debian's aapt make R for the
# app and each library, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r target/test-libs
mkdir -p "$out" target/classes target/test-libs target/generated-sources/r
res=() pkgs=()
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$out/$name"
    if [ -f "$out/$name/classes.jar" ]; then
        case "$name" in
            monitor-*|espresso-*) unzip -q -o "$out/$name/classes.jar" -d target/test-libs ;;
            *) unzip -q -o "$out/$name/classes.jar" -d target/classes ;;
        esac
    fi
    [ -d "$out/$name/res" ] && res+=(-S "$out/$name/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
