#!/usr/bin/env bash
# The Android part of the Maven build (see pom.xml).
# 1. Unpacks each AAR that Maven copied to <build>/aar-files into <build>/aar/<name>/ and unzips its classes
#    into <build>/classes (androidx.test monitor's into <build>/test-classes), and again, with their
#    META-INF/*.kotlin_module, into <build>/aar-classes, which the Kotlin compiler reads them from.
# 2. Links the app's resources with those of every AAR using Debian's aapt 1 against Debian's framework-res.apk:
#    R.java for lib.bible, lib.page.core and each library package, the resource apk that Robolectric loads,
#    and Robolectric's test_config.properties.
# Usage: build/android.sh <build directory>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$(cd "$1" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work="$out/aapt"
gen="$out/generated-sources/r"
apk="$out/resources.ap_"

for file in "$out"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  dir="$out/aar/$name"
  [ "$dir/.classes-unpacked" -nt "$file" ] && continue
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -q -o "$file" -d "$dir" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
  classes="$out/classes"
  case "$name" in androidx.test.monitor) classes="$out/test-classes" ;; esac
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module; the
    # Kotlin compiler reads the libraries from aar-classes, since it does not resolve the
    # supertypes of library classes that lie in its own output directory.
    [ "$classes" = "$out/classes" ] && { unzip -q -o "$jar" -d "$out/aar-classes" -x 'META-INF/*.version' 'META-INF/MANIFEST.MF' 2>/dev/null || true; }
  done
  touch "$dir/.classes-unpacked"
done

# Skip when nothing changed since the last link.
stamp="$out/aapt.stamp"
if [ -f "$stamp" ] && [ -f "$apk" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/src/main/assets" "$out/aar" "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

rm -rf "$work" "$gen"
mkdir -p "$work" "$gen"
args=(-S "$root/src/main/res")
packages=(lib.page.core)
for dir in "$out"/aar/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$work/$name"
  # aapt 1 mends: no folders for API 30+ (framework-res is API 29), no format on android: attributes, <item type="id"> for <id>, @+id/ for ids used before
  # their declaration, android:lStar (API 31) as a plain attribute that keeps core's styleable field.
  find "$work/$name" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  find "$work/$name" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's/<id name="([^"]*)"( ?\/>)/<item type="id" name="\1"\2/g' \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  find "$work/$name" -name '*.xml' -path '*layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  if grep -q 'name="ColorStateListItem"' "$work/$name"/values/values.xml 2>/dev/null; then
    sed -i -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar"\/>/' \
      -e 's/<declare-styleable name="ColorStateListItem">/<attr name="android_lStar" format="float"\/><declare-styleable name="ColorStateListItem">/' \
      "$work/$name/values/values.xml"
  fi
  find "$work/$name" -name '*.xml' -exec sed -i -e 's/ android:lStar="[^"]*"//g' {} +
  args+=(-S "$work/$name")
  packages+=("$pkg")
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$apk"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$apk
android_custom_package=lib.bible
EOF
touch "$stamp"
