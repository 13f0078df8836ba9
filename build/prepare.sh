#!/bin/bash
# Android build steps that Maven has no plugin for, run in generate-sources:
# the AARs' classes onto the class path, their resources staged for Debian's aapt,
# io.zenderen.zenderen.R with a small R for each library package, the resource APK,
# and Robolectric's test_config.properties.
set -euo pipefail
T=$(realpath -m "$1"); B=$(pwd)
FW=/usr/share/android-framework-res/framework-res.apk
ALL=$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
mkdir -p "$T/classes" "$T/aar-x" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# The AARs' classes.jar and libs/*.jar, unzipped once each into target/classes.
for aar in "$T"/aars/*.aar; do
    n=$(basename "$aar" .aar); d="$T/aar-x/$n"
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 'module-info.class'
        # Kotlin finds a library's top-level functions through its module file.
        unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
    done
    touch "$d/.done"
done

# The libraries' res folders, rewritten for aapt, and the extra framework names they need.
python3 build/stage_res.py "$T" "$ALL"
aapt package -f -x -M "$T/fw-extra/AndroidManifest.xml" -S "$T/fw-extra/res" -I "$FW" -F "$T/fw-extra.apk"

# The program's resources over the libraries'.
args=(); [ -d "$B/src/main/res" ] && args+=(-S "$B/src/main/res")
while read -r r; do args+=(-S "$r"); done < "$T/res-stage/dirs.txt"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
    "${args[@]}" "${ASSETS[@]}" -I "$T/fw-extra.apk" -I "$FW" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)
python3 build/stage_res.py "$T" "$ALL" --r-classes

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=io.zenderen.zenderen
PROPS
