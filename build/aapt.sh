#!/usr/bin/env bash
# Run by Maven: unpacks the AARs, runs aapt and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt.sh: needs Debian's aapt and android-framework-res (.ci/run installs them)" >&2; exit 1; }
pkg() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }

rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res); pkgs=()
for line in $(grep -o '[^ ]*:aar:[^ ]*' "$T/aars.txt"); do
  a=${line##*:}; rest=${line%:*}; scope=${rest##*:}
  d="$T/aar/$(basename "$a" .aar)/"; unzip -qo "$a" -d "$d"
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$scope" = test ] && continue
  if [ -n "$(ls -A "$d"res 2>/dev/null)" ]; then
    # aapt1 rejects format= on android: attrs in declare-styleable (constraintlayout)
    find "$d"res -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
    res+=(-S "$d"res)
  fi
  pkgs+=("$(pkg "$d"AndroidManifest.xml)")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg src/main/AndroidManifest.xml)
PROPS
