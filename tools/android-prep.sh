# Unpacks the AARs that maven-dependency-plugin copied, runs aapt for R.java and the resource package,
# and writes Robolectric's test_config.properties. Arguments: project dir, build dir, app package.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd); APP_PKG=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml RES=$BASE/src/main/res ASSETS=$BASE/src/main/assets
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}; GEN=$OUT/generated-sources/aapt
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
unz() {  # zip dest [classes: leave META-INF out]
  mkdir -p "$2"
  if command -v unzip >/dev/null; then local rc=0
    if [ -n "${3:-}" ]; then unzip -qqo "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || rc=$?
    else unzip -qqo "$1" -d "$2" || rc=$?; fi
    [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "unzip $1 failed ($rc)" >&2; exit 1; }  # 11: no META-INF
  else (cd "$2" && jar xf "$1"); [ -z "${3:-}" ] || rm -rf "$2/META-INF"; fi
}
extract() {  # aar-folder class-folder
  for a in "$1"/*.aar; do [ -f "$a" ] || continue
    d=${a%.aar}; rm -rf "$d"; unz "$a" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$2" classes; done
  done; return 0
}
extract "$OUT/aar/main" "$OUT/classes"; extract "$OUT/aar/test" "$OUT/test-classes"
S=(-S "$RES"); PKGS=()
for d in "$OUT"/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  [ -f "$BASE/src/main/java/${pkg//.//}/R.java" ] && continue  # the project's own copy stays
  PKGS+=("$pkg")
done
A=(); [ -d "$ASSETS" ] && A=(-A "$ASSETS"); rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${S[@]}" "${A[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)" -F "$OUT/app.ap_"
(cd "$GEN" && find . -name '*.java') | while read -r f; do if [ -f "$BASE/src/main/java/$f" ]; then rm "$GEN/$f"; fi; done  # the project's own copy stays
mkdir -p "$OUT/test-classes/com/android/tools"
printf '%s\n' "android_merged_manifest=$MANIFEST" "android_merged_resources=$RES" "android_merged_assets=$ASSETS" \
  "android_resource_apk=$OUT/app.ap_" "android_custom_package=$APP_PKG" > "$OUT/test-classes/com/android/tools/test_config.properties"
