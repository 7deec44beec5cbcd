#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources, after the AARs were
# copied to target/aars/{main,test} and jetified):
#   1. wipe the class directories (stale Hilt sentinels there make kapt skip the root component);
#   2. unzip every AAR; put main AAR classes into target/classes and test-only AAR classes into target/test-classes
#      (Maven puts both output directories on the class path);
#   3. patch AAR values written for aapt2 so that aapt 1 takes them;
#   4. declare every @id/x as an id resource (aapt 1 rejects forward @id references);
#   5. run aapt: R.java for the app and every library package, and target/android/resources.ap_
#      (on a copy of the manifest given package="APP_PACKAGE" when it has none: aapt 1 requires it);
#   6. write Robolectric's test_config.properties.
# Usage: android-res.sh BASEDIR APP_PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
base=$1 pkg=$2 framework=$3
t=$base/target
cd "$base"

rm -rf "$t/classes" "$t/test-classes" "$t/kotlin-classes" "$t/kotlin-test-classes" "$t/kapt-output" \
       "$t/generated-sources/r" "$t/generated-sources/kapt" "$t/generated-sources/kaptKotlin" "$t/kaptStubs" \
       "$t/android"
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/android/ids-res/values"

# unzip AAR $1 into its directory, and its jars into $2
unpack() {
    local aar=$1 dest=${1%.aar}
    mkdir -p "$dest"
    unzip -q -o "$aar" -d "$dest"
    for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}
for aar in "$t"/aars/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars/test/*.aar; do
    # the test copy also holds every main AAR
    [ -e "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

# aapt 1 wants <item type="id"> instead of <id>, and no format on android: attrs in a declare-styleable
for f in "$t"/aars/main/*/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
              -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
              -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$f"
done

# -S order = precedence (first wins): the app, then libraries that override others' resources, then the rest
res=()
[ -d src/main/res ] && res+=(src/main/res)
first="com.google.android.material.material androidx.appcompat.appcompat androidx.appcompat.appcompat-resources"
for name in $first; do
    [ -d "$t/aars/main/$name/res" ] && res+=("$t/aars/main/$name/res")
done
for dir in "$t"/aars/main/*/; do
    name=$(basename "$dir")
    case " $first " in *" $name "*) continue;; esac
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=("$dir/res")
done

{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    { grep -rhoE '@\+?id/[A-Za-z0-9_]+' "${res[@]}" --include='*.xml' || true; } | sed -E 's/@\+?id\///' | sort -u |
        sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'
} > "$t/android/ids-res/values/ids.xml"
res+=("$t/android/ids-res")

# every library's R package (its manifest's package=), including libraries without resources
extra=$(for m in "$t"/aars/main/*/AndroidManifest.xml; do
            grep -oE 'package="[^"]+"' "$m" | head -n 1 | cut -d'"' -f2
        done | grep -vx "$pkg" | sort -u | paste -sd: -)

manifest=$t/android/AndroidManifest.xml
if tr '\n' ' ' < src/main/AndroidManifest.xml | grep -oE '<manifest[^>]*>' | grep -qE '[[:space:]]package='; then
    cp src/main/AndroidManifest.xml "$manifest"
else
    sed "0,/<manifest/s//<manifest package=\"$pkg\"/" src/main/AndroidManifest.xml > "$manifest"
fi

args=(package -f -m --auto-add-overlay --no-version-vectors -M "$manifest")
for r in "${res[@]}"; do args+=(-S "$r"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
args+=(-I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/android/resources.ap_")
echo "aapt ${args[*]}" > "$t/android/aapt-command.txt"
aapt "${args[@]}"

# how Robolectric finds the manifest, resources and assets
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$t/android/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
EOF
