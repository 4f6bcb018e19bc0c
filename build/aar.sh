#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project root, after
# maven-dependency-plugin copied every AAR into target/aars. For each AAR: unzip it, put its
# classes.jar and libs/*.jar into target/classes, patch its res for aapt v1. Then aapt makes
# R.java for the app and every library package plus target/android/resources.ap_, and
# Robolectric is told where they are (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
MANIFEST="$PWD/src/main/AndroidManifest.xml"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/android" "$T/test-classes/com/android/tools"

res=()
pkgs=()
[ -d src/main/res ] && res+=(-S src/main/res)    # app res first: it overrides the libraries
for aar in $(ls "$T"/aars/*.aar | sort); do
  d="$T/aar/$(basename "$aar" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects some newer resource forms
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id (name="[^"]*")#<item type="id" \1#g' -e 's#</id>#</item>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
      find "$d/res" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) \
        -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/android/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/android/resources.ap_
android_custom_package=com.cylerex.master
PROPS
