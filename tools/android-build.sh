#!/usr/bin/env bash
# Android build steps Maven cannot do: put AAR classes on the class path, package
# resources with aapt v1 (app res + every library AAR's res), generate R.java for
# the app and every library package, write Robolectric's test_config.properties.
# Usage: android-build.sh PROJECT_DIR TARGET_DIR APP_PACKAGE
set -euo pipefail
BASE=$1; T=$2; PKG=$3
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
APPASSETS=$BASE/src/main/assets

extract() { # jar -> dir
  mkdir -p "$2"; (cd "$2" && unzip -qo "$1" -x 'META-INF/*' 2>/dev/null || jar xf "$1")
}
# 0. unpack the AAR files that maven-dependency-plugin copied (it has no 'aar' unarchiver)
for kind in main test; do
  [ -d "$T/aar-files/$kind" ] || continue
  rm -rf "$T/aar/$kind"; mkdir -p "$T/aar/$kind"
  for f in "$T"/aar-files/$kind/*.aar; do
    n=$(basename "$f" .aar); mkdir -p "$T/aar/$kind/$n"; (cd "$T/aar/$kind/$n" && unzip -qo "$f")
  done
done
# 1. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test AARs -> target/test-classes
for d in "$T"/aar/main/*/; do
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$T/classes"; done
done
if [ -d "$T/aar/test" ]; then
  for d in "$T"/aar/test/*/; do
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$T/test-classes"
  done
fi

# 2. library res dirs, filtered for aapt v1 (see build-recipe.md)
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
RES_ARGS=(-S "$APPRES"); PKGS=()
for d in "$T"/aar/main/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$n"
    RES_ARGS+=(-S "$T/aar-res/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
[ -f "$BASE/tools/filter-res.sh" ] && bash "$BASE/tools/filter-res.sh" "$T/aar-res"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)

# 3. aapt package -> resources apk + R.java
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
ASSET_ARGS=(); [ -d "$APPASSETS" ] && ASSET_ARGS=(-A "$APPASSETS")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$EXTRA"

# 4. Robolectric config (binary resources mode)
C="$T/generated-test-resources/android/com/android/tools"; mkdir -p "$C"
{
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_merged_manifest=$MANIFEST"
  echo "android_custom_package=$PKG"
} > "$C/test_config.properties"
