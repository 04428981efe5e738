#!/usr/bin/env bash
# Puts the AARs' classes on the class path and compiles the app's, the stand-ins' and the AARs'
# resources with Debian's aapt into R classes and a resource package for Robolectric.
# Usage: resources.sh TARGET_DIR (the AARs copied to TARGET_DIR/aars by maven-dependency-plugin)
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/res"

res_args=(-S "$top/src/main/res")
[ -d "$top/stubs/res" ] && res_args+=(-S "$top/stubs/res")
packages=()
for file in "$target"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar="$target/aars/$name/"
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    # androidx.test's monitor is needed by Robolectric only
    if [[ $name == monitor-* ]]; then dest="$target/test-classes"; else dest="$target/classes"; fi
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        copy="$target/res/$name"
        rm -rf "$copy" && cp -r "$aar/res" "$copy"
        # The three fixes that this aapt needs on newer resources
        find "$copy" -name '*.xml' -path '*/values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
        find "$copy" -name '*.xml' -path '*/values*' -exec perl -pi -e \
            's{(<attr\b[^>]*>)}{($t=$1)=~/name="android:/ and $t=~s/\s+format="[^"]*"//; $t}ge' {} +
        find "$copy" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$copy")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done

# android:lStar (API 31) is missing from API 29's framework: a tiny package named android declares it.
lstar="$target/lstar"
mkdir -p "$lstar/res/values"
cat > "$lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$lstar/res/values/lstar.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x0101064e"/>
</resources>
XML
aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -F "$lstar/lstar.apk"

packages+=(com.haibin.calendarview)  # the calendar view stand-in's resources are in stubs/res
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -I "$lstar/lstar.apk" \
    -J "$target/generated-sources/r" -F "$target/app.ap_" 2> >(grep -v "ResourceType W" >&2)

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.jalnotia.calender.holidaycalender
PROPS
