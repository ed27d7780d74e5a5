#!/usr/bin/env bash
# Called by Maven (antrun, phase generate-sources). Args: <basedir> <app package>
# 1. unzips every unpacked AAR's classes.jar (+ libs/*.jar) into target/classes
# 2. runs Debian aapt over app res + every AAR's res -> R.java (app + library packages), resources.ap_
# 3. writes Robolectric's test_config.properties
set -euo pipefail
BASE="$1"; PKG="$2"
T="$BASE/target"; AAR="$T/aar"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
rm -rf "$AAR"; mkdir -p "$AAR"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$AAR/$n"
  unzip -qo "$f" -d "$AAR/$n" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
done
# aapt2-only syntax that Debian's aapt (v1) rejects: <id name=".."/> and a format= on an android: attr in a styleable
find "$AAR" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
# aapt (v1) wants ids referenced before their @+id declaration to be declared: make every layout reference declare
find "$AAR" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AAR"/*/; do
  d="${d%/}"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
# the player library reaches its resources through its own R
PKGS+=(com.evveza.playerlibrary)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
set -x
aapt package -f -m --non-constant-id --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"
set +x
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "gen-res: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files"
